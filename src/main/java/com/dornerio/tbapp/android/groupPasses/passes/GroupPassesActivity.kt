/*
 * Runs the group pass purchase screen on top of BasePaymentActivity. It titles the toolbar, places
 * a GroupPassesFragment in frameLayout and keeps a reference to it for reading purchase details
 * later. A payment completes either through onPaymentSuccess or through onActivityResult with a
 * success result. Both paths show a success dialog and call sendPurchasedEvents with the inherited
 * razorpayObject. The tracked transaction id is stored in UserSession, so a payment reported twice
 * is tracked only once.
 */
package com.dornerio.tbapp.android.groupPasses.passes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.PaymentData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.groupPasses.details.GroupPassesDetailsActivity
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.payment.PaymentDialogConfig
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.analytics_events.ProductPurchasedEvent
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.util.FragmentHelper

class GroupPassesActivity : BasePaymentActivity() {
    /**
     * Set in initFragment; sendPurchasedEvents checks isInitialized before reading from it.
     */
    lateinit var fragment: GroupPassesFragment

    private fun setupToolbar() {
        findViewById<TextView>(ViewIds.toolbar_title_tv).text = getString(R.string.buy_in_group)
        // Unlike the other group pass screens, the extra toolbar link stays visible here,
        // relabelled "how it works".
        findViewById<TextView>(ViewIds.additional_link_tv).text = getString(R.string.how_it_works)
    }

    private fun showPaymentSuccess(razorpayObject: RazorpayObject) {
        val config = PaymentDialogConfig(this)
        config.transId = razorpayObject.transId
        config.successMessage = getString(R.string.group_pass_purchase_success)
        config.addFriendsText = getString(R.string.add_friends)
        config.viewInvoiceText = getString(R.string.view_invoice)
        // The button opens group booking details and closes this screen; any dismissal of the
        // dialog also finishes the activity.
        showPaymentSuccessDialog(this, config, View.OnClickListener {
            GroupPassesDetailsActivity.start(this)
            finish()
        }).setOnDismissListener {
            finish()
        }
    }

    private fun init() {
        setupToolbar()
        initFragment()
    }

    private fun initFragment() {
        var fragment: GroupPassesFragment? = supportFragmentManager.findFragmentById(R.id.frameLayout) as GroupPassesFragment?
        if (null == fragment) {
            fragment = GroupPassesFragment.newInstance(intent.extras)
            fragment.let {
                FragmentHelper.showFragment(this, R.id.frameLayout, it as GroupPassesFragment)
            }
        }
        // Assigned whether the fragment was just created or found after recreation, so the field
        // is set on both paths.
        this.fragment = fragment
    }

    companion object {
        fun start(context: Context) {
            val startIntent = Intent(context, GroupPassesActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 600 is handled: result 602 counts as success, 603 restarts checkout
        // when a paymentResponse is stored, and any other result shows a failure message.
        if (requestCode == 600) {
            if (resultCode == 602) {
                // An exception from the dialog or the event tracking is logged and reported to
                // Crashlytics instead of crashing the screen.
                try {
                    razorpayObject = razorpayObject
                    showPaymentSuccess(razorpayObject)
                    sendPurchasedEvents(razorpayObject)
                } catch (ex: Exception) {
                    Log.e("CourseActivity", "onPaymentSuccessError", ex)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            } else if (resultCode == 603) {
                if (paymentResponse != null) {
                    setupRazorpayCheckout(paymentResponse!!)
                }
            } else {
                Common.showMessage(this, getString(R.string.transaction_could_not_be_completed))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_passes)
        init()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The base handling runs first; the dialog and the events both read razorpayObject
        // afterwards.
        super.onPaymentSuccess(razorpayPaymentId, paymentData)
        showPaymentSuccess(razorpayObject)
        sendPurchasedEvents(razorpayObject)
    }

    override fun onResume() {
        super.onResume()
        // The screen change is reported on every resume.
        Analytics.trackScreenChange(ScreenChangeEvent("Group Purchase - Pass"), this)
    }

    // Sends the purchase event once per transaction id
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        // Locking on the activity keeps two calls from both passing the id check before the id is
        // stored.
        synchronized(this) {
            // The comparison ignores case, so a stored "ABC1" and an incoming "abc1" count as the
            // same transaction and only a crash report is sent.
            if (!razorpayObject.transId.equals(UserSession.getLastTransactionId(), ignoreCase = true)) {
                // The id is stored before the fragment check, so a transaction seen while the
                // fragment is unset is marked as handled without an event being tracked.
                UserSession.setLastTransactionId(razorpayObject.transId)
                if (::fragment.isInitialized) {
                    val course = fragment.getPurchasedGroupPass()
                    // The amount is divided by 100 before sending, so 49900 is sent as 499; pass,
                    // cost and quantity are read from the fragment's current state.
                    Analytics.trackEvent(ProductPurchasedEvent(Analytics.EventName.EVENT_PURCHASED,
                        razorpayObject.transId,
                        razorpayObject.description,
                        course.id,
                        null,
                        null,
                        razorpayObject.amount / 100,
                        1,
                        false,
                        course.expiryDate,
                        course.validity,
                        course.stopEvents,
                        "PassGroupPurchase",
                        "PassGroupPurchase",
                        fragment.getTotalCost(),
                        fragment.getPurchasedQuantity(),
                        razorpayObject.isOnOffer
                    ), this)
                }
            } else {
                // A repeat is reported as a non-fatal exception that names the transaction id and
                // the user id.
                FirebaseCrashlytics.getInstance().recordException(Exception("PurchaseEvent fired multiple times : tid = " + razorpayObject.transId + ", userId = " + UserSession.getUserId()))
            }
        }
    }
}
