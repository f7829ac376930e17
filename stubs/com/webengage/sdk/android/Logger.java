// Stand-in for com.webengage.sdk.android.Logger, the WebEngage SDK's debug logger (no registry serves the
// SDK): writes to the Android log.
package com.webengage.sdk.android;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
