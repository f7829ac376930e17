/*
 * Shows the rating popup on a bare AppCompatActivity with the app theme applied, taps the first
 * star and then the fourth while the looper clock runs, and checks that the sheet the dialog opens
 * carries the rating of the star tapped last.
 */
package com.dornerio.tbapp.feedback.brisaZo

import androidx.appcompat.app.AppCompatActivity
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The rating popup, where the student changes their mind before it closes. */
@RunWith(RobolectricTestRunner::class)
class BrisaZoRatingDialogTest {

    @Test
    fun theStarTappedLastIsTheRatingTheFeedbackSheetOpensWith() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so the dialog's views inflate with
        // the app's theme attributes.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val extras = BrisaZoExtras("doc-1", "lessons", "Lesson", "notes", "Algebra basics", "How was this lesson?", "Lesson", true)
        val dialog = BrisaZoRatingDialog(activity, activity.supportFragmentManager, extras)
        dialog.show()

        dialog.binding.starOne.performClick()
        // The clock moves 500 ms between the taps and then a full second after the second tap, so
        // work the dialog delays after a tap comes due before the sheet is looked up.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        dialog.binding.starFour.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val sheet = activity.supportFragmentManager.findFragmentByTag("BrisaZoBottomSheetDialogFragment")!!
        // 4 is the fourth star, the one tapped last.
        assertEquals(4, sheet.requireArguments().getInt("rating"))
    }
}
