package app.home

import app.entity.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userSetMultiFavouriteCoroutine(
    viewModel: HomeLanguageViewModel,
    multiFavouriteItem: HistoryEntity?
) {
    // With no item and no live item, a pending type 1 entry is built from the current state; toString
    // on a null value gives the text "null". (A list row's item needs none: the state may not be built.)
    if (multiFavouriteItem == null && viewModel.multiFavouriteLive.value == null) {
        var sourceLabel = viewModel.fromLabelLive.value.toString()
        var sourceText = viewModel.sourceTextLive.value.toString()
        var defaultFromCode = viewModel.defaultFromCode.toString()
        val autoCode = viewModel.autoCode.toString()
        val defaultNativeCode = viewModel.defaultNativeLocale.toString()
        // jsonOfLanguages and resultJson must be set here.
        val languageList =
            viewModel.jsonOfLanguages!!
        val resultView = viewModel.resultJson!!
        viewModel.multiFavouriteLive.setValue(
            HistoryEntity(
                sourceLabel = sourceLabel,
                sourceText = sourceText,
                sourceCode = defaultFromCode,
                targetCode = autoCode,
                defaultNativeCode = defaultNativeCode,
                languageList = languageList,
                resultView = resultView,
                pending = true,
                type = 1
            )
        )

    }
    // Set on the main thread (the caller's viewModelScope), so the item built above is read here.
    var multiFavouriteUpdate = viewModel.multiFavouriteLive.value

    // an already stored item takes precedence over the live one
    if (multiFavouriteItem != null && multiFavouriteItem.id > 0) {
        multiFavouriteUpdate = multiFavouriteItem
    }
    // A pending item is saved as not pending. Otherwise a stored item (id > 0) is flipped to
    // pending before saving, so repeated calls toggle it.
    if (multiFavouriteUpdate != null && multiFavouriteUpdate.pending)
    {
        multiFavouriteUpdate.pending = false
        withContext(Dispatchers.IO) {
            insertHistoryCoroutine(viewModel, multiFavouriteUpdate!!)
        }
    } else {
        if(multiFavouriteItem != null) {
            multiFavouriteItem.pending = true
        }
        if (multiFavouriteUpdate != null) {
            withContext(Dispatchers.IO) {
                insertHistoryCoroutine(viewModel, multiFavouriteUpdate!!)
            }
        }
    }
}
