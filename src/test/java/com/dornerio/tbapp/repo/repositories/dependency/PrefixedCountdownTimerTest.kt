/*
 * Calls PrefixedCountdownTimer.onTick directly and checks the text it puts on a TextView.
 */
package com.dornerio.tbapp.repo.repositories.dependency

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The texts around the countdown are shown as they are, a percent sign too. */
@RunWith(RobolectricTestRunner::class)
class PrefixedCountdownTimerTest {

    @Test
    fun aPercentSignInTheTextAroundTheTimerIsShownOnATick() {
        val view = TextView(RuntimeEnvironment.getApplication())
        val timer = PrefixedCountdownTimer(2 * 3_600_000L, "Flat 50% off ends in", "hurry", view)

        // 3,723,000 ms is 1 h 2 min 3 s, shown as "01:02:03" between the prefix and the suffix,
        // with a space before the prefix.
        timer.onTick(3_723_000L)

        assertEquals(" Flat 50% off ends in 01:02:03 hurry", view.text.toString())
    }
}
