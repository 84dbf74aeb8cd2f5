/*
 * Click handler for two dashboard buttons, chosen by action. Action 0 opens RemoteDashUIActivity
 * and finishes the hosting activity. Any other action starts voice input with useNativeLanguage
 * off, but only once the view model has a native ISO3 code.
 */
package app.voicemessage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity;
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardFrag fragment;

    public NavigateClickListener(DashboardFrag dashboardFrag, int action) {
        this.action = action;
        this.fragment = dashboardFrag;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DashboardFrag dashboardFrag = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(dashboardFrag, "this$0");
                Intent intent = new Intent(dashboardFrag.getContext(), RemoteDashUIActivity.class);
                // CLEAR_TOP removes activities above an existing instance of the target in its
                // task, and NEW_TASK lets the start work from the fragment's context. Finishing
                // the current activity afterwards keeps it from staying behind the new screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dashboardFrag.startActivity(intent);
                // getActivity is null when the fragment is detached. In that case the new activity
                // is still started, but nothing is finished.
                Activity activity = dashboardFrag.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dashboardFrag, "this$0");
                // useNativeLanguage is set to false before startVoiceInput runs, so the flag
                // already holds that value during the call. With no native code, the click does
                // nothing.
                if (dashboardFrag.getViewModel().getNativeIso3() != null) {
                    dashboardFrag.useNativeLanguage = false;
                    dashboardFrag.startVoiceInput();
                    return;
                }
                return;
            }
        }
    }
}
