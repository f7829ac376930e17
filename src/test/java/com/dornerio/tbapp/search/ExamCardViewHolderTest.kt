/*
 * Inflates ExamCardViewHolder into a throwaway FrameLayout parent on a bare BaseActivity. It binds
 * a Target whose values include an empty string and checks that the examId view shows the exam's
 * title.
 */
package com.dornerio.tbapp.search

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.model.common.Createdby
import com.dornerio.tbapp.model.common.Properties
import com.dornerio.tbapp.model.common.Seo
import com.dornerio.tbapp.model.common.Stats
import com.dornerio.tbapp.model.common.Target
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExamCardViewHolderTest {

    @Test
    fun anExamWithoutALogoIsShownWithItsTitle() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val list = FrameLayout(activity)
        val card = ExamCardViewHolder.Companion.create(activity, LayoutInflater.from(activity), list)
        // Only the title "SSC CGL" and the empty string matter to this check; the other values
        // just fill the constructor.
        val exam = Target(
            "SSC CGL", "t-1", "", Createdby("2024-01-01"), false,
            Properties(emptyList(), emptyList(), null, "SSC CGL"), Seo(), Stats(120), false, 0
        )

        card.bind(exam)

        assertEquals("SSC CGL", card.binding.examId.text.toString())
    }
}
