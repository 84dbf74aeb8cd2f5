/*
 * Robolectric tests of the multi-translation screen, driven through its own views and view model.
 * setUp builds the host by hand: it prepares StartHost, starts Koin with appModule, goes online,
 * inflates the navigation graph with the multi-translation destination as start, and idles the
 * main looper so the fragment exists before its view model is read. Each test calls choose to set
 * English as source and store targets, translate to type and press the button, and card to reach
 * one result's item binding. choose must come before translate, and card must wait until the
 * results have arrived, because they arrive asynchronously.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.LayoutCompoundTextOutputDisplayerBindingImpl
import app.di.appModule
import app.home.HomeLanguageViewModel
import app.home.insertMultiLangCoroutine
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartHost
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import com.melbetro.translatealllanguage.goOnline
import com.melbetro.translatealllanguage.hostNavigation
import kotlinx.coroutines.runBlocking
import languages.LanguageCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiTranslationFragTest {
    @get:Rule
    val koinRule = KoinRule()

    @get:Rule
    val startup = StartupRule()

    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var navHost: androidx.fragment.app.Fragment
    private lateinit var frag: MultiTranslationFrag
    private lateinit var viewModel: HomeLanguageViewModel

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        startKoin { androidContext(app); modules(appModule) }
        goOnline(app)
        val (a, host) = hostNavigation()
        activity = a
        navHost = host
        nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.mobile_navigation).apply { startDestination = R.id.navigation_multiTranslation }
        // Setting the graph only posts the fragment transaction. Without this idle the primary
        // navigation fragment below is still null, and the cast throws.
        idle()
        frag = host.childFragmentManager.primaryNavigationFragment as MultiTranslationFrag
        viewModel = frag.viewModel
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** English as the source, as the picker's "true_from" posts it; the targets stored as its "true_to" confirm stores them. */
    private fun choose(vararg targets: Pair<String, String>) {
        viewModel.fromLanguageSelected.value = LanguageCache.allLanguages().first { it.code == "en" }
        runBlocking {
            insertMultiLangCoroutine(viewModel, targets.map { (name, code) -> SimplifiedLanguage(null, name, code, null, null, null, code, code) })
        }
        // The stored targets can show up after runBlocking returns, so this waits until the view
        // model holds exactly as many targets as were passed: three pairs wait for 3, and an empty
        // call waits for 0.
        await { viewModel.simplifiedLanguages.size == targets.size }
    }

    private fun translate(text: String) {
        frag.binding!!.textInput.setText(text)
        frag.binding!!.translateButton.performClick()
    }

    private fun card(i: Int): LayoutCompoundTextOutputDisplayerBindingImpl {
        val list = frag.binding!!.recyclerList
        // Under Robolectric the list gets no layout pass by itself. Measuring it 1080 wide and up
        // to 4000 high, then laying it out, binds enough rows that all three cards have view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A position with no bound holder gives null here, and the cast then throws, so the test
        // fails at that card.
        val holder = list.findViewHolderForAdapterPosition(i) as RecyclerView.ViewHolder
        return androidx.databinding.ViewDataBinding.getBinding(holder.itemView) as LayoutCompoundTextOutputDisplayerBindingImpl
    }

    private fun translateThankYou() {
        choose("Spanish" to "es", "French" to "fr", "German" to "de")
        translate("thank you")
        // The wait needs both three results and the translate button enabled again before any card
        // is read.
        await { frag.adapter!!.languages.size == 3 && frag.binding!!.translateButton.isEnabled }
    }

    @Test
    fun threeTargetsTranslatedEachCardSpeaksCopiesSharesAndOpensFullScreen() {
        translateThankYou()
        assertEquals(listOf("[es] thank you", "[fr] thank you", "[de] thank you"), frag.adapter!!.languages.map { it.langText })
        assertEquals("French", card(1).nameText.text.toString())
        assertEquals("[fr] thank you", card(1).titleText.text.toString())

        // Tapping flagImage on the Spanish card copies that card's result to the clipboard.
        card(0).flagImage.performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[es] thank you", clip.primaryClip!!.getItemAt(0).text.toString())

        // The engine has French but lacks German
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        card(1).iconView.performClick()
        assertEquals("[fr] thank you", shadowOf(frag.targetTts).lastSpokenText)
        // German is not marked available, so this tap only shows the not-supported toast. The last
        // spoken text stays the French one, which proves nothing new was spoken.
        card(2).iconView.performClick()
        assertEquals(activity.getString(R.string.language_not_supported), ShadowToast.getTextOfLatestToast())
        assertEquals("[fr] thank you", shadowOf(frag.targetTts).lastSpokenText)

        card(2).closeImage.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The share goes through a chooser, so the text sits in the send intent wrapped under
        // EXTRA_INTENT. startsWith lets anything follow the source line and the German line.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.startsWith("English: thank you\n\nGerman: [de] thank you"))

        card(0).swapImage.performClick()
        idle()
        // swapImage opens the full-screen destination, and its text2 argument carries the tapped
        // card's result.
        assertEquals(R.id.fullscreenFragment, nav.currentDestination!!.id)
        assertEquals("[es] thank you", nav.currentBackStackEntry!!.arguments!!.getString("text2"))
    }

    @Test
    fun removingOneResultLeavesTwo() {
        translateThankYou()
        card(1).root.findViewById<View>(R.id.imgRemove).performClick()
        idle()
        // Removing the French card must shrink the adapter's list, the view model's finalLanguages
        // and the list's item count alike, and the remaining two keep their order.
        assertEquals(listOf("[es] thank you", "[de] thank you"), frag.adapter!!.languages.map { it.langText })
        assertEquals(2, viewModel.finalLanguages.size)
        assertEquals(2, frag.binding!!.recyclerList.adapter!!.itemCount)
    }

    @Test
    fun leavingTheScreenReleasesBothSpeechEngines() {
        val engines = listOf(frag.sourceTts, frag.targetTts)
        activity.supportFragmentManager.beginTransaction().remove(navHost).commitNow()
        assertTrue(engines.all { shadowOf(it).isShutdown })
    }

    @Test
    fun translatingWithNoTargetIsRefusedAndOpensThePicker() {
        choose()
        translate("thank you")
        idle()
        assertEquals("Please select languages first!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.languageFragment, nav.currentDestination!!.id)
        // The picker opens in its target mode, and no result is added.
        assertEquals("true_to", nav.currentBackStackEntry!!.arguments!!.getString("type"))
        assertTrue(frag.adapter!!.languages.isEmpty())
    }
}
