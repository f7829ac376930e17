package com.dornerio.tbapp.test.analysis2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The analysis of an attempted test: opened by test id, by a live course's module id (with its
 * section and course when known).
 */
class TestAnalysis2Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        const val TEST_ID = "test_id"
        const val MODULE_ID = "module_id"
        const val IS_FROM_DEEPLINK = "is_from_deeplink"
        const val SECTION_NAME = "section_name"
        const val SECTION_ID = "section_id"
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"
        const val INSTANCE_FROM = "instance_from"

        fun launch(context: Context, testId: String?) {
            context.startActivity(Intent(context, TestAnalysis2Activity::class.java).putExtra(TEST_ID, testId))
        }

        fun launchFromIxbeVex(context: Context, moduleId: String?) {
            context.startActivity(Intent(context, TestAnalysis2Activity::class.java).putExtra(MODULE_ID, moduleId))
        }

        fun launchFromSection(
            context: Context,
            moduleId: String?,
            isFromDeeplink: Boolean,
            sectionName: String?,
            sectionId: String?,
            courseId: String?,
            courseName: String?,
            instanceFrom: String?
        ) {
            val intent = Intent(context, TestAnalysis2Activity::class.java)
            intent.putExtra(MODULE_ID, moduleId)
            intent.putExtra(IS_FROM_DEEPLINK, isFromDeeplink)
            intent.putExtra(SECTION_NAME, sectionName)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(COURSE_NAME, courseName)
            intent.putExtra(INSTANCE_FROM, instanceFrom)
            context.startActivity(intent)
        }
    }
}
