/*
 * Describes the navigation from the home destination to the settings destination, which
 * HomeClickListener starts for every variant other than 0: getActionId names the action resource
 * and getArguments builds the Bundle handed to the destination. Nothing in this class fills the
 * values map, so without an outside "from" entry getArguments sends the literal default while
 * getFrom returns null.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class HomeToSettingsAction implements NavDirections {
    public final HashMap values = new HashMap();

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("from")) {
            bundle.putString("from", (String)this.values.get("from"));
        } else {
            bundle.putString("from", "abc");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_settingsFragment;
    }

    @Nullable
    public final String getFrom() {
        return (String)this.values.get("from");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            HomeToSettingsAction other = (HomeToSettingsAction)object;
            // Presence of the key is compared first, so an entry holding null differs from no
            // entry at all.
            if (this.values.containsKey("from") != other.values.containsKey("from")) {
                return false;
            }
            if (this.getFrom() != null ? !this.getFrom().equals(other.getFrom()) : other.getFrom() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.getFrom() != null) {
            hash = this.getFrom().hashCode();
        } else {
            hash = 0;
        }
        // Example: with no entry the hash is (0 + 31) * 31 = 961, and the action id is added to
        // that.
        hash = (hash + 31) * 31;
        int actionId = this.getActionId();
        return hash + actionId;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSettingsFragment(actionId=2131361893){from=" + this.getFrom() + "}";
    }
}
