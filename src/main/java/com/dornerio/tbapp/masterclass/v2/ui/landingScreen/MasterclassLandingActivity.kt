package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle

/** The masterclass landing page, opened on the group tag, date and goal of its bundle. */
class MasterclassLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, bundle: MasterclassLandingBundle) {
            val intent = Intent(context, MasterclassLandingActivity::class.java)
            intent.putExtras(bundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }
}
