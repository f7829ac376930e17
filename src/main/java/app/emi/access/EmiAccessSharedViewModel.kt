/*
 * Holds state shared by the instalment payment screens. It loads a course for an instalment, sets
 * the instalment details on it, and publishes loading, success or error through
 * courseResultLiveData. Message and dismiss requests go into LiveData for observers. The checkout
 * callbacks turn their arguments into analytics events through one helper, which drops null values
 * before calling WebEngageHelper.
 */
package app.emi.access

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.Event
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.analytics.WebEngageHelper
import com.dornerio.tbapp.repo.repositories.CourseRepo
import kotlinx.coroutines.launch

class EmiAccessSharedViewModel constructor(val resources: Resources) : ViewModel() {
    /**
     * Built on first use from the Resources passed to the constructor, so the repo is created only
     * if a course is fetched.
     */
    private val courseRepo: CourseRepo by lazy { CourseRepo(resources) }
    val courseResultLiveData = MutableLiveData<Event<RequestResult<Any>>>()
    val messageLiveData = MutableLiveData<String?>()
    val dismissLiveData = MutableLiveData<Boolean>()
    var refreshRequired: Boolean = false
    var courseNameLiveData = MutableLiveData<String?>()
    var selvoLiaLiveData: SelvoLiaModuleBundle = SelvoLiaModuleBundle()

    fun fetchCourseForInstalmentPayment(instalmentDetails: InstalmentDetails) {
        // Loading is published synchronously before the coroutine starts, so observers see it even
        // if the request fails at once.
        courseResultLiveData.value = Event(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                // A null course is reported as an Error with an empty-message exception rather
                // than left as Loading. A non-null course gets the instalment details set on it
                // before it is published as Success.
                courseRepo.getCourseWithCoroutines(instalmentDetails.productId)?.apply {
                    setInstalmentDetails(instalmentDetails)
                    courseResultLiveData.value = Event(RequestResult.Success(this))
                } ?: run {
                    courseResultLiveData.value = Event(RequestResult.Error(Exception("")))
                }
            } catch (e: Exception) {
                // Any exception from the repo or from setInstalmentDetails is published as an
                // Error carrying that exception.
                e.printStackTrace()
                courseResultLiveData.value = Event(RequestResult.Error(e))
            }
        }
    }

    fun postMessage(message: String?) {
        // This uses setValue, so it must be called on the main thread. A null message is published
        // as it is.
        messageLiveData.value = message
    }

    fun requestDismiss() {
        // This always writes true, and LiveData still notifies active observers on each call even
        // when the value is already true.
        dismissLiveData.value = true
    }

    // Checkout steps of the course selling page, each reported as its own event with the values the page passes.
    private fun track(event: String, vararg attributes: Pair<String, Any?>) {
        // Only non-null values go into the map. For example, onNavigateCheckout("emi", null) sends
        // navigate_checkout with only paymentType set.
        WebEngageHelper.trackEvent(event, hashMapOf<String, Any>().apply {
            attributes.forEach { (key, value) -> if (value != null) put(key, value) }
        })
    }

    fun onReferralCodeEntered(productId: String?, productName: String?, referralCode: String?, paymentType: String?) =
        track("referral_code_entered", "productID" to productId, "productName" to productName,
            "referralCode" to referralCode, "paymentType" to paymentType)

    fun onNavigateCheckout(paymentType: String?, amount: Int?) =
        track("navigate_checkout", "paymentType" to paymentType, "amount" to amount)

    fun onCheckoutSuccess(productId: String?, productName: String?, paymentType: String?, courseId: String?, coupon: String?) =
        track("checkout_success", "productID" to productId, "productName" to productName,
            "paymentType" to paymentType, "courseID" to courseId, "coupon" to coupon)

    fun onReviewPageClose(
        productId: String?, productName: String?, paymentType: String?, amount: Int?,
        emiPlan: String?, discount: String?, pendingAmount: String?
    ) = track("review_page_close", "productID" to productId, "productName" to productName,
        "paymentType" to paymentType, "amount" to amount, "emiPlan" to emiPlan, "discount" to discount,
        "pendingAmount" to pendingAmount)

    fun onCheckoutCouponReviewPageClose(
        productId: String?, productName: String?, paymentType: String?, amount: Int?,
        emiPlan: String?, discount: String?, coupon: String?, pendingAmount: String?
    ) = track("checkout_coupon_review_page_close", "productID" to productId, "productName" to productName,
        "paymentType" to paymentType, "amount" to amount, "emiPlan" to emiPlan, "discount" to discount,
        "coupon" to coupon, "pendingAmount" to pendingAmount)

    fun onEmiAvailableStatusTvClick(productId: String?, productName: String?, fileLineNo: String?, coupon: String?, amount: Int?) =
        track("emi_available_click", "productID" to productId, "productName" to productName,
            "fileLineNo" to fileLineNo, "coupon" to coupon, "amount" to amount)
}
