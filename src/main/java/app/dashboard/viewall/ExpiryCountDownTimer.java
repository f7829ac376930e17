/*
 * Counts down to a subscription's expiry, rewriting a TextView each second. onTick formats the
 * remaining time; onFinish shows the expired text and reports the item's expiry data to the
 * listener.
 */
package app.dashboard.viewall;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.AboutToExpireUIModel;
import com.dornerio.tbapp.resource_module.R;

import analytics.AnalyticsEventSource;

import java.util.concurrent.TimeUnit;

public final class ExpiryCountDownTimer extends CountDownTimer {

    private final TextView view;
    private final AboutToExpireUIModel model;
    private final AnalyticsEventSource listener;

    public ExpiryCountDownTimer(TextView view, AboutToExpireUIModel model, AnalyticsEventSource listener, long m) {
        // Ticks every 1000 ms over m milliseconds.
        super(m, 1000);

        this.view = view;
        this.model = model;
        this.listener = listener;
    }


    @Override
    public void onFinish() {

        view.setText(view.getContext().getString(R.string.subscription_expired));
        GoalSubExpiryDataModel subData =model.getGoalSubExpiryDataModel();
        if (subData != null) {
            listener.onAboutToExpireClicked(subData);

        }
    }

    @Override
    public void onTick(long millis) {
        // Minutes and seconds are what is left after whole hours and minutes. For example,
        // 3,725,000 ms gives 1 h, 62 - 60 = 2 m and 3725 - 3720 = 5 s, shown as " 1h : 02m : 05s".
        String timeFormat = String.format("%01dh : %02dm : %02ds",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
        view.setText(" "+timeFormat);
    }
}
