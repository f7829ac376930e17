/*
 * Hosts YourExamsFragment in fragment_container_fl, adding it only on first creation so that a
 * recreated activity keeps the fragment the system restores rather than stacking a second copy.
 */
package com.dornerio.tbapp.android.ui.activities.yourTargets

import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams.YourExamsFragment

class YourExamsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.your_exams_activity)

        if(savedInstanceState == null) {
            val trx = supportFragmentManager.beginTransaction()
            val fragment = YourExamsFragment.newInstance()
            trx.replace(R.id.fragment_container_fl,fragment)
            trx.commit()
        }
    }

}
