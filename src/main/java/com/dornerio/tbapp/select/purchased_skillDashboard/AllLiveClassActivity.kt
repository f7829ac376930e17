/*
 * Shows the shared fragment container; start carries the course id and name and five flags,
 * isViewAllAssignment among them, on the intent under fixed string keys, which any screen in the
 * container must read by the same keys.
 */
package com.dornerio.tbapp.select.purchased_skillDashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** All upcoming live classes (or, when asked, all assignments) of one course. */
class AllLiveClassActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, courseId: String, courseName: String, isPremium: Boolean, isSkillCourse: Boolean, isDalteVia: Boolean, isFreeCourse: Boolean, isViewAllAssignment: Boolean) {
            val intent = Intent(context, AllLiveClassActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("course_name", courseName)
            intent.putExtra("is_premium", isPremium)
            intent.putExtra("is_skill_course", isSkillCourse)
            intent.putExtra("is_dalte_via", isDalteVia)
            intent.putExtra("is_free_course", isFreeCourse)
            // Each of the five flags is put explicitly as a Boolean, so every key is present on
            // the intent.
            intent.putExtra("is_view_all_assignment", isViewAllAssignment)
            context.startActivity(intent)
        }
    }
}
