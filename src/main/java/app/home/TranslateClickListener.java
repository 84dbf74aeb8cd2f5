package app.home;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.MainBindingBase;

import com.melbetro.translatealllanguage.R;
import com.melbetro.translatealllanguage.ui.home.HomeFrag;

import common.Checks;

import app.entity.LangSEntity;

import navigation.Destination;

import navutil.NavHelper;

import strings.StringChecks;

/**
 * Variant 0 opens notifications; any other value starts a translation.
 */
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
                int tag = HomeFrag.instanceTag;
                Checks.checkParameter(homeFrag, "this$0");
                MainBindingBase binding = homeFrag.binding;
                Checks.checkNotNull(binding);
                CharSequence languageOne = binding.languageOneDropDown.getText();
                Checks.checkExpression(languageOne, "binding.languageOneDropDown.text");
                // Both labels must not contain "auto" and must be non-empty. If either check
                // fails, the toast below is shown instead.
                if (!StringChecks.contains(languageOne, "auto", true)) {
                    binding = homeFrag.binding;
                    Checks.checkNotNull(binding);
                    CharSequence languageTwo = binding.languageTwoDropDown.getText();
                    Checks.checkExpression(languageTwo, "binding.languageTwoDropDown.text");
                    if (!StringChecks.contains(languageTwo, "auto", true)) {
                        binding = homeFrag.binding;
                        Checks.checkNotNull(binding);
                        languageTwo = binding.languageTwoDropDown.getText();
                        Checks.checkExpression(languageTwo, "binding.languageTwoDropDown.text");
                        if (languageTwo.length() != 0) {
                            binding = homeFrag.binding;
                            Checks.checkNotNull(binding);
                            languageOne = binding.languageOneDropDown.getText();
                            Checks.checkExpression(languageOne, "binding.languageOneDropDown.text");
                            if (languageOne.length() != 0) {
                                Destination destination = NavHelper.findController(homeFrag).getCurrentDestination();
                                // The result panel is hidden only while home is the current
                                // destination.
                                if (destination != null && destination.id == R.id.navigation_home) {
                                    homeFrag.getViewModel().showResult.postValue(Boolean.FALSE);
                                }
                                // The previous result is dropped before the new request, so it is
                                // never shown for the new input.
                                homeFrag.getViewModel().request.result = null;
                                binding = homeFrag.binding;
                                Checks.checkNotNull(binding);
                                String languageOneName = binding.languageOneDropDown.getText().toString();
                                binding = homeFrag.binding;
                                Checks.checkNotNull(binding);
                                String languageTwoName = binding.languageTwoDropDown.getText().toString();
                                binding = homeFrag.binding;
                                Checks.checkNotNull(binding);
                                TextView editText = binding.editText;
                                TextWatcher textWatcher = homeFrag.textWatcher;
                                // clear the input without triggering the watcher
                                editText.removeTextChangedListener(textWatcher);
                                homeFrag.setInputText("");
                                binding = homeFrag.binding;
                                Checks.checkNotNull(binding);
                                // The watcher is re-added only after the field is empty again, so
                                // later typing is still observed.
                                binding.editText.addTextChangedListener(textWatcher);
                                homeFrag.micEnabled = true;
                                // A null code is saved as an empty string. The third flag is true
                                // only for a non-null empty code, so null and "" still differ
                                // there.
                                String sourceCode = homeFrag.getViewModel().getSourceLangCode();
                                String sourceCodeCheck = homeFrag.getViewModel().getSourceLangCode();
                                LangSEntity sourceLanguage = new LangSEntity(languageOneName, sourceCode == null ? "" : sourceCode,
                                        sourceCodeCheck != null && sourceCodeCheck.length() == 0, false, 32);
                                homeFrag.getViewModel().saveLanguage(sourceLanguage);
                                String targetCode = homeFrag.getViewModel().targetLangCode;
                                String targetCodeCheck = homeFrag.getViewModel().targetLangCode;
                                LangSEntity targetLanguage = new LangSEntity(languageTwoName, targetCode == null ? "" : targetCode,
                                        targetCodeCheck != null && targetCodeCheck.length() == 0, true, 32);
                                homeFrag.getViewModel().saveLanguage(targetLanguage);
                                // Runs after both languages are saved, so it sees the current
                                // pair.
                                homeFrag.checkTextLength();
                                return;
                            }
                        }
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeFrag.getContext(), "Select translatealllanguage first!", 0).show();
                return;
            }
            case 0: {
                int tag = HomeFrag.instanceTag;
                Checks.checkParameter(homeFrag, "this$0");
                NavHelper.findController(homeFrag).navigate(new HomeToNotificationsAction());
            }
        }
    }
}
