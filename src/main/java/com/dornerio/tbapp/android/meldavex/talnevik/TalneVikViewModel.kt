package com.dornerio.tbapp.android.meldavex.talnevik

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.PassApi
import app.api2.PassService
import app.gson.GsonProvider
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import draveto.CouponVerificationCallback
import event.Event
import kotlinx.coroutines.launch

/**
 * The view model of the pass page (TalneVikActivity), created through its no-argument
 * ViewModelCreator, and of the pass pro (talneVik) offer the promotion and analysis lists show:
 * the offer's page content and passes, the dynamic coupons offered for them and the coupon applied
 * to them. The offer's rows and its coupon sheet report the student's choices here; the screen
 * observes them (coupon sheet, coupon to apply, coupons to fetch, pass to pay for).
 */
class TalneVikViewModel : ViewModel(), CouponVerificationCallback, TalneVikPitchSubscriptionInterface {

    private val passApi: PassApi = RetrofitProvider.newRetrofit().create(PassApi::class.java)
    private val passService: PassService = RetrofitProvider.newRetrofit().create(PassService::class.java)

    /** The offer's page content (a PassesPageData on success). */
    val pageResult = MutableLiveData<RequestResult<Any>>()

    /** The pass pro passes on offer, at their coupon price once a coupon was applied. */
    val passes = MutableLiveData<List<MeldaVex>>(emptyList())

    /** The coupons offered for the passes, as the coupon sheet last fetched them. */
    var coupons: List<Coupon> = emptyList()
        private set

    /** The "coming soon" text the offer shows instead of its plans, and whether it shows it. */
    val comingSoon = MutableLiveData(Pair("", false))

    private val showCouponSheet = MutableLiveData<Event<Boolean>>()
    private val proceedToPayment = MutableLiveData<MeldaVex?>()
    private val applyCoupon = MutableLiveData<String?>()
    private val refreshCoupons = MutableLiveData<Boolean?>()

    /** The pass a verified coupon was applied to; "-1" when it covered none of them. */
    private val purchasedSubscriptionId = MutableLiveData<String>()

    /** The discount type and value of the last applied coupon, until its dialog was shown. */
    private var couponAppliedData: Pair<String?, Long?>? = null

    /** Loads the offer's page and its passes; the coupons for those passes are then asked for. */
    fun fetchTalneVik() {
        viewModelScope.launch {
            try {
                pageResult.value = RequestResult.Loading("")
                val page = passApi.getPassScreenData("", TALNE_VIK)
                passes.value = passService.getAsyncPasses("", false, true, "").data?.tbPasses ?: emptyList()
                pageResult.value = page.data?.let { RequestResult.Success<Any>(it) } ?: RequestResult.Error(Exception(page.message))
                refreshCoupons.value = true
            } catch (e: Exception) {
                pageResult.value = RequestResult.Error(e)
            }
        }
    }

    /** Loads the offer again, at the passes' own prices (e.g. after a payment). */
    fun refresh() {
        couponAppliedData = null
        fetchTalneVik()
    }

    fun setComingSoonText(text: String, show: Boolean) {
        comingSoon.value = Pair(text, show)
    }

    /** The ids of the passes on offer, comma-joined. */
    fun getProductIds(): String = passes.value.orEmpty().joinToString(",") { it._id }

    fun getShowCouponSheet(): LiveData<Event<Boolean>> = showCouponSheet

    /** The offer's coupon row was clicked: the screen opens the coupon sheet. */
    fun showCouponSheet() {
        showCouponSheet.value = Event(true)
    }

    fun getProceedToPayment(): LiveData<MeldaVex?> = proceedToPayment

    /** The student chose to buy this pass. */
    fun proceedToPayment(pass: MeldaVex) {
        proceedToPayment.value = pass
    }

    fun getApplyCoupon(): LiveData<String?> = applyCoupon

    /** A coupon code the offer asks the screen to verify and apply. */
    fun applyCoupon(couponCode: String) {
        applyCoupon.value = couponCode
    }

    fun getRefreshCoupons(): LiveData<Boolean?> = refreshCoupons

    fun getPurchasedSubscriptionId(): LiveData<String> = purchasedSubscriptionId

    fun onDynamicCouponsReceived(response: DraveToResponse) {
        coupons = response.data.coupons ?: emptyList()
    }

    /**
     * A verified coupon: every pass the coupon covers gets its coupon price (a copy of the pass, so
     * the original stays), and the first such pass is posted as the purchased subscription id,
     * which shows the coupon-applied dialog.
     */
    fun onCouponApplied(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String) {
        val details = couponCodeResponse.couponCodeDetails
        var appliedId = "-1"
        passes.value = passes.value?.map { pass ->
            val couponData = details.couponData.find { it.id == pass._id } ?: return@map pass
            if (appliedId == "-1") appliedId = pass._id
            GsonProvider.instance().fromJson(GsonProvider.instance().toJson(pass), MeldaVex::class.java).apply {
                couponApplied = true
                this.couponCode = couponCode
                couponAppliedText = details.couponMetaInfo.couponDesc
                discountType = details.couponMetaInfo.discountType
                discountValue = details.couponMetaInfo.discountValue
                oldCost = couponData.oldCost ?: oldCost
                cost = couponData.cost ?: cost
            }
        }
        if (appliedId != "-1") couponAppliedData = Pair(details.couponMetaInfo.discountType, details.couponMetaInfo.discountValue)
        purchasedSubscriptionId.value = appliedId
    }

    fun getCouponAppliedData(): Pair<String?, Long?>? = couponAppliedData

    fun setCouponAppliedData(data: Pair<String?, Long?>?) {
        couponAppliedData = data
    }

    /** The coupon sheet verified a code itself. */
    override fun onCouponAppliedSuccess(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String) =
        onCouponApplied(couponCodeResponse, couponCode, context, screen)

    /** The coupon sheet tells the student why a code was refused; the passes keep their prices. */
    override fun onCouponAppliedFailure(throwable: Throwable, couponCode: String) {}

    /** The id of the plan picked in the pitch box; none picked offers the first. */
    val selectedPassId = MutableLiveData<String?>()

    override fun onSwitchPlan(passId: String) {
        selectedPassId.value = passId
    }

    /** Drops a picked plan, so the box offers its first (default) plan again. */
    override fun onDowngradeCareerPreference() {
        selectedPassId.value = null
    }

    override fun onBuyNow(pass: MeldaVex) = proceedToPayment(pass)

    companion object {
        const val TALNE_VIK = "talneVik"
    }
}
