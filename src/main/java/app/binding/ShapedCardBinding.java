/*
 * Keeps final references to a Material card's views, the card, a shapeable image and title and
 * subtitle text views, so callers reach them without lookup; nothing here inflates views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the card root, not the image or either text view.
 */
public final class ShapedCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Both text views share a type, so passing subtitle before title would compile yet bind them
     * the wrong way round.
     */
    public ShapedCardBinding(@NonNull MaterialCardView root, @NonNull ShapeableImageView shapeImage,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
