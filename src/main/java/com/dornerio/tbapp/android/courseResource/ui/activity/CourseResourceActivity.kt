/*
 * Starts a screen that shows the shared fragment container layout. The start function packs a
 * resource type, a course id and a course name as intent extras under the companion's keys, and
 * onCreate turns the name into the screen's title.
 */
package com.dornerio.tbapp.android.courseResource.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** The resources of one type in a course; the course name is the screen's title. */
class CourseResourceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A null or empty name leaves the default title in place. For example, start(context,
        // "notes", "c1", "") keeps the title the activity already had.
        intent.getStringExtra(COURSE_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
    }

    companion object {
        const val RESOURCE_TYPE = "resource_type"
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"

        /**
         * Null arguments are still put, so each key exists in the intent with a null value.
         */
        fun start(context: Context, resourceType: String?, courseId: String?, courseName: String?) {
            val intent = Intent(context, CourseResourceActivity::class.java)
            intent.putExtra(RESOURCE_TYPE, resourceType)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(COURSE_NAME, courseName)
            context.startActivity(intent)
        }
    }
}
