package com.dornerio.tbapp.libs;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Brings an activity in line with the application's locale after it was changed.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * Gives the activity's resources the application's locale and reloads the activity's title
     * from its label, so the title is in that language too.
     */
    public static void applyLocale(Activity activity) {
        Locale locale = activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
