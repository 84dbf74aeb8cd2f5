// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package dialog;

import ui.AdActivity;

/** The same dialog as addialog.AdLoadingDialog, under the name app.ads uses. */
public final class AdLoadingDialog extends addialog.AdLoadingDialog {
    public AdLoadingDialog(AdActivity activity) {
        super(activity);
    }
}
