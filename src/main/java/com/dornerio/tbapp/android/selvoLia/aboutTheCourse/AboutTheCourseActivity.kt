package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The "about the course" screen of a purchased course, opened with the course id: hosts
 * AboutTheCourseFragment, which lists the course's details from its product (the fragment reads
 * the id as "product_id").
 */
class AboutTheCourseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (savedInstanceState == null) {
            ActivityFragmentUtils.showFragment(
                this,
                R.id.frameLayout,
                AboutTheCourseFragment.newInstance(bundleOf("product_id" to intent.getStringExtra("course_id"))),
                "AboutTheCourseFragment"
            )
        }
    }

    companion object {
        fun start(context: Context, courseId: String) {
            context.startActivity(Intent(context, AboutTheCourseActivity::class.java).putExtra("course_id", courseId))
        }
    }
}
