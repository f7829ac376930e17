package com.dornerio.tbapp.tb_super.ui.course.miveRo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornerio.tbapp.R
import com.dornerio.tbapp.payment.BasePaymentActivity

/**
 * One course of a goal: hosts DalteViaFragment for the course, goal, opening screen and tag of its
 * extras. A payment screen, as the fragment buys the goal's plan through startPayment.
 */
class DalteViaActivity : BasePaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The page draws its own bar (the way back and the share button): the container's toolbar would stay empty.
        findViewById<View>(R.id.toolbar_actionbar)?.visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                DalteViaFragment.newInstance(
                    intent.getStringExtra(COURSE_ID),
                    intent.getStringExtra(GOAL_ID),
                    intent.getStringExtra(FROM),
                    true,
                    intent.getStringExtra(BANNER_ID).orEmpty()
                )
            ).commit()
        }
    }

    companion object {
        const val COURSE_ID = "course_id"
        const val GOAL_ID = "goal_id"
        const val FROM = "from"
        const val BANNER_ID = "banner_id"
        const val REQUEST_CODE = 1001

        private fun createIntent(context: Context, courseId: String?, goalId: String?, from: String?) =
            Intent(context, DalteViaActivity::class.java)
                .putExtra(COURSE_ID, courseId)
                .putExtra(GOAL_ID, goalId)
                .putExtra(FROM, from)

        fun start(context: Context, courseId: String?, goalId: String?, from: String?) {
            context.startActivity(createIntent(context, courseId, goalId, from))
        }

        /** As start, with the label of the opening screen and the banner (tag) the course was opened from. */
        fun start(context: Context, courseId: String?, goalId: String?, goalName: String?, bannerId: String?) {
            context.startActivity(createIntent(context, courseId, goalId, goalName).putExtra(BANNER_ID, bannerId))
        }

        fun startForResult(activity: Activity, courseId: String?, goalId: String?, from: String?) {
            activity.startActivityForResult(createIntent(activity, courseId, goalId, from), REQUEST_CODE)
        }
    }
}
