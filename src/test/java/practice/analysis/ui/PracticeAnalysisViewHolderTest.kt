/*
 * Binds a PracticeSummary that has attempt counts but no accuracy and checks that the accuracy
 * text view is left empty rather than showing text built from a missing value.
 */
package practice.analysis.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.galveVan.response.PracticeSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticeAnalysisViewHolderTest {

    @Test
    fun aSummaryWithoutAccuracyShowsNoNullPercent() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val holder = PracticeAnalysisViewHolder.Companion().create(
            LayoutInflater.from(activity), FrameLayout(activity), activity.supportFragmentManager)

        // Four attempts, three correct, one incorrect; no accuracy argument is passed.
        holder.bind(PracticeSummary(PracticeSummary.Summary(totalAttempts = 4, correctAttempts = 3, incorrectAttempts = 1)))

        assertEquals("", holder.binding.accuracyScoreTv.text.toString())
    }
}
