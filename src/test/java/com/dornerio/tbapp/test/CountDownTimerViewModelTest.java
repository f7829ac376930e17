/*
 * Moves the main looper's clock through a 90-second countdown and checks the time text, remaining
 * seconds, the single warning and the finish event at each stage.
 */
package com.dornerio.tbapp.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerViewModelTest {

    @Test
    public void countDownShowsTimeWarnsOnceAndFinishes() {
        CountDownTimerViewModel model = new CountDownTimerViewModel();
        model.startCountDown(90, 90, TimeUnit.SECONDS, 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second, 90 − 1 = 89 seconds show as 00:01:29.
        assertEquals("00:01:29", model.getTimeText().getValue());
        assertNull(model.getWarningEvent().getValue());

        ShadowLooper.idleMainLooper(80, TimeUnit.SECONDS);
        // At 81 seconds elapsed 9 remain; the warning has fired, but the finish event is still
        // null.
        assertEquals(Long.valueOf(9), model.getRemainingSeconds().getValue());
        assertTrue(model.getWarningEvent().getValue());
        assertTrue(model.getWarningShown());
        assertNull(model.getFinishedEvent().getValue());

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The last 10 seconds bring the total to 91, past the 90-second end.
        assertTrue(model.getFinishedEvent().getValue());
    }
}
