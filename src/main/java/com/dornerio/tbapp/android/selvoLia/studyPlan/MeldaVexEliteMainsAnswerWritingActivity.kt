/*
 * Shows a goal's mains answer-writing content and, when the goal has no active subscription, a
 * purchase button. On creation the layout is bound and the view model is asked for the classes
 * tied to the goal. The first class returned is then shown in a subject-wise fragment. Goal id and
 * title come from intent extras that are read lazily on first use. Payment results from the base
 * payment activity record a purchase analytics event, skipping a transaction id already saved as
 * the last one, and then hand over to the post-enrollment screen.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.channel.LegacyModule
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.SubjectWise2Fragment
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.tb_super.courses.AllClassesByTagIdsResponse
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import databinding.LayoutMainsAnswerWritingActivityBinding
import app.analytics.events.GlobalPassPurchaseEvent
import app.config.AppPreferences

class MeldaVexEliteMainsAnswerWritingActivity : BasePaymentActivity() {

    /**
     * Read lazily, so a missing or non-String "goalId" extra fails only on first access, which
     * onCreate reaches through init().
     */
    val goalId: String by lazy {
        requireStringArgument("goalId")
    }

    val goalTitle: String by lazy {
        requireStringArgument("goalTitle")
    }

    /**
     * Null until initViewModel runs; the safe calls below skip their work before that.
     */
    private var viewModel: MeldaVexEliteMainsAnswerWritingViewModel? = null
    private lateinit var binding: LayoutMainsAnswerWritingActivityBinding

    // Reads a required String extra from the launching intent.
    private fun requireStringArgument(key: String): String {
        // Throws when the activity was started with no extras at all, for example not through
        // Launcher.start.
        val extras = intent?.extras ?: throw RuntimeException("No arguments passed")
        if (!extras.containsKey(key)) {
            throw RuntimeException("No argument with key $key")
        }
        // The cast throws if the stored value is null or is not a String.
        return extras.get(key) as String
    }

    /**
     * Creates the view model, observes its response, then starts the lookup for goalId.
     */
    fun init() {
        initViewModel()
        initViewModelObservers()
        viewModel?.getCourseIdFromGoalId(goalId)
    }

    fun initToolbar() {
        binding.toolbarLayout.titleTv.text = "$goalTitle Mains Questions"
        binding.backIv.setOnClickListener { finish() }
    }

    fun initViewModel() {
        viewModel =
            ViewModelProvider(this).get(MeldaVexEliteMainsAnswerWritingViewModel::class.java)
    }

    fun initViewModelObservers() {
        viewModel?.responseLiveData?.observe(this) { response ->
            showSubjectWiseFragment(response)
        }
    }

    fun showSubjectWiseFragment(response: AllClassesByTagIdsResponse) {
        // Only the first class is used; null data, a null class list or an empty list leaves the
        // container empty.
        val firstClass = response.data?.classes?.firstOrNull() ?: return
        val classCourseId = firstClass.id
        val title = firstClass.title
        val subjectFragment = SubjectWise2Fragment.newInstance(
            courseId = classCourseId,
            title = title,
            startAny = false,
            isInTestSeries = false,
            hasSyllabus = true,
            hasTab = null,
            isGoalCourse = true,
            goalId = goalId
        )
        // newInstance may return null, and then no fragment is added.
        subjectFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.tb_pass_elite_mains_FL, it)
                .commit()
        }
    }

    fun setupPurchaseButton() {
        // The button is only made visible and wired when the goal's subscription is not active; a
        // click emits this activity, the goal id and a navigation target through LegacyModule.
        if (!AppPreferences.isGoalSubActiveAndWelriRa(goalId)) {
            binding.buyButton.visibility = View.VISIBLE
            binding.buyButton.setOnClickListener {
                LegacyModule.emitPair(
                    Triple(
                        this, goalId,
                        LegacyModule.NavigationTarget.START_PASS_ELITE_PURCHASE_ACTIVITY
                    )
                )
            }
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val openAllPaymentContract = openAllPaymentIntentContract
        // Tags the purchase with the screen name before launching the payment contract.
        purchaseModel.screen = "Pass Elite Landing"
        openAllPaymentContract.launch(purchaseModel)
    }

    override fun onCompletePaymentResponse(apiResponse: Any?) {
        super.onCompletePaymentResponse(apiResponse)
        // Both calls share one try block with an empty catch, so an exception while sending events
        // also skips afterCompletePayment.
        try {
            sendPurchasedEvents(razorpayObject)
            afterCompletePayment()
        } catch (e: Exception) {
            // do nothing
        }
    }

    override fun onUiChangeShowGoalTransactionSuccess(eventData: Any?) {
        super.onUiChangeShowTransactionSuccess(eventData)
        // Only a Boolean true moves on; false, null or any other type leaves the screen open.
        if (eventData is Boolean && eventData) {
            afterCompletePayment()
        }
    }

    /**
     * Closes this screen and opens the post-enrollment screen for the same goal id and title.
     */
    fun afterCompletePayment() {
        finish()
        PostGoalEnrollmentActivity.launcher.startWithOptions(
            this, goalId, goalTitle,
            false, false, false,
            true
        )
    }

    fun sendPurchasedEvents(obj: RazorpayObject) {
        // Compares ignoring case with the last saved transaction id, so a repeated callback for
        // the same transaction sends no event; the new id is saved before the event is built.
        if (!obj.transId.equals(AppPreferences.getLastTransactionId(), true)) {
            AppPreferences.saveLastTransactionId(obj.transId)
            val goalSubs = obj.alnoLia
            if (goalSubs != null) {
                // The subscription object itself is the only entry in the event's item list.
                val ids = ArrayList<Any>()
                ids.add(goalSubs)
                val attr = PurchaseEventAttributes()
                attr.productId = goalSubs.id
                attr.superGroupId = "GoalSubs"
                // pricing takes oldCost while value takes cost, each sent as text.
                attr.pricing = goalSubs.oldCost.toString()
                // A null coupon is sent as an empty string.
                attr.couponCode = goalSubs.coupon ?: ""
                attr.productType = goalSubs.type
                attr.duration = RepoUtil.formatValidity(goalSubs.validity, false)
                attr.items = ids
                attr.contentName = goalSubs.title
                attr.currency = obj.currency
                attr.value = goalSubs.cost.toString()
                attr.contentType = "product"
                attr.contentCategory = "GoalSubs"

                Analytics.trackEvent(GlobalPassPurchaseEvent(attr), this)
            }
        }
    }

    /**
     * setContentView runs first because initToolbar and setupPurchaseButton write to views on
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_mains_answer_writing_activity
        )
        init()
        initToolbar()
        setupPurchaseButton()
    }

    companion object Launcher {

        /**
         * Copies the bundle's parameters into the intent extras; requireStringArgument later
         * expects "goalId" and "goalTitle" among them.
         */
        fun start(context: Context, activityBundle: WelriRaMainsAnswerWritingBundle) {
            Intent(context, MeldaVexEliteMainsAnswerWritingActivity::class.java)
                .apply { putExtras(activityBundle.getParamsAsBundle()) }
                .also {
                    context.startActivity(it)
                }
        }
    }
}
