package com.dornerio.study_module.ui.landingScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.practice.ElitePracticeBundle

/** The study landing page (GalveVanFragment), opened for an elite practice when the caller names one. */
class GalveVanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (savedInstanceState == null) {
            ActivityFragmentUtils.addFragment(this, R.id.frameLayout, GalveVanFragment.newInstance(intent.extras))
        }
    }

    companion object {
        /** Opens the study landing page with no practice named. */
        fun start(context: Context) {
            context.startActivity(Intent(context, GalveVanActivity::class.java))
        }

        fun startWithBundle(context: Context, bundle: ElitePracticeBundle) {
            context.startActivity(Intent(context, GalveVanActivity::class.java).putExtras(bundle.getParamsAsBundle()))
        }
    }
}
