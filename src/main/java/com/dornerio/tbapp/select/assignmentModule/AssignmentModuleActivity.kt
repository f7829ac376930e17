/*
 * Opens one assignment of a course: start puts the caller's values on the intent under the
 * companion's keys, and onCreate hands the whole extras bundle unchanged to a new
 * AssignmentModuleFragment in the container's frame, so the fragment reads the same keys. The
 * module name, when present and not empty, becomes the screen title.
 */
package com.dornerio.tbapp.select.assignmentModule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * One assignment module of a course: hosts AssignmentModuleFragment, which its extras (the
 * assignment, its course, dates, state flags and submission status) are handed to.
 */
class AssignmentModuleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        intent.getStringExtra(MODULE_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
        // On recreation the fragment manager restores the fragment itself; replacing it here again
        // would build a fresh fragment and throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, AssignmentModuleFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        const val MODULE_NAME = "module_name"
        const val DATE = "date"
        const val DEADLINE_DATE = "deadline_date"
        const val COURSE_ID = "course_id"
        const val MODULE_ID = "module_id"
        const val IS_ACTIVE = "is_active"
        const val IS_EXPIRED = "is_expired"
        const val IS_FINALLY_EXPIRED = "is_finally_expired"
        const val FINALLY_EXPIRED_DATE = "finally_expired_date"
        const val ASSIGNMENT_STATUS = "assignment_status"

        /**
         * The date, deadline date, final expiry flag and its date may be left out, in which case
         * the screen receives null or false; the other values have no default and must be passed.
         */
        fun start(
            context: Context,
            moduleName: String?,
            date: String? = null,
            deadLineDate: String? = null,
            courseId: String?,
            moduleId: String?,
            isActive: Boolean,
            isExpired: Boolean,
            isFinallyExpired: Boolean = false,
            finallyExpiredDate: String? = null,
            assignmentStatus: String?
        ) {
            val intent = Intent(context, AssignmentModuleActivity::class.java)
            intent.putExtra(MODULE_NAME, moduleName)
            intent.putExtra(DATE, date)
            intent.putExtra(DEADLINE_DATE, deadLineDate)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(MODULE_ID, moduleId)
            intent.putExtra(IS_ACTIVE, isActive)
            intent.putExtra(IS_EXPIRED, isExpired)
            intent.putExtra(IS_FINALLY_EXPIRED, isFinallyExpired)
            intent.putExtra(FINALLY_EXPIRED_DATE, finallyExpiredDate)
            intent.putExtra(ASSIGNMENT_STATUS, assignmentStatus)
            context.startActivity(intent)
        }
    }
}
