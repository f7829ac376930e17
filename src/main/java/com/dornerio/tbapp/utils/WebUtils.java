/*
 * Checks whether a URL points at the app's portal site, over plain http or https.
 */
package com.dornerio.tbapp.utils;

import kotlin.text.StringsKt;

public final class WebUtils {
   public static final Companion Companion = new Companion();

   public static final class Companion {
      public Companion() {

      }

      public final boolean isAppWebsiteUrl(String url) {
         // Case-sensitive prefix match, so an upper-case scheme or host does not count as the app
         // site.
         return StringsKt.startsWith(url, "http://portal.example", false) || StringsKt.startsWith(url, "https://portal.example", false);
      }
   }
}
