/*
 * Shows a free-tests screen for one goal, hosting a fragment built from the launching intent's
 * extras, with a toolbar title, a close icon and an optional subscribe button. The goal id and
 * title are read lazily from those extras by two delegates, which throw if either is absent.
 * Payment flows come from BasePaymentActivity: purchases are tagged as elite before launch, and on
 * completion a purchase analytics event is sent at most once per transaction id. The screen then
 * closes and opens the post-enrollment screen.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase.calviVik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity
import app.config.AppPreferences
import app.databinding5.ToolbarBinding
import delegates.ArgumentDelegateProvider
import app.analytics.events.GlobalPassPurchaseEvent
import elite.analytics.EliteFreeTestsVisitedEventAttributes
import app.analytics.events3.GoalPageVisitedEvent
import kotlin.reflect.KProperty

class EliteCalviVikActivity : BasePaymentActivity() {

    /**
     * Both values are read on first access, so a missing "goalId" or "goalTitle" extra only fails
     * when the toolbar, button or tracking code first touches them.
     */
    val goalId: String by GoalIdDelegate("goalId")
    val goalTitle: String by GoalTitleDelegate("goalTitle")

    lateinit var binding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the calls below, because the toolbar and button setup
        // both dereference it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.layout_free_tests_elite_activity)

        init()
        initToolbar()
        setupSubscribeButton()
        trackCalviVikView()
    }

    override fun onUiChangeShowGoalTransactionSuccess(`object`: Any?) {
        super.onUiChangeShowTransactionSuccess(`object`)
        // Only a Boolean true moves on to completion; null, false or any other object leaves the
        // screen open.
        if (`object` is Boolean && `object`) {
            afterCompletePayment()
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        // The model is changed in place, so the elite flag and the screen name reach the payment
        // contract with it.
        purchaseModel.isElitePayment = true
        getOpenAllPaymentIntentContract().launch(
            purchaseModel.apply {
                screen = "Pass Elite Landing"
            }
        )
    }

    override fun onCompletePaymentResponse(`object`: Any?) {
        super.onCompletePaymentResponse(`object`)
        // Events are sent before finishing, and any exception from either call is caught, so
        // afterCompletePayment runs only if sending events did not throw.
        try{
            sendPurchasedEvents(this.getRazorpayObject())
            afterCompletePayment()
        } catch(e: Exception){

        }
    }

    fun afterCompletePayment(){
        // The activity still has a valid context after finish(), so it can start the next screen
        // right after.
        finish()
        PostGoalEnrollmentActivity.launcher.start(this, goalId, goalTitle, false, true)
    }

    fun initFragment() {
        // With no extras, or when newInstance returns null, no fragment is added and the container
        // stays empty.
        this.intent?.extras?.let { bundle ->
            EliteCalviVikFragment.newInstance(bundle)?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.tb_pass_elite_mains_FL,
                        it
                    ).commit()
            }
        }
    }

    fun initToolbar() {
        // For a goalTitle of "Banking" the title reads "Banking Free Tests".
        binding.contentView.titleTextView.text = "$goalTitle Free Tests"
        binding.closeIcon.setOnClickListener {
            this.finish()
        }
    }

    fun setupSubscribeButton() {
        // The button is made visible only when this check is false; otherwise it keeps whatever
        // visibility the layout gives it and gets no click listener.
        if (!AppPreferences.isGoalSubActiveAndWelriRa(goalId)) {
            binding.actionButton.visibility = View.VISIBLE

            binding.actionButton.setOnClickListener {
                AlnoLiaActivity.Companion.start(this, goalId, goalTitle, "", "", "", false, "", "", false, false, false, "")
            }
        }
    }

    fun init() {
        initFragment()
    }

    fun trackCalviVikView() {
        // isPaid uses the same check that hides the subscribe button, so the event and the button
        // agree.
        val goalAttributes = EliteFreeTestsVisitedEventAttributes(
            goalId = goalId,
            goalName = goalTitle,
            isPaid = AppPreferences.isGoalSubActiveAndWelriRa(goalId),
            primaryTarget = "",
            userType = BaseCommonUtil.getUserType()
        )
        Analytics.trackEvent(GoalPageVisitedEvent(goalAttributes), this)
    }

    // Lazily reads a String extra from the activity's intent, keyed by [key] or, if empty, the property name.
    class GoalIdDelegate(private val key: String) : ArgumentDelegateProvider<String> {
        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> {
            return lazy {
                // The cast ties this delegate to activities; on any other owner it throws
                // ClassCastException.
                val extras = (thisRef as Activity).intent?.extras
                    ?: throw RuntimeException("No arguments passed")
                val name = if (key.isEmpty()) property.name else key
                if (!extras.containsKey(name)) {
                    throw RuntimeException("No argument with key $name")
                }
                // A value stored under the key that is not a String fails here with a cast
                // exception.
                extras.get(name) as String
            }
        }
    }

    // Lazily reads a String extra from the activity's intent, keyed by [key] or, if empty, the property name.
    class GoalTitleDelegate(private val key: String) : ArgumentDelegateProvider<String> {
        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> {
            return lazy {
                val extras = (thisRef as Activity).intent?.extras
                    ?: throw RuntimeException("No arguments passed")
                val name = if (key.isEmpty()) property.name else key
                if (!extras.containsKey(name)) {
                    throw RuntimeException("No argument with key $name")
                }
                extras.get(name) as String
            }
        }
    }

    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        // The comparison ignores case. If the same transId arrives twice, the second call finds it
        // saved and sends nothing.
        if (!razorpayObject.transId.equals(AppPreferences.getLastTransactionId(), ignoreCase = true)) {
            AppPreferences.saveLastTransactionId(razorpayObject.transId)

            // No event is sent when the object has no AlnoLia, but the transaction id has already
            // been saved.
            val alnoLia = razorpayObject.getAlnoLia()
            alnoLia?.let {
                val purchaseEventAttr = PurchaseEventAttributes().apply {
                    productId = it.id
                    superGroupId = "GoalSubs"
                    // pricing takes oldCost while value takes cost, so the event carries both the
                    // old and the charged price.
                    pricing = it.oldCost.toString()
                    couponCode = it.coupon ?: ""
                    productType = it.type
                    duration = RepoUtil.formatValidity(it.validity, false)
                    items = arrayListOf<Any>(it)
                    contentName = it.title
                    currency = razorpayObject.currency
                    value = it.cost.toString()
                    contentType = "product"
                    contentCategory = "GoalSubs"
                }
                Analytics.trackEvent(GlobalPassPurchaseEvent(purchaseEventAttr), this)
            }
        }
    }

    companion object {
        fun launch(context: Context, activityBundle: MeldaVexEliteBundle) {
            val intent = Intent(
                context,
                EliteCalviVikActivity::class.java
            )
            // The bundle's params have to include the "goalId" and "goalTitle" keys, or the
            // delegates above throw once those properties are read.
            intent.putExtras(activityBundle.getParamsAsBundle());
            context.startActivity(intent)
        }
    }
}
