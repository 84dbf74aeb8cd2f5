/*
 * Robolectric tests of the favourites list. The tests use a plain Application with Koin started by
 * hand and a NavHostFragment from hostNavigation, whose graph is inflated from mobile_navigation.
 * They create favourites through the activity-scoped HomeLanguageViewModel: a single pair through
 * toggleFavourite, a multi translation through fetchAll and then userSetMultiFavouriteCoroutine,
 * or a multi row written straight to its DAO. openList then navigates to the list, replacing home
 * on the back stack. rows forces a layout so each row's data binding can be inspected and clicked.
 * Waits go through await, because the database work finishes off the main thread.
 */
package com.melbetro.translatealllanguage.ui.favorite

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.ItemFavoriteSingleBinding
import app.binding.ItemFavoriteMultiBinding
import app.di.appModule
import app.entity.HistoryEntity
import app.entity.LangSEntity
import app.home.HomeLanguageViewModel
import preferences.AppPreferences
import com.google.gson.Gson
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import com.melbetro.translatealllanguage.hostNavigation
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.home.shownScreen
import com.melbetro.translatealllanguage.ui.quotes.QuotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own application class, so nothing is started for the
 * test until setUp starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouriteFragTest {
    @get:Rule
    val koinRule = KoinRule()

    @get:Rule
    val startup = StartupRule()

    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var viewModel: HomeLanguageViewModel

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Koin is started here with the app's module, because the plain Application starts
        // nothing.
        startKoin { androidContext(app); modules(appModule) }
        // The preferences the screens read and write go to a separate "fav_test" file, which the
        // single-favourite test inspects afterwards.
        AppPreferences.preferences = app.getSharedPreferences("fav_test", 0)
        // hostNavigation returns the activity and its nav host as a pair, taken apart here.
        hostNavigation().let { (a, h) -> activity = a; host = h }
        nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.mobile_navigation)
        // The activity-scoped instance from Koin; the test drives this one instance directly.
        viewModel = activity.getViewModel()
    }

    /** "thank you" → "gracias" marked favourite on the translated screen, as its heart icon does. */
    private fun favouriteSingle() {
        // The pair's codes are set first, so the stored favourite records English to Spanish as en
        // and es.
        viewModel.fromCode = "en"
        viewModel.targetLanguageCode = "es"
        viewModel.toggleFavourite("thank you", "gracias", "English", "Spanish")
        await { viewModel.favouriteMessage.value == true }
    }

    /** A multi translation saved to history by the multi screen, then marked favourite with its heart. */
    private fun favouriteMulti() {
        viewModel.sourceTextLive.value = "hello"
        // Two target languages, Spanish and French, in the order their results follow below.
        viewModel.jsonOfLanguages = Gson().toJson(listOf(SimplifiedLanguage(null, "Spanish", "es", null, null, null, "es", "es"),
            SimplifiedLanguage(null, "French", "fr", null, null, null, "fr", "fr")))
        // Results are matched by position: "hola" for Spanish, "bonjour" for French.
        viewModel.resultJson = Gson().toJson(listOf("hola", "bonjour"))
        viewModel.fetchAll()
        await { viewModel.insertedMultiHistory.value != null }
        // runBlocking lets the test call the suspending function that marks the saved multi row as
        // a favourite.
        runBlocking { app.home.userSetMultiFavouriteCoroutine(viewModel, viewModel.insertedMultiHistory.value) }
    }

    /** A multi favourite saved in an earlier session: this view model has built no multi state. */
    private fun storedMultiFavourite() {
        // A row stored as not pending, as one saved in an earlier session would be, with a single
        // Spanish result.
        val entry = HistoryEntity("English", "hello", "en", "en", "en-US", Gson().toJson(listOf(SimplifiedLanguage(null, "Spanish", "es", null, null, null, "es", "es"))),
            Gson().toJson(listOf("hola")), pending = false)
        // Written on the IO dispatcher because Room, by default, refuses database queries on the
        // main thread.
        runBlocking(Dispatchers.IO) { viewModel.repository.multiHistoryDao.insert(entry) }
    }

    /** As DashboardUIActivity does for the key "fav": the list takes home's place on the back stack. */
    private fun openList(): FavouriteFrag {
        // popUpTo home, inclusive, removes home, so the list becomes the back stack's root, with
        // "remoteDash" as its "from" argument.
        nav.navigate(R.id.favouriteFragment, bundleOf("from" to "remoteDash"), NavOptions.Builder().setPopUpTo(R.id.navigation_home, true).build())
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as FavouriteFrag
    }

    private fun rows(frag: FavouriteFrag): List<ViewDataBinding> {
        val list = frag.view!!.findViewById<RecyclerView>(R.id.rv)
        // The list is measured 1080 wide and up to 4000 high, then laid out; without this layout
        // no view holders exist and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Each row's data binding is read back from its item view, so the caller can cast it to
        // the single or multi row type.
        return (0 until list.adapter!!.itemCount).map { ViewDataBinding.getBinding(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
    }

    @Test
    fun bothKindsAreListedAndTheSingleOneOpensOnHome() {
        favouriteSingle()
        favouriteMulti()
        // home's pair before: English to French
        viewModel.setSelectedLanguageItem(LangSEntity(0L, "French", "fr", false, false))
        val frag = openList()
        await { frag.adapter.itemCount == 2 }
        // The single favourite is listed first and the multi one second; the destructuring relies
        // on that order.
        val (single, multi) = rows(frag)
        single as ItemFavoriteSingleBinding
        multi as ItemFavoriteMultiBinding
        assertEquals("thank you", single.sourceText.text.toString())
        assertEquals("gracias", single.labelText.text.toString())
        assertEquals("hola", multi.messageView.text.toString())
        assertEquals("bonjour", multi.detailView.text.toString())

        // Tapping the single row must go to home in the same activity, without finishing it, even
        // though home was popped.
        single.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        assertEquals("thank you", viewModel.sourceTextLive.value)
        assertEquals("thank you", (host.childFragmentManager.primaryNavigationFragment as HomeFrag).binding!!.editText.text.toString())
        assertEquals("gracias", viewModel.targetTextLive.value)
        // The favourite's languages are written into the preferences as home's source and target.
        assertEquals("English", AppPreferences.preferences!!.getString("from_lang_key", null))
        assertEquals("Spanish", AppPreferences.preferences!!.getString("native_lang_key", null))
        await { (host.childFragmentManager.primaryNavigationFragment as HomeFrag).binding!!.subtitleText.text.toString() == "Spanish" }
        // Both codes end as the favourite's pair, en and es.
        assertEquals("en" to "es", viewModel.getFromCode() to viewModel.targetLanguageCode)
    }

    @Test
    fun openingTheMultiOneGoesHomeAndLeavesTheListOffTheBackStack() {
        storedMultiFavourite()
        val frag = openList()
        await { frag.adapter.itemCount == 1 }
        rows(frag)[0].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        // Home's language state holds the multi entry's source text.
        assertEquals("hello", viewModel.languageState.text)
        // Returns false because the list is no longer on the back stack after opening the entry.
        assertFalse(nav.popBackStack(R.id.favouriteFragment, false))
    }

    @Test
    fun removingBothEmptiesTheList() {
        favouriteSingle()
        storedMultiFavourite()
        val frag = openList()
        await { frag.adapter.itemCount == 2 }
        (rows(frag)[0] as ItemFavoriteSingleBinding).iconImage.performClick()
        await { frag.adapter.itemCount == 1 }
        (rows(frag)[0] as ItemFavoriteMultiBinding).favoriteButton.performClick()
        await { frag.adapter.itemCount == 0 }
        // Removing the multi favourite leaves its history row in place: exactly one row remains.
        assertEquals(1, viewModel.historyDaoRows().size)
    }

    @Test
    fun theBackIconOfTheListOpenedFromQuotesReturnsThere() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // QuotesActivity is opened with key "fav"; its favourites button then starts the
        // dashboard.
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java, Intent(app, QuotesActivity::class.java).putExtra("key", "fav")).setup().get()
        quotes.findViewById<View>(R.id.btnFav).performClick()
        // The dashboard is built from the intent that quotes started, so it opens exactly as that
        // button asks.
        val dashboard = Robolectric.buildActivity(DashboardUIActivity::class.java, shadowOf(quotes).nextStartedActivity).setup().get()
        dashboard.shownScreen()!!.requireView().findViewById<View>(R.id.imageView16).performClick()
        // The list's back icon finishes the dashboard only, which uncovers quotes still running.
        assertTrue(dashboard.isFinishing)
        assertFalse(quotes.isFinishing)
    }

    /**
     * Reads every stored multi history row through the DAO's LiveData.
     */
    private fun HomeLanguageViewModel.historyDaoRows(): List<HistoryEntity> {
        val live = repository.multiHistoryDao.getAll()
        // A LiveData from Room loads only while observed; the empty observer starts the query and
        // stays attached.
        live.observeForever { }
        await { live.value != null }
        return live.value!!
    }
}
