/*
 * Opens a screen for one state's exam super group. start packs the group's id and title into the
 * intent, and onCreate only sets the shared fragment-container layout.
 */
package com.dornerio.tbapp.mivivo.stateTestSeries.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.onboarding.StateSupergroup

/** The test series of one state's exam group. */
class StateTestSeriesExploreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, superGroup: StateSupergroup.SuperGroup) {
            val intent = Intent(context, StateTestSeriesExploreActivity::class.java)
            intent.putExtra("super_group_id", superGroup.id)
            // Null when the group has no properties, so the extra then carries null.
            intent.putExtra("super_group_title", superGroup.properties?.title)
            context.startActivity(intent)
        }
    }
}
