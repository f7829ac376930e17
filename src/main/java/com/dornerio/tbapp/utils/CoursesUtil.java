/*
 * Provides a per-instance offer countdown plus static helpers that classify a live lecture by
 * comparing parsed time strings. startCountdown builds an OfferCountdownTimer bound to a TextView.
 * getLiveStatus turns a start time, the current time and a duration in nanoseconds into one status
 * string.
 */
package com.dornerio.tbapp.utils;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoursesUtil {
   public static final CoursesUtil.Companion companion = new CoursesUtil.Companion(null);
   /**
    * Set once by startCountdown and never cleared here.
    */
   public CountDownTimer timer;

   public final void startCountdown(TextView textView, Date endTime, Date curTime) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      Intrinsics.checkNotNullParameter(curTime, "curTime");
      long remainingMillis = endTime.getTime() - curTime.getTime();
      // Only the first call on an instance starts a timer, and later calls are ignored even if
      // they pass another TextView or other times.
      if (this.timer == null) {
         CountDownTimer newTimer = new OfferCountdownTimer(remainingMillis, textView);
         this.timer = newTimer;
         Intrinsics.checkNotNull(newTimer);
         newTimer.start();
      }

   }

   public static final class Companion {
      public final String getLiveStatus(Resources resources, String curTime, String startTime, long timeInNanoSec) {
         try {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(curTime, "curTime");
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            // Dividing by 1,000,000 gives milliseconds, so 5,400,000,000,000 ns becomes 5,400,000
            // ms, which is 90 minutes added to the start.
            long timeInNanos = timeInNanoSec / (long)1000000;
            long currentMillis = LibsCommon.parseDate(curTime).getTime();
            long lectureStartMillis = LibsCommon.parseDate(startTime).getTime();
            // Live requires a negative dateDifference of start against current, and the start plus
            // the duration must still be ahead of now.
            if (LibsCommon.dateDifference(LibsCommon.parseDate(startTime), LibsCommon.parseDate(curTime)) < (long)0 && lectureStartMillis + timeInNanos > currentMillis) {
               return "live_now";
            } else if (lectureStartMillis + timeInNanos < currentMillis) {
               return "live_class_expired";
            } else {
               // 3,600,000 ms is one hour. A start 30 minutes ahead gives 1,800,000, which is
               // below the limit, so the result is live_in_x_time. When the end falls exactly on
               // now, neither earlier branch holds, so this branch is also reached.
               return lectureStartMillis - currentMillis < (long)3600000 ? "live_in_x_time" : DateUtil.companion.formatRelativeDay(resources, startTime);
            }
         } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged and unwrapped.
            throw sneakyThrow(thrown);
         }
      }

      public final long getTimeDifference(String startTime, String curTime) {
         Intrinsics.checkNotNullParameter(startTime, "startTime");
         Intrinsics.checkNotNullParameter(curTime, "curTime");
         return LibsCommon.dateDifference(LibsCommon.parseDate(startTime), LibsCommon.parseDate(curTime));
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // Rethrows any throwable, checked ones included, without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
