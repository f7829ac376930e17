package com.dornerio.tbapp.android.downloads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The downloaded videos of the saved-items library, opened from VaultFragment and the dashboard:
 * hosts DownloadCourseFragment, which lists the downloaded courses and opens one's lessons.
 */
class DownloadCourseActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DownloadCourseActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.R.layout.download_course_activity)
        if (savedInstanceState == null) {
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.fragment_container_fl, DownloadCourseFragment.newInstance(), null)
        }
    }
}
