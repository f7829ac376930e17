/*
 * Shows the activity_router layout briefly and then finishes itself from a delayed main-thread
 * callback.
 */
package com.dornerio.tbapp.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.dornerio.tbapp.R;

/**
 * This Activity closes itself shortly after it is created.
 */
public class AutoCloseActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_router);

        // The no-argument Handler binds to the creating thread's looper, here the main thread, so
        // finish() runs there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoCloseActivity.this.finish();
            }
        }, 500);
    }
}
