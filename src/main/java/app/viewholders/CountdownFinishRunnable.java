/*
 * Runs when a card's countdown ends: it sets the timer's button back to the start-now text,
 * attaches the stored click listener and enables the button.
 */
package app.viewholders;

import com.dornerio.tbapp.resource_module.R;

public class CountdownFinishRunnable implements Runnable {

    public final CardCountdownTimer timer;

    public CountdownFinishRunnable(CardCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.textView.setText(timer.holder.itemView.getContext().getString(R.string.start_now));
        timer.textView.setOnClickListener(timer.listener);
        timer.textView.setEnabled(true);
    }
}
