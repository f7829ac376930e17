/*
 * Binds one chapter row twice, as a list does when it reuses a row, and checks that neither bind
 * makes the row call back to load a chapter's doubts or topics. The callback records the chapter
 * title passed to either chapter method, so an empty record after both binds means no bind reached
 * them.
 */
package doubt.adapters

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.dnd.ChapterOnly
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import doubt.globalFilters.CybeNixCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChapterOnlyViewHolderTest {

    @Test
    fun aRecycledRowLeavesThePreviousChapterAlone() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val row = ChapterOnlyViewHolder.create(LayoutInflater.from(activity), FrameLayout(activity))
        // Filled only by the two chapter methods below; the subject methods record nothing.
        val touched = ArrayList<String?>()
        val callback = object : CybeNixCallback {
            override fun loadChapterDoubts(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) { touched.add(chapterItem.title) }
            override fun loadChapterTopics(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) { touched.add(chapterItem.title) }
            override fun loadSubjectChapters(subjectItem: DoubtSubjectItem) {}
            override fun loadSubjectTopics(subjectItem: DoubtSubjectItem) {}
        }
        val physics = DoubtSubjectItem(ArrayList(), Id = "s-1", title = "Physics")

        // The second bind brings a different chapter of the same subject that is already selected,
        // yet its selection must not come back through the callback as a load of either chapter.
        row.bind(ChapterOnly(physics, DoubtChapterItem(3, "c-1", "Optics")), callback)
        row.bind(ChapterOnly(physics, DoubtChapterItem(5, "c-2", "Motion", isSelected = true)), callback)

        assertEquals(emptyList<String?>(), touched)
    }
}
