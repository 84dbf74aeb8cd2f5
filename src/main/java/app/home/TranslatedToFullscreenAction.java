/*
 * Describes the navigation from the translated destination to the fullscreen destination and
 * carries three string arguments. The constructor stores text, text2 and text3 in the values map
 * after checking that text and text3 are non-null, so every constructed instance holds all three
 * keys. getArguments copies each present key into a Bundle, and equals, hashCode and toString
 * handle the three values in the same order.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class TranslatedToFullscreenAction implements NavDirections {
    public final HashMap values = new HashMap();

    public TranslatedToFullscreenAction(String text, String text2, String text3) {
        // text is checked first, so when both text and text3 are null the exception names text;
        // text2 is stored without a check and may hold null.
        if (text != null) {
            this.values.put("text", text);
            this.values.put("text2", text2);
            if (text3 != null) {
                this.values.put("text3", text3);
                // The early return skips the throw that follows; each throw is reached only when
                // its own argument is null.
                return;
            }
            throw new IllegalArgumentException("Argument \"text3\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A missing key is skipped rather than given a default; after the constructor all three
        // keys are present, so a null text2 goes into the Bundle as null.
        if (this.values.containsKey("text")) {
            bundle.putString("text", (String)this.values.get("text"));
        }
        if (this.values.containsKey("text2")) {
            bundle.putString("text2", (String)this.values.get("text2"));
        }
        if (this.values.containsKey("text3")) {
            bundle.putString("text3", (String)this.values.get("text3"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_translated_to_fullscreenFragment;
    }

    @NonNull
    public final String getText() {
        return (String)this.values.get("text");
    }

    @NonNull
    public final String getText2() {
        return (String)this.values.get("text2");
    }

    @NonNull
    public final String getText3() {
        return (String)this.values.get("text3");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            TranslatedToFullscreenAction other = (TranslatedToFullscreenAction)object;
            // Each argument is compared by key presence and then by value, in the order text,
            // text2, text3.
            if (this.values.containsKey("text") != other.values.containsKey("text")) {
                return false;
            }
            if (this.getText() != null ? !this.getText().equals(other.getText()) : other.getText() != null) {
                return false;
            }
            if (this.values.containsKey("text2") != other.values.containsKey("text2")) {
                return false;
            }
            if (this.getText2() != null ? !this.getText2().equals(other.getText2()) : other.getText2() != null) {
                return false;
            }
            if (this.values.containsKey("text3") != other.values.containsKey("text3")) {
                return false;
            }
            if (this.getText3() != null ? !this.getText3().equals(other.getText3()) : other.getText3() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.getText() != null ? this.getText().hashCode() : 0;
        result = (result + 31) * 31;
        int part = this.getText2() != null ? this.getText2().hashCode() : 0;
        result = (result + part) * 31;
        part = 0;
        if (this.getText3() != null) {
            part = this.getText3().hashCode();
        }
        // Example: with three empty strings each hash part is 0, giving (0 + 31) * 31 = 961, then
        // 961 * 31 = 29791, then 29791 * 31 = 923521, to which the action id is added.
        return (result + part) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionTranslatedToFullscreenFragment(actionId=2131361913){text=" + this.getText() + ", text2=" + this.getText2() + ", text3=" + this.getText3() + "}";
    }
}
