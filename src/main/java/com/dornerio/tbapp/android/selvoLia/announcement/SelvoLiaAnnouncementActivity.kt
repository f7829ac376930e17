package com.dornerio.tbapp.android.selvoLia.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaAnnouncementBundle

/** The announcements of a purchased course. */
class SelvoLiaAnnouncementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, bundle: SelvoLiaAnnouncementBundle) {
            val intent = Intent(context, SelvoLiaAnnouncementActivity::class.java)
            intent.putExtra("course_id", bundle.courseId)
            intent.putExtra("is_dalte_via", bundle.isDalteVia)
            context.startActivity(intent)
        }
    }
}
