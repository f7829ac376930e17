/*
 * Hosts a list fragment inside a payment activity and handles what follows a finished payment.
 * onCreate inflates a single-frame layout and places a list fragment, built from the intent
 * extras, into it. When the payment base class reports completion, a purchase analytics event is
 * sent once per transaction id, and then this screen closes and the post-enrollment screen opens
 * for the goal. The goal id and title come from the same intent extras and are read lazily through
 * the two private delegates.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.events.GlobalPassPurchaseEvent
import app.databinding5.FrameOnlyBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models.BraneVikBundle
import app.config.AppPreferences
import kotlin.reflect.KProperty

class ObreDexBraneVikActivity : BasePaymentActivity() {

    lateinit var binding: FrameOnlyBinding

    var listFragment: ObreDexBraneVikListFragment? = null

    /**
     * Read from the extra "goalId" on first access, not at construction, so it is only needed once
     * afterCompletePayment runs.
     */
    val goalId: String by GoalIdDelegate("goalId")

    val goalTitle: String by GoalTitleDelegate("goalTitle")

    companion object Companion {

        // The extras built by toBundle are handed to the list fragment and must also hold "goalId"
        // and "goalTitle" as Strings, or afterCompletePayment throws.
        fun start(context: Context, activityBundle: BraneVikBundle) {
            val intent = Intent(context, ObreDexBraneVikActivity::class.java)
            intent.putExtras(activityBundle.toBundle())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only if the layout generates FrameOnlyBinding; any other binding class
        // throws ClassCastException here.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_printed_study_material) as FrameOnlyBinding

        init()
    }

    fun init() {
        showListFragment()
    }

    fun showListFragment() {
        // With no extras at all, no fragment is created, listFragment stays null and the frame is
        // left empty.
        listFragment = if (intent.extras != null) ObreDexBraneVikListFragment.newInstance(
            intent.extras!!
        ) else null
        listFragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.printed_study_material_FL,
                    listFragment!!
                )
                .commit()
        }
    }

    override fun onCompletePaymentResponse(response: Any?) {
        super.onCompletePaymentResponse(response)
        try {
            // An exception from either step is caught and dropped, so afterCompletePayment is
            // skipped if event sending throws first.
            sendPurchasedEvents(razorpayObject)
            afterCompletePayment()
        } catch (_: Exception) {
        }
    }

    override fun onUiChangeShowGoalTransactionSuccess(response: Any?) {
        super.onUiChangeShowTransactionSuccess(response)
        // Navigation happens only for a response that is the Boolean true; null, false or any
        // other type leaves the screen open.
        if (response is Boolean && response)
            afterCompletePayment()
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        // Tags the purchase model with this screen's name before launching the payment activity
        // through the base class's contract.
        getOpenAllPaymentIntentContract().launch(purchaseModel.apply { screen = "ZalteTia Printed Study Material" })
    }

    fun afterCompletePayment() {
        // The activity is finished before the next screen starts, so pressing back from the
        // post-enrollment screen does not return here.
        finish()
        PostGoalEnrollmentActivity.launcher.startWithOptions(
            this@ObreDexBraneVikActivity,
            goalId,
            goalTitle
        )
    }

    fun sendPurchasedEvents(objData: RazorpayObject) {
        // The id is compared case-insensitively with the last saved one and saved before tracking,
        // so a second callback for the same transaction, for example "TX1" then "tx1", sends no
        // second event.
        if (!objData.transId.equals(AppPreferences.getLastTransactionId(), ignoreCase = true)) {
            AppPreferences.saveLastTransactionId(objData.transId)
            // If alnoLia is null, the id is still saved but no event is sent.
            val subs = objData.alnoLia
            subs?.let {
                val list: MutableList<Any> = ArrayList()
                list.add(subs)

                val eventAttributes = PurchaseEventAttributes()
                eventAttributes.setProductId(it.id)
                eventAttributes.setProductType("GoalSubs")
                eventAttributes.setOldCost(it.oldCost)
                // A missing coupon is sent as an empty string, not null.
                eventAttributes.setCoupon(it.coupon ?: "")
                eventAttributes.setSubscriptionType(it.type)
                eventAttributes.setValidity(DateUtil.formatValidity(it.validity))
                eventAttributes.setProducts(list)
                eventAttributes.setProductName(it.title)
                eventAttributes.setCurrency(objData.currency)
                eventAttributes.setCost(it.cost)
                eventAttributes.setItemCategory("product")
                eventAttributes.setEntityType("GoalSubs")

                Analytics.trackEvent(GlobalPassPurchaseEvent(eventAttributes), this)
            }
        }
    }

    // Reads a required String extra from the launching intent; an empty key falls back to the property name.
    private class GoalIdDelegate(private val key: String) {
        operator fun provideDelegate(
            thisRef: Activity,
            prop: KProperty<*>
        ): Lazy<String> = lazy {
            val args = thisRef.intent?.extras
                ?: throw RuntimeException("No arguments passed")
            val argKey = key.ifEmpty { prop.name }
            if (!args.containsKey(argKey)) throw RuntimeException("No argument with key $argKey")
            // A value stored under the key that is not a String throws ClassCastException on first
            // access.
            return@lazy args.get(argKey) as String
        }
    }

    // Reads a required String extra from the launching intent; an empty key falls back to the property name.
    private class GoalTitleDelegate(private val key: String) {
        operator fun provideDelegate(
            thisRef: Activity,
            prop: KProperty<*>
        ): Lazy<String> = lazy {
            val args = thisRef.intent?.extras
                ?: throw RuntimeException("No arguments passed")
            val argKey = key.ifEmpty { prop.name }
            if (!args.containsKey(argKey)) throw RuntimeException("No argument with key $argKey")
            return@lazy args.get(argKey) as String
        }
    }
}
