package app.bridge

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.e_2
import androidx.appcompat.widget.l1_2
import androidx.fragment.app.e0_2
import animation.AnimatedDrawable
import androidx.camera.core.ImageCaptureException
import androidx.core.util.Preconditions
import com.abi.tech.ads.admob.AppOpenManager
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.common.util.PlatformVersion
import com.google.firebase.messaging.FirebaseMessaging
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag
import crash.SafeGuard
import device.RetryScheduler
import device.StateObserver
import dialogs.InputDialog
import indexing.AppIndexing
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import messaging.PreferenceQueue
import messaging.ProxyPreferences
import messaging.ProxySetup
import messaging.RetentionSavedListener
import org.json.JSONArray
import placeholder.PlaceholderHost
import placeholder.PlaceholderOwner
import processing.OutputNode
import sdk.ApiRequest
import sdk.SdkContext
import support.DeviceInfo
import tasks.SimpleExecutor
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions on [target], chosen by [code].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val code: Int
) : Runnable {

    /**
     * Picks one branch by code and casts target to the type that branch needs, so a target of
     * another type throws ClassCastException. Any code outside the listed branches, negative ones
     * included, falls to the final else branch. Branches that cast to a nullable type let a null
     * target reach the callee; the others throw on null.
     */
    override fun run() {
        when (code) {
            0 -> {
                val task = target as RetryScheduler.RetryTask
                // A cancelled task does nothing, so it can neither reopen nor release the owner.
                if (!task.cancelled) {
                    // The owner must be in state 7 before anything happens; any other state throws
                    // IllegalStateException from checkState.
                    Preconditions.checkState(task.`this$1`.`this$0`.state == 7, null)
                    // shouldReopen picks between the two outcomes: true calls reopen(true), false
                    // calls release(true).
                    if (task.`this$1`.shouldReopen()) {
                        task.`this$1`.`this$0`.reopen(true)
                    } else {
                        task.`this$1`.`this$0`.release(true)
                    }
                }
            }
            1 -> {
                // The set is walked in insertion order, and each subscription is handed back to
                // its own source to be unsubscribed.
                for (subscription in target as LinkedHashSet<Subscription>) {
                    subscription.source().unsubscribe(subscription)
                }
            }
            2 -> {
                // Every handle in the group is released in list order.
                for (handle in (target as HandleGroup).handles) {
                    handle.release()
                }
            }
            3 -> {
                val request = target as androidx.camera.core.f_2.k_2
                // The request gets an ImageCaptureException with error code 0, the message
                // "Request is canceled" and no cause.
                request.b(ImageCaptureException(0, "Request is canceled", null))
            }
            4 -> (target as androidx.camera.core.f_2.i_2).b()
            5 -> (target as androidx.camera.core.k_2).p()
            6 -> {
                val observer = target as StateObserver
                // Only state 4 triggers reinitialize. Every other state is left alone.
                if (observer.`this$0`.state == 4) {
                    observer.`this$0`.reinitialize()
                }
            }
            7 -> {
                val node = target as OutputNode
                // The flag is set before checkRelease so that the check sees this node as
                // released.
                node.released = true
                node.checkRelease()
            }
            8 -> {
                val transitioningViews = target as ArrayList<View>
                e0_2.c(4, transitioningViews)
            }
            9 -> {
                val context = target as Context
                // The pool has zero core threads, at most one worker, a zero keep-alive and an
                // unbounded queue. The task therefore runs on a single background thread that ends
                // once idle, and the executor is not kept after this call.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute(l1_2(context, 6))
            }
            10 -> {
                target as PlaceholderHost
                throw NullPointerException()
            }
            11 -> {
                target as PlaceholderOwner
                throw NullPointerException()
            }
            12 -> {
                val appOpenManager = target as AppOpenManager
                val appOpenAd = appOpenManager.c
                // The ad is shown only when one is loaded. Its full-screen callback is attached
                // first so it is in place before show runs.
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(AppOpenManager.c(appOpenManager))
                    appOpenManager.c.show(appOpenManager.g)
                }
            }
            13 -> {
                val drawable = target as AnimatedDrawable
                val semaphore = drawable.progressLock
                val layer = drawable.rootLayer
                // With no root layer there is nothing to update, and the semaphore is never
                // touched.
                if (layer != null) {
                    try {
                        // The progress update runs while holding the drawable's semaphore, and the
                        // finally block gives the permit back.
                        semaphore.acquire()
                        layer.setProgress(drawable.animator.currentValue())
                        // Invalidation is posted only when both the static main-thread flag and
                        // the instance's async-update flag are set.
                        if (AnimatedDrawable.invalidateOnMainThread && drawable.asyncUpdatesEnabled) {
                            // The main-thread handler and its runnable are created on first use,
                            // then reused for every later post.
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = Handler(Looper.getMainLooper())
                                drawable.invalidateRunnable = e_2(drawable, 16)
                            }
                            drawable.mainHandler.post(drawable.invalidateRunnable)
                        }
                    } catch (ex: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            14 -> (target as com.applovin.exoplayer2.ui.d_2).a()
            15 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage?)
            16 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b?)
            17 -> com.applovin.impl.sdk.j_2.k(target as com.applovin.impl.sdk.j_2?)
            18 -> MaxNativeAdView.c(target as MaxNativeAdView?)
            19 -> {
                val appId = target as String?
                if (!SafeGuard.isBlocked(AppIndexing::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context = SdkContext.applicationContext()
                        val identifiers = com.facebook.internal.a_2.a_3.a(context)
                        // extinfo is a JSON array in fixed order: device model, identifier or "",
                        // "0", emulator flag "1" or "0", then locale.
                        val extInfo = JSONArray()
                        extInfo.put(Build.MODEL ?: "")
                        if (identifiers?.a() != null) {
                            extInfo.put(identifiers.a())
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (DeviceInfo.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        // If reading the app configuration's locale throws, locale stays null and
                        // the JVM default locale is used instead.
                        try {
                            locale = SdkContext.applicationContext().resources.configuration.locale
                        } catch (ex: Exception) {
                        }
                        val deviceLocale = locale ?: Locale.getDefault()
                        // Language and country are joined by an underscore, for example "en_US".
                        extInfo.put(deviceLocale.language + "_" + deviceLocale.country)
                        bundle.putString("device_session_id", AppIndexing.deviceSessionId())
                        bundle.putString("extinfo", extInfo.toString())
                        // For an appId of "123", the path is "123/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val json = ApiRequest.newPostRequest(path, bundle, null).executeAndWait().json
                        val enabled = AppIndexing.enabled
                        // Indexing counts as enabled only when a JSON response came back and its
                        // "is_app_indexing_enabled" is true. A missing field defaults to false.
                        enabled.set(json != null && json.optBoolean("is_app_indexing_enabled", false))
                        // When disabled, pendingTarget is cleared. When enabled, the tracker is
                        // started if one exists.
                        if (!enabled.get()) {
                            AppIndexing.pendingTarget = null
                        } else {
                            AppIndexing.tracker?.start()
                        }
                        AppIndexing.checkingSession = false
                    } catch (t: Throwable) {
                        SafeGuard.report(AppIndexing::class.java, t)
                    }
                }
            }
            20 -> com.facebook.internal.k_2.f(target as com.facebook.internal.k_2?)
            22 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val context = firebaseMessaging.c
                // ProxySetup.initialize runs on the messaging context before any proxy retention
                // decision is made.
                ProxySetup.initialize(context)
                val proxyEnabled = firebaseMessaging.d()
                if (PlatformVersion.isAtLeastQ()) {
                    val preferences = ProxyPreferences.get(context)
                    // The retention setting is sent only on Android Q and above, and only when
                    // "proxy_retention" is missing or differs from the current value. For example,
                    // stored false with current true sends it, while stored true with current true
                    // does not.
                    if (!(preferences.contains("proxy_retention")
                                && preferences.getBoolean("proxy_retention", false) == proxyEnabled)) {
                        // The success listener runs on SimpleExecutor(2) and receives the context
                        // and the value that was sent.
                        firebaseMessaging.d.c.setRetainProxiedNotifications(proxyEnabled)
                            .addOnSuccessListener(SimpleExecutor(2), RetentionSavedListener(context, proxyEnabled))
                    }
                }
                // When the check returns true, the proxied notification data is fetched and a
                // CallbackAdapter with code 8 is attached as its success listener.
                if (firebaseMessaging.d()) {
                    val proxiedNotificationData = firebaseMessaging.d.c.getProxiedNotificationData()
                    val listener = CallbackAdapter(firebaseMessaging, 8)
                    proxiedNotificationData.addOnSuccessListener(firebaseMessaging.g, listener)
                }
            }
            23 -> {
                val queue = target as PreferenceQueue
                // Locking on items keeps the list from changing while it is being serialized.
                synchronized(queue.items) {
                    val editor = queue.preferences.edit()
                    val key = queue.key
                    val builder = StringBuilder()
                    // Each item is followed by the separator, the last one included. Items "a" and
                    // "b" with separator "," give "a,b,".
                    for (item in queue.items) {
                        builder.append(item)
                        builder.append(queue.separator)
                    }
                    // commit writes the joined string under key synchronously on the calling
                    // thread.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            24 -> {
                val dashboardFrag = target as DashboardFrag
                val binding = dashboardFrag.binding
                // The binding is null-asserted, so running this after the fragment's binding is
                // cleared throws NullPointerException. Otherwise the scroll view jumps to its
                // bottom.
                binding!!.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            25 -> {
                val dialog = target as InputDialog
                // The input method manager comes from the dialog's host context. SHOW_IMPLICIT
                // asks for the soft keyboard on the input field without forcing it.
                val manager = dialog.hostContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(dialog.binding().inputField, InputMethodManager.SHOW_IMPLICIT)
            }
            // Redraws the indicator dots from the indicator's current state.
            26 -> (target as BaseDotsIndicator).refreshDots()
            27 -> com.vungle.ads.s_2.a.e(target as com.vungle.ads.s_2?)
            else -> com.vungle.ads.k0_2.b.d(target as com.vungle.ads.k0_2?)
        }
    }
}
