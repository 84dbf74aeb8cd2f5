/*
 * Declares the data-binding base that a concrete binding extends. Eight views are fixed once by
 * the constructor, eight protected fields hold whatever the abstract setters were last given, and
 * the final getters return those fields unchanged. Each getter reads a field whose name differs
 * from its own, such as getName() reading mTranslatedText and getHint() reading mLanguageCode. A
 * subclass must therefore store each setter's value in the matching field for the getter to see
 * it. Until a setter runs, every field is null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.languages.ExpiringCache;
import app.ui.languages.ListenerHolder;

/**
 * Base for the language picker. Its public fields keep the last values given to the setters, and
 * it exposes eight views fixed at construction.
 */
public abstract class LayoutCompoundTextOutputDisplayerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Backing fields: mTranslatedText serves name, mLanguageCode2 code, mInputText subtitle and
     * mLanguageCode hint, and the four object fields below serve option, icon, fromLanguage and
     * toLanguage in that order.
     */
    protected String mTranslatedText;

    protected String mLanguageCode2;

    protected String mInputText;

    protected String mLanguageCode;

    protected ExpiringCache mMoreAction;

    protected app.actions.IconResource mSpeakState;

    protected ListenerHolder mCopyAction;

    protected ListenerHolder mTranslateAction;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView swapImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is flag, swap, close, title, icon, name, code, container. Four ImageView
     * arguments can be swapped without a compile error.
     */
    public LayoutCompoundTextOutputDisplayerBinding(Object _bindingComponent, View _root, ImageView flagImage, ImageView swapImage, ImageView closeImage, TextView titleText, ImageView iconView, TextView nameText, TextView codeText, ConstraintLayout container) {
        // The views are stored as passed, with no null check, so the fields' @NonNull holds only
        // if the caller passes non-null views.
        super(_root, 0, _bindingComponent);
        this.flagImage = flagImage;
        this.swapImage = swapImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.iconView = iconView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.container = container;
    }

    /**
     * Each setter takes null. Subclasses decide how a null value is shown.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setCode(@Nullable String code);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

    public abstract void setOption(@Nullable ExpiringCache option);

    public abstract void setIcon(@Nullable app.actions.IconResource icon);

    public abstract void setFromLanguage(@Nullable ListenerHolder fromLanguage);

    public abstract void setToLanguage(@Nullable ListenerHolder toLanguage);

    /**
     * clearBindings and resetState carry no contract here; the implementation below leaves both
     * empty.
     */
    public abstract void clearBindings();

    public abstract void resetState();

    /**
     * Returns the last value the subclass's setName stored, or null before any call.
     */
    public final String getName() {
        return mTranslatedText;
    }

    public final String getCode() {
        return mLanguageCode2;
    }

    public final String getSubtitle() {
        return mInputText;
    }

    public final String getHint() {
        return mLanguageCode;
    }

    public final ExpiringCache getOption() {
        return mMoreAction;
    }

    public final app.actions.IconResource getIcon() {
        return mSpeakState;
    }

    public final ListenerHolder getFromLanguage() {
        return mCopyAction;
    }

    public final ListenerHolder getToLanguage() {
        return mTranslateAction;
    }
}
