/*
 * Binds one subject-list holder to eight subjects and then to three, as a recycled holder is. The
 * "view all" layout must end up GONE, so the second, shorter bind has to reset whatever visibility
 * the first left behind.
 */
package saved.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList
import com.dornerio.tbapp.models.norraRio.Subject
import listeners.ChapterSelectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubjectListViewHolderTest {

    /**
     * Builds count subjects with ids subject-1 to subject-count and names to match; all share the
     * same first argument, 2.
     */
    private fun subjects(count: Int) = NorraRioSubjectList().apply {
        subjectList = (1..count).map { Subject(2, "subject-$it", "Subject $it") }.toMutableList()
    }

    @Test
    fun aRecycledHolderWithFewSubjectsHidesViewAll() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val holder = SubjectListViewHolder.create(LayoutInflater.from(activity), FrameLayout(activity))
        // A listener that ignores taps; only visibility is checked.
        val listener = object : ChapterSelectListener {
            override fun onChapterSelected(chapterId: String) {}
        }

        holder.bind(subjects(8), listener)
        holder.bind(subjects(3), listener)

        assertEquals(View.GONE, holder.binding.viewAllLayout.visibility)
    }
}
