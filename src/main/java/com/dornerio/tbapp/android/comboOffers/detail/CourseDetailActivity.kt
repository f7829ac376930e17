/*
 * Hosts the course detail screen for one product. It reads the product id passed by
 * Launcher.start, hands it to a CourseDetailViewModel keyed to this activity, places
 * CourseDetailFragment into the container, and closes itself when a combo finish event arrives.
 * Because the view model is scoped to the activity, the fragment obtains the same instance and
 * sees the product id request made here.
 */
package com.dornerio.tbapp.android.comboOffers.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.ActivityNavigator
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.comboOffers.detail.fragments.CourseDetailFragment
import com.dornerio.tbapp.android.comboOffers.detail.viewmodel.CourseDetailViewModel
import com.dornerio.tbapp.android.events.combo.detail.ComboEvents

class CourseDetailActivity : BaseActivity() {
    private lateinit var viewModel: CourseDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, since the fragment goes into its container and
        // CourseDetailFragment later looks up this activity's toolbar.
        setContentView(R.layout.activity_combo_offer_detail)
        initViewModel()
        addCourseFragment()
        observeFinish()
        overridePendingTransition(R.anim.slide_out_bottom, 0)
    }

    private fun addCourseFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, CourseDetailFragment.create())
        transaction.commit()
    }


    companion object Launcher {
        fun start(context: Context, productId: String) {
            val intent: Intent = Intent(context, CourseDetailActivity::class.java)
            // This key must match the one read in initViewModel.
            intent.putExtra("product_id", productId)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private fun observeFinish() {
        ActivityNavigator.NavigationHelper.observe(ComboEvents.finishEvents(), this, {
            finish()
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CourseDetailViewModel::class.java)
        // getStringExtra yields null when the extra is absent, and that null is what the view
        // model receives.
        viewModel.getViewPagerData().call(intent.getStringExtra("product_id"))
    }
}
