// Stand-in for com.webengage.sdk.android.x1_2, an obfuscated class of the WebEngage SDK (no registry serves
// the SDK); only its permission check a(permission, context), which the app's push utilities call:
// whether the app holds that permission.
package com.webengage.sdk.android;

import android.content.Context;
import android.content.pm.PackageManager;

public class x1_2 {
    public static boolean a(String permission, Context context) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
