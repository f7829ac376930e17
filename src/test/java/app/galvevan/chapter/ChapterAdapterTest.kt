/*
 * Checks that ChapterAdapter can create and bind a study note card row. The test calls
 * onCreateViewHolder and onBindViewHolder directly, with a detached RecyclerView as parent, so the
 * bind runs without any layout pass. It passes if neither call throws and the holder is a
 * StudyNoteCardViewHolder.
 */
package app.galvevan.chapter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import garsarel.StudyNoteCardViewHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chapter list as LessonListFragment builds it, with no super details bundle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterAdapterTest {

    @Test
    fun aStudyNoteCardBindsWithoutASuperDetailsBundle() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val adapter = ChapterAdapter(activity, activity.supportFragmentManager, activity)
        adapter.submitList(mutableListOf<Any>(StudyNoteCard(id = "n1", lessonName = "Ratios")))

        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The view type is taken from the adapter for position 0, so the holder class follows the
        // adapter's own mapping for a StudyNoteCard.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        assertTrue(holder is StudyNoteCardViewHolder)
    }
}
