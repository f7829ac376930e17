/*
 * Shows a one-second countdown for an offer in a TextView. Each tick rewrites the text as hours,
 * minutes and seconds left, or as whole days left. When the time runs out, the text becomes the
 * offer-ended string resource. The view and total duration are fixed at construction, and the base
 * CountDownTimer drives both callbacks once started.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {
    public final long totalMillis;
    public final TextView textView;

    @Override
    public void onTick(long millisUntilFinished) {
        // Under three days left hh:mm:ss shows, otherwise whole days
        if (millisUntilFinished < 259200000L) {
            TextView view = textView;

            // Hours are not capped at 24. The minute and second parts subtract the larger unit
            // already counted, so 90061000 ms gives 25, 1 and 1 and the text " 25:01:01 Left".
            Object[] updateText = new Object[]{TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};

            String updateText2 = String.format("%02d:%02d:%02d Left", Arrays.copyOf(updateText, updateText.length));
            updateText2 = " " + updateText2;

            view.setText(updateText2);

        } else {
            TextView view = textView;

            Object[] countString = new Object[]{TimeUnit.MILLISECONDS.toDays(millisUntilFinished)};
            // The width-2 field pads single digits with a space, so five days left reads " 5 Days
            // Left", while exactly three days falls here as " 3 Days Left".
            String countString2 = String.format("%2d Days Left", Arrays.copyOf(countString, countString.length));
            countString2 = "" + countString2;

            view.setText(countString2);

        }
    }


    @Override
    public void onFinish() {

        TextView view = textView;
        String offerEnded = view.getContext().getString(R.string.offer_ended);
        view.setText(offerEnded);

    }


    public OfferCountdownTimer(long totalMillis, TextView textView) {
        super(totalMillis, 1000L);
        this.totalMillis = totalMillis;
        this.textView = textView;
    }
}
