/*
 * Hosts the test-series analysis screen and reacts to payments started from it. On creation it
 * reads the "analysis_bundle" extra, gets two activity-scoped view models and puts the landing
 * fragment in the container; launch in the companion builds that intent. Base payment callbacks
 * and EventBus events notify the landing fragment and set the shared view model's singleEvent to
 * true. Completed purchases go to trackPurchase, which skips a transaction id equal to the last
 * one saved in AppPreferences. The activity is registered on EventBus only between onStart and
 * onStop, and a TEST_FRAGMENT refresh seen then is re-posted as a TEST_SERIES_FRAGMENT refresh in
 * onDestroy.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import app.analytics.events.GlobalPassPurchaseEvent
import app.analytics.events.PurchasedEvent
import app.analytics.events.PurchasedEvent2
import app.analytics.events.PurchasedSubscriptionEvent

import app.config.AppPreferences

import app.payment.analytics.PaymentModule

import app.recyclerview.util.SectionViewModelFactory

import app.testseries.analysis.TestSeriesAnalysisViewModel

import kotlin.Pair as ActivityLaunch

import com.razorpay.PaymentData
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedSubscriptionEventAttribute
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.bundles.MeldaVexBottomSheetDismissBundle
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.misc.PaymentResponse
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.meldavex.TestPassOffersMetadata
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.BaseSuperPaymentEvent
import com.dornerio.tbapp.payment.PaymentEvent
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity

import de.greenrobot.event.EventBus

import bundles.BundleHelper

import java.util.Date

import crash.CrashReporter

/**
 * Reads razorpayObject, paymentResponse and openAllPaymentIntentContract from BasePaymentActivity;
 * the lateinit fields below are set during onCreate, and reading one before that throws.
 */
class TestSeriesAnalysisActivity : BasePaymentActivity() {

    /**
     * Obtained with this activity as owner, so the same instance survives configuration changes
     * for as long as the activity lives.
     */
    private lateinit var testSeriesSectionsSharedViewModel: TestSeriesSectionsSharedViewModel
    private lateinit var analysisViewModel: TestSeriesAnalysisViewModel
    /**
     * Holds the intent's bundle, or an empty one, and is handed unchanged to the landing fragment.
     */
    lateinit var testSeriesAnalysisBundle: Bundle
    /**
     * Assigned only in initFragment when the intent has extras, yet every payment callback below
     * calls it to report success.
     */
    private lateinit var testSeriesAnalysisLandingFragment: TestSeriesAnalysisLandingFragment

    /**
     * Set by onEventMainThread and read once in onDestroy.
     */
    private var refreshPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_series_analysis)
        // The bundle must be loaded first because initFragment passes it to the fragment.
        init()
    }

    private fun init() {
        loadBundleFromIntent()
        initViewModel()
        initFragment()
    }

    private fun initViewModel() {
        testSeriesSectionsSharedViewModel = ViewModelProviders
            .of(this)
            .get(TestSeriesSectionsSharedViewModel::class.java)
        analysisViewModel = ViewModelProviders.of(
            this,
            SectionViewModelFactory(this)
        )[TestSeriesAnalysisViewModel::class.java]
    }

    private fun initFragment() {
        // Checks for any extras, not the analysis bundle, so an intent with other extras still
        // creates the fragment with the empty fallback bundle.
        if (intent.extras != null) {
            testSeriesAnalysisLandingFragment = TestSeriesAnalysisLandingFragment.newInstance(testSeriesAnalysisBundle)
            supportFragmentManager.beginTransaction().also {
                it.replace(R.id.container, testSeriesAnalysisLandingFragment)
            }.commit()
        }
    }

    private fun loadBundleFromIntent() {
        val b = intent.getBundleExtra("analysis_bundle")
        // The fallback keeps the lateinit field set even when the extra is missing.
        testSeriesAnalysisBundle = b ?: BundleHelper.emptyBundle()
    }

    override fun onCompletePaymentResponse(paymentResponseObject: Any?) {
        super.onCompletePaymentResponse(paymentResponseObject)

        // Any exception inside is caught and dropped, so a failure here does not reach the base
        // payment flow.
        try {
            razorpayObject = (this as BasePaymentActivity).razorpayObject
            var productName: String? = ""
            val courseResponse = razorpayObject.courseResponse
            val meldaVex = razorpayObject.meldaVex
            val coursePass = razorpayObject.coursePass
            val testSeries = razorpayObject.testSeries

            // A purchase carrying neither testSeries nor meldaVex shows and tracks nothing.
            if (testSeries != null || meldaVex != null) {
                // When both are set the test series name is shown, but tracking below prefers
                // meldaVex.
                if (testSeries != null) {
                    productName = testSeries.details.name
                } else if (meldaVex != null) {
                    val meldaVexOffersMetadata: TestPassOffersMetadata? = meldaVex.testPassOffersMetadata
                    // isOnOffer is true only when offers metadata exists and reports an available
                    // offer; PurchasedEvent2 later reports it.
                    razorpayObject.isOnOffer = meldaVexOffersMetadata != null &&
                            meldaVexOffersMetadata.isOfferAvailable
                    productName = meldaVex.title
                }
                showPurchaseSuccess(razorpayObject, productName)
                if (meldaVex != null) {
                    trackPurchase(razorpayObject, meldaVex)
                } else {
                    // The `!!` cannot fail here. The enclosing check plus a null meldaVex means
                    // testSeries is non-null.
                    trackPurchase(razorpayObject, testSeries!!)
                }
            }
        } catch (ignored: Exception) {
        }
    }


    override fun onPaymentSuccess(paymentStatus: String?, data: PaymentData?) {
        super.onPaymentSuccess(paymentStatus, data)
        testSeriesAnalysisLandingFragment.onPaymentSuccess()
        testSeriesSectionsSharedViewModel.singleEvent.value = true

        // When the base class holds a payment response, that response is passed to trackPurchase
        // as its product argument.
        val response: PaymentResponse? = paymentResponse
        if (response != null)
            trackPurchase(razorpayObject, response)
    }

    override fun onPaymentError(errorCode: Int, status: String?, data: PaymentData?) {
        super.onPaymentError(errorCode, status, data)
    }

    override fun onStart() {
        super.onStart()
        // Guarded because onStart runs again after every onStop, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Translates a refresh seen while this screen was registered into a request for the test
        // series fragment.
        if (refreshPending) EventBus.getDefault().post(RefreshFragment(ClassToReload.TEST_SERIES_FRAGMENT))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers to onEvent methods by parameter type; only a PaymentEvent whose key equals
     * the complete key counts, and it then restarts this screen with the same intent so onCreate
     * builds the analysis again.
     */
    fun onEvent(basePaymentEvent: PaymentEvent) {
        if (basePaymentEvent.key == PaymentEvent.getCompleteKey()) {
            testSeriesAnalysisLandingFragment.onPaymentSuccess()
            testSeriesSectionsSharedViewModel.singleEvent.value = true
            restartActivity(this, intent)
        }
    }

    /**
     * Reacts to every BaseSuperPaymentEvent without checking its contents, reporting success with
     * false.
     */
    fun onEvent(baseSuperPaymentEvent: BaseSuperPaymentEvent) {
        testSeriesAnalysisLandingFragment.onPaymentSuccess(false)
        testSeriesSectionsSharedViewModel.singleEvent.value = true
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(baseSuperPaymentEvent)
    }

    private fun restartActivity(activity: Context, screenIntent: Intent) {
        // The type check also smart-casts the context; for any other Context nothing happens.
        if (activity !is TestSeriesAnalysisActivity) return
        activity.finish()
        activity.startActivity(screenIntent)
    }

    private fun showPurchaseSuccess(razorpayObject: RazorpayObject, productName: String?) {
        val transId = razorpayObject.transId
        var newDesc = getString(com.dornerio.tbapp.resource_module.R.string.congrats_purchase_successfull_for_x)
        newDesc = newDesc.replace("{productName}", productName ?: "", false)

        val goToTest = getString(com.dornerio.tbapp.resource_module.R.string.go_to_tests)
        PostEnrollmentInfoActivity.launch(baseContext, "", "", "", 0, "", false)
    }

    /**
     * Locks on this activity so two concurrent calls cannot both pass the last-transaction check
     * before the id is saved.
     */
    @Synchronized
    fun trackPurchase(razorpayObject: RazorpayObject, any: Any) {
        var testSeriesId = ""
        var endDate: Date? = null
        var validity: Long = 0
        var isSubscription = false
        var productName = ""
        var productType = ""
        // Only a MeldaVex fills expiry, validity, subscription flag and the GlobalPass labels; a
        // TestSeries sets only the id, and any other type keeps every default.
        if (any is MeldaVex) {
            val meldaVex = any
            testSeriesId = meldaVex._id
            endDate = meldaVex.expiryDate
            validity = meldaVex.validity
            isSubscription = meldaVex.stopEvents
            productName = "GlobalPass"
            productType = "GlobalPass"
        }
        else if (any is TestSeries) {
            testSeriesId = any.details.id
        }
        val transId = razorpayObject.transId
        val lastTransID = AppPreferences.getLastTransactionId()
        // Each transaction is tracked only once
        if (!transId.equals(lastTransID, ignoreCase = true)) {
            AppPreferences.saveLastTransactionId(transId)
            Analytics.trackEvent(
                PurchasedEvent2(
                    Analytics.EventType.EVENT_PURCHASED, transId, razorpayObject.description, testSeriesId,
                    null, null, razorpayObject.amount / 100, 1, false, endDate,
                    validity, isSubscription, productName, productType, "", "", razorpayObject.isOnOffer
                ), this
            )

            val attributes = PurchasedEventAttributes()
            attributes.transID = razorpayObject.transId
            // These attributes come from razorpayObject.meldaVex whichever product was passed to
            // this method.
            attributes.productName = razorpayObject.meldaVex.title
            attributes.productID = razorpayObject.meldaVex._id
            attributes.finalAmount =
                (razorpayObject.amount / 100)
            attributes.ecard = "false"
            attributes.coupon = razorpayObject.meldaVex.couponCode
            attributes.currency = razorpayObject.currency
            // A screen name such as "Buy {courseName}" becomes "Buy " followed by the pass title.
            attributes.screen = Analytics.getCurrentScreenName()
                .replace("{courseName}", razorpayObject.meldaVex.title, ignoreCase = false)
            attributes.productCategory = razorpayObject.meldaVex.type
            attributes.productType = razorpayObject.meldaVex.type
            Analytics.trackEvent(PurchasedEvent(attributes), this)

            triggerPurchaseEvent(razorpayObject)
            triggerPurchaseSubscriptionEvent(razorpayObject)
        } else {
            // A repeated id is sent to the crash reporter as a non-fatal exception with the user
            // id instead of being tracked.
            CrashReporter.getInstance().logException(
                Exception(
                    "PurchaseEvent fired multiple times : tid = " + transId
                            + ", userId = " + AppPreferences.getUserId()
                )
            )
        }
    }

    /**
     * Builds the GlobalPass purchase event from the pass alone apart from currency; the product
     * list holds just that one pass.
     */
    private fun triggerPurchaseEvent(razorpayObject: RazorpayObject) {
        val meldaVex: MeldaVex = razorpayObject.meldaVex
        val attributes = PurchaseEventAttributes()
        val list = ArrayList<Any?>()
        list.add(meldaVex)
        attributes.productId = meldaVex._id
        attributes.productCategory = "GlobalPass"
        attributes.originalAmount = meldaVex.oldCost
        attributes.coupon = meldaVex.couponCode
        attributes.productType = meldaVex.type
        attributes.duration = meldaVex.durationInDays
        attributes.products = list
        attributes.productName = meldaVex.title
        attributes.currency = razorpayObject.currency
        attributes.finalAmount = meldaVex.cost
        attributes.type = "product"
        attributes.module = "GlobalPass"
        Analytics.trackEvent(GlobalPassPurchaseEvent(attributes), this)
    }

    /**
     * Reuses the division by 100 for originalAmount and the same {courseName} replacement used in
     * trackPurchase.
     */
    private fun triggerPurchaseSubscriptionEvent(razorpayObject: RazorpayObject) {
        val meldaVex: MeldaVex = razorpayObject.meldaVex
        val attribute = PurchasedSubscriptionEventAttribute()
        attribute.courseId = razorpayObject.transId
        attribute.courseName = meldaVex.couponCode
        attribute.currencyCode = razorpayObject.currency
        attribute.originalAmount =
            (razorpayObject.amount / 100)
        attribute.paymentType = meldaVex._id
        attribute.screenName = meldaVex.titles
        attribute.currency = Analytics.getCurrentScreenName()
            .replace("{courseName}", meldaVex.title, ignoreCase = false)
        attribute.itemPosition = 1
        attribute.itemCount = meldaVex.durationInDays
        attribute.finalAmount = meldaVex.oldCost
        Analytics.trackEvent(PurchasedSubscriptionEvent(attribute), this)
    }

    override fun onUiChangeShowGoalTransactionSuccess(paymentResponseObject: Any?) {
        super.onUiChangeShowTransactionSuccess(paymentResponseObject)
        // Only a Boolean true continues; null, false or any other type stops after the base
        // handling.
        if (paymentResponseObject is Boolean && paymentResponseObject) {
            afterCompletePayment()
        }
    }

    private fun afterCompletePayment() {
        val meldaVexBottomSheetDismissBundle = MeldaVexBottomSheetDismissBundle(true)
        val bundle = meldaVexBottomSheetDismissBundle
        // ActivityLaunch is kotlin.Pair under an import alias, so this pairs the activity with the
        // dismiss bundle.
        val activityLaunch = ActivityLaunch(this, bundle)
        PaymentModule.emitPaymentChannelData(activityLaunch)

        testSeriesAnalysisLandingFragment.onPaymentSuccess(false)
        testSeriesSectionsSharedViewModel.singleEvent.value = true
        // Post-goal enrollment opens only when the landing fragment has a goal id.
        val goalId = testSeriesAnalysisLandingFragment.goalId
        if (goalId != null) {
            PostGoalEnrollmentActivity.startWithOptions(this, goalId, "", false)
        }
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val screenName: String = Analytics.getCurrentScreenName()
        // Fills the model's screen from the current screen name before the base class's payment
        // contract is launched.
        purchaseModel.screen =
            screenName.replace("{courseName}", purchaseModel.title, ignoreCase = false)
        openAllPaymentIntentContract.launch(purchaseModel)
    }

    fun onEventMainThread(refreshFragment: RefreshFragment) {
        // EventBus runs onEventMainThread on the main thread; only TEST_FRAGMENT refreshes are
        // remembered, and nothing clears the flag afterwards.
        if (refreshFragment.`enum` == ClassToReload.TEST_FRAGMENT) {
            refreshPending = true
        }
    }

    companion object {
        /**
         * Uses the same "analysis_bundle" key that loadBundleFromIntent reads.
         */
        fun launch(context: Context, bundle: Bundle) {
            val intent = Intent(context, TestSeriesAnalysisActivity::class.java)
            intent.putExtra("analysis_bundle", bundle)
            context.startActivity(intent)
        }
    }
}
