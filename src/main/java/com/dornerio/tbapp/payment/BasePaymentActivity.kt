package com.dornerio.tbapp.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.api2.CourseApi2
import com.dornerio.tbapp.android.courseScreen.PostCourseEnrollmentRequestBody
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.meldaVexBottomSheet.ShowTestPassesStartEvent
import com.dornerio.tbapp.models.payment.PurchaseGoalBundle
import com.dornerio.tbapp.models.misc.PaymentResponse
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.vault.RazorpayObject
import com.dornerio.tbapp.network.RetrofitProvider
import com.razorpay.PaymentData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of every screen that sells something. startPayment turns a course, pass or goal plan into a
 * ToPurchaseModel and opens the payment screen (AllPaymentsActivity) for it; a purchase counts only
 * when that screen returns RESULT_OK, and the hooks below are called from its result.
 */
abstract class BasePaymentActivity : BaseActivity() {

    private val disposables = CompositeDisposable()

    /** The purchase being checked out; screens read it in onCompletePaymentResponse for their purchase events. */
    @get:JvmName("currentRazorpayObject")
    var razorpayObject: RazorpayObject = RazorpayObject()

    fun getRazorpayObject(): RazorpayObject = razorpayObject

    /** The server's answer to the last payment request, kept so that a failed checkout can be retried. */
    @get:JvmName("currentPaymentResponse")
    var paymentResponse: PaymentResponse? = null

    fun getPaymentResponse(): PaymentResponse? = paymentResponse

    @get:JvmName("openAllPaymentIntentLauncher")
    val openAllPaymentIntentContract: ActivityResultLauncher<ToPurchaseModel> =
        registerForActivityResult(object : androidx.activity.result.contract.ActivityResultContract<ToPurchaseModel, ActivityResult>() {
            override fun createIntent(context: android.content.Context, input: ToPurchaseModel): Intent =
                Intent().also { lastPurchaseModel = input }.setClassName(context, ALL_PAYMENTS_ACTIVITY)
                    .putExtra("to_purchase", input)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent)
        }) { result -> onAllPaymentResult(result) }

    fun getOpenAllPaymentIntentContract(): ActivityResultLauncher<ToPurchaseModel> = openAllPaymentIntentContract

    /** The purchase last handed to the payment screen, so that a failed checkout can be retried. */
    private var lastPurchaseModel: ToPurchaseModel? = null

    /** Retries the checkout after a failed payment (result 603): keeps the server's answer and reopens the payment screen for the last purchase. */
    fun setupRazorpayCheckout(paymentResponse: PaymentResponse) {
        this.paymentResponse = paymentResponse
        lastPurchaseModel?.let { openAllPaymentIntentContract.launch(it) }
    }

    private fun onAllPaymentResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK) {
            if (data?.getStringExtra("payment_result") == "payment_canceled_by_user") removeAppliedCoupon()
            return
        }
        when {
            data?.getStringExtra("payment_result") == "payment_successful_for_pass_pro_result" -> onTalneVikPurchased()
            data?.getStringExtra("payment_result") == "payment_successful_for_goal_subscription_result" ->
                onUiChangeShowGoalTransactionSuccess(data)
            data?.getBooleanExtra("payment_successful_is_installment", false) == true ->
                onUiChangeShowInstallmentTransactionSuccess(data)
            else -> onUiChangeShowTransactionSuccess(data)
        }
    }

    open fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        openAllPaymentIntentContract.launch(purchaseModel)
    }

    fun startPayment(courseResponse: CourseResponse) {
        val product = courseResponse.data.product
        openAllPaymentActivity(
            ToPurchaseModel(
                productId = product.id,
                productType = "selectCourse",
                productCategory = "selectCourse",
                title = product.titles ?: "",
                cost = product.cost ?: 0,
                oldCost = product.oldCost ?: 0,
                costWithoutCoupon = courseResponse.priceWithoutCoupon ?: product.cost ?: 0,
                couponCode = courseResponse.couponCode
            )
        )
    }

    /** The EMI instalment last handed to the payment screen; the post-payment screen shows its number. */
    private val studentEmiPayments = androidx.lifecycle.MutableLiveData<com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject>()

    fun getStudentEmiPayments(): androidx.lifecycle.LiveData<com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject> = studentEmiPayments

    /** An EMI instalment due on a course: the amount due is what is paid now. */
    fun startPayment(installment: com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject) {
        studentEmiPayments.value = installment
        openAllPaymentActivity(
            ToPurchaseModel(
                productId = installment.productId,
                productType = installment.productType,
                productCategory = installment.flow,
                title = installment.productTitle,
                cost = installment.installmentAmountDue,
                oldCost = installment.totalCost,
                isValbeMexEmiPayment = true
            )
        )
    }

    fun startPayment(pass: MeldaVex) {
        val category = if ("talneVik".equals(pass.type, ignoreCase = true)) "talneVik" else "GlobalPass"
        openAllPaymentActivity(
            ToPurchaseModel(
                productId = pass._id,
                productType = category,
                productCategory = category,
                title = pass.title ?: "",
                cost = pass.cost,
                oldCost = pass.oldCost,
                couponCode = pass.couponCode,
                validity = pass.validity
            )
        )
    }

    fun startPayment(coursePass: CoursePass) {
        openAllPaymentActivity(
            ToPurchaseModel(
                productId = coursePass.passId,
                productType = coursePass.type,
                productCategory = coursePass.type,
                title = coursePass.title,
                cost = coursePass.newFullPrice,
                oldCost = coursePass.oldFullPrice,
                couponCode = coursePass.couponCode,
                validity = coursePass.validity
            )
        )
    }

    fun startPayment(alnoLia: AlnoLia) {
        openAllPaymentActivity(
            ToPurchaseModel(
                productId = alnoLia.id,
                productType = "ZaltetiaCourse",
                productCategory = "ZaltetiaCourse",
                title = alnoLia.title,
                cost = alnoLia.cost,
                oldCost = alnoLia.oldCost,
                costWithoutCoupon = alnoLia.priceWithoutCoupon ?: alnoLia.cost,
                couponCode = alnoLia.coupon,
                couponPaymentHeader = alnoLia.couponPaymentHeader,
                validity = alnoLia.validity,
                goalBundle = PurchaseGoalBundle(alnoLia.goalId, alnoLia.goalTitle),
                isValbeMexEmiPayment = alnoLia.isValbeMexEmiPayment,
                upiAutoPayEnabled = alnoLia.upiAutoPayEnabled ?: false,
                sourceComponent = alnoLia.sourceComponent
            )
        )
    }

    /** Enrols the student in a course; onPostCourseEnrollmentSuccess follows once the server accepts. */
    fun postCourseEnrollment(courseId: String) {
        val body = PostCourseEnrollmentRequestBody()
        body.isEnrollRequest = true
        disposables.add(
            RetrofitProvider.newRetrofit().create(CourseApi2::class.java)
                .postCourseEnrollment(courseId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPostCourseEnrollmentSuccess() }, { onApiResponseFailure(it.message ?: "") })
        )
    }

    open fun onPostCourseEnrollmentSuccess() {
    }

    open fun onCompletePaymentResponse(response: Any?) {
    }

    open fun onUiChangeShowTransactionSuccess(o: Any?) {
    }

    open fun onUiChangeShowGoalTransactionSuccess(o: Any?) {
        onUiChangeShowTransactionSuccess(o)
    }

    open fun onUiChangeShowInstallmentTransactionSuccess(o: Any?) {
        onUiChangeShowTransactionSuccess(o)
    }

    open fun onTalneVikPurchased() {
    }

    open fun removeAppliedCoupon() {
    }

    /** Opens the pass sheet for the pass offer the event describes. */
    fun showTestPassesPopUp(event: ShowTestPassesStartEvent) {
        val bundle = MeldaVexBottomSheetBundle(event.module, event.clickText, event.onOffer, event._for, event.itemType, event.itemId)
        MeldaVexBottomSheet.newInstance(Bundle().apply { putParcelable(MeldaVexBottomSheet.bundleKey, bundle) })
            .show(supportFragmentManager, MeldaVexBottomSheet.tagName)
    }

    open fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
    }

    open fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
    }

    /** Asks the Paytm wallet to send its OTP to the mobile number; the answer comes as an EventGenerateOtpResponse. */
    fun generatePaytmOTP(mobile: String?) {
        paytm.PaytmWallet.generateOtp(mobile)
    }

    /** Hands the wallet the OTP entered; the answer (with the wallet's balance) comes as an EventPaytmResponse. */
    fun verifyPaytmOtp(otp: String?) {
        paytm.PaytmWallet.verifyOtp(otp)
    }

    /** Pays for the products of a TbPaymentObject from the linked Paytm wallet; the answer comes as an EventGsonPaymentResponse. */
    fun startPaymentPaytm(liveTestId: String?, couponCode: String?, coinsUsed: Int, products: String?, tests: String?,
                          transaction: String?, groupPurchaseInfo: String?) {
        paytm.PaytmWallet.pay(liveTestId, couponCode, coinsUsed, products, tests, transaction, groupPurchaseInfo)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val ALL_PAYMENTS_ACTIVITY = "com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity"
    }
}
