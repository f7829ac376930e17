/*
 * Hosts AllCoursesFragment for one goal. start writes the goal, title, pitch images, course filter
 * key and source as extras, and onCreate reads them back under the same keys. A missing extra
 * becomes "" before it reaches the fragment. The fragment is added only on a fresh start; after
 * recreation the fragment manager restores it.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** All courses of one goal (AllCoursesFragment), opened on the courses filter the caller names. */
class AllCoursesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The title changes only for a non-empty goal title; otherwise the activity keeps its
        // default title.
        intent.getStringExtra(GOAL_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
        // The goal's courses tab, outside the landing: on the filter the caller names.
        if (savedInstanceState == null) {
            // The check of savedInstanceState keeps a restored activity from adding a second
            // fragment on top of the one the fragment manager brings back.
            supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                AllCoursesFragment.create(
                    goalId = intent.getStringExtra(GOAL_ID).orEmpty(),
                    goalTitle = intent.getStringExtra(GOAL_TITLE).orEmpty(),
                    pitchLightImage = intent.getStringExtra(PITCH_LIGHT_IMAGE).orEmpty(),
                    pitchDarkImage = intent.getStringExtra(PITCH_DARK_IMAGE).orEmpty(),
                    selectedFilterKey = intent.getStringExtra(SELECTED_COURSES_FILTER_KEY).orEmpty(),
                    from = intent.getStringExtra(FROM).orEmpty()
                )
            ).commit()
        }
    }

    /**
     * The companion is named LAUNCHER, so Java callers reach start as
     * AllCoursesActivity.LAUNCHER.start.
     */
    companion object LAUNCHER {
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val PITCH_LIGHT_IMAGE = "pitch_light_image"
        const val PITCH_DARK_IMAGE = "pitch_dark_image"
        const val SELECTED_COURSES_FILTER_KEY = "selected_courses_filter_key"
        const val FROM = "from"

        /**
         * The optional arguments default to "". An explicit null is stored as a null extra and
         * still reaches the fragment as "" through orEmpty in onCreate.
         */
        fun start(
            context: Context,
            goalId: String?,
            goalTitle: String?,
            pitchLightImage: String? = "",
            pitchDarkImage: String? = "",
            selectedCoursesFilterKey: String? = "",
            from: String? = ""
        ) {
            val intent = Intent(context, AllCoursesActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(GOAL_TITLE, goalTitle)
            intent.putExtra(PITCH_LIGHT_IMAGE, pitchLightImage)
            intent.putExtra(PITCH_DARK_IMAGE, pitchDarkImage)
            intent.putExtra(SELECTED_COURSES_FILTER_KEY, selectedCoursesFilterKey)
            intent.putExtra(FROM, from)
            // The intent has no flags, so the context must be able to start an activity on its
            // own, as an Activity context can.
            context.startActivity(intent)
        }
    }
}
