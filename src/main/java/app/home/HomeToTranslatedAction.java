/*
 * Carries the navigation action from the home destination to the translated destination, holding
 * one optional "event" string argument. setEvent stores the value in the arguments map and returns
 * the same object so calls can chain. getArguments copies that value into the Bundle the
 * NavController reads, and getActionId supplies the action resource. equals and hashCode look only
 * at the event and at whether it was set, so two actions with the same event are interchangeable.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbetro.translatealllanguage.R;

import java.util.HashMap;

public final class HomeToTranslatedAction implements androidx.navigation.NavDirections {
   public final HashMap arguments;

   public HomeToTranslatedAction() {
      this.arguments = new HashMap();
   }

   @Override
   @NonNull
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // When setEvent was never called, the bundle still carries "event" as the string "false", so
      // the receiving side always finds the key; an explicit setEvent(null) puts null instead.
      if (this.arguments.containsKey("event")) {
         bundle.putString("event", (String)this.arguments.get("event"));
      } else {
         bundle.putString("event", "false");
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_navigation_home_to_translatedFragment;
   }

   @NonNull
   public HomeToTranslatedAction setEvent(@Nullable String event) {
      this.arguments.put("event", event);
      return this;
   }

   @Nullable
   public String getEvent() {
      return (String)this.arguments.get("event");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         HomeToTranslatedAction that = (HomeToTranslatedAction)other;
         // An action whose event was set to null differs from one where it was never set, even
         // though getEvent returns null for both.
         if (this.arguments.containsKey("event") != that.arguments.containsKey("event")) {
            return false;
         } else {
            return this.getEvent() != null ? this.getEvent().equals(that.getEvent()) : that.getEvent() == null;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Example: event "x" gives ("x".hashCode() + 31) * 31 + the action id; a null or unset event
      // contributes 0.
      return ((this.getEvent() != null ? this.getEvent().hashCode() : 0) + 31) * 31 + R.id.action_navigation_home_to_translatedFragment;
   }

   public String toString() {
      return "ActionNavigationHomeToTranslatedFragment(actionId=" + R.id.action_navigation_home_to_translatedFragment + "){event=" + this.getEvent() + "}";
   }
}
