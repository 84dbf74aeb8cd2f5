/*
 * Restores a pending favourite term whatever flag it is given. The term is reposted as the
 * translation state along with its favourite flag, and then it is discarded.
 */
package app.home

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag

class ClearPendingFavouriteHandler(private val frag: TranslatedFrag) : (Boolean?) -> Unit {
    override fun invoke(isFav: Boolean?) {
        val vm = frag.viewModel
        if (vm.pendingFavouriteTerm != null) {
            vm.translationStateLive.postValue(vm.pendingFavouriteTerm)
            vm.isFavouriteLive.postValue(vm.pendingFavouriteTerm!!.isFavourite)
        }
        vm.pendingFavouriteTerm = null
    }
}
