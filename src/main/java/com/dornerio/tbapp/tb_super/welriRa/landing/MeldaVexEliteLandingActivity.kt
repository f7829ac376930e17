/*
 * Hosts a goal landing screen that shows a pre- or post-purchase fragment, chosen by the goal's
 * subscription state, and passes its own intent extras on to that fragment. Goal id, title and
 * source screen come from intent extras through a lazy delegate, so they are first read when
 * onCreate adds the fragment and logs the visit. Purchases go through the inherited payment flow:
 * openAllPaymentActivity tags the model and launches the payment contract. A completed payment
 * response or a success signal then leads to closing this screen and opening the post-enrollment
 * screen. A purchase analytics event is sent once per transaction id, checked against a stored
 * last id.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import elite.analytics.EliteGoalPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.MeldaVexElitePostPurchaseLandingFragment
import com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase.MeldaVexElitePrePurchaseLandingFragment
import app.config.AppPreferences
import app.databinding5.BaseToolbarFrameBinding
import delegates.ArgumentDelegateProvider
import app.analytics.events3.GoalVisitedEvent
import kotlin.reflect.KProperty
import app.analytics.events.GlobalPassPurchaseEvent

/**
 * Lazily reads an extra of the activity's intent, looked up by [key] or,
 * when [key] is empty, by the property's name.
 */
private inline fun <reified T> intentArgument(key: String): ArgumentDelegateProvider<T> =
    object : ArgumentDelegateProvider<T> {
        // Returning a Lazy defers the lookup until the property is first read, not when the
        // activity is built. thisRef must be an Activity or the cast throws.
        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<T> = lazy {
            val extras = (thisRef as Activity).let {
                it.intent?.extras ?: throw RuntimeException("No arguments passed")
            }
            val argumentKey = key.ifEmpty { property.name }
            // Checking the key first means a missing key throws with its name instead of quietly
            // yielding null.
            if (!extras.containsKey(argumentKey)) {
                throw RuntimeException("No argument with key $argumentKey")
            }
            // Because T is reified, the cast is checked, so an extra of another type throws when
            // the property is first read.
            extras.get(argumentKey) as T
        }
    }

class MeldaVexEliteLandingActivity : BasePaymentActivity() {

    private val goalId: String by intentArgument<String>("goalId")
    private val goalTitle: String by intentArgument<String>("goalTitle")
    /**
     * The key "from" differs from the property name, so it must be passed explicitly rather than
     * left empty.
     */
    private val fromScreen: String by intentArgument<String>("from")

    lateinit var binding: BaseToolbarFrameBinding
    /**
     * Each creation sets only one of these two fields, depending on subscription state, and the
     * other stays null.
     */
    var prePurchaseFragment: MeldaVexElitePrePurchaseLandingFragment? = null
    var postPurchaseFragment: MeldaVexElitePostPurchaseLandingFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before init so that the fragment container from this layout exists
        // when the fragment is placed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tb_pass_elite_landing)
        init()
    }

    private fun init() {
        addLandingFragment()
        trackLandingView()
    }

    private fun addLandingFragment() {
        // Subscription state is read once here, and a purchase does not swap fragments. This
        // screen finishes instead.
        if (AppPreferences.isGoalSubActiveAndWelriRa(goalId)) {
            postPurchaseFragment =
                intent.extras?.let {
                    MeldaVexElitePostPurchaseLandingFragment.newInstance(it)
                }
            postPurchaseFragment?.let {
                // replace drops any fragment already in the container, so only one landing
                // fragment is shown.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.tb_pass_elite_landing_FL, it)
                    .commit()
            }
        } else {
            prePurchaseFragment =
                intent.extras?.let {
                    MeldaVexElitePrePurchaseLandingFragment.newInstance(it)
                }
            prePurchaseFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.tb_pass_elite_landing_FL, it)
                    .commit()
            }
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        // Both isElitePayment and screen are written onto the passed model itself before it goes
        // to the inherited contract.
        purchaseModel.isElitePayment = true
        openAllPaymentIntentContract.launch(purchaseModel.apply { screen = "Pass Elite Landing" })
    }

    override fun onCompletePaymentResponse(model: Any?) {
        super.onCompletePaymentResponse(model)
        // Events are sent before navigation inside one try. An exception from either step is
        // caught and ignored.
        try {
            sendPurchasedEvents(razorpayObject)
            afterCompletePayment()
        } catch (e: Exception) {
        }
    }

    private fun afterCompletePayment() {
        // The screen is finished first and the post-enrollment screen is then started from it with
        // the same goal id and title.
        finish()
        PostGoalEnrollmentActivity.launcher.start(this, goalId, goalTitle, false, true)
    }

    override fun onUiChangeShowGoalTransactionSuccess(show: Any?) {
        // Only a Boolean true goes on to close and navigate. false, null or any other type stops
        // after the base handler.
        super.onUiChangeShowTransactionSuccess(show)
        if (show is Boolean) {
            if (show) {
                afterCompletePayment()
            }
        }
    }

    private fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        // The comparison ignores case. If the stored id is "T1", an incoming "t1" sends nothing,
        // while "T2" is saved and then tracked. The id is saved before the alnoLia check, so a
        // transaction without it still counts as seen.
        if (razorpayObject.transId.equals(AppPreferences.getLastTransactionId(), true).not()) {
            AppPreferences.saveLastTransactionId(razorpayObject.transId)
            razorpayObject.alnoLia?.let {
                val products = ArrayList<Any>()
                products.add(it)
                val purchaseEventAttributes = PurchaseEventAttributes().apply {
                    productId = it.id
                    superGroupId = "GoalSubs"
                    // pricing takes oldCost while value below takes cost.
                    pricing = it.oldCost.toString()
                    couponCode = it.coupon ?: ""
                    productType = it.type
                    duration = RepoUtil.formatValidity(it.validity, false)
                    this.items = products
                    contentName = it.title
                    currency = razorpayObject.currency
                    value = it.cost.toString()
                    contentType = "product"
                    contentCategory = "GoalSubs"
                }
                Analytics.trackEvent(
                    GlobalPassPurchaseEvent(purchaseEventAttributes),
                    this
                )
            }
        }
    }

    private fun trackLandingView() {
        try {
            val isThisEliteSubscribed = AppPreferences.isGoalSubActiveAndWelriRa(goalId)
            // first() throws on an empty target list or title list. The catch below absorbs this,
            // so no visit event is sent.
            val primaryTarget = AppPreferences.getTargetInfoList().first().title.first().value
            val attributes = EliteGoalPageVisitedEventAttributes(
                goalId,
                goalTitle,
                isThisEliteSubscribed,
                primaryTarget,
                this@MeldaVexEliteLandingActivity.getPassType()
            )
            Analytics.trackEvent(GoalVisitedEvent(attributes), this)
        } catch (e: Exception) {
        }
    }

    /**
     * The order of checks sets the priority: any active elite, then goal subscriptions, then
     * talneVik, then pass, else "free". A user holding both a goal subscription and a valid global
     * pass reports "goal".
     */
    private fun getPassType() = if (AppPreferences.isAnyWelriRaActive()) {
        "elite"
    } else {
        when {
            AppPreferences.getGoalSubs().isNullOrEmpty().not() -> {
                "goal"
            }
            AppPreferences.isTalneVikUnderValidity() -> {
                "talneVik"
            }
            AppPreferences.isGlobalPassUnderValidity() -> {
                "pass"
            }
            else -> {
                "free"
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            activityBundle: MeldaVexEliteBundle
        ) {
            val intent = Intent(context, MeldaVexEliteLandingActivity::class.java).apply {
                // The delegates above expect this bundle to carry goalId, goalTitle and from. The
                // whole bundle also reaches the landing fragment.
                putExtras(activityBundle.getParamsAsBundle())
            }
            context.startActivity(intent)
        }
    }
}
