/*
 * Checks that starting the countdown a second time on the same view model fires the warning again.
 */
package com.dornerio.tbapp.test

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountDownTimerViewModelRestartTest {

    @Test
    fun theNextSectionsCountdownWarnsAgain() {
        val model = CountDownTimerViewModel()
        var warnings = 0
        // observeForever needs no lifecycle owner, and every emission, from either countdown, is
        // counted.
        model.warningEvent.observeForever { warnings++ }
        model.startCountDown(20, 20, TimeUnit.SECONDS, 10)
        // Idling 15 seconds is enough for one warning, as the assertion below shows, and a second
        // start must reset whatever kept it from repeating.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(1, warnings)

        model.startCountDown(20, 20, TimeUnit.SECONDS, 10)
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(2, warnings)
    }
}
