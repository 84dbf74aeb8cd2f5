package app.home;

import android.view.View;
import android.widget.Toast;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import databinding.TranslatedBinding;
import selection.LanguageSelection;

/**
 * kind 0 swaps languages and texts; any other value passes "cam" under "event" back and then calls
 * q().
 */
public final class TranslatedSwapClearClick implements View.OnClickListener {

	public final int kind;
	public final TranslatedFrag activity;

	public TranslatedSwapClearClick(TranslatedFrag activity, int type) {
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				TranslatedBinding binding1 = activity.binding;
				CharSequence language1 = binding1.languageOneDropDown.getText();
				boolean isEmpty = false;
				// The swap needs both dropdowns to fail the "auto" check and both to be non-empty;
				// any failed check falls through to the toast.
				if (!jg.n_2.J0(language1, "auto", true)) {
					TranslatedBinding binding2 = activity.binding;
					CharSequence language2 = binding2.languageTwoDropDown.getText();

					if (!jg.n_2.J0(language2, "auto", true)) {
						TranslatedBinding binding3 = activity.binding;

						CharSequence languageTwoText = binding3.languageTwoDropDown.getText();

						if (languageTwoText.length() == 0) {
							isEmpty = true;
						}

						if (!isEmpty) {
							TranslatedBinding binding4 = activity.binding;

							CharSequence languageOneText = binding4.languageOneDropDown.getText();

							if (languageOneText.length() == 0) {
								isEmpty = true;
							}

							if (!isEmpty) {
								TranslatedBinding binding5 = activity.binding;
								binding5.swapButton.setEnabled(false);
								// The cached result belongs to the old language pair, so it is
								// dropped.
								activity.getViewModel().translationRepository.cachedResult = null;

								// Labels and texts are captured before the fields are cleared
								// below.
								String languageOne = activity.binding.languageOneDropDown.getText().toString();
								String languageTwo = activity.binding.languageTwoDropDown.getText().toString();
								CharSequence textTwo = activity.binding.inputText.getText();

								CharSequence textOne = activity.binding.outputText.getText();


								activity.binding.outputText.setText("");
								// The watcher is detached so clearing the input does not fire it.
								activity.binding.inputText.removeTextChangedListener(activity.inputWatcher);
								activity.binding.inputText.setText("");
								activity.binding.inputText.addTextChangedListener(activity.inputWatcher);

								activity.isSwapped = true;
								String code1 = "";
								// A null code becomes "".
								String sourceCode = activity.getViewModel().getSourceLanguageCode();

								if (sourceCode != null) {
									code1 = sourceCode;
								}


								CharSequence charSequence = activity.getViewModel().getSourceLanguageCode();
								boolean codeEmpty = false;

								boolean isAuto;
								// isAuto is true only for a non-null empty code; a null code gives
								// false even though code1 becomes "".
								if (charSequence != null && charSequence.length() == 0) {
									codeEmpty = true;
								}
								if (codeEmpty) {
									isAuto = true;
								} else {
									isAuto = false;
								}

								LanguageSelection sourceSelection = new LanguageSelection(
										languageOne,
										code1,
										isAuto,
										false,
										32
								);
								activity.getViewModel().selectLanguage(sourceSelection);

								String defaultCode = "";
								String code2 = defaultCode;
								// This is read after the source selection has been applied.
								String targetCode = activity.getViewModel().targetLanguageCode;
								if (targetCode != null) {
									code2 = targetCode;
								}

								CharSequence charSequence2 = activity.getViewModel().targetLanguageCode;
								boolean targetCodeEmpty = false;
								if (charSequence2 != null && charSequence2.length() == 0) {
									targetCodeEmpty = true;
								}

								LanguageSelection targetSelection = new LanguageSelection(
										languageTwo,
										code2,
										targetCodeEmpty,
										true,
										32
								);
								activity.getViewModel().selectLanguage(targetSelection);

								activity.binding.inputText.removeTextChangedListener(activity.inputWatcher);
								// The old output becomes the input with the watcher detached, so
								// restoring text does not trigger it.
								activity.binding.inputText.setText(textOne);
								activity.binding.inputText.addTextChangedListener(activity.inputWatcher);

								activity.binding.outputText.setText(textTwo);
								return; // Success
							}
						}
					}
				}

				// Reached whenever any check above fails.
				Toast.makeText(activity.getContext(), "Select translatealllanguage first!", Toast.LENGTH_SHORT).show();

				return;
			}

			default: {
				r2.l_2 navController = d7.b.w(activity);
				r2.i_2 previousEntry = navController.k();

				if (previousEntry != null) {

					androidx.lifecycle.d0_2 savedState = previousEntry.b();

					if (savedState != null) {
						String eventValue = "cam";
						savedState.b(eventValue, "event");
					}
				}

				// This call runs even when there is no previous entry or saved state, so the event
				// is skipped and nothing else changes.
				navController.q();
			}
		}
	}
}
