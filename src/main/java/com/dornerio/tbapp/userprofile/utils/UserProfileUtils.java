/*
 * Formats a Date as an ISO-8601-style timestamp in US locale, writing the zone offset with a
 * colon.
 */
package com.dornerio.tbapp.userprofile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.Regex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileUtils {
   public static final UserProfileUtils.Companion companion = new UserProfileUtils.Companion(null);

   public static final class Companion {
      public final String formatDate(Date time) {
         // A new SimpleDateFormat is built on each call, and the Z pattern letter writes the
         // offset as a sign plus four digits. The regex below is anchored at the end, so it only
         // rewrites those four offset digits, for example turning -0800 into -08:00, and never the
         // time fields.
         String formatted = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)).format(time);
         Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(Constan\u2026            .format(time)");
         // Turns the "+HHmm" zone offset into "+HH:mm"
         return (new Regex("(\\d\\d)(\\d\\d)$")).replace(formatted, "$1:$2");
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
