/*
 * Binds a PopularCourse whose course list is null into PopularCourseViewHolder2 and checks that
 * the inner adapter then holds no items, the same as for an empty list.
 */
package app.select.viewholders

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dornerio.tbapp.models.course.allCourses.PopularCourse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A popular courses row whose response has no course list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopularCourseViewHolder2Test {

    @Test
    fun aRowWithoutClassesBindsAsAnEmptyList() {
        // The row is inflated without an activity, so the app theme is wrapped around the
        // application context to give its views the theme's attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme)
        val holder = PopularCourseViewHolder2.create(LayoutInflater.from(context), FrameLayout(context), "Select")

        // Null here is the whole course list, not an empty one.
        holder.bind(PopularCourse(null))

        assertEquals(0, holder.adapter.itemCount)
    }
}
