/*
 * Runs on each countdown tick and replaces the button text with the remaining time formatted by
 * the holder; for example, 90000 ms shows as 1 min to go.
 */
package app.viewholders;

public class CountdownTickRunnable implements Runnable {

    public final CardCountdownTimer timer;
    public final long millis;

    public CountdownTickRunnable(CardCountdownTimer timer, long millis) {
        this.timer = timer;
        this.millis = millis;
    }

    @Override
    public void run() {
        timer.textView.setText(TestCardViewHolder.formatCountdownText(timer.holder, millis));
    }
}
