/*
 * Persists a map of string keys to booleans as Gson JSON in the private "remind_prefs"
 * SharedPreferences file. Reading parses the stored JSON with RemindMapTypeToken, so the result is
 * a HashMap of String to Boolean. Writing serializes the whole map and commits it. The invite map
 * key is only ever removed in this class.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import app.gson.GsonProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemindPrefs {
   public final Context context;
   public SharedPreferences preferences;
   public String remindMapKey;
   public String inviteMapKey;
   public static final RemindPrefs.Companion Companion = new RemindPrefs.Companion((DefaultConstructorMarker)null);
   public static final String PREFS_NAME = "remind_prefs";

   public RemindPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
      // Keys are assigned per instance in the constructor, and the fields stay public and mutable.
      this.remindMapKey = "remind_hash_map";
      this.inviteMapKey = "invite_hash_map";
   }

   /**
    * An unset key falls back to "{}", which parses to an empty map.
    */
   public final HashMap<String, Boolean> getRemindMap() {
      String remindJson = this.preferences.getString(this.remindMapKey, "{}");
      return (HashMap)GsonProvider.INSTANCE.getGson().fromJson(remindJson, (new RemindMapTypeToken()).getType());
   }

   /**
    * A null map is ignored, and a non-null map replaces the whole stored value.
    */
   public final void setRemindMap(HashMap<String, Boolean> map) {
      if (map != null) {
         String remindJson = GsonProvider.INSTANCE.getGson().toJson(map);
         this.preferences.edit().putString(this.remindMapKey, remindJson).commit();
      }

   }

   public final void clearRemindMap() {
      this.preferences.edit().remove(this.remindMapKey).commit();
   }

   public final void clearInviteMap() {
      this.preferences.edit().remove(this.inviteMapKey).commit();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
