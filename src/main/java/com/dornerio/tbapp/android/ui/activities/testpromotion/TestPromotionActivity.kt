package com.dornerio.tbapp.android.ui.activities.testpromotion

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.payment.BasePaymentActivity

/**
 * The promotion (mini-analysis) screen of a test or quiz: it hosts TestPromotionFragment, whose
 * passes it pays for. Its extras use the keys TestPromotionFragment reads from its arguments, so
 * they are handed on to it unchanged.
 */
class TestPromotionActivity : BasePaymentActivity() {

    var startParams: TestPromoStartParams? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(START_PARAMS, TestPromoStartParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(START_PARAMS)
        }
        setContentView(R.layout.activity_fragment_container)
        // After a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, TestPromotionFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    companion object {
        const val START_PARAMS = "start_params"
        const val SECTION_ID = "section_id"
        const val SECTION_NAME = "section_name"
        const val INSTANCE_FROM = "instance_from"
        const val COURSE_NAME = "course_name"
        const val SECOND_COURSE_ID = "second_course_id"

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            params: TestPromoStartParams,
            sectionId: String? = null,
            sectionName: String? = null,
            instanceFrom: String? = null,
            courseName: String? = null,
            secondCourseId: String? = null
        ) {
            val intent = Intent(context, TestPromotionActivity::class.java)
            intent.putExtra(START_PARAMS, params)
            // Only the values given are put, so the screen keeps its own defaults for the rest.
            sectionId?.let { intent.putExtra(SECTION_ID, it) }
            sectionName?.let { intent.putExtra(SECTION_NAME, it) }
            instanceFrom?.let { intent.putExtra(INSTANCE_FROM, it) }
            courseName?.let { intent.putExtra(COURSE_NAME, it) }
            secondCourseId?.let { intent.putExtra(SECOND_COURSE_ID, it) }
            context.startActivity(intent)
        }
    }
}
