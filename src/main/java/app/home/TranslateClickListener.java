/*
 * Click handler for the home screen whose action depends on the variant: variant 0 navigates to
 * the notifications destination, and any other variant starts a new translation round. That path
 * reads both language labels from the binding and shows a toast if either is empty or contains
 * "auto". Otherwise it resets the result state, clears the input without firing the text watcher,
 * enables the microphone flag, stores a source and a target LangSEntity in the view model and
 * finally calls checkTextLength.
 */
package app.home;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.FragmentHomeBinding;

import com.melbetro.translatealllanguage.R;
import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import kotlin.jvm.internal.Intrinsics;

import app.entity.LangSEntity;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

public final class TranslateClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFrag fragment;

    public TranslateClickListener(HomeFrag homeFrag, int variant) {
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
                FragmentHomeBinding binding = homeFrag.binding;
                Intrinsics.checkNotNull(binding);
                CharSequence languageOne = binding.titleText.getText();
                Intrinsics.checkNotNullExpressionValue(languageOne, "binding.titleText.text");
                // The match ignores case, so any label containing "auto" or "AUTO" falls through
                // to the toast, as does an empty label checked further in.
                if (!StringsKt.contains(languageOne, "auto", true)) {
                    binding = homeFrag.binding;
                    Intrinsics.checkNotNull(binding);
                    CharSequence languageTwo = binding.subtitleText.getText();
                    Intrinsics.checkNotNullExpressionValue(languageTwo, "binding.subtitleText.text");
                    if (!StringsKt.contains(languageTwo, "auto", true)) {
                        binding = homeFrag.binding;
                        Intrinsics.checkNotNull(binding);
                        languageTwo = binding.subtitleText.getText();
                        Intrinsics.checkNotNullExpressionValue(languageTwo, "binding.subtitleText.text");
                        if (languageTwo.length() != 0) {
                            binding = homeFrag.binding;
                            Intrinsics.checkNotNull(binding);
                            languageOne = binding.titleText.getText();
                            Intrinsics.checkNotNullExpressionValue(languageOne, "binding.titleText.text");
                            if (languageOne.length() != 0) {
                                // The result is hidden only while the navigation controller is on
                                // the home destination; postValue delivers the value later on the
                                // main thread, not within this call.
                                NavDestination destination = NavHostFragment.findNavController(homeFrag).getCurrentDestination();
                                if (destination != null && destination.getId() == R.id.navigation_home) {
                                    homeFrag.getViewModel().showResult.postValue(Boolean.FALSE);
                                }
                                homeFrag.getViewModel().getLanguageState().result = null;
                                binding = homeFrag.binding;
                                Intrinsics.checkNotNull(binding);
                                // Both names are read before the input is cleared and become the
                                // display names of the two entities built below.
                                String languageOneName = binding.titleText.getText().toString();
                                binding = homeFrag.binding;
                                Intrinsics.checkNotNull(binding);
                                String languageTwoName = binding.subtitleText.getText().toString();
                                binding = homeFrag.binding;
                                Intrinsics.checkNotNull(binding);
                                TextView editText = binding.editText;
                                TextWatcher textWatcher = homeFrag.textWatcher;
                                // clear the input without triggering the watcher
                                editText.removeTextChangedListener(textWatcher);
                                homeFrag.setInputText("");
                                binding = homeFrag.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.editText.addTextChangedListener(textWatcher);
                                homeFrag.micEnabled = true;
                                String sourceCode = homeFrag.getViewModel().getFromCode();
                                String sourceCodeCheck = homeFrag.getViewModel().getFromCode();
                                // A null fromCode becomes "" with the fourth argument false, a
                                // fromCode of "" gives "" with true, and a code such as "en" gives
                                // false; the fifth argument is false here and true for the target.
                                LangSEntity sourceLanguage = new LangSEntity(0L, languageOneName, sourceCode == null ? "" : sourceCode,
                                        sourceCodeCheck != null && sourceCodeCheck.length() == 0, false, 1);
                                homeFrag.getViewModel().setSelectedLanguageItem(sourceLanguage);
                                String targetCode = homeFrag.getViewModel().targetLanguageCode;
                                String targetCodeCheck = homeFrag.getViewModel().targetLanguageCode;
                                // Built the same way from targetLanguageCode; the source item is
                                // stored first and the target second.
                                LangSEntity targetLanguage = new LangSEntity(0L, languageTwoName, targetCode == null ? "" : targetCode,
                                        targetCodeCheck != null && targetCodeCheck.length() == 0, true, 1);
                                homeFrag.getViewModel().setSelectedLanguageItem(targetLanguage);
                                // Runs only after both items are stored in the view model.
                                homeFrag.checkTextLength();
                                return;
                            }
                        }
                    }
                }
                // Reached whenever any of the four checks fails, and no state is changed on this
                // path.
                Toast.makeText(homeFrag.getContext(), "Select translatealllanguage first!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(homeFrag, "this$0");
                // Navigates with no "from" entry, so the destination receives the action's
                // default.
                NavHostFragment.findNavController(homeFrag).navigate(new HomeToNotificationsAction());
            }
        }
    }
}
