/*
 * Starts the charge flow by building an APayRequestContext from the activity, its a.f value and
 * AmazonPayManager.customTabsIntent. It passes that context, with activity.a.d, to c on the a_2
 * instance obtained for this activity. If that throws APayError, a PaymentFailure metric is
 * recorded and the error is reported through O0 as BROWSING_EXPERIENCE with code
 * START_BROWSING_ERROR and the exception's message. The activity then finishes.
 */
package app.apay.callbacks;

import com.amazon.apay.hardened.activity.APayBrowserActivity;
import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.amazon.apay.hardened.manager.InstrumentationManager;

public class ChargeTask implements Runnable {
    public final APayBrowserActivity activity;

    public ChargeTask(APayBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String value = this.activity.a.f;
            com.amazon.apay.hardened.manager.a_2 manager = com.amazon.apay.hardened.manager.a_2.a(this.activity);
            manager.c(
                    APayRequestContext.create(this.activity, this.activity.a.f, AmazonPayManager.customTabsIntent),
                    this.activity.a.d
            );
        } catch (APayError e) {
            InstrumentationManager.a.addMetricEvent(
                    "PaymentFailure",
                    "KUBER_HARDENED_SDK.CHARGE_OPERATION"
            );
            APayBrowserActivity.O0(this.activity, APayError.ErrorType.BROWSING_EXPERIENCE, "START_BROWSING_ERROR", e.getMessage(), e);
            this.activity.finish();
        }
    }
}
