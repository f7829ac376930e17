package com.dornerio.tbapp.tb_super.postPurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.util.setupActionBar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * A purchased goal's page (GalraVelFragment: its dashboard, courses and other tabs), opened on the tab
 * the caller names; the goal title is the screen's title.
 */
class GalraVelActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        intent.getStringExtra(GOAL_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
        // The toolbar is the action bar, so the page's menu (search, notifications) shows on it.
        setupActionBar(title?.toString(), null) { onBackPressed() }
        // The page reads the goal, its title and the tab to open from its arguments, under the same keys.
        if (savedInstanceState == null) {
            val arguments = Bundle().apply {
                putString(GOAL_ID, intent.getStringExtra(GOAL_ID))
                putString(GOAL_TITLE, intent.getStringExtra(GOAL_TITLE))
                putString(SELECTED_TAB, intent.getStringExtra(SELECTED_TAB))
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, GalraVelFragment.create(arguments), "GalraVelFragment")
                .commit()
        }
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val SELECTED_TAB = "selected_tab"

        fun start(context: Context, goalId: String?, goalTitle: String?, selectedTab: String?) {
            val intent = Intent(context, GalraVelActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            intent.putExtra(SELECTED_TAB, selectedTab)
            context.startActivity(intent)
        }
    }
}
