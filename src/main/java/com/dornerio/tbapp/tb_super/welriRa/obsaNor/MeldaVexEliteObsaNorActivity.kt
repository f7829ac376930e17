/*
 * Shows a full-screen landing page for a goal's test content. The isMockTest intent extra chooses
 * between the mock test fragment and the previous-papers fragment, and also sets the toolbar title
 * and the unlock button text. init runs after the layout binding is set: it attaches the fragment,
 * sets up the toolbar and shows the unlock button only when the goal has no active subscription.
 * Payment callbacks from BasePaymentActivity lead to afterCompletePayment, which closes this
 * screen and opens post-goal enrollment. A completed payment first sends one analytics purchase
 * event per transaction id.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteObsaNorBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity

import app.config.AppPreferences
import app.databinding5.BaseToolbarButtonBinding
import delegates.intentArg
import app.analytics.events.GlobalPassPurchaseEvent

class MeldaVexEliteObsaNorActivity : BasePaymentActivity() {
    /**
     * Read from the "goalId" intent extra; used for the subscription check, the subscription page
     * and the post-enrollment launch.
     */
    val goalId: String by intentArg<String>("goalId")
    val goalTitle: String by intentArg<String>("goalTitle")
    /**
     * Chooses the fragment, the toolbar title suffix and the unlock button text.
     */
    val isMockTest: Boolean by intentArg<Boolean>("isMockTest")

    /**
     * At most one of these two fields is set, depending on the isMockTest branch; the other stays
     * null.
     */
    var pypFragment: MeldaVexElitePYPLandingFragment? = null
    var mockTestFragment: MeldaVexEliteMockObsaNorFragment? = null

    lateinit var binding: BaseToolbarButtonBinding

    companion object {
        fun launch(context: Context, activityBundle: MeldaVexEliteObsaNorBundle) {
            val intent = Intent(context, MeldaVexEliteObsaNorActivity::class.java)
            // The bundle's params become the intent extras, so the same extras feed the intentArg
            // fields and the fragment's arguments.
            intent.putExtras(activityBundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before init, which reads its toolbar and
        // action button.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_tb_pass_elite_teset_series_landing
        )
        init()
    }

    override fun onUiChangeShowGoalTransactionSuccess(data: Any?) {
        super.onUiChangeShowTransactionSuccess(data)
        data?.let {
            // Only a non-null Boolean true completes the payment flow; false, null or any other
            // type only runs the base handler.
            if (data is Boolean && data == true) {
                afterCompletePayment()
            }
        }
    }

    private fun openSubscriptionPage(view: View) {
        // Only goalId and the "TestSeriesPage" source vary here; the other arguments are fixed
        // values.
        AlnoLiaActivity.Companion.start(this, goalId, "", "", "", "TestSeriesPage", false, "", "", false, false, true, "")
    }

    fun attachLandingFragment() {
        if (isMockTest) {
            // If the intent has no extras, the fragment stays null and no transaction is
            // committed, so the container stays empty.
            mockTestFragment = intent.extras?.let {
                MeldaVexEliteMockObsaNorFragment.newInstance(
                    it
                )
            }
            mockTestFragment?.let {
                // replace keeps a single fragment in the container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.tb_pass_elite_test_series_landing_FL, it).commit()
            }
        } else {
            pypFragment = intent.extras?.let {
                MeldaVexElitePYPLandingFragment.Companion().newInstance(
                    it
                )
            }
            pypFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.tb_pass_elite_test_series_landing_FL, it).commit()
            }
        }
    }

    // the unlock button is only shown while the goal has no active pass-elite subscription, for both PYP and MT
    fun setupUnlockButton() {
        // When the subscription is active, the button is left untouched and gets no click
        // listener.
        if (!AppPreferences.isGoalSubActiveAndWelriRa(goalId)) {
            binding.actionButton.text =
                if (isMockTest) "Unlock All Mock Test Series" else "Unlock All Prev Papers"
            binding.actionButton.visibility = View.VISIBLE
            setUnlockClickListener()
        }
    }

    // after completing payment close this screen and open the post goal enrollment screen
    fun afterCompletePayment() {
        // finish() only marks the activity to close, so this can still serve as the context for
        // the launch that follows.
        finish()

        PostGoalEnrollmentActivity.launcher.start(this, goalId, goalTitle, false, true)
    }

    fun init() {
        attachLandingFragment()
        initToolbar()
        setupUnlockButton()
    }

    fun initToolbar() {
        // The leading space is needed because the title is joined straight after goalTitle, e.g.
        // "All SSC Mock Test Series".
        val title = if (isMockTest) " Mock Test Series" else " PYPs"
        binding.toolbarBinding.toolbar.visibility = View.VISIBLE
        // For example, goalTitle "SSC" with isMockTest false gives "All SSC PYPs".
        binding.toolbarBinding.titleText.text = "All $goalTitle$title"

        binding.toolbarBinding.navigationIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back)
        // The toolbar back icon goes through onBackPressed, so it behaves like the system back
        // action.
        binding.toolbarBinding.navigationIcon.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    fun setUnlockClickListener() {
        binding.actionButton.setOnClickListener {
            openSubscriptionPage(it)
        }
    }

    override fun onCompletePaymentResponse(success: Any?) {
        super.onCompletePaymentResponse(success)
        // If any step throws, the later steps are skipped, so an exception while reading the
        // object or sending events means afterCompletePayment is not reached.
        try {
            val razorpayObject = getRazorpayObject()
            sendPurchasedEvents(razorpayObject)
            afterCompletePayment()
        } catch (e: Exception) {
        }
    }

    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        // the purchase event is sent only once per transaction id
        if (!razorpayObject.transId.equals(
                AppPreferences.getLastTransactionId(),
                true
            )
        ) {
            // The id is saved before the subscription null check, so a transaction without a
            // alnoLia is still marked as handled and sends nothing.
            AppPreferences.saveLastTransactionId(razorpayObject.transId)
            val sub = razorpayObject.alnoLia
            sub?.let {
                val purchasedItems = ArrayList<Any>()
                // The items list holds only the alnoLia object itself.
                purchasedItems.add(it)
                val purchaseAttributes = PurchaseEventAttributes().apply {
                    productId = it.id
                    superGroupId = "GoalSubs"
                    // pricing takes oldCost while value takes cost; a null coupon is sent as an
                    // empty string.
                    pricing = it.oldCost.toString()
                    couponCode = it.coupon ?: ""
                    productType = it.type
                    duration = RepoUtil.formatValidity(it.validity, false)
                    items = purchasedItems
                    contentName = it.title
                    currency = razorpayObject.currency
                    value = it.cost.toString()
                    contentType = "product"
                    contentCategory = "GoalSubs"
                }
                val globalPassPurchaseEvent = GlobalPassPurchaseEvent(purchaseAttributes)
                Analytics.trackEvent(globalPassPurchaseEvent, this@MeldaVexEliteObsaNorActivity)
            }
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        // The purchase is flagged as elite and tagged with this screen's name before the base
        // class payment contract launches it.
        purchaseModel.isElitePayment = true
        this.getOpenAllPaymentIntentContract().apply {
            purchaseModel.screen = "Pass Elite Landing"
            launch(purchaseModel)
        }
    }
}
