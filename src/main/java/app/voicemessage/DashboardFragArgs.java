/*
 * Holds the arguments of the dashboard destination: a single string named from. fromBundle reads
 * it from a Bundle and substitutes "abc" when the key is absent. toBundle writes it out with the
 * same default, so its Bundle always contains from.
 */
package app.voicemessage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DashboardFragArgs implements NavArgs {
    public final HashMap args = new HashMap();

    @NonNull
    public static DashboardFragArgs fromBundle(@NonNull Bundle bundle) {
        DashboardFragArgs dashboardFragArgs = new DashboardFragArgs();
        // Gives the Bundle this class's loader before any get call unparcels its contents.
        bundle.setClassLoader(DashboardFragArgs.class.getClassLoader());
        if (bundle.containsKey("from")) {
            // A key that is present with a null value stores null here, not the default; only a
            // missing key yields "abc".
            dashboardFragArgs.args.put("from", bundle.getString("from"));
        } else {
            dashboardFragArgs.args.put("from", "abc");
        }
        return dashboardFragArgs;
    }

    @Nullable
    public String getFrom() {
        return (String) args.get("from");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Unlike ActionToSettingsFragment, the default is chosen inline; a stored null is written
        // as null, not as "abc".
        __result.putString("from", args.containsKey("from") ? (String) args.get("from") : "abc");
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardFragArgs that = (DashboardFragArgs) object;
        if (args.containsKey("from") != that.args.containsKey("from")) {
            return false;
        }
        return getFrom() == null ? that.getFrom() == null : getFrom().equals(that.getFrom());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With from unset or null, the hash is 1*31 + 0 = 31.
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardFragArgs{"
                + "from=" + getFrom()
                + "}";
    }
}
