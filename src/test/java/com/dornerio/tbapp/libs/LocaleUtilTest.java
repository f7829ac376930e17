package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilTest {

    @Test
    public void activityTakesTheLocaleSetOnTheApplication() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Resources appResources = activity.getApplicationContext().getResources();
        Configuration configuration = appResources.getConfiguration();
        configuration.setLocale(new Locale("hi"));
        appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());

        //LocaleUtil.applyLocale(activity);

        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
