/*
 * Binds one subject row first to an expanded subject and then to a selected one, as a list does
 * when it reuses a row. It checks that no bind asks the callback for a subject's chapters or
 * topics, and that the chapter list ends hidden. The callback records each subject title passed to
 * its subject methods, so an empty record means neither bind triggered a load.
 */
package doubt.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.cybenix.SubjectChapterBoth
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import doubt.globalFilters.CybeNixCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubjectViewHolderTest {

    @Test
    fun aRecycledRowShowsTheNewSubjectAndLeavesTheOldOneAlone() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val row = SubjectViewHolder.create(LayoutInflater.from(activity), FrameLayout(activity))
        val touched = ArrayList<String?>()
        val callback = object : CybeNixCallback {
            override fun loadChapterDoubts(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) {}
            override fun loadChapterTopics(chapterItem: DoubtChapterItem, doubtSubjectItem: DoubtSubjectItem) {}
            override fun loadSubjectChapters(subjectItem: DoubtSubjectItem) { touched.add(subjectItem.title) }
            override fun loadSubjectTopics(subjectItem: DoubtSubjectItem) { touched.add(subjectItem.title) }
        }
        // Physics starts expanded and Chemistry selected but not expanded, so after the second
        // bind the chapter list must be GONE even though the first item asked for it open.
        val physics = DoubtSubjectItem(ArrayList(), Id = "s-1", title = "Physics", isExpanded = true)
        val chemistry = DoubtSubjectItem(ArrayList(), Id = "s-2", title = "Chemistry", isSelected = true)

        row.bind(SubjectChapterBoth(physics), callback)
        row.bind(SubjectChapterBoth(chemistry), callback)

        assertEquals(emptyList<String?>(), touched)
        assertEquals(View.GONE, row.binding.chapterRv.visibility)
    }
}
