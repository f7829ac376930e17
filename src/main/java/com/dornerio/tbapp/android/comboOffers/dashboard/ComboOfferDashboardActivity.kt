/*
 * Hosts the combo-offer dashboard screen and runs its purchase flow on top of the payment base
 * class. onCreate shows the dashboard fragment for the course id passed to launch, gets the view
 * model, observes it to open the info fragment and log screen views, and subscribes to a
 * navigation event whose payload is the course to pay for. Payment results arrive through
 * onPaymentSuccess or onActivityResult. A success shows a dialog, posts purchaseComplete to the
 * view model and reports the purchase unless its transaction id matches the last one reported.
 * onDestroy drops the navigation subscription.
 */
package com.dornerio.tbapp.android.comboOffers.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.PaymentData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.combo.data.events.ComboEvents
import com.dornerio.tbapp.android.combo.viewmodel.ComboOfferDashboardViewModel
import com.dornerio.tbapp.android.base.ActivityNavigator
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.comboOffers.info.ComboOfferInfoFragment
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.payment.PaymentDialogConfig
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.analytics_events.ComboPackEvent
import com.dornerio.tbapp.model.analytics_events.ProductPurchasedEvent
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.models.vault.RazorpayObject
import io.reactivex.v.d

class ComboOfferDashboardActivity : BasePaymentActivity() {

    companion object Launcher {

        /**
         * The extra keys COURSE_ID and PREVIOUS_SCREEN are read back by addDashboardFragment and
         * sendPurchasedEvents, so a key renamed here must be renamed there too.
         */
        fun launch(context: Context, courseId: String, previousScreen: String) {
            val intent = Intent(context, ComboOfferDashboardActivity::class.java).apply {
                putExtra("COURSE_ID", courseId)
                putExtra("PREVIOUS_SCREEN", previousScreen)
            }
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private lateinit var comboOfferDashboardViewModel: ComboOfferDashboardViewModel

    /**
     * commitNow applies the replacement synchronously and leaves it off the back stack, so the
     * dashboard is the base fragment that showFragment later stacks on.
     */
    private fun addDashboardFragment() {
        val courseId = intent.getStringExtra("COURSE_ID")

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ComboOfferDashboardFragment.newInstance(courseId))
            .commitNow()
    }

    private fun loadCourseAndPay() {
        // The subscription is keyed to this activity so that unsubscribe(this) in onDestroy
        // removes it. The payload is cast to CourseResponse, and any other payload type throws
        // ClassCastException before payment starts.
        ActivityNavigator.NavigationHelper.subscribe(ComboEvents.startPaymentEvent(), this, d<Any> { event ->
            baseCourseResponse = event as CourseResponse
            trackComboPackEvent()
            startPayment(event)
        })
    }

    /**
     * Each call consumes the head of pendingScreens even when it does not match. For example, with
     * queue [info, dashboard] and currentScreen dashboard, the first call drops info and logs
     * nothing, and the second call logs. A null title yields "Combo - null".
     */
    private fun trackScreenChange() {
        if (::comboOfferDashboardViewModel.isInitialized) {
            comboOfferDashboardViewModel.run {
                if (pendingScreens.isNotEmpty()) {
                    val firstScreen: String? = pendingScreens.poll()
                    if (firstScreen.equals(currentScreen)) {
                        val screenName = "Combo - ".plus(courseResponse.value?.data?.product?.getTitles())
                        Analytics.trackScreenChange(ScreenChangeEvent(screenName), this@ComboOfferDashboardActivity)
                    }
                }
            }
        }
    }

    /**
     * Values are read from the view model when payment starts, so any of them may be null if the
     * course response has not loaded yet.
     */
    private fun trackComboPackEvent() {
        comboOfferDashboardViewModel.run {
            Analytics.trackEvent(
                ComboPackEvent(
                    courseResponse.value?.data?.product?.getTitles(),
                    courseResponse.value?.data?.product?.getId(),
                    selectedPackId.value,
                    courseResponse.value?.data?.product?.isStopEvents
                ),
                this@ComboOfferDashboardActivity
            )
        }
    }

    /**
     * markPurchaseComplete runs as soon as the dialog is shown, not when a button is clicked.
     */
    private fun showPurchaseSuccess(razorpayObject: RazorpayObject) {
        val dialogConfig: PaymentDialogConfig = PaymentDialogConfig(this).apply {
            this.transactionId = razorpayObject.transId
            this.title = getString(R.string.group_pass_purchase_success)
            this.primaryButtonText = getString(R.string.go_to_course)
            this.secondaryButtonText = getString(R.string.view_invoice)
        }

        // The listener passed here opens the courses deep link and then finishes this activity.
        showPaymentSuccessDialog(this@ComboOfferDashboardActivity, dialogConfig, View.OnClickListener {
            val courseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("testbook://tbapp/courses"))
            startActivity(courseIntent)
            finish()
        })
        markPurchaseComplete()
    }

    private fun initViewModel() {
        comboOfferDashboardViewModel = ViewModelProviders.of(this).get(ComboOfferDashboardViewModel::class.java)
    }

    /**
     * Every showInfo emission stacks a new info fragment, and every courseResponse emission tries
     * to log a screen view.
     */
    private fun initViewModelObservers() {
        comboOfferDashboardViewModel.run {
            showInfo.observe(this@ComboOfferDashboardActivity, Observer {
                showFragment(ComboOfferInfoFragment.newInstance())
            })

            courseResponse.observe(this@ComboOfferDashboardActivity, Observer {
                trackScreenChange()
            })
        }
    }

    /**
     * postValue is allowed off the main thread, and observers receive the value later on the main
     * thread.
     */
    private fun markPurchaseComplete() {
        comboOfferDashboardViewModel.purchaseComplete.postValue(true)
    }

    /**
     * Adding to the back stack lets Back return to the previous fragment. commit is asynchronous,
     * unlike the commitNow used for the dashboard.
     */
    fun showFragment(fragment: BaseFragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_out_bottom, 0)
            replace(R.id.container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?) {
        // Only request code 600 is handled here. Result 603 re-opens checkout with the stored
        // paymentResponse, or does nothing if there is none. Any other result code shows a failure
        // toast.
        if (requestCode == 600) {
            if (responseCode == 602) {
                /* Transaction success from Razorpay */
                try {
                    this.razorpayObject = razorpayObject
                    showPurchaseSuccess(razorpayObject)
                    sendPurchasedEvents(razorpayObject)
                } catch (e: Exception) {
                    // Errors from the dialog or from analytics are logged and recorded, not
                    // rethrown.
                    Log.e("CourseActivity", "onPaymentSuccessError", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else if (responseCode == 603) {
                paymentResponse?.let { setupRazorpayCheckout(it) }
            } else {
                Common.showToast(this, getString(R.string.transaction_could_not_be_completed))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_combo_pack_dashboard)

        // The view model is created and observed here before onResume reads it.
        addDashboardFragment()
        initViewModel()
        initViewModelObservers()
        loadCourseAndPay()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityNavigator.NavigationHelper.unsubscribe(this)
    }

    /**
     * The base class runs first, then the dialog and the events use its razorpayObject property.
     */
    override fun onPaymentSuccess(razorpayTransactionId: String?, paymentData: PaymentData?) {
        super.onPaymentSuccess(razorpayTransactionId, paymentData)
        showPurchaseSuccess(razorpayObject)
        sendPurchasedEvents(razorpayObject)
    }

    override fun onResume() {
        super.onResume()
        // The current screen is reported again on every resume, including the first one after
        // onCreate.
        comboOfferDashboardViewModel.onScreenResumed(comboOfferDashboardViewModel.currentScreen)
    }

    /**
     * Synchronizing on the activity keeps two calls from both passing the duplicate check before
     * the id is saved. The amount is divided by 100, so 49900 becomes 499. isStopEvents is
     * asserted non-null, so this needs a loaded course response or it throws NullPointerException.
     */
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        synchronized(this) {
            // A transaction that was already reported is logged instead of being sent again
            if (!razorpayObject.transId.equals(UserSession.getLastTransactionId(), ignoreCase = true)) {
                UserSession.saveTransactionId(razorpayObject.transId)
                Analytics.trackEvent(
                    ProductPurchasedEvent(
                        razorpayObject.transId,
                        razorpayObject.description,
                        comboOfferDashboardViewModel.courseResponse.value?.data?.product?.getId(),
                        null,
                        null,
                        razorpayObject.amount / 100,
                        1,
                        false,
                        Common.parseDate(comboOfferDashboardViewModel.courseResponse.value?.data?.product?.availTill),
                        0,
                        comboOfferDashboardViewModel.courseResponse.value?.data?.product?.isStopEvents!!,
                        "ComboPack",
                        "ComboPack",
                        "",
                        comboOfferDashboardViewModel.isNewUser,
                        intent.getStringExtra("PREVIOUS_SCREEN"),
                        razorpayObject.isOnOffer
                    ),
                    this@ComboOfferDashboardActivity
                )
            } else {
                // The repeated transaction is recorded as a non-fatal exception whose message
                // carries its transaction id and the user id.
                val eventTriggeredRepeatedly = "PurchaseEvent fired multiple times : tid = "
                    .plus(razorpayObject.transId)
                    .plus(", userId = ")
                    .plus(UserSession.getUserId())

                FirebaseCrashlytics.getInstance().recordException(Exception(eventTriggeredRepeatedly))
            }
        }
    }
}
