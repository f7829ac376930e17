/*
 * Converts a duration in nanoseconds into whole minutes as text.
 */
package com.dornerio.tbapp.utils;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {

   public static final Companion Companion = new Companion();

   public static final class Companion {

      public Companion() {
      }

      /**
       * Truncates toward zero. For example, 90 seconds in nanoseconds gives "1".
       */
      public final String toMinutesString(long durationNanos) {
         return String.valueOf(TimeUnit.MINUTES.convert(durationNanos, TimeUnit.NANOSECONDS));
      }
   }
}
