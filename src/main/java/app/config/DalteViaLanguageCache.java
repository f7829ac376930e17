/*
 * Keeps DalteViaLanguage values keyed by goal id in one static map shared by all callers. The map
 * is created lazily on the first add and discarded by clear.
 */
package app.config;

import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Central store for goal-to-language mappings.
 */
public final class DalteViaLanguageCache {
   public static final DalteViaLanguageCache INSTANCE = new DalteViaLanguageCache();
   public static HashMap<String, DalteViaLanguage> languageMap;

   /**
    * A second add for the same goalId replaces the earlier value. The map is recreated here if
    * clear dropped it.
    */
   public final void addLanguage(String goalId, DalteViaLanguage dalteViaLanguage) {
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(dalteViaLanguage, "dalteViaLanguage");
      if (languageMap == null) {
         languageMap = new HashMap<>();
      }

      HashMap<String, DalteViaLanguage> map = languageMap;
      if (map != null) {
         map.put(goalId, dalteViaLanguage);
      }

   }

   /**
    * Returns null before any add, after clear, or for an unknown goalId.
    */
   public final DalteViaLanguage getLanguage(String goalId) {
      Map map = (Map)languageMap;
      return map != null ? (DalteViaLanguage)map.get(goalId) : null;
   }

   public final void clear() {
      languageMap = null;
   }
}
