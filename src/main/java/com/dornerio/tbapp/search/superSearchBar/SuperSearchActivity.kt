/*
 * Lays out the shared fragment container and nothing more; start puts the goal's id, title,
 * category and tab number on the intent under the LAUNCHER keys, so a screen in that container
 * reads them back by the same names.
 */
package com.dornerio.tbapp.search.superSearchBar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** Search within one goal, opened on the tab the caller names. */
class SuperSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object LAUNCHER {
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val TAB_NO = "tab_no"
        const val GOAL_CATEGORY = "goal_category"

        fun start(context: Context, goalId: String?, goalTitle: String?, tabNo: Int, goalCategory: String?) {
            val intent = Intent(context, SuperSearchActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            // tabNo goes in as an Int extra, so it must be read back with getIntExtra.
            intent.putExtra(TAB_NO, tabNo)
            intent.putExtra(GOAL_CATEGORY, goalCategory)
            context.startActivity(intent)
        }
    }
}
