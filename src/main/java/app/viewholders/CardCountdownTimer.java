/*
 * Counts down to a live test's start on one card. Each tick posts a CountdownTickRunnable that
 * rewrites the button text through the holder. Finishing posts a CountdownFinishRunnable that
 * restores the start button and wires it to the stored listener.
 */
package app.viewholders;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CardCountdownTimer extends CountDownTimer {

    public final View.OnClickListener listener;
    public final TextView textView;
    public final TestCardViewHolder holder;

    public CardCountdownTimer(TestCardViewHolder holder, long millisInFuture, long countDownInterval, TextView startBtn, View.OnClickListener testClickListener) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.textView = startBtn;
        this.listener = testClickListener;
    }

    @Override
    public void onFinish() {
        // Posting to the view's message queue runs the button update on the thread that owns the
        // view.
        textView.post(new CountdownFinishRunnable(this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.post(new CountdownTickRunnable(this, millisUntilFinished));
    }
}
