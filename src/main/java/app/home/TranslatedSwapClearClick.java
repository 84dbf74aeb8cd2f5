/*
 * Click handler that either swaps the source and target sides of the translated screen or returns
 * to the previous screen. The swap reads the language labels and texts from the binding and checks
 * that neither label is empty or contains "auto". It then clears both text views, sends two new
 * LangSEntity selections to the view model, and writes the texts back in swapped places. The
 * fragment's textWatcher is detached around every change to headerText, so these programmatic
 * edits do not reach it.
 */
package app.home;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import android.widget.Toast;

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag;

import app.entity.LangSEntity;
import kotlin.text.StringsKt;

/**
 * kind 0 swaps languages and texts; any other value passes "cam" under "event" back and then goes
 * back.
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
				CharSequence sourceLabel = activity.binding.subtitleText.getText();
				boolean isEmpty = false;
				// The "auto" check ignores case, so a label such as "Auto Detect" on either side
				// blocks the swap.
				if (!StringsKt.contains(sourceLabel, "auto", true)) {
					CharSequence targetLabel = activity.binding.captionText.getText();

					if (!StringsKt.contains(targetLabel, "auto", true)) {
						CharSequence languageTwoText = activity.binding.captionText.getText();

						// An empty label on either side also blocks the swap; every failed check
						// falls through to the toast below.
						if (languageTwoText.length() == 0) {
							isEmpty = true;
						}

						if (!isEmpty) {
							CharSequence languageOneText = activity.binding.subtitleText.getText();

							if (languageOneText.length() == 0) {
								isEmpty = true;
							}

							if (!isEmpty) {
								// The delete button is disabled and the language state's result is
								// cleared before any text or selection changes.
								activity.binding.deleteImage.setEnabled(false);
								activity.getViewModel().getLanguageState().result = null;

								String languageOne = activity.binding.subtitleText.getText().toString();
								String languageTwo = activity.binding.captionText.getText().toString();
								// headerText holds the input and footerText the output; both are
								// captured before clearing so each can be restored on the other
								// side.
								CharSequence textTwo = activity.binding.headerText.getText();

								CharSequence textOne = activity.binding.footerText.getText();


								activity.binding.footerText.setText("");
								activity.binding.headerText.removeTextChangedListener(activity.textWatcher);
								activity.binding.headerText.setText("");
								activity.binding.headerText.addTextChangedListener(activity.textWatcher);

								// isSwapped is set before either selection is sent to the view
								// model.
								activity.isSwapped = true;
								String code1 = "";
								String sourceCode = activity.getViewModel().getFromCode();

								if (sourceCode != null) {
									code1 = sourceCode;
								}


								CharSequence charSequence = activity.getViewModel().getFromCode();
								boolean codeEmpty = false;

								boolean isAuto;
								// isAuto is true only for a non-null empty code. Example:
								// getFromCode() returning null gives code1 "" and isAuto false,
								// while returning "" gives code1 "" and isAuto true.
								if (charSequence != null && charSequence.length() == 0) {
									codeEmpty = true;
								}
								if (codeEmpty) {
									isAuto = true;
								} else {
									isAuto = false;
								}

								// Each entity pairs a label with the code read from the same side,
								// with 0 as the first argument and 1 as the last; the two entities
								// differ in the fifth argument, false here and true for the
								// second.
								LangSEntity sourceSelection = new LangSEntity(
										0L,
										languageOne,
										code1,
										isAuto,
										false,
										1
								);
								activity.getViewModel().setSelectedLanguageItem(sourceSelection);

								String code2 = "";
								String targetCode = activity.getViewModel().targetLanguageCode;
								if (targetCode != null) {
									code2 = targetCode;
								}

								CharSequence charSequence2 = activity.getViewModel().targetLanguageCode;
								boolean targetCodeEmpty = false;
								// A null target code again yields false for the empty flag, while
								// code2 falls back to "".
								if (charSequence2 != null && charSequence2.length() == 0) {
									targetCodeEmpty = true;
								}

								LangSEntity targetSelection = new LangSEntity(
										0L,
										languageTwo,
										code2,
										targetCodeEmpty,
										true,
										1
								);
								activity.getViewModel().setSelectedLanguageItem(targetSelection);

								activity.binding.headerText.removeTextChangedListener(activity.textWatcher);
								// The old output goes into the input view with the watcher
								// detached, and the old input goes into the output view,
								// completing the swap.
								activity.binding.headerText.setText(textOne);
								activity.binding.headerText.addTextChangedListener(activity.textWatcher);

								activity.binding.footerText.setText(textTwo);
								return; // Success
							}
						}
					}
				}

				Toast.makeText(activity.getContext(), "Select translatealllanguage first!", Toast.LENGTH_SHORT).show();

				return;
			}

			default: {
				NavController navController = NavHostFragment.findNavController(activity);
				NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();

				if (previousEntry != null) {

					SavedStateHandle savedState = previousEntry.getSavedStateHandle();

					if (savedState != null) {
						// As in the other back handlers, the event is stored before the pop so the
						// previous screen sees it when it resumes.
						savedState.set("event", "cam");
					}
				}

				navController.popBackStack();
			}
		}
	}
}
