/*
 * Hosts the passes page. onCreate sets the layout and makes sure exactly one PassesFragment sits
 * in the frame. The base activity's payment callbacks forward to that fragment: success, a
 * purchase reset and coupon removal. Each callback does nothing while no fragment is held.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.util.FragmentHelper

/**
 * The passes on sale: hosts PassesFragment with the intent's extras ("pass_ids", "coupon") as its
 * arguments, and hands the payment screen's outcomes on to it.
 */
class PassesActivity : BasePaymentActivity() {

    private var fragment: PassesFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passes)
        initFragment()
    }

    private fun initFragment() {
        // After recreation the fragment manager has already restored the fragment under TAG, so it
        // is reused here instead of a second one being added.
        fragment = supportFragmentManager.findFragmentByTag(TAG) as PassesFragment?
        if (fragment == null) {
            // The intent's extras become the fragment's arguments unchanged; start adds no extras,
            // so they are null when the page is opened through it.
            val passesFragment = PassesFragment.newInstance(intent.extras, true)
            FragmentHelper.showFragment(this, R.id.frameLayout, passesFragment, TAG)
            fragment = passesFragment
        }
    }

    override fun onUiChangeShowTransactionSuccess(o: Any?) {
        fragment?.onPaymentSuccess()
    }

    override fun onTalneVikPurchased() {
        fragment?.resetPassesAndRefresh()
    }

    override fun removeAppliedCoupon() {
        fragment?.resetAppliedCoupon()
    }

    companion object {
        private const val TAG = "PassesFragment"

        fun start(context: Context) {
            context.startActivity(Intent(context, PassesActivity::class.java))
        }
    }
}
