/*
 * Applies a waiting favourite term, if there is one, to the translation and favourite LiveData. It
 * then always clears that term, so each term is applied only once; the success flag is ignored.
 */
package app.home

import com.melbetro.translatealllanguage.ui.home.HomeFrag

class PendingItemHandler(private val homeFrag: HomeFrag) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val pt = homeFrag.viewModel.pendingFavouriteTerm
        if (pt != null) {
            homeFrag.viewModel.translationStateLive.value = pt
            homeFrag.viewModel.isFavouriteLive.value = pt.isFavourite
        }
        homeFrag.viewModel.pendingFavouriteTerm = null
    }
}
