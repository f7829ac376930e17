package app.dashboard

import android.view.View
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.course.CoursePass

/** Buy clicks on the pass cards of the dashboard. */
interface DashboardClickListener {
    fun onBuyCoursePassClicked(view: View, coursePass: CoursePass)

    fun onBuyTestPassClicked(view: View, testPass: MeldaVex)
}
