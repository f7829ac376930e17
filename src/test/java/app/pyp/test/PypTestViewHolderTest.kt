package app.pyp.test

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.config.AppPreferences
import app.gson.GsonProvider
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test as Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paper's row in the year-wise list: a tap on a free paper starts its test. */
@RunWith(RobolectricTestRunner::class)
class PypTestViewHolderTest {

    @Test
    fun aFreePaperWithNoTargetsStartsItsTestOnTap() {
        AppPreferences.saveMobileVerified("true")
        val screen = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val list = FrameLayout(screen)
        screen.setContentView(list)
        val row = PypTestViewHolder.create(screen, LayoutInflater.from(screen), list, null)
        list.addView(row.itemView)
        // The server sends an empty target list for a paper that belongs to no test series.
        val paper = GsonProvider.INSTANCE.gson.fromJson(
            """{"_id":"pt-7","title":"SSC CGL 2022 Tier I","isFree":true,"isTestAvailable":true,"status":"unattempted","target":[]}""",
            Paper::class.java
        )
        row.bind(paper, 0, screen.lifecycle, from = "0")

        row.itemView.performClick()

        assertEquals("pt-7", shadowOf(screen).nextStartedActivity?.getStringExtra("test_id"))
    }
}
