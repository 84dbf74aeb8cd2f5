/*
 * Navigation directions that carry three required strings to the fullscreen destination. The
 * constructor rejects null and stores each string in the args map. getArguments copies every
 * present entry into a Bundle under the same key, and the navigation component uses getActionId to
 * pick the action. equals compares the stored strings, and hashCode hashes them together with the
 * action id.
 */
package app.voicemessage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

public final class ActionToFullscreenFragment implements NavDirections {
    /**
     * Keyed by the argument names text, text2 and text3. The constructor fills all three, but the
     * map is public and mutable, so the containsKey checks below still matter if an entry is
     * removed later.
     */
    public final HashMap args = new HashMap();

    public ActionToFullscreenFragment(@NonNull String text,
                                      @NonNull String text2,
                                      @NonNull String text3) {
        // @NonNull is not enforced at runtime for Java callers, so each argument is checked before
        // its put. A null aborts construction with IllegalArgumentException, and no instance is
        // returned.
        if (text == null) {
            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
        }
        this.args.put("text", text);
        if (text2 == null) {
            throw new IllegalArgumentException("Argument \"text2\" is marked as non-null but was passed a null value.");
        }
        this.args.put("text2", text2);
        if (text3 == null) {
            throw new IllegalArgumentException("Argument \"text3\" is marked as non-null but was passed a null value.");
        }
        this.args.put("text3", text3);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A key missing from the map is left out of the Bundle rather than written as null.
        if (args.containsKey("text")) {
            String text = (String) args.get("text");
            __result.putString("text", text);
        }
        if (args.containsKey("text2")) {
            String text2 = (String) args.get("text2");
            __result.putString("text2", text2);
        }
        if (args.containsKey("text3")) {
            String text3 = (String) args.get("text3");
            __result.putString("text3", text3);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_dashboard_to_fullscreenFragment;
    }

    @NonNull
    public String getText() {
        return (String) args.get("text");
    }

    @NonNull
    public String getText2() {
        return (String) args.get("text2");
    }

    @NonNull
    public String getText3() {
        return (String) args.get("text3");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToFullscreenFragment that = (ActionToFullscreenFragment) object;
        // Presence is compared before value, so an entry holding null differs from an entry that
        // is missing.
        if (args.containsKey("text") != that.args.containsKey("text")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, and otherwise String.equals decides.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (args.containsKey("text2") != that.args.containsKey("text2")) {
            return false;
        }
        if (getText2() != null ? !getText2().equals(that.getText2()) : that.getText2() != null) {
            return false;
        }
        if (args.containsKey("text3") != that.args.containsKey("text3")) {
            return false;
        }
        if (getText3() != null ? !getText3().equals(that.getText3()) : that.getText3() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, where a null string contributes 0. With all three
        // strings null: 1 becomes 31, then 961, then 29791, and the last step gives 923521 plus
        // the action id.
        int result = 1;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getText2() != null ? getText2().hashCode() : 0);
        result = 31 * result + (getText3() != null ? getText3().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The literal is for display only; navigation uses getActionId, not this text.
        return "ActionNavigationDashboardToFullscreenFragment(actionId=2131361885){"
                + "text=" + getText()
                + ", text2=" + getText2()
                + ", text3=" + getText3()
                + "}";
    }
}
