/*
 * Robolectric tests that set variables on generated bindings and check the views they fill and the
 * click callbacks they route. They cover the favourite rows for single and multi translations, the
 * translated screen's LiveData-driven icons, and a multi-translation card inside its adapter. Koin
 * is started with the app module, so the home view model comes from the same graph the app uses.
 */
package app.binding

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.actions.IconResource
import app.di.appModule
import app.entity.HistoryEntity
import app.entity.HistoryItem
import app.home.HomeLanguageViewModel
import app.listeners.CloseListener
import app.ui.languages.ExpiringCache
import app.ui.languages.ListenerHolder
import app.ui.languages.TranslationListAdapter
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import favorites.MultiClickHandler
import favorites.SingleClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingPairsTest {
    @get:Rule
    val koin = KoinRule()

    @get:Rule
    val startup = StartupRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
    private lateinit var viewModel: HomeLanguageViewModel

    @Before
    fun setUp() {
        // Started before every test; the view model is then taken from that graph.
        startKoin { androidContext(app); modules(appModule) }
        viewModel = GlobalContext.get().get()
    }

    @Test
    fun favouriteRowShowsItsItemAndRoutesTheCardClick() {
        val codes = app.resources.getStringArray(R.array.lang_array_iso_3_code)
        val names = app.resources.getStringArray(R.array.lang_array_display_name)
        // Source and target are the first two catalog entries, paired by index across the two
        // arrays.
        val item = HistoryItem(srcLanguage = names[0], srcText = "hello", srcIso3 = codes[0], tarText = "hola", tarIso3 = codes[1])
        val binding = ItemFavoriteSingleBinding.inflate(inflater, null, false)
        var clicked: HistoryItem? = null
        binding.item = item
        binding.listener = SingleClickHandler { clicked = it }
        binding.viewModel = viewModel
        // Variables set after inflation take effect on the next pass, which idling the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello", binding.sourceText.text.toString())
        assertEquals("hola", binding.labelText.text.toString())
        // The item gives the target only as codes[1], yet the row shows names[1], so the target's
        // name is resolved from its code.
        assertEquals("${names[0]} To ${names[1]}", binding.targetText.text.toString())
        binding.root.performClick()
        // The same instance, not an equal copy: the click hands over the bound item itself.
        assertSame(item, clicked)
    }

    @Test
    fun translatedScreenFollowsTheAutoDetectLiveData() {
        // A hand-made owner moved to RESUMED, so LiveData observed by the binding is active and
        // its changes reach the views.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val binding = DataBindingUtil.inflate<FragmentTranslatedBinding>(inflater, R.layout.fragment_translated, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner
        viewModel.isAutoDetect.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.cropImage.visibility)
        viewModel.isAutoDetect.value = false
        shadowOf(Looper.getMainLooper()).idle()
        // false hides shareImage as INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, binding.shareImage.visibility)
    }

    @Test
    fun multiTranslationCardShowsItsLanguageAndSpeaksThroughTheOptionCallback() {
        var spoken: Pair<String, String>? = null
        // Only the first callback records anything; the others do nothing, and the two holders are
        // told apart by 1 and 2.
        val adapter = TranslationListAdapter(
            ExpiringCache { code, text -> spoken = code to text },
            IconResource { },
            ListenerHolder({ _, _ -> }, 1),
            ListenerHolder({ _, _ -> }, 2),
            CloseListener { },
        )
        adapter.languages.add(com.melbetro.translatealllanguage.dataclasses.FinalLanguage("Spanish", "hola", "es"))
        // View type 0 with a plain FrameLayout parent is enough to create the card.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(inflater.context), 0)
        adapter.onBindViewHolder(holder, 0)
        val binding = (holder as TranslationListAdapter.TranslationViewHolder).binding
        assertEquals("Spanish", binding.nameText.text.toString())
        assertEquals("hola", binding.titleText.text.toString())
        // The only row, at position 0, shows "1" here, not its code "es".
        assertEquals("1", binding.codeText.text.toString())
        binding.iconView.performClick()
        // Tapping the icon calls the cache with the card's code and its translated text.
        assertEquals("es" to "hola", spoken)
    }

    @Test
    fun multiFavouriteRowShowsItsTextsAndRoutesTheCardClick() {
        val entity = HistoryEntity("English", "good morning", "en", "es", "en", "[]", "[]", false)
        val binding = ItemFavoriteMultiBinding.inflate(inflater, null, false)
        var clicked: HistoryEntity? = null
        binding.text = "buenos dias"
        // A null subtitle hides detailView entirely, while a count of 3 shows the badge.
        binding.subtitle = null
        binding.count = 3
        binding.item = entity
        binding.clickListener = MultiClickHandler { clicked = it }
        // Runs the pass synchronously instead of idling the looper.
        binding.executePendingBindings()
        assertEquals("buenos dias", binding.messageView.text.toString())
        assertEquals(View.GONE, binding.detailView.visibility)
        assertEquals(View.VISIBLE, binding.badgeView.visibility)
        assertEquals("good morning", binding.translatedView.text.toString())
        binding.root.performClick()
        assertSame(entity, clicked)
    }
}
