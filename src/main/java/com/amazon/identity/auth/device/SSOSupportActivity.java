/*
 * Shows an intermediate message screen while single sign-on authorization runs elsewhere. In
 * onCreate it registers itself with AuthorizationManager as the result callback and sets up the
 * metrics helper. When onAuthResult fires, it hides the message and finishes. Lifecycle steps such
 * as create, resume, back press and finish are recorded as metric events.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.authorization.R;
import com.amazon.identity.auth.internal.MetricsHelper;

/**
 * Implements the callback so AuthorizationManager can close this screen once a result exists.
 */
public class SSOSupportActivity extends Activity implements AuthorizationManager.AuthResultCallBack
{
    public TextView contextMsgView;
    /**
     * Static, so it is shared by every instance of this activity. It is assigned in onCreate.
     */
    public static MetricsHelper metricsLogger;

    @Override
    public void finish()
    {
        // Logging happens before super.finish(), so finishes triggered through onAuthResult are
        // recorded too.
        MetricsHelper.metricsCollector.addMetricEvent("finishCalled",
                "LWA_LITE_SDK.SSO_SUPPORT_ACTIVITY_OPERATION");
        super.finish();
    }

    @Override
    public void onAuthResult()
    {
        // The callback may arrive off the main thread. Views can only be changed on the UI thread,
        // so the hide is posted there. finish() below does not wait for the posted runnable to
        // run.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ((TextView) findViewById(R.id.context_msg)).setVisibility(View.INVISIBLE);
            }
        });
        MetricsHelper.metricsCollector.addMetricEvent("onAuthResultTriggered",
                "LWA_LITE_SDK.SSO_SUPPORT_ACTIVITY_OPERATION");
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // A back press is recorded twice, once as an operation event and once as a business
        // drop-off metric, before the default handling runs.
        MetricsHelper.metricsCollector.addMetricEvent("backPressed - SSO cancelled",
                "LWA_LITE_SDK.SSO_SUPPORT_ACTIVITY_OPERATION");
        MetricsHelper.metricsCollector.addMetricEvent("LoginDroppedOff",
                "LWA_LITE_SDK.BUSINESS_METRICS");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Passing 0 for both animations shows the screen without a transition.
        overridePendingTransition(0, 0);
        contextMsgView = (TextView) findViewById(R.id.context_msg);
        // The callback is registered before the metrics setup, so it is in place early in
        // onCreate.
        AuthorizationManager.setAuthResultCallBack(this);
        // If getInstance throws any exception, a fresh helper is created for this activity with
        // "NA".
        try {
            metricsLogger = MetricsHelper.getInstance();
        } catch (Exception e) {
            metricsLogger = MetricsHelper.createInstance(this, "NA");
        }
        MetricsHelper.metricsCollector.addMetricEvent("SSOActivityCreated",
                "LWA_LITE_SDK.SSO_SUPPORT_ACTIVITY_OPERATION");
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls return the newest intent rather
        // than the launching one.
        setIntent(intent);
    }

    @Override
    public void onResume()
    {
        MetricsHelper.metricsCollector.addMetricEvent("OnResumeCalled",
                "LWA_LITE_SDK.SSO_SUPPORT_ACTIVITY_OPERATION");
        super.onResume();
    }

    @Override
    public void onStop()
    {
        // Makes the message visible again, undoing the hide from onAuthResult, and sets the
        // intermediate loading text. A return to this screen then shows that state.
        contextMsgView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.loading_text)).setText(R.string.intermediate_msg_txt);
        super.onStop();
    }
}
