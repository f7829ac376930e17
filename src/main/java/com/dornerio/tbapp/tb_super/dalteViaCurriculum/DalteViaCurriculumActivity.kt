package com.dornerio.tbapp.tb_super.dalteViaCurriculum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornerio.tbapp.R
import com.dornerio.tbapp.payment.BasePaymentActivity

/**
 * The curriculum of a goal's course, opened on one of its subjects (the course page's subject rows
 * and its "view full syllabus" button): hosts DalteViaCurriculumFragment with its extras as the
 * fragment's arguments. The fragment reads the subject's index under "ctaText" (it hands that int on
 * as the screen's initialSubjectIndex). A payment screen, as the fragment buys the goal's plan
 * through startPayment.
 */
class DalteViaCurriculumActivity : BasePaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The page draws its own bar (the way back and its title): the container's toolbar would stay empty.
        findViewById<View>(R.id.toolbar_actionbar)?.visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                DalteViaCurriculumFragment.newInstance(intent.extras ?: Bundle())
            ).commit()
        }
    }

    companion object {
        fun start(
            context: Context,
            goalId: String,
            courseId: String,
            goalName: String,
            index: Int,
            courseName: String,
            enrollNow: Boolean
        ) {
            val intent = Intent(context, DalteViaCurriculumActivity::class.java)
                .putExtra("goalId", goalId)
                .putExtra("courseId", courseId)
                .putExtra("goalName", goalName)
                .putExtra("ctaText", index)
                .putExtra("courseName", courseName)
                .putExtra("enrollNow", enrollNow)
            context.startActivity(intent)
        }
    }
}
