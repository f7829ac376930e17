/*
 * Checks that a section row in the CytaNo analysis list is turned into a
 * SelvoLiaScheduleActiveViewHolder and that binding it writes the section title into
 * section_title_tv. The adapter is driven by hand with the same create-then-bind calls a
 * RecyclerView makes.
 */
package app.course.practice

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import app.courses.repo.CytaNoAnalysisRepo
import app.errors.NetworkClient
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rows of the practice analysis list get a holder for their view type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CytaNoAnalysisAdapterTest {

    @Test
    fun aScheduleSectionRowIsCreatedAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // NetworkClient is initialised with the application before the repos and view model are
        // built from its resources.
        NetworkClient.init(app)
        val viewModel = CytaNoAnalysisViewModel(CytaNoAnalysisRepo(app.resources), CourseRepo(app.resources))
        // The adapter gets null as its third argument, empty responses and a listener with an
        // empty body, so what it shows comes from the submitted row alone.
        val adapter = CytaNoAnalysisAdapter(app, viewModel, null, CytaNoResponses(), TestAnalysisHelper.IntListener { })
        val section = SectionItemViewType().apply { title = "Algebra"; attemptedItems = 3; totalItems = 10 }
        // The list holds only this section, so position 0 is the section row.
        adapter.submitList(listOf<Any>(section))

        // The holder is created for the view type the adapter reports at position 0 and then bound
        // at that same position.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        assertTrue(holder is SelvoLiaScheduleActiveViewHolder)
        assertEquals("Algebra", holder.itemView.findViewById<TextView>(com.dornerio.tbapp.R.id.section_title_tv)!!.text.toString())
    }
}
