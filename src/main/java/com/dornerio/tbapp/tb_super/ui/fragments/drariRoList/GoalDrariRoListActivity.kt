package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The study notes of a goal, opened on the subject the caller names: hosts GoalDrariRoListFragment for
 * the goal and subject of its extras; the goal name is the screen's title.
 */
class GoalDrariRoListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The page draws its own bar (the goal's name and the way back): the container's toolbar would stay empty.
        findViewById<View>(R.id.toolbar_actionbar)?.visibility = View.GONE
        intent.getStringExtra(GOAL_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                GoalDrariRoListFragment.createInstance(
                    intent.getStringExtra(GOAL_ID).orEmpty(),
                    intent.getStringExtra(GOAL_NAME).orEmpty(),
                    intent.getStringExtra(PITCH_LIGHT_IMAGE).orEmpty(),
                    intent.getStringExtra(PITCH_DARK_IMAGE).orEmpty(),
                    intent.getStringExtra(SELECTED_FILTER_KEY).orEmpty(),
                    intent.getStringExtra(SUBJECT_TITLE).orEmpty()
                )
            ).commit()
        }
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val GOAL_NAME = "goal_name"
        const val PITCH_LIGHT_IMAGE = "pitch_light_image"
        const val PITCH_DARK_IMAGE = "pitch_dark_image"
        const val SELECTED_FILTER_KEY = "selected_filter_key"
        const val SUBJECT_TITLE = "subject_title"

        fun start(
            context: Context,
            goalId: String,
            goalName: String,
            pitchLightImage: String,
            pitchDarkImage: String,
            selectedFilterKey: String,
            subjectTitle: String
        ) {
            val intent = Intent(context, GoalDrariRoListActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_NAME, goalName)
            intent.putExtra(PITCH_LIGHT_IMAGE, pitchLightImage)
            intent.putExtra(PITCH_DARK_IMAGE, pitchDarkImage)
            intent.putExtra(SELECTED_FILTER_KEY, selectedFilterKey)
            intent.putExtra(SUBJECT_TITLE, subjectTitle)
            context.startActivity(intent)
        }
    }
}
