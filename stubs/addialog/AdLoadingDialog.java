// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package addialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The "loading ad" dialog shown before an interstitial. */
public class AdLoadingDialog extends Dialog {
    public AdLoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("Loading ad...");
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);
        setContentView(content);
        setCancelable(false);
    }
}
