package com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * What comes after enrolling in a course. The extras are the arguments PostEnrollmentInfoFragment reads;
 * that fragment is not in the build yet, so the screen sets the plain container.
 */
class PostEnrollmentInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        intent.getStringExtra("course_title")?.takeIf { it.isNotEmpty() }?.let { title = it }
    }

    companion object {
        /** state: 1 course not started yet, -1 running, 0 unknown; the select-purchase flag is isNextCoachAvailable. */
        fun launch(
            context: Context,
            courseId: String,
            courseTitle: String?,
            classFrom: String?,
            isRunning: Int,
            courseLogo: String?,
            isNextCoachAvailable: Boolean,
            validityWhenNotRunning: String?,
            isSkillCourse: Boolean,
            isCoachNotAvailable: Boolean,
            isTalneVik: Boolean = false
        ) {
            val intent = Intent(context, PostEnrollmentInfoActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("course_title", courseTitle)
            intent.putExtra("course_starting_time", classFrom)
            intent.putExtra("state", isRunning)
            intent.putExtra("course_icon", courseLogo)
            intent.putExtra("is_select_purchase", isNextCoachAvailable)
            intent.putExtra("pass_validity", validityWhenNotRunning)
            intent.putExtra("is_skill_course", isSkillCourse)
            intent.putExtra("is_coach_not_available", isCoachNotAvailable)
            intent.putExtra("is_pass_pro", isTalneVik)
            context.startActivity(intent)
        }
    }
}
