/*
 * Drops deprecated events from an event list, using rules read from app settings as a JSON string.
 * loadDeprecatedEvents must run first to fill the name set and the per-event parameter configs.
 * filterEvents then removes, in place, every event whose f field is in that set, but only while
 * enabled is true. Both methods check CrashGuard first and pass any Throwable they catch to it.
 */
package app.events

import com.facebook.appevents.d_2
import com.facebook.internal.e0_2
import com.facebook.internal.p_2
import guard.CrashGuard
import org.json.JSONArray
import org.json.JSONObject
import sdk.SdkContext

object DeprecatedEvents {
  class DeprecatedEventConfig(val eventName: String, var params: List<String>)

  private val deprecatedEventNames: HashSet<String> = HashSet()
  var enabled = false
  private val configs: ArrayList<DeprecatedEventConfig> = ArrayList()

  @JvmStatic
  fun filterEvents(events: ArrayList<d_2>) {
    if (CrashGuard.isBlocked(DeprecatedEvents::class.java)) {
      return
    }
    try {
      if (!enabled) {
        return
      }
      val iterator: MutableIterator<d_2> = events.iterator()
      while (iterator.hasNext()) {
        // Removal goes through the iterator, so the list can shrink during the walk without a
        // ConcurrentModificationException.
        if (deprecatedEventNames.contains(iterator.next().f)) {
          iterator.remove()
        }
      }
    } catch (e: Throwable) {
      CrashGuard.handle(DeprecatedEvents::class.java, e)
    }
  }

  @Synchronized
  fun loadDeprecatedEvents() {
    if (CrashGuard.isBlocked(this)) {
      return
    }
    try {
      val appId = SdkContext.getAppId()
      val appSettings = p_2.h(appId, false)
      if (appSettings == null) {
        return
      }
      val rulesFromResponse = appSettings.m
      if (rulesFromResponse == null || rulesFromResponse.isEmpty()) {
        return
      }
      val response: JSONObject = JSONObject(rulesFromResponse)
      // configs is rebuilt from scratch on every load that gets this far; an Exception during
      // parsing is swallowed silently.
      configs.clear()
      for (key in response.keys()) {
        val eventsJson: JSONObject = response.getJSONObject(key)
        if (eventsJson != null) {
          // A key flagged is_deprecated_event is banned outright; any other key gets a config,
          // whose params stay empty when deprecated_param is absent.
          if (eventsJson.optBoolean("is_deprecated_event")) {
            deprecatedEventNames.add(key)
          } else {
            val arr: JSONArray? = eventsJson.optJSONArray("deprecated_param")
            val params: MutableList<String> = ArrayList()
            val config = DeprecatedEventConfig(key, params)
            if (arr != null) {
              config.params = e0_2.g(arr)
            }
            configs.add(config)
          }
        }
      }
    } catch (e: Exception) {
    } catch (e: Throwable) {
      CrashGuard.handle(this, e)
    }
  }
}
