// Stand-in for EmojiRatingBar (not served): a row of five faces, worst to best, each a plain coloured disc (red to
// green) over its word. Tapping a face, or c(face, button), chooses it: the chosen one shows in full, the others
// fade. currentRateStatus tells which one is chosen.
package com.hadi.emojiratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rating.RateStatus;

public class EmojiRatingBar extends LinearLayout {
    private static final String[] WORDS = {"Awful", "Bad", "Okay", "Good", "Great"};
    private static final int[] COLOURS = {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF7CB342, 0xFF2E7D32};

    public final ImageView ivAwful, ivBad, ivOkay, ivGood, ivGreat;
    public final LinearLayout btnAwful, btnBad, btnOkay, btnGood, btnGreat;
    private final ImageView[] faces;
    private final LinearLayout[] buttons;
    private RateStatus currentRateStatus = RateStatus.EMPTY;

    public EmojiRatingBar(Context context) {
        this(context, null);
    }

    public EmojiRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        faces = new ImageView[5];
        buttons = new LinearLayout[5];
        for (int i = 0; i < 5; i++) {
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(VERTICAL);
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView face = new ImageView(context);
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(COLOURS[i]);
            face.setImageDrawable(disc);
            button.addView(face, new LayoutParams(size, size));
            TextView word = new TextView(context);
            word.setText(WORDS[i]);
            word.setTextColor(Color.DKGRAY);
            button.addView(word);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            faces[i] = face;
            buttons[i] = button;
            button.setOnClickListener(v -> c(face, button));
        }
        ivAwful = faces[0]; ivBad = faces[1]; ivOkay = faces[2]; ivGood = faces[3]; ivGreat = faces[4];
        btnAwful = buttons[0]; btnBad = buttons[1]; btnOkay = buttons[2]; btnGood = buttons[3]; btnGreat = buttons[4];
        show();
    }

    /** Chooses the given face (with its button). */
    public void c(ImageView face, LinearLayout button) {
        for (int i = 0; i < 5; i++) {
            if (faces[i] == face || buttons[i] == button) currentRateStatus = RateStatus.values()[i + 1];
        }
        show();
    }

    public RateStatus getCurrentRateStatus() {
        return currentRateStatus;
    }

    public void setCurrentRateStatus(RateStatus status) {
        currentRateStatus = status;
        show();
    }

    private void show() {
        for (int i = 0; i < 5; i++) {
            boolean chosen = currentRateStatus.ordinal() == i + 1;
            buttons[i].setAlpha(currentRateStatus == RateStatus.EMPTY || chosen ? 1f : 0.4f);
            buttons[i].setSelected(chosen);
        }
    }
}
