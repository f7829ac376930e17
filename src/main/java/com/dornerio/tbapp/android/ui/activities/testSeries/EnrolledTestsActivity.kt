/*
 * Hosts the enrolled test series screen. start packs an optional state id and name into the intent
 * extras. onCreate reads them back, picks toolbar visibility, and puts an EnrolledTestsFragment
 * built from the same values into the container. The keys "stateId" and "stateTitle" must match on
 * both sides, and the name travels under "stateTitle".
 */
package com.dornerio.tbapp.android.ui.activities.testSeries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrolledTests.EnrolledTestsFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity

class EnrolledTestsActivity : BaseActivity() {

    companion object {

        /**
         * Both arguments default to empty strings, which onCreate treats as no state, so the
         * toolbar is shown.
         */
        fun start(context: Context, stateId: String = "", stateName: String = "") {
            val intent = Intent(context, EnrolledTestsActivity::class.java)
            intent.putExtra("stateId", stateId)
            intent.putExtra("stateTitle", stateName)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enrolled_test_series_list)
        // orEmpty turns a missing intent or extra into an empty string, so a launch without extras
        // behaves like one with no state.
        val stateId = intent?.extras?.getString("stateId").orEmpty()
        val stateName = intent?.extras?.getString("stateTitle").orEmpty()
        // The toolbar is only shown when no state was passed in
        updateToolbarVisibility(stateId.isEmpty())
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_fl,
                EnrolledTestsFragment.newInstance(stateId, stateName)
            )
            .commit()

    }

    fun updateToolbarVisibility(show: Boolean) {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // When show is false the toolbar is hidden and nothing else is set up. Otherwise it gets
        // its title, back navigation on click, and becomes the action bar.
        if (!show) {
            toolbar.visibility = View.GONE
            return
        }
        toolbar.visibility = View.VISIBLE
        AppViewUtils.setupTitleToolbar(
            toolbar,
            getString(com.dornerio.tbapp.resource_module.R.string.enrolled_test_series),
            ""
        ).setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbar)

    }

}
