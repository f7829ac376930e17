/*
 * Decides whether content is past its availability by comparing two dates.
 */
package com.dornerio.tbapp.utils;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveClassUtil {
   public static final LiveClassUtil.Companion companion = new LiveClassUtil.Companion(null);

   public static final class Companion {
      public final boolean isExpired(Date currDate, Date availTillDate) {
         Intrinsics.checkNotNullParameter(currDate, "currDate");
         Intrinsics.checkNotNullParameter(availTillDate, "availTillDate");
         // Date.after is strict, so when both dates are the same instant the content is not yet
         // expired.
         return currDate.after(availTillDate);
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
