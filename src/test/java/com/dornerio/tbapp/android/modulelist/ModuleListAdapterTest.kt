/*
 * Exercises ModuleListAdapter's create-and-bind path for a single section row. A
 * SectionItemViewType is submitted, a holder is created for the view type the adapter reports at
 * position 0, and binding that holder must fill in the section title. The listener callbacks are
 * empty because only creation and binding run.
 */
package com.dornerio.tbapp.android.modulelist

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import app.basecourse.LessonSubModuleClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.course.listener.CourseHomeListener

/** Rows of the course module list get a holder for their view type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ModuleListAdapterTest {

    @Test
    fun aSectionRowIsCreatedAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val listener = object : CourseHomeListener {
            override fun onScheduleCtaClicked() {}
            override fun onViewMoreItemViewTypeClicked() {}
            override fun onModuleClicked(moduleBundle: SelvoLiaModuleBundle) {}
        }
        // The null and false arguments are passed as they stand, and the sub-module click lambda
        // does nothing.
        val adapter = ModuleListAdapter(app, listener, null, LessonSubModuleClickListener { }, false)
        val section = SectionItemViewType().apply { title = "Algebra"; attemptedItems = 3; totalItems = 10 }
        adapter.submitList(listOf<Any>(section))

        // A detached FrameLayout is enough of a parent for inflation, without attaching the row to
        // a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // For this view type the adapter returns a SelvoLiaScheduleActiveViewHolder, and this line
        // checks that it does.
        assertTrue(holder is SelvoLiaScheduleActiveViewHolder)
        // attemptedItems 3 and totalItems 10 are set above, but only the bound title is checked.
        assertEquals("Algebra", holder.itemView.findViewById<TextView>(com.dornerio.tbapp.R.id.section_title_tv)!!.text.toString())
    }
}
