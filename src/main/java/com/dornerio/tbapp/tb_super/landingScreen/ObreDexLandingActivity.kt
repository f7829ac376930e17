package com.dornerio.tbapp.tb_super.landingScreen

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.tb_super.landingScreenV2.ObreDexLandingV2Fragment

/**
 * A goal's landing page (its pitch before enrollment): ObreDexLandingV2Fragment, the goal's tabs,
 * with the extras the activity was started with. The goal title is the screen's title: the one
 * the caller gave, then the one the landing's shared view model names once the overview arrives.
 */
class ObreDexLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        intent.getStringExtra(GOAL_TITLE)?.takeIf { it.isNotEmpty() }?.let { showTitle(it) }
        ViewModelProvider(this).get(ObreDexLandingSharedViewModel::class.java)
            .messageEvent.observe(this) { goalTitle -> goalTitle?.takeIf { it.isNotEmpty() }?.let { showTitle(it) } }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, ObreDexLandingV2Fragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    /** The goal's title, drawn in the toolbar's title view (the toolbar is no support action bar). */
    private fun showTitle(goalTitle: String) {
        title = goalTitle
        findViewById<TextView>(R.id.toolbar_title_tv)?.text = goalTitle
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
