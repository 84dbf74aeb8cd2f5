/*
 * Click handler for two dashboard buttons, chosen by action. Action 0 navigates to settings with
 * an ActionToSettingsFragment whose from is unset, so the destination receives the default. Any
 * other action resets the screen: it stops both speech engines and empties the adapter's list. It
 * then launches DeleteVoiceItemTask on the view model's main scope and clears the view model's
 * text and flags.
 */
package app.voicemessage;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.home.DeleteVoiceItemTask;
import app.home.HomeLanguageViewModel;

import androidx.navigation.fragment.NavHostFragment;

import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardFrag fragment;

    public ResetClickListener(DashboardFrag dashboardFrag, int action) {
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
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                NavHostFragment.findNavController(dashboardFrag).navigate(new ActionToSettingsFragment());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dashboardFrag, "this$0");
                // Both engines are stopped first so nothing keeps speaking text that is about to
                // be removed. Either engine may be null, and that one is skipped.
                TextToSpeech fallbackTts = dashboardFrag.fallbackTts;
                if (fallbackTts != null) {
                    fallbackTts.stop();
                }
                TextToSpeech tts = dashboardFrag.tts;
                if (tts != null) {
                    tts.stop();
                }
                VoiceMessageAdapter adapter = dashboardFrag.adapter;
                if (adapter != null) {
                    // Submitting null to the list differ clears the displayed list.
                    adapter.differ.submitList(null);
                }

                HomeLanguageViewModel resetViewModel = dashboardFrag.getViewModel();
                // launch returns at once, so the value resets below happen before the deletion has
                // necessarily finished.
                BuildersKt.launch(resetViewModel.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DeleteVoiceItemTask(resetViewModel).run(continuation));
                HomeLanguageViewModel homeLanguageViewModel = dashboardFrag.getViewModel();
                // Clears the spoken text and the three ready/pronounce flags, so the screen
                // starts over with no language chosen.
                homeLanguageViewModel.setVoiceText(null);
                homeLanguageViewModel.getTranslationReady().setValue(null);
                homeLanguageViewModel.getDetectionReady().setValue(null);
                homeLanguageViewModel.getPronounceNext().setValue(null);
                return;
            }
        }
    }
}
