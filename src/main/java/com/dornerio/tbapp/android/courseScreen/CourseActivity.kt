package com.dornerio.tbapp.android.courseScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.curriculum.RenroTroFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.course.CourseResponse
import com.google.gson.Gson

/**
 * The screen of one course: the course is fetched and its curriculum (RenroTroFragment) shown;
 * the course name is the screen's title.
 */
class CourseActivity : BaseActivity() {

    var courseId: String? = null
        private set
    var isEnrollmentClosed = false
        private set
    var selectedTab = 0
        private set
    var from: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = intent.getStringExtra(COURSE_ID)
        isEnrollmentClosed = intent.getBooleanExtra(ENROLLMENT_CLOSED, false)
        selectedTab = intent.getIntExtra(TAB, 0)
        from = intent.getStringExtra(FROM)
        intent.getStringExtra(COURSE_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
        setContentView(R.layout.activity_course)
        val viewModel = ViewModelProvider(this, CourseDemoViewModelFactory(resources, courseId.orEmpty()))
            .get(CourseViewModel::class.java)
        viewModel.course.observe(this) { showCurriculum(it) }
        viewModel.fetchCourse(courseId.orEmpty())
    }

    /** The course's curriculum, given to RenroTroFragment as the course in JSON, once. */
    private fun showCurriculum(course: CourseResponse) {
        if (supportFragmentManager.findFragmentById(R.id.course_container) != null) return
        val arguments = Bundle()
        arguments.putString(RenroTroFragment.getDataKey(), Gson().toJson(course))
        arguments.putBoolean(RenroTroFragment.getIsEnrollmentOverKey(), isEnrollmentClosed)
        from?.takeIf { it.isNotEmpty() }?.let { arguments.putString(RenroTroFragment.getSourceKey(), it) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.course_container, RenroTroFragment.newInstance(arguments))
            .commit()
    }

    companion object {
        const val COURSE_NAME = "course_name"
        const val COURSE_ID = "course_id"
        const val ENROLLMENT_CLOSED = "enrollment_closed"
        const val TAB = "tab"
        const val FROM = "from"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            courseName: String?,
            courseId: String?,
            isEnrollmentClosed: Boolean = false,
            tab: Int = 0,
            from: String = ""
        ) {
            val intent = Intent(context, CourseActivity::class.java)
            intent.putExtra(COURSE_NAME, courseName)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(ENROLLMENT_CLOSED, isEnrollmentClosed)
            intent.putExtra(TAB, tab)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }
}
