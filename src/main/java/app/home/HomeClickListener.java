/*
 * Click handler for the home screen whose action is fixed by the variant given at construction:
 * variant 0 empties the input field and resets the input text, the live source text and the
 * language state text in the fragment's view model, and any other variant navigates from the
 * fragment to the settings destination with HomeToSettingsAction.
 */
package app.home;

import android.view.View;

import app.binding.FragmentHomeBinding;

import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFrag fragment;

    public HomeClickListener(HomeFrag homeFrag, int variant) {
        this.variant = variant;
        this.fragment = homeFrag;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        HomeFrag homeFrag = this.fragment;
        switch (variant) {
            default: {
                Intrinsics.checkNotNullParameter(homeFrag, "this$0");
                NavHostFragment.findNavController(homeFrag).navigate(new HomeToSettingsAction());
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(homeFrag, "this$0");
                // The binding must still be set when the click arrives; a null binding fails the
                // check below before anything is cleared.
                FragmentHomeBinding binding = homeFrag.binding;
                Intrinsics.checkNotNull(binding);
                binding.editText.setText("");
                homeFrag.getViewModel().setInputText("");
                homeFrag.getViewModel().getSourceTextLive().setValue("");
                homeFrag.getViewModel().getLanguageState().text = "";
            }
        }
    }
}
