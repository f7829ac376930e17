package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The "about the course" screen of a purchased course, opened with the course id.
 */
class AboutTheCourseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object {
        fun start(context: Context, courseId: String) {
            context.startActivity(Intent(context, AboutTheCourseActivity::class.java).putExtra("course_id", courseId))
        }
    }
}
