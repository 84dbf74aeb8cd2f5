/*
 * Holds the home destination's navigation arguments in a map keyed by argument name, with one
 * string argument, "from". fromBundle copies it out of a Bundle and puts the literal default when
 * the key is missing, so an instance it builds always has the key; equals, hashCode and toString
 * all read the value through getFrom.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class HomeFragArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static HomeFragArgs fromBundle(@NonNull Bundle bundle) {
        HomeFragArgs homeFragArgs = new HomeFragArgs();
        bundle.setClassLoader(HomeFragArgs.class.getClassLoader());
        // A key that is present with a null string stores null rather than the default.
        if (bundle.containsKey("from")) {
            homeFragArgs.values.put("from", bundle.getString("from"));
        } else {
            homeFragArgs.values.put("from", "abc");
        }
        return homeFragArgs;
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
            HomeFragArgs other = (HomeFragArgs)object;
            if (this.values.containsKey("from") != other.values.containsKey("from")) {
                return false;
            }
            String from = this.getFrom();
            String otherFrom = other.getFrom();
            if (from != null ? !from.equals(otherFrom) : otherFrom != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String from = this.getFrom();
        int fromHash = 0;
        if (from != null) {
            fromHash = this.getFrom().hashCode();
        }
        // Key presence is not hashed: a null value gives 31 + 0 = 31, the same as an instance
        // without the key.
        return 31 + fromHash;
    }

    @Override
    public final String toString() {
        return "HomeFragArgs{from=" + this.getFrom() + "}";
    }
}
