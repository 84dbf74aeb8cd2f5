/*
 * Runs the app's launch screen. onCreate checks and shows the layout, starts Firebase, subscribes
 * to a messaging topic, shows a toast when no internet-capable network is active, sets the
 * language and starts a SplashStarter once per instance. loadAds takes this activity and arms a
 * 5-second delayed show task and a 25-second timeout on the shared AdManager. It then requests an
 * interstitial, and its load callback shares one FallbackAdCallback with both timers.
 * openNextScreen sends the user to LanguageActivity on first open or to DashboardUIActivity
 * otherwise, then finishes this activity.
 */
package com.melbetro.translatealllanguage.ui.activities

import activityhelper.ActivityHelper
import adconfig.AdConfig
import addefaults.AdDefaults
import adinit.AdInitializer
import app.ads.AdManager
import app.ads.AdTimeoutTask
import app.ads.DelayedShowTask
import app.ads.InterstitialLoadCallback
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import preferences.AppPreferences
import splash.SplashStarter
import splash.FallbackAdCallback
import utils.ActivityUtils
import androidx.viewbinding.ViewBindings

class MainUIActivity : BaseActivity() {

    /**
     * Makes sure SplashStarter is started only once per activity instance. It is set to true
     * before start() is called.
     */
    var updateStarted = false

    companion object {
        @JvmStatic
        fun loadAds(mainActivity: MainUIActivity) {
            val defaultValue = AdDefaults.value
            var adUnitId = "ca-app-pub-0000000000000000/0000000000"
            // useTestAds picks the second unit ID. It defaults to false, and nothing in this class
            // sets it.
            if (mainActivity.useTestAds) {
                adUnitId = "ca-app-pub-0000000000000000/1111111111"
            }
            val adInitializer = AdInitializer.getInstance()
            val adCallback = FallbackAdCallback(mainActivity)
            val adManager = AdManager.getInstance()
            // Both flags on the singleton AdManager are reset, so values from an earlier load do
            // not carry into this one.
            adManager.showWhenLoaded = false
            adManager.timedOut = false
            val adConfig = AdConfig.getInstance()
            // The no-argument Handler posts on the current thread's looper. The show task runs
            // after 5 seconds, whether or not the load has finished.
            Handler().postDelayed(
                DelayedShowTask(
                    adManager,
                    mainActivity,
                    adCallback
                ), 5000
            )
            // give up waiting for the interstitial after 25 seconds
            val timeoutHandler = Handler()
            // The handler and task are stored on AdManager, so code that holds the manager can
            // reach the pending 25-second timeout.
            adManager.handler = timeoutHandler
            val timeoutTask = AdTimeoutTask(adManager, mainActivity, adCallback)
            adManager.timeoutTask = timeoutTask
            timeoutHandler.postDelayed(timeoutTask, 25000)
            // The load is requested after both timers are posted, so the 5 s and 25 s delays count
            // from about the moment of the request.
            adManager.loadInterstitial(
                mainActivity,
                adUnitId,
                InterstitialLoadCallback(
                    adManager,
                    mainActivity,
                    adCallback
                )
            )
        }
    }


    var useTestAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        // the layout must contain both of these views
        var missingId = R.id.imageView11
        if (ViewBindings.findChildViewById<View>(view, R.id.imageView11) != null) {
            missingId = R.id.roundedProgressBar
            if (ViewBindings.findChildViewById<View>(view, R.id.roundedProgressBar) != null) {
                // The cast requires the top element of activity_main to be a ConstraintLayout.
                setContentView(view as ConstraintLayout)
                ActivityHelper.setup(this)
                FirebaseApp.initializeApp(this)

                // FCM topic subscription
                FirebaseMessaging.getInstance().subscribeToTopic("com.example.translatealllanguage")
                    .addOnCompleteListener { }

                //check internet connection
                val connectivityManager = getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
                var isConnected = false
                // The app counts as offline when the service, the active network's capabilities or
                // the INTERNET capability is missing. The only effect is a toast, and start-up
                // continues either way.
                if (connectivityManager != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )

                    if (capabilities != null) isConnected =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

                if (!isConnected) Toast.makeText(
                    this@MainUIActivity,
                    "No Internet!",
                    Toast.LENGTH_SHORT
                ).show()

                ActivityUtils.setupLanguage(this)
                if (!updateStarted) {
                    updateStarted = true
                    val adInitializer = SplashStarter(this)
                    adInitializer.start()
                }
                return
            }
        }
        // For example, if imageView11 is found but roundedProgressBar is not, missingId holds
        // roundedProgressBar, and its full resource name appears in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The same connectivity check runs on every resume, so the toast shows again whenever the
     * screen returns while offline.
     */
    override fun onResume() {
        super.onResume()
        //check internet connection
        val connectivityManager = getApplicationContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        var isConnected = false
        if (connectivityManager != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )

            if (capabilities != null) isConnected =
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        if (!isConnected) Toast.makeText(
            this@MainUIActivity,
            "No Internet!",
            Toast.LENGTH_SHORT
        ).show()
    }

    fun openNextScreen() {
        // The shared preferences store, named after the package name plus "_preferences", is
        // created here if it is still null, just before Pref.firstOpenApp is read.
        if (AppPreferences.preferences == null) AppPreferences.preferences =
            getSharedPreferences(
                (packageName + "_preferences"),
                MODE_PRIVATE
            )
        //get first-open pref data
        if (Pref.firstOpenApp) {
            //on first open let the user choose the app language
            this@MainUIActivity.startActivity(
                Intent(
                    this@MainUIActivity,
                    LanguageActivity::class.java
                ).putExtra("from", "splash")
            )
        } else {
            //otherwise go straight to the dashboard screen
            this@MainUIActivity.startActivity(
                Intent(
                    this@MainUIActivity,
                    DashboardUIActivity::class.java
                ).putExtra("from", "splash")
            )
        }

        // Finishing removes the launch screen from the back stack, so pressing back on the next
        // screen does not return here.
        this@MainUIActivity.finishAfterTransition()
    }

    /**
     * super is not called, so pressing back does not close this activity.
     */
    override fun onBackPressed() {
        //on Back Press Disable
    }
}
