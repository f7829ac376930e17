/*
 * Counts down one second at a time in a TextView, like OfferCountdownTimer. Under three days left,
 * it wraps the hh:mm:ss text between caller-given before and after strings. With three or more
 * days left it shows only the padded day count and leaves both strings unused. At the end it shows
 * the offer-ended string resource. The strings and the view are fixed at construction and read on
 * every tick.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class PrefixedCountdownTimer extends CountDownTimer {
    public final long totalMillis;
    public final String textBeforeTimer;
    public final String textAfterTimer;
    public final TextView textView;

    public PrefixedCountdownTimer(long totalMillis, String textBeforeTimer, String textAfterTimer, TextView textView) {
        super(totalMillis, 1000L);
        this.totalMillis = totalMillis;
        this.textBeforeTimer = textBeforeTimer;
        this.textAfterTimer = textAfterTimer;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Under three days left the wrapped hh:mm:ss shows, otherwise whole days
        if (millisUntilFinished < 259200000L) {
            // Only the time part is the format string; the before and after texts are added
            // around the formatted result as they are.
            String format = " %02d:%02d:%02d ";
            TextView view = this.textView;

            Object[] timeParts = new Object[]{TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
            // With "Ends in" before, "hrs" after and 3661000 ms left, this builds "Ends in
            // 01:01:01 hrs", and the next line adds a leading space. The format keeps its own
            // spaces, so empty before and after texts still leave a space on each side of the
            // time.
            format = this.textBeforeTimer + String.format(format, Arrays.copyOf(timeParts, timeParts.length)) + this.textAfterTimer;

            format = " " + format;
            view.setText(format);

        } else {
            TextView view = this.textView;
            Object[] days = new Object[]{TimeUnit.MILLISECONDS.toDays(millisUntilFinished)};
            // Only the day count is shown here, e.g. " 4 Days Left" for four days; textBeforeTimer
            // and textAfterTimer play no part.
            String format = String.format("%2d Days Left", Arrays.copyOf(days, days.length));
            format = "" + format;
            view.setText(format);

        }
    }

    @Override
    public void onFinish() {

        TextView view = this.textView;
        String offerEnded = view.getContext().getString(R.string.offer_ended);
        view.setText(offerEnded);

    }
}
