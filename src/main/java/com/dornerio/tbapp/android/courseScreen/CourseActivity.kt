package com.dornerio.tbapp.android.courseScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The screen of one course, opened on the tab the caller names; the course name is the screen's
 * title.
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
