/*
 * Holds the translated destination's navigation arguments in a map keyed by argument name, with
 * one string argument, "event". fromBundle copies it from a Bundle and stores the string "false"
 * when the key is missing, so the value is text rather than a boolean and must be compared as a
 * string. equals, hashCode and toString read it through getEvent.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TranslatedFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static TranslatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TranslatedFragmentArgs translatedFragmentArgs = new TranslatedFragmentArgs();
        bundle.setClassLoader(TranslatedFragmentArgs.class.getClassLoader());
        // A key that is present with a null string stores null instead of the default, so getEvent
        // can still return null.
        if (bundle.containsKey("event")) {
            translatedFragmentArgs.values.put("event", bundle.getString("event"));
        } else {
            translatedFragmentArgs.values.put("event", "false");
        }
        return translatedFragmentArgs;
    }

    @Nullable
    public final String getEvent() {
        return (String)this.values.get("event");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            TranslatedFragmentArgs other = (TranslatedFragmentArgs)object;
            // Key presence is checked before the value, so an absent key and a key holding null
            // are not equal.
            if (this.values.containsKey("event") != other.values.containsKey("event")) {
                return false;
            }
            String event = this.getEvent();
            String otherEvent = other.getEvent();
            if (event != null ? !event.equals(otherEvent) : otherEvent != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String event = this.getEvent();
        int eventHash = 0;
        if (event != null) {
            eventHash = this.getEvent().hashCode();
        }
        // Example: a null event hashes to 31 + 0 = 31, the same as an instance without the key.
        return 31 + eventHash;
    }

    @Override
    public final String toString() {
        return "TranslatedFragArgs{event=" + this.getEvent() + "}";
    }
}
