package com.melbetro.translatealllanguage.ui.activities

import adcallback.AdCallbackWrapper
import addialog.AdLoadingDialog
import admob.AdmobManager
import admob.BannerAdListener
import admob.DelayedInterstitialTask
import admob.InterstitialContentCallback
import adstate.InterstitialState
import adutil.canLoadAds
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.abi.tech.ads.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.R
import dashboard.DashboardDestinationListener
import dashboard.NavigateAdCallback
import app.entity.LangSEntity
import navhost.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import activityhelper.ActivityHelper
import app.binding.ContainerBinding
import app.home.HomeLanguageViewModel

class DashboardUIActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var binding: ContainerBinding
    private lateinit var navController: NavController
    /**
     * Holds a destination id; the loading observer in onCreate ignores every update until this
     * equals R.id.navigation_home.
     */
    var currentTab: Int = 1

    private val viewModel: HomeLanguageViewModel by viewModel()

    // Back press
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Every Back press goes to handleBack while this callback is registered, and onResume and
        // onPause register and remove it.
        override fun handleOnBackPressed() = handleBack()
    }

    /**
     * Loads a banner when canLoadAds allows it. A shimmer placeholder shows first, and then a new
     * AdView goes into banner_container. Otherwise the banner frame from the binding is emptied
     * instead.
     */
    private fun loadBanner(binding: ContainerBinding) {
        val bannerFrame = binding.content.frBanner

        if (canLoadAds(this)) {
            val admobManager = AdmobManager.getInstance()
            val container = findViewById<FrameLayout>(R.id.banner_container)
            val shimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            // The shimmer is handed to BannerAdListener together with the container, so whatever
            // hides it or swaps it for the ad happens in that listener.
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
            try {
                val adView = AdView(this)
                adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                // One banner at a time: the one of an earlier resume goes.
                (container.getChildAt(0) as? AdView)?.destroy()
                container.removeAllViews()
                container.addView(adView)
                val display = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                // Adaptive banner sized to the screen width in dp
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (metrics.widthPixels / metrics.density).toInt()
                )
                val height = adSize.height
                // The adaptive size is in dp, so it is scaled to pixels with rounding. For
                // example, 50 dp at density 2.75 gives 137.5 + 0.5, which truncates to 138 px.
                shimmer.layoutParams.height =
                    (height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                adView.adListener = BannerAdListener(admobManager, shimmer, container, adView)
                adView.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            bannerFrame.removeAllViews()
        }
    }

    /**
     * Back depends on the "from" extra of the starting intent. With "remoteDash" it returns to
     * RemoteDashUIActivity, and with "quotes" it just finishes. Otherwise it finishes from home,
     * or pops one entry from any other destination.
     */
    private fun handleBack() {
        val from = intent?.extras?.getString("from", "")

        if (from == "remoteDash") {
            val intent = Intent(this, RemoteDashUIActivity::class.java)
            // CLEAR_TOP brings an existing RemoteDashUIActivity to the top, removing activities
            // above it, before this one finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (from == "quotes") {
            finish()
        } else {
            val navController = navController
            // Elvis binds tighter than ==, so a null destination becomes 0, compares unequal to
            // home, and takes the pop branch.
            val isHomeFragment = navController.currentDestination?.id ?: 0 == R.id.navigation_home
            if (isHomeFragment) {
                finish()
            } else {
                navController.popBackStack()
                // A tab reached by a tab switch or a key is the only entry: Back from it goes home.
                if (navController.currentDestination == null) navController.navigate(R.id.navigation_home)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is set before super.onCreate, so the window never lays out with
        // system-bar insets applied.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(this)
        val data = intent.extras

        // The preferences store is created once per process and is reused on later creations. It
        // uses the "<package>_preferences" name that Android gives the default shared preferences.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = this.getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        }

        if (data != null) {
            (data.getString("key"))
        }

        // Set data
        viewModel.fromEntryLive.observe(this) {
            // An empty "from" language is replaced by a blank entry with id 0 and empty name and
            // code.
            if (it == null) {
                val item = LangSEntity(0L, "", "", true, true)
                viewModel.setSelectedLanguageItem(item)
            }
        }
        viewModel.nativeEntryLive.observe(this) {
            if (it == null) {
                // A missing native language falls back to Spanish, "es", with both flags false.
                val item = LangSEntity(0L, "Spanish", "es", false, false)
                viewModel.setSelectedLanguageItem(item)
            }
        }

        val from = intent?.extras?.getString("from", "")
        val notificationWord = this.intent?.extras?.getString("title")

        // The word notification (AlaramBR) hands its word in as "title": home opens with it as the text.
        if (!notificationWord.isNullOrEmpty() && data != null) {
            // Extras are returned as a copy, so these writes only steer the key switch below. A
            // notification titled "hello" becomes key "start" with text "hello", and home opens
            // with that text.
            data.putString("key", "start")
            data.putString("text", notificationWord)
        }

        // Setup navigation bên trong fragment directly tại activity
        val navView: BottomNavigationView = binding.content.navView
        navController = findNavController()
        NavigationUI.setupWithNavController(navView, navController)

        // This replaces the item listener that setupWithNavController installed, so every tab tap
        // goes through onNavigationItemSelected.
        navView.setOnItemSelectedListener(this)
        navController.addOnDestinationChangedListener(DashboardDestinationListener(this, navView))

        // Shows the bottom bar on true and hides it on false, only on the home tab. Each handled
        // value is reset to null, and that reset comes back here and hits the empty null branch.
        viewModel.isLoadingTranslation.observe(this) { loading ->
            if (currentTab != R.id.navigation_home) return@observe

            when (loading) {
                true -> {
                    navView.setVisibility(View.VISIBLE)
                    viewModel.isLoadingTranslation.value = null
                }

                false -> {
                    navView.setVisibility(View.GONE)
                    viewModel.isLoadingTranslation.value = null
                }

                null -> {
                }
            }
        }
        // Any "from" containing "remote", such as "remoteDash", keeps the back stack as it is.
        val checkRemote = from != null && from.contains("remote")
        // Default fragment
        if (!checkRemote) {
            // Popping first and then navigating leaves home as the only entry.
            navController.popBackStack()
            navController.navigate(R.id.navigation_home)
        }
        // Every key destination below gets from = "remoteDash", whatever the real origin of the
        // intent.
        var bundle = bundleOf("from" to "remoteDash")
        // Pop back to home (inclusive) before navigating
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.navigation_home, true).build()
        if (data != null) {
            val key = data.getString("key")
            // An absent or unknown key leaves the navigation from the default-fragment step
            // unchanged.
            when (key) {
                "dic" -> navController.navigate(R.id.navigation_dictionary, bundle, navOptions)
                "voice" -> navController.navigate(R.id.navigation_dashboard, bundle, navOptions)
                "cam" -> navController.navigate(R.id.navigation_notifications, bundle, navOptions)
                "fav" -> navController.navigate(R.id.favouriteFragment, bundle, navOptions)
                "multi" -> navController.navigate(R.id.navigation_multiTranslation,bundle, navOptions)
                "settings" -> navController.navigate(R.id.settingsFragment, bundle, navOptions)
                "start" -> {
                    if (data.containsKey("text")) {
                        val text = data.getString("text")
                        bundle.putString("text", text)
                    }
                    navController.navigate(R.id.navigation_home, bundle, navOptions)
                }
            }
            // Syncs the selected tab with where navigation ended, so tapping that same tab later
            // is ignored.
            selectedItemId = navController.currentDestination?.id ?: R.id.navigation_home
        } // Scan Image
        if (data != null && data.getString("path") != null) {
            val path = data.getString("path")
            bundle = bundleOf("uri" to path)
            // The image screen is stacked on top of any destination chosen above, without popping
            // anything.
            navController.navigate(R.id.imageFragment, bundle, null)
        }
    }

    var selectedItemId = R.id.navigation_home // Default tab ban đầu

    /**
     * Re-selecting the current tab does nothing. Otherwise the switch runs at once or after an
     * interstitial, and the method always returns true so the bar marks the item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val itemId = item.itemId
        if (selectedItemId != item.itemId) {
            // Counts tab switches in a shared Pref counter, which decides when an ad is due.
            Pref.countEventClick = Pref.countEventClick + 1

            // Kept as a lambda so it can run now or be handed to the ad callbacks to run after the
            // ad. It swaps the current tab for the chosen one instead of stacking it.
            val navigate = {
                selectedItemId = itemId
                navController = findNavController()
                navController.popBackStack()
                navController.navigate(itemId, null, null)
            }

            // An ad is due when the minimum interval has passed and more than 3 switches were
            // counted. For example, on the 4th switch after the interval this is true, and the
            // counter is reset even when no interstitial is loaded.
            val shouldShowAd =
                System.currentTimeMillis() - InterstitialState.lastShownAt >= InterstitialState.minIntervalMs &&
                    Pref.countEventClick > 3

            if (shouldShowAd) {
                Pref.countEventClick = 0
            }

            if (shouldShowAd && InterstitialState.interstitial != null) {
                val interstitial = InterstitialState.interstitial
                val callback = NavigateAdCallback(navigate, this)
                // The stored impression time defaults to 0, which makes this difference the
                // current epoch time in ms.
                val sinceLastImpression = System.currentTimeMillis() -
                    getSharedPreferences("AbiTech_ad_pref", MODE_PRIVATE)
                        .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L)
                // Minimum gap between interstitial impressions, in seconds
                if (sinceLastImpression < 0 * 1000L) {
                    callback.onNext()
                } else if (interstitial != null && interstitial.isReady()) {
                    val wrapper = AdCallbackWrapper(callback, this, interstitial)
                    val admobManager = AdmobManager.getInstance()
                    val ad = interstitial.interstitialAd
                    // Setting clickCount to clickInterval and copying it means the increment below
                    // reaches requiredClicks. With an interval of 3, the count goes from 3 to 4,
                    // and 4 ≥ 3.
                    admobManager.clickCount = admobManager.clickInterval
                    val requiredClicks = admobManager.clickCount
                    // When this flag is set, the start of the daily window is stamped with the
                    // current time, once.
                    if (getSharedPreferences("setting.pref", MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                        getSharedPreferences("setting_admob.pref", MODE_PRIVATE).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                        getSharedPreferences("setting.pref", MODE_PRIVATE).edit()
                            .putBoolean("IS_FIRST_OPEN", false).apply()
                    } else {
                        // With no stamp stored, the default is now, so the difference is 0 and no
                        // reset happens.
                        val firstTime = getSharedPreferences("setting_admob.pref", MODE_PRIVATE)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis())
                        // Reset the per-day impression counters once a day has passed
                        if (System.currentTimeMillis() - firstTime >= DateUtils.DAY_IN_MILLIS) {
                            // Clearing this file drops both the stamp and the per-ad-unit
                            // impression counts read below. The stamp is written again right
                            // after.
                            getSharedPreferences("setting_admob.pref", MODE_PRIVATE).edit().clear().apply()
                            getSharedPreferences("setting_admob.pref", MODE_PRIVATE).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                        }
                    }
                    // With no loaded ad object, control goes straight to wrapper.onNext.
                    if (ad == null) {
                        wrapper.onNext()
                    } else {
                        // The content callback is attached before the show is scheduled, so it
                        // sees the ad's full-screen events.
                        ad.setFullScreenContentCallback(InterstitialContentCallback(admobManager, this, wrapper, ad))
                        val adUnitId = ad.adUnitId
                        // Impressions are counted per ad unit under the unit id as key. At or
                        // above impressionLimit, nothing is shown and wrapper.onNext runs.
                        if (getSharedPreferences("setting_admob.pref", MODE_PRIVATE).getInt(adUnitId, 0) <
                            admobManager.impressionLimit
                        ) {
                            if (++admobManager.clickCount >= requiredClicks) {
                                // The ad is only attempted while the whole app process is resumed.
                                if (ProcessLifecycleOwner.get().lifecycle.currentState
                                        .isAtLeast(Lifecycle.State.RESUMED)
                                ) {
                                    try {
                                        // Any loading dialog still showing from an earlier attempt
                                        // is dismissed, so only one stays on screen. The new one
                                        // cannot be cancelled.
                                        val previousDialog = admobManager.loadingDialog
                                        if (previousDialog != null && previousDialog.isShowing) {
                                            previousDialog.dismiss()
                                        }
                                        val dialog = AdLoadingDialog(this)
                                        admobManager.loadingDialog = dialog
                                        dialog.setCancelable(false)
                                        try {
                                            // If showing the dialog throws, wrapper.onNext runs
                                            // and the early return skips the delayed task. A
                                            // failure in the outer block only clears the dialog
                                            // reference and still posts the task.
                                            wrapper.onShowing()
                                            admobManager.loadingDialog!!.show()
                                            AppOpenManager.getInstance().interstitialShowing = true
                                        } catch (e: Exception) {
                                            wrapper.onNext()
                                            return true
                                        }
                                    } catch (e: Exception) {
                                        admobManager.loadingDialog = null
                                        e.printStackTrace()
                                    }
                                    // After 800 ms, DelayedInterstitialTask takes over with the
                                    // wrapper and ad. The no-argument Handler posts to the calling
                                    // thread's looper.
                                    Handler().postDelayed(
                                        DelayedInterstitialTask(admobManager, this, wrapper, ad, 0),
                                        800L
                                    )
                                }
                                // Resets the click counter after every attempt that reached this
                                // branch.
                                admobManager.clickCount = 0
                            } else {
                                admobManager.loadingDialog?.dismiss()
                                wrapper.onNext()
                            }
                        } else {
                            wrapper.onNext()
                        }
                    }
                } else {
                    callback.onNext()
                }
            } else {
                navigate()
            }

        }

        return true
    }

    override fun onPause() {
        super.onPause()
        // Deactivate the callback when the activity is no longer in the foreground
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; each run replaces the banner.
        loadBanner(binding)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Resize mode lets the layout shrink above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    /**
     * Handles a new intent for an already running instance. Keys here navigate without pop
     * options, so the destination stacks on the current one, and only four keys are handled. The
     * starting intent is not replaced, so handleBack still reads its "from".
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val data = intent?.extras
        Pref.firstOpenApp = false
        navController = this.findNavController()


        if (data != null) {
            (data.getString("key"))
        }
        if (data != null) {
            val key = data.getString("key")
            when (key) {
                "dic" -> navController.navigate(R.id.navigation_dictionary)
                "voice" -> navController.navigate(R.id.navigation_dashboard)
                "cam" -> navController.navigate(R.id.navigation_notifications)
                "multi" -> navController.navigate(R.id.navigation_multiTranslation, null, null)
            }
        }
        if (data != null && data.getString("path") != null) {
            val path = data.getString("path")
            val bundle = bundleOf("uri" to path)
            navController.navigate(R.id.imageFragment, bundle, null)
        }
        // Rebuilds the banner for the new intent, in the same way onResume does.
        loadBanner(binding)

    }
}
