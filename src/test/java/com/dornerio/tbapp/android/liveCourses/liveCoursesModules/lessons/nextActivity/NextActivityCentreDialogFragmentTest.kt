/*
 * Drives NextActivityCentreDialogFragment inside a bare AppCompatActivity under Robolectric's main
 * looper, where time moves only when the test idles it. The dialog is shown, and the host is
 * paused and resumed partway through the countdown. Enough time then passes for the countdown to
 * finish, and the result is read from CourseVideoSharedViewModel scoped to the host activity.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.nextActivity

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.models.courseVideo.NextActivityDialogParams
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The "up next" dialog, left for a moment and returned to while it shows, still counts down and
 * hands the next activity, with its question count, to the lesson screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextActivityCentreDialogFragmentTest {

    @Test
    fun afterLeavingAndReturningTheDialogStillProceedsToTheNextActivity() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup so that it is already in place when onCreate runs and the
        // AppCompat views inflate.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        // Positional fields; "10" is the question count that is checked at the end as maxQ.
        val params = NextActivityDialogParams(
            "polity", "quiz-rights", "Quiz", "10", "Rights quiz", "Polity", "les-rights",
            false, false, "", "", false
        )
        NextActivityCentreDialogFragment.newInstance(params)
            .show(activity.supportFragmentManager, NextActivityCentreDialogFragment.TAG)
        // One second in, so the countdown is already under way when the pause arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        controller.pause().resume()
        // Twelve seconds is well past the end of the countdown, so a countdown that stopped at the
        // pause and never restarted would leave the value null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        // Uses the activity as the ViewModelProvider owner and reads the value only after the
        // idling above has run the countdown out.
        val next = ViewModelProvider(activity).get(CourseVideoSharedViewModel::class.java).nextActivityLive.value
        assertNotNull("the dialog never proceeded", next)
        assertEquals("10", next!!.maxQ)
    }
}
