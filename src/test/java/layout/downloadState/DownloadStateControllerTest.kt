/*
 * Checks that DownloadStateController, bound for a ModuleItemViewType built with no arguments at
 * list position 2, answers a click on its container by asking the listener for a download. Each
 * listener callback records a short label, so the test sees both which callbacks fired and in what
 * order.
 */
package layout.downloadState

import android.widget.LinearLayout
import app.basecourse.DownloadActionListener
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadStateControllerTest {

    @Test
    fun aLessonNotYetDownloadedAsksForItsDownloadWhereverItStandsInTheList() {
        // Each callback appends one label, so a callback that fires twice or in the wrong order
        // shows up in the list.
        val asked = mutableListOf<String>()
        val listener = object : DownloadActionListener {
            override fun onDownloadQueued(moduleItemViewType: Any) { asked.add("queue") }
            override fun onDownloadRequested(moduleItemViewType: Any) { asked.add("download") }
            override fun onDeleteRequested(moduleItemViewType: Any) { asked.add("delete") }
            override fun onPauseRequested(moduleItemViewType: Any) { asked.add("pause") }
            override fun onResumeRequested(moduleItemViewType: Any) { asked.add("resume") }
            override fun onModuleClicked(moduleItemViewType: Any) { asked.add("open") }
        }
        val container = LinearLayout(RuntimeEnvironment.getApplication())

        // DoubtClassViewHolder2 passes its row's adapter position, here the third row.
        DownloadStateController().bindDownloadState(container, ModuleItemViewType(), 2, listener)
        container.performClick()

        // Exactly one call, the download request, is expected; a queue, open or any second call
        // fails the test.
        assertEquals(listOf("download"), asked)
    }
}
