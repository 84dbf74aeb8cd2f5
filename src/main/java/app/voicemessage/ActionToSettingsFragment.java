/*
 * Navigation directions to the settings destination with one optional string argument, from.
 * Nothing in this class fills the args map. Unless a caller puts a value there, getArguments
 * writes the default "abc" into the Bundle while getFrom returns null.
 */
package app.voicemessage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

public final class ActionToSettingsFragment implements NavDirections {
    public final HashMap args = new HashMap();

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // When from was never set, the Bundle still receives "abc". The destination therefore sees
        // a value even though getFrom on this object reports null.
        if (args.containsKey("from")) {
            String from = (String) args.get("from");
            __result.putString("from", from);
        } else {
            __result.putString("from", "abc");
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_dashboard_to_settingsFragment;
    }

    @Nullable
    public String getFrom() {
        return (String) args.get("from");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToSettingsFragment that = (ActionToSettingsFragment) object;
        // Presence is compared first, so an explicit null for from differs from an unset from.
        if (args.containsKey("from") != that.args.containsKey("from")) {
            return false;
        }
        return getFrom() == null ? that.getFrom() == null : getFrom().equals(that.getFrom());
    }

    @Override
    public int hashCode() {
        // With from unset: 1*31 + 0 = 31, then 31*31 = 961 plus the action id.
        int result = 1;
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavigationDashboardToSettingsFragment(actionId=2131361887){"
                + "from=" + getFrom()
                + "}";
    }
}
