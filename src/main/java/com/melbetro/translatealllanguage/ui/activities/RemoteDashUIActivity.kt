/*
 * A home hub that sends each feature button to its screen and, on creation, asks for notification
 * permission and starts a repeating broadcast alarm. onCreate inflates the layout and sets up
 * shared preferences. It then registers a permission launcher and drives the request through a
 * LiveData flag that it observes itself. Most buttons open DashboardUIActivity with a "key" extra
 * naming the section, while quotes opens QuotesActivity.
 */
package com.melbetro.translatealllanguage.ui.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import backpress.BackPressHandler
import com.melbetro.translatealllanguage.databinding.ActivityRemoteDashBinding
import com.melbetro.translatealllanguage.services.AlaramBR
import com.melbetro.translatealllanguage.ui.quotes.QuotesActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import activityhelper.ActivityHelper
import app.home.HomeLanguageViewModel

class RemoteDashUIActivity : BaseActivity() {
    /**
     * onCreate sets this to true once. The observer acts only on true and then resets it to false,
     * so each setting leads to a single request.
     */
    private val permissionRequestState = MutableLiveData<Boolean>()
    /**
     * Registered in onCreate, before the activity starts, as activity-result registration
     * requires. onDestroy drops the reference.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    companion object {
        /**
         * The same request code and intent give back the same PendingIntent, so scheduling again
         * replaces the earlier alarm instead of adding a second one.
         */
        private const val ALARM_REQUEST_CODE = 0
    }

    private val viewModel by viewModel<HomeLanguageViewModel>()

    private lateinit var binding : ActivityRemoteDashBinding

    /**
     * Fires the AlaramBR receiver from now on and then at each interval. RTC_WAKEUP counts in
     * wall-clock time and wakes the device.
     */
    private fun scheduleAlarm() {
        val alarmIntent = Intent(this, AlaramBR::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            ALARM_REQUEST_CODE,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 2 × 60 × 60 × 1000 = 7,200,000 ms between alarms.
        val alarmInMillis = 2L * 60L * 60L * 1000L // 2 hours in milliseconds

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            alarmInMillis,
            pendingIntent
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRemoteDashBinding.inflate(layoutInflater)

        setContentView(binding.root)
        ActivityHelper.setup(this)
        if (AppPreferences.preferences == null) {
            // Existing preferences are kept, so this runs only on the first screen to reach it.
            AppPreferences.preferences =
                getSharedPreferences("$packageName" + "_preferences", MODE_PRIVATE)
        }
        val extras = intent?.extras
        val from = extras?.getString("from") ?: ""

// Initialize the permission launcher
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Only a grant schedules the alarm; a denial leaves nothing scheduled.
                scheduleAlarm()
            }
        }

        // Observe permission request state
        permissionRequestState.observe(this) { shouldRequestPermission ->
            if (shouldRequestPermission == true) {
                // From API 33 (TIRAMISU) the POST_NOTIFICATIONS runtime grant is needed first, and
                // below that the alarm is scheduled directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    scheduleAlarm()
                }
                // LiveData delivers its latest value again when the observer becomes active, such
                // as after a restart. Storing false stops that redelivery from asking a second
                // time.
                permissionRequestState.value = false
            }
        }
        // The hub asks once it shows; a grant schedules the word notification.
        permissionRequestState.value = true

        // Only this route also passes "from" = "remoteDash" along with its key.
        binding.imMenu.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "settings").putExtra("from","remoteDash")
            )
        }
        binding.btnTranslate.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "start")
            )
        }
        binding.btnVoice.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "voice")
            )
        }
        binding.btnPhoto.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "cam")
            )
        }
        binding.btnPdf.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "multi")
            )
        }
        binding.btnQuotes.setDebouncedClickListener {
            startActivity(
                Intent(this, QuotesActivity::class.java)
                    .putExtra("key", "fav")
            )
        }
        binding.btnDictionary.setDebouncedClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", "dic")
            )
        }
        // Because this callback is enabled, it replaces the default back action, so the activity
        // is not finished here. Each press constructs a new BackPressHandler for this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackPressHandler(this@RemoteDashUIActivity)
            }
        })



    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean up the launcher
        permissionLauncher = null
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra is read from the newly delivered intent. getIntent() is not replaced here, so
        // it still returns the launching intent.
        val settings = intent?.extras?.getString("settings")

        if (settings == "back" && intent != null) {
            // The extra is dropped only when its value is "back", and only from this delivered
            // intent.
            intent.removeExtra("settings")
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }





}
