/*
 * Shows a cancel message in the activity's loading text, then after one second reports the
 * cancellation through APayBrowserActivity.O0 and finishes the activity. Both steps branch on
 * activity.P0(). When it returns true, the wording says authorization, a business metric is
 * recorded and the error type is AUTH_ERROR. Otherwise the wording says transaction and the type
 * is PAYMENT_ERROR. The outer run() touches views and creates a Handler bound to the current
 * thread's Looper, so it must run on the UI thread.
 */
package app.apay.callbacks;

import android.os.Handler;
import android.widget.TextView;

import com.amazon.apay.hardened.R;
import com.amazon.apay.hardened.activity.APayBrowserActivity;
import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.manager.InstrumentationManager;

import java.util.Objects;

public class CancelTask implements Runnable {
    public final APayBrowserActivity activity;
    public final String errorCode;

    public CancelTask(APayBrowserActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        int state = APayBrowserActivity.c;
        if (activity.P0()) {
            ((TextView) this.activity.findViewById(R.id.loading_text))
                    .setText("Canceling your Amazon Pay authorization");
        } else {
            ((TextView) this.activity.findViewById(R.id.loading_text))
                    .setText("Canceling your Amazon Pay transaction");
        }

        // The one-second delay (1000L) keeps the cancel message on screen before the result is
        // reported and the activity closes.
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                int delayedState = APayBrowserActivity.c;
                                if (activity.P0()) {
                                    // Objects.equals accepts a null errorCode. Only the exact code
                                    // "LowMemory" yields LoginDroppedOff, while null or any other
                                    // code yields LoginCanceled.
                                    String metricName = Objects.equals(errorCode, "LowMemory")
                                            ? "LoginDroppedOff"
                                            : "LoginCanceled";
                                    InstrumentationManager.a
                                            .addMetricEvent(
                                                    metricName,
                                                    "KUBER_HARDENED_SDK.BUSINESS_METRICS"
                                            );
                                    APayBrowserActivity.O0(
                                            activity,
                                            APayError.ErrorType.AUTH_ERROR,
                                            errorCode,
                                            "Operation cancelled",
                                            null
                                    );
                                } else {
                                    APayBrowserActivity.O0(
                                            activity,
                                            APayError.ErrorType.PAYMENT_ERROR,
                                            errorCode,
                                            "Operation cancelled",
                                            null
                                    );
                                }

                                // Finishing comes after O0 in both branches, so the error is
                                // passed on before the activity is torn down.
                                activity.finish();
                            }
                        },
                        1000L
                );
    }
}
