/*
 * Hosts the section-list fragment for one course and handles what happens after a Razorpay payment
 * made from this screen. onCreate copies the launching intent's extras into fields, and
 * initFragment passes them to the fragment when the frame is empty. Callers set a pending flag
 * before paying. onPaymentSuccess then either buys the stored course or shows a success dialog
 * whose button or cancel opens SelvoLiaActivity. Purchase analytics are sent from
 * onEventMainThread for first-time payments and from sendPurchasedEvents, which skips a
 * transaction id that UserSession already holds.
 */
package com.dornerio.tbapp.android.liveCoursesSections.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.PaymentData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.navigation.events.combo.ComboEvents
import com.dornerio.tbapp.android.base.ActivityNavigator
import com.dornerio.tbapp.android.courseScreen.curriculum.RenroTroFragment
import com.dornerio.tbapp.android.home.mobile_verification.MobileVerificationDialog
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.events.EventGsonPaymentRazorpay
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.analytics_events.ProductPurchasedEvent
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.Module
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.util.FragmentHelper
import com.dornerio.tbapp.utils.DateUtils

import de.greenrobot.event.EventBus

import java.util.Date

class IxbeVexSectionActivity : BasePaymentActivity(), IxbeVexSectionsFragment.SectionListener {
    /**
     * Set through setEnrollmentSuccessPending. onPaymentSuccess shows the success dialog only when
     * this flag is true and pendingCourseBuy is false, then clears it so the dialog appears once.
     */
    private var pendingEnrollmentSuccess = false
    /**
     * onPaymentSuccess checks this flag before pendingEnrollmentSuccess. If both are set, only the
     * buy runs, and the enrollment flag stays set for a later success.
     */
    private var pendingCourseBuy = false
    private var mobileVerificationDialog: MobileVerificationDialog? = null
    /**
     * These fields belong to each instance and hold the values read in its own onCreate.
     */
    private var productId: String? = null
    private var sectionId: String? = null
    private var selfPacedCourse = false
    private var paidCourse = false
    private var enrolledCourse = false
    private var percentCompleted = 0
    private var productName = ""
    private var completeBy = ""
    private var sectionOrder = 0
    private var courseDemoResponse: CourseDemoResponse? = null
    private var product: Product? = null
    private var courseResponse: CourseResponse? = null
    private var isEnrollmentOver: Boolean = false
    private var couponApplied: String = ""
    /**
     * -1 is the value when the intent has no cost extra. It is passed to the fragment unchanged.
     */
    private var costAfterCoupon: Int = -1
    /**
     * Compared with RenroTroFragment.getSource() in updateToolbar to choose which toolbar is
     * shown.
     */
    private var source: String = RenroTroFragment.getDefaultSource()

    /**
     * Intent extra keys. Three of them have public getters for whoever builds the launching
     * intent; sourceKey is private and is read only in onCreate.
     */
    companion object {
        private val enrollmentOverKey : String = "is_enrollment_over"
        private val couponAppliedKey : String = "coupon_applied"
        private val costAfterCouponKey : String = "cost_after_applying_coupon"
        private val sourceKey : String = "source"

        fun getEnrollmentOverKey(): String {
            return enrollmentOverKey
        }

        fun getCouponAppliedKey(): String {
            return couponAppliedKey
        }

        fun getCostAfterCouponKey(): String {
            return costAfterCouponKey
        }
    }

    /**
     * Only request code 600 is handled. Result 602 opens SelvoLiaActivity for the stored product
     * and closes this screen. Result 603 reopens Razorpay checkout with the inherited
     * paymentResponse and does nothing if it is null. Any other result code shows a transaction
     * error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            600 -> when (resultCode) {
                602 -> {
                    launchSelvoLia(product)
                    finish()
                }
                603 -> {
                    if (paymentResponse != null) {
                        setupRazorpayCheckout(paymentResponse!!)
                    }

                }
                else -> Common.showErrorMessage(this, getString(R.string.transaction_could_not_be_completed))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_course_section)
        // Every extra is read into this instance's fields before initFragment, which passes
        // them to the fragment.
        productId = intent.getStringExtra("productId")
        sectionId = intent.getStringExtra("sectionId")
        selfPacedCourse = intent.getBooleanExtra("selfPacedCourse", false)
        paidCourse = intent.getBooleanExtra("paidCourse", false)
        enrolledCourse = intent.getBooleanExtra("enrolledCourse", false)
        percentCompleted = intent.getIntExtra("percent_completed", 0)
        // A missing string extra becomes an empty string and a missing int extra becomes 0. The
        // exceptions are costAfterCoupon, which falls back to -1, and source, which falls back to
        // the fragment's default.
        productName = intent.getStringExtra("product_name") ?: ""
        completeBy = intent.getStringExtra("complete_by") ?: ""
        sectionOrder = intent.getIntExtra("section_order", 0)
        // The three parcelable extras stay null when they are absent, and are passed to the
        // fragment as null.
        courseDemoResponse = intent.getParcelableExtra("course_demo_response")
        product = intent.getParcelableExtra("product")
        courseResponse = intent.getParcelableExtra("course_response")
        isEnrollmentOver = intent.getBooleanExtra(enrollmentOverKey, false)
        couponApplied = intent.getStringExtra(couponAppliedKey) ?: ""
        costAfterCoupon = intent.getIntExtra(costAfterCouponKey, -1)
        source = intent.getStringExtra(sourceKey) ?: RenroTroFragment.getDefaultSource()

        val backButton = findViewById<ImageView>(R.id.toolbar_navigation_iv)
        backButton.setOnClickListener {
            onBackPressed()
        }
        // The intent must carry productId and sectionId, because initFragment force-unwraps both
        // when it creates the fragment.
        initFragment()

    }


    /**
     * Builds a dialog without a title that shows the transaction id, the message and an underlined
     * invoice link. The button runs listener and then dismisses the dialog. Cancelling the dialog
     * skips listener and instead opens SelvoLiaActivity and finishes. Tapping the id copies it to
     * the clipboard, and tapping the link opens the receipt for that id.
     */
    private fun showPaymentSuccessDialog2(context: Context, type: Int, transactionId: String, message: String, buttonText: String, listener: View.OnClickListener) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_payment_success)

        val tvTransactionId = dialog.findViewById<TextView>(R.id.transaction_id)
        val tvTransactionMessage2 = dialog.findViewById<TextView>(R.id.transaction_id_message)
        val tvTransactionMessage = dialog.findViewById<TextView>(R.id.transaction_message)
        val tvViewReceipt = dialog.findViewById<TextView>(R.id.view_invoice_text)
        val tvGotoTests = dialog.findViewById<TextView>(R.id.go_to_tests)
        val tvReferralAmount = dialog.findViewById<TextView>(R.id.referral_amount_text)
        // The referral line is hidden every time this dialog is shown.
        tvReferralAmount.visibility = View.GONE
        tvTransactionId.text = transactionId
        tvTransactionMessage.text = message
        val invoiceText = SpannableString(context.getString(R.string.view_invoice))
        // The underline covers the whole invoice label, from index 0 to its length.
        invoiceText.setSpan(UnderlineSpan(), 0, invoiceText.length, 0)
        tvViewReceipt.text = invoiceText

        if (transactionId == null) {
            tvViewReceipt.visibility = View.GONE
            tvTransactionId.visibility = View.GONE
            tvTransactionMessage2.visibility = View.GONE
        }
        tvGotoTests.text = buttonText
        tvGotoTests.setOnClickListener(DismissClickListener(listener, dialog))
        // Cancelling the dialog, for example with back, leads to the same place as the button
        // listener passed in from showEnrollmentSuccess.
        dialog.setOnCancelListener {
            launchSelvoLia(product)
            finish()
        }
        tvViewReceipt.setOnClickListener(ReceiptClickListener(context, transactionId))
        tvTransactionId.setOnClickListener(CopyTransactionIdListener(context, transactionId))
        dialog.show()
    }



    /**
     * Does nothing when product is null. The message names the product's titles. Only a class type
     * of "live class", in any letter case, also adds the start date parsed from classFrom.
     */
    private fun showEnrollmentSuccess(product: Product?, razorpayObject: RazorpayObject, paymentId: String?, paymentData: PaymentData?) {
        if (product != null) {
            val classType = product.classProperties.classType
            val tid = razorpayObject.transId
            val title: String = when {
                classType.type.equals("live class", ignoreCase = true) -> {
                    "Congrats, you are now enrolled in " +
                            product.titles +
                            ". The course will start on " +
                            Common.formatDate(Common.parseDate(classType.classFrom), "MMM dd, yyyy hh:mm a") + ". All the best!"
                }
                // This branch and the else branch build the same message.
                classType.type.equals("self paced", ignoreCase = true) -> {
                    "Congrats, you are now enrolled in " + product.titles + ". All the best!"
                }
                else -> {
                    "Congrats, you are now enrolled in " + product.titles + ". All the best!"
                }
            }
            showPaymentSuccessDialog2(this, 0, tid, title, "Go to Course", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    launchSelvoLia(product)
                    finish()
                }
            })
        }
    }

    /**
     * If a fragment is already in frameLayout, as after the fragment manager restores one on
     * recreation, it is reused. Only a fresh start adds a new fragment built from the fields read
     * in onCreate.
     */
    private fun initFragment() {
        val sectionLessonsFragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as IxbeVexSectionsFragment?
        if (sectionLessonsFragment == null) {
            FragmentHelper.addFragment(this, R.id.frameLayout, IxbeVexSectionsFragment.newInstance(productId!!, sectionId!!, selfPacedCourse, paidCourse, enrolledCourse, percentCompleted,
                    productName, completeBy, sectionOrder, courseDemoResponse, product, courseResponse, isEnrollmentOver, couponApplied, costAfterCoupon, source))
        }

    }

    /**
     * A null product skips both the launch and the slide transition. Callers still call finish
     * afterwards.
     */
    private fun launchSelvoLia(product: Product?) {
        if (product != null) {
            SelvoLiaActivity.start(this, SelvoLiaBundle(product.id, product.titles))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Passes the course to the inherited buy only when it is not null.
     */
    private fun buyCourse(courseResponse: CourseResponse?) {
        if (courseResponse != null) buy(courseResponse)
    }

    fun setEnrollmentSuccessPending(pendingEnrollmentSuccess: Boolean) {
        this.pendingEnrollmentSuccess = pendingEnrollmentSuccess
    }

    fun setPendingBuy(pendingCourseBuy: Boolean) {
        this.pendingCourseBuy = pendingCourseBuy
    }

    public override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        super.onPaymentError(errorCode, response, paymentData)
    }

    /**
     * The superclass handles the success first. Then at most one pending flag is acted on.
     * sendPurchasedEvents runs after either branch, and also when neither flag was set.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        super.onPaymentSuccess(razorpayPaymentID, paymentData)
        when {
            pendingCourseBuy -> {
                pendingCourseBuy = false
                buyCourse(courseResponse)
            }
            pendingEnrollmentSuccess -> {
                pendingEnrollmentSuccess = false
                showEnrollmentSuccess(product, razorpayObject, razorpayPaymentID, paymentData)
            }
        }
        // This runs on every success. The transaction id check inside sendPurchasedEvents is what
        // stops one payment from being reported twice.
        sendPurchasedEvents(razorpayObject)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().m(this)
    }

    /**
     * Any mobile verification dialog is dismissed and its reference dropped whenever the activity
     * stops.
     */
    override fun onStop() {
        super.onStop()
        if (mobileVerificationDialog != null)
        {
            mobileVerificationDialog?.dismiss()
            mobileVerificationDialog = null
        }
        EventBus.getDefault().q(this)
    }


    /**
     * Sends the first-purchase analytics event only when the event data marks the payment as
     * first-time paid and both razorpayObject and product are set. It derives startTill, the day
     * count and the product type in the same way as sendPurchasedEvents. Unlike that method, it
     * does not check the last transaction id.
     */
    fun onEventMainThread(event: EventGsonPaymentRazorpay) {
        if (event.data != null && event.data.firsttimepaid) {
            if (razorpayObject != null) {
                if (product != null){
                    var startTill: Date?
                    var classType = product!!.classProperties.classType
                    var diffInDays = 0
                    var productType: String = "Live"
                    // startTill begins as the product's availTill. It is moved forward only for
                    // paid self paced products.
                    startTill = Common.parseDate(product!!.availTill)

                    // course duration converted to whole days
                    diffInDays = if (classType.courseDuration != null) (classType.courseDuration / 1000000000 / 86400).toInt() else 0
                    // When the duration gives zero or less, the day count comes from
                    // DateUtils.daysBetween on the parsed classTill and classFrom instead.
                    if (diffInDays <= 0) {
                        val classFrom = Common.parseDate(classType.classFrom)
                        val classTill = Common.parseDate(classType.classTill)
                        diffInDays = DateUtils.daysBetween(classTill, classFrom)
                    }

                    // A self paced product with cost above 0 is reported as SelfPaced, and its
                    // startTill moves forward by diffInDays. For example, with a 2-day duration,
                    // availTill is pushed 2 days later. A free self paced product stays Live.
                    if (classType.type.equals("Self Paced", ignoreCase = true)) {
                        productType = if (product!!.cost > 0) {

                            startTill = Common.addDays(startTill, diffInDays)
                            "SelfPaced"
                        } else {
                            "Live"
                        }
                    }
                    // The reported amount is razorpayObject.amount divided by 100. The string
                    // literals are fixed labels attached to every event sent from this screen.
                    Analytics.trackEvent(ProductPurchasedEvent(Analytics.EventName.EVENT_FIRST_PURCHASED,
                            razorpayObject.transId, razorpayObject.description, productId, null, null, razorpayObject.amount / 100, 1,
                            false, startTill, diffInDays.toLong(),
                            product!!.isStopEvents, "LearnCourse", productType, "RenroTro", "", razorpayObject.isOnOffer), this);
                }
            }
        }
    }

    /**
     * Locks on the activity so that two concurrent calls on it cannot both pass the check before
     * the id is stored. An id equal to UserSession's last transaction id, ignoring case, is
     * treated as a repeat and is only logged to Crashlytics as a non-fatal exception. A new id is
     * stored and then, if product is set, reported with EVENT_PURCHASED.
     */
    fun sendPurchasedEvents(razorpayObject: RazorpayObject) {
        synchronized(this) {
            if (!(razorpayObject.transId.equals(UserSession.getLastTransactionId(), ignoreCase = true))) {
                // The id is stored before the product check, so it counts as reported even when
                // product is null and no event is sent.
                UserSession.setLastTransactionId(razorpayObject.transId)
                if (product != null){
                    var startTill: Date?
                    var classType = product!!.classProperties.classType
                    var diffInDays = 0
                    var productType: String = "Live"
                    startTill = Common.parseDate(product!!.availTill)
                    // course duration converted to whole days
                    diffInDays = if (classType.courseDuration != null) (classType.courseDuration / 1000000000 / 86400).toInt() else 0
                    if (diffInDays <= 0) {
                        val classFrom = Common.parseDate(classType.classFrom)
                        val classTill = Common.parseDate(classType.classTill)
                        diffInDays = DateUtils.daysBetween(classTill, classFrom)
                    }
                    if (classType.type.equals("Self Paced", ignoreCase = true)) {
                        if (product!!.cost > 0) {
                            productType = "SelfPaced"
                            startTill = Common.addDays(startTill, diffInDays)
                        }
                    }
                    Analytics.trackEvent(ProductPurchasedEvent(Analytics.EventName.EVENT_PURCHASED,
                            razorpayObject.transId, razorpayObject.description, productId, null, null, razorpayObject.amount / 100, 1,
                            false, startTill, diffInDays.toLong(),
                            product!!.isStopEvents, "LearnCourse", productType, "RenroTro", "", razorpayObject.isOnOffer), this);

                }

            } else {
                // The log records the repeated transaction id and the current user id, so repeats
                // can be traced in Crashlytics.
                val customLog = "PurchaseEvent fired multiple times : tid = " + razorpayObject.transId + ", userId = " + UserSession.getUserId()
                FirebaseCrashlytics.getInstance().recordException(Exception(customLog))

            }
        }
    }

    /**
     * Callback from IxbeVexSectionsFragment.SectionListener. It only forwards to updateToolbar.
     */
    override fun onModuleChanged(module: Module, progress: Int?) {
        updateToolbar(module, progress)
    }

    /**
     * runOnUiThread makes the view updates happen on the UI thread whichever thread delivers the
     * callback. When RenroTroFragment's current source differs from this screen's source, the
     * standard toolbar shows the module name, its availableFrom date for courses that are not self
     * paced, and any progress. Otherwise the standard toolbar is hidden, and an alternate bar
     * shows the name and a navigation control that fires a ComboEvents navigation and finishes.
     */
    private fun updateToolbar(module: Module, progress: Int?) {
        runOnUiThread {
            if (RenroTroFragment.getSource() != source) {
                val title = findViewById<TextView>(R.id.toolbar_title_tv)
                title.text = module.name
                val subtitle = findViewById<TextView>(R.id.toolbar_sub_title)
                subtitle.visibility = View.VISIBLE
                if (!selfPacedCourse) {
                    findViewById<TextView>(R.id.toolbar_sub_title).text = Common.getDisplayDate(module.metadata.availableFrom)
                } else {
                    findViewById<TextView>(R.id.toolbar_sub_title).visibility = View.GONE
                }
                // A null progress leaves the progress views as they already were. A value of 40
                // shows "40%" and sets the bar to 40.
                progress?.let {
                    findViewById<View>(R.id.section_progress_container).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.section_progress_text).text = "$it%"
                    findViewById<ProgressBar>(R.id.section_progress).progress = it
                }
            } else {
                findViewById<View>(ViewIds.toolbar_actionbar).visibility = View.GONE
                findViewById<View>(ViewIds.tool).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.title_tv).text = module.name
                // This listener is set again on every module change. The newest one replaces the
                // previous one, so the behaviour stays the same.
                findViewById<View>(R.id.toolbar_navigation_tv).setOnClickListener {
                    ActivityNavigator.NavigationHelper.navigate(ComboEvents.create())
                    finish()
                }
            }
        }

    }

}
