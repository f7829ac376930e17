package analytics;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;

/**
 * Told when the student acts on a subscription card that is about to expire or has expired, so
 * the screen can report it and open the renewal.
 */
public interface AnalyticsEventSource {
    void onAboutToExpireClicked(GoalSubExpiryDataModel goalSubExpiryDataModel);

    void onSubscriptionExpiredClicked(GoalSubExpiryDataModel goalSubExpiryDataModel);
}
