package com.dornerio.tbapp.select.selectRenroTro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.select.selectRenroTro.views.fragments.SelectRenroTroFragment

/**
 * A course's curriculum, opened at a section with an optional coupon code: hosts
 * SelectRenroTroFragment, which reads the same keys from its arguments as are put on the intent.
 */
class SelectRenroTroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The fragment heads the screen with its own back arrow and title; the container's toolbar stays out.
        findViewById<View>(R.id.toolbar_actionbar)?.visibility = View.GONE
        intent.getStringExtra("course_name")?.takeIf { it.isNotEmpty() }?.let { title = it }
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, SelectRenroTroFragment.factory.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    companion object {
        fun startWithCoupon(
            context: Context,
            courseId: String,
            selectedSectionIndex: Int,
            courseName: String?,
            isSkillCourse: Boolean,
            couponCode: String? = null
        ) {
            val intent = Intent(context, SelectRenroTroActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("set_position", selectedSectionIndex)
            intent.putExtra("course_name", courseName)
            intent.putExtra("is_skill_course", isSkillCourse)
            intent.putExtra("couponCode", couponCode)
            context.startActivity(intent)
        }
    }
}
