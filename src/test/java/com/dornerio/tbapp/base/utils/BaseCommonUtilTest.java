package com.dornerio.tbapp.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppPreferences;

/** The pass types reported for a student: an active WelriRa goal sub counts as "elite". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCommonUtilTest {

    @Test
    public void activeWelriRaSubIsEliteOtherActiveSubsAreGoalSubsAndNoneIsFree() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app);

        assertEquals("Free", BaseCommonUtil.Companion.getActivePassTypes());

        saveGoalSubs(app, "[{\"goalId\":\"g1\",\"expiry\":\"2999-01-01T00:00:00Z\",\"consumedFrom\":[\"welriRa\"]}]");
        assertEquals("elite,goalSubs", BaseCommonUtil.Companion.getActivePassTypes());

        // an expired WelriRa sub is not elite; another active sub still counts as a goal sub
        saveGoalSubs(app, "[{\"goalId\":\"g1\",\"expiry\":\"2001-01-01T00:00:00Z\",\"consumedFrom\":[\"welriRa\"]},"
                + "{\"goalId\":\"g2\",\"expiry\":\"2999-01-01T00:00:00Z\",\"consumedFrom\":[\"goalSub\"]}]");
        assertEquals("goalSubs", BaseCommonUtil.Companion.getActivePassTypes());
    }

    private static void saveGoalSubs(Application app, String json) {
        app.getSharedPreferences("TestbookPrefs", Context.MODE_PRIVATE).edit().putString("goal_subs", json).commit();
    }
}
