/*
 * Counts down to an offer's end once per second and writes the remaining time into a TextView. It
 * shows whole days when three or more days remain and hours, minutes and seconds otherwise. On
 * finish it shows the offer-ended string resource.
 */
package com.dornerio.tbapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class OfferCountdownTimer extends CountDownTimer {
   public final long remainingMillis;
   public final TextView textView;

   @Override
   public void onTick(long millisUntilFinished) {
      // 259200000 ms is three days; the format is chosen by the time now left.
      if (millisUntilFinished < (long)259200000) {
         TextView view = this.textView;
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String format = "%02d:%02d:%02d Left, Hurry up";
         // Hours are total hours and can reach 71, while minutes and seconds are remainders. For
         // example, 3,723,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3,723 - 3,720 = 3 seconds,
         // shown as 01:02:03.
         Object[] args = new Object[]{TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
         String text = String.format(format, Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         String prefix = " ";
         // This branch adds a leading space before the text; the day branch adds nothing.
         view.setText(prefix + text);
      } else {
         TextView view = this.textView;
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String format = "%2d Days Left, Hurry up";
         // toDays truncates, so 3.5 days shows 3, and %2d pads a single digit to width two.
         Object[] args = new Object[]{TimeUnit.MILLISECONDS.toDays(millisUntilFinished)};
         String text = String.format(format, Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         String prefix = "";
         view.setText(prefix + text);
      }

   }

   @Override
   public void onFinish() {
      this.textView.setText(this.textView.getContext().getString(R.string.offer_ended));
   }

   public OfferCountdownTimer(long remainingMillis, TextView textView) {
      // The tick interval is 1000 ms, which drives the seconds field.
      super(remainingMillis, 1000L);
      this.remainingMillis = remainingMillis;
      this.textView = textView;
   }
}
