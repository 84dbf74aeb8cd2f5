/*
 * A navigation action to the home destination whose arguments are a mutable map that the caller
 * fills before navigating.
 */
package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

/**
 * From the photo screen to the home screen with the text it read; the caller puts "from" into arguments.
 */
public final class CamResultDirections implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
            // Every value is cast to String, so the map must hold only strings or this cast
            // throws; an empty map gives an empty Bundle.
            bundle.putString(e.getKey(), (String) e.getValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigation_home;
    }
}
