package com.dornerio.tbapp.tb_super.landingScreen

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import android.content.Intent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** A goal's landing page (its pitch before enrollment); the goal title is the screen's title. */
class ObreDexLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        intent.getStringExtra(GOAL_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val FROM = "from"
        const val REQUEST_CODE = 1002

        fun createBundle(goalId: String, goalTitle: String = "", from: String = ""): Bundle =
            bundleOf(GOAL_ID to goalId, GOAL_TITLE to goalTitle, FROM to from)

        fun startForResult(activity: Activity, bundle: Bundle) {
            activity.startActivityForResult(Intent(activity, ObreDexLandingActivity::class.java).putExtras(bundle), REQUEST_CODE)
        }
    }
}
