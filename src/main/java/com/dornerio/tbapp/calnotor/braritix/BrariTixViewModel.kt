package com.dornerio.tbapp.calnotor.braritix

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
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The combined pass page: two tabs, "talneVik" (Pass Pro) and "passPage" (Pass), each with its
 * page content, its passes (the pass ids it was opened with), its dynamic coupons and the pass a
 * coupon was last applied to.
 */
class BrariTixViewModel : ViewModel() {

    private val passApi: PassApi = RetrofitProvider.newRetrofit().create(PassApi::class.java)
    private val passService: PassService = RetrofitProvider.newRetrofit().create(PassService::class.java)

    private val selectedPassType = MutableLiveData<String>()
    private val talneVikPageData = MutableLiveData<RequestResult<Any>>()
    private val passPageData = MutableLiveData<RequestResult<Any>>()
    private val talneVikPasses = MutableLiveData<List<MeldaVex>>(emptyList())
    private val passPasses = MutableLiveData<List<MeldaVex>>(emptyList())
    private val showCouponSheetEvent = MutableLiveData<Event<Boolean>>()
    private val talneVikSubId = MutableStateFlow("")
    private val passSubId = MutableStateFlow("")
    private val plansKnowMore = MutableStateFlow<PlansKnowMoreDTO?>(null)
    private val selectedPass = MutableLiveData<MeldaVex?>()

    private var talneVikPassIds = ""
    private var globalPassPassIds = ""
    private var talneVikCoupons: List<Coupon> = emptyList()
    private var passCoupons: List<Coupon> = emptyList()
    /** The discount type and value of the last applied coupon, until its dialog was shown. */
    private var appliedCouponInfo: Pair<String?, Long?>? = null

    /** Starts a fresh page: no coupons, no applied coupon. */
    fun initialize() {
        talneVikCoupons = emptyList()
        passCoupons = emptyList()
        appliedCouponInfo = null
        talneVikSubId.value = ""
        passSubId.value = ""
    }

    fun setPassIds(talneVikPassIds: String, globalPassPassIds: String) {
        this.talneVikPassIds = talneVikPassIds
        this.globalPassPassIds = globalPassPassIds
    }

    /** Selects a tab ("talneVik" or "passPage") and loads its content the first time. */
    fun loadPassPage(passType: String) {
        selectedPassType.value = passType
        if (pageDataOf(passType).value == null) loadTab(passType)
    }

    fun reloadTalneVikData() = loadTab(TALNE_VIK)

    fun reloadPassData() = loadTab(PASS_PAGE)

    /** Back on the page (e.g. after a payment): the selected tab's passes are fetched again. */
    fun onScreenResumed() {
        val type = selectedPassType.value ?: return
        if (pageDataOf(type).value is RequestResult.Success<*>) loadTab(type)
    }

    private fun pageDataOf(passType: String) = if (passType == TALNE_VIK) talneVikPageData else passPageData

    private fun loadTab(passType: String) {
        val pageData = pageDataOf(passType)
        val passes = if (passType == TALNE_VIK) talneVikPasses else passPasses
        val passIds = if (passType == TALNE_VIK) talneVikPassIds else globalPassPassIds
        viewModelScope.launch {
            try {
                pageData.value = RequestResult.Loading("")
                val page = passApi.getPassScreenData("", passType)
                passes.value = passService.getAsyncPasses(passIds, false, true, "").data?.tbPasses ?: emptyList()
                pageData.value = page.data?.let { RequestResult.Success<Any>(it) } ?: RequestResult.Error(Exception(page.message))
            } catch (e: Exception) {
                pageData.value = RequestResult.Error(e)
            }
        }
    }

    fun getSelectedPassType(): LiveData<String> = selectedPassType

    fun getTalneVikPageData(): LiveData<RequestResult<Any>> = talneVikPageData

    fun getPassPageData(): LiveData<RequestResult<Any>> = passPageData

    /** The passes of the selected tab. */
    fun getPasses(passType: String?): LiveData<List<MeldaVex>> = if (passType == TALNE_VIK) talneVikPasses else passPasses

    /** The pass the student picked on the selected tab (its first pass until one is picked). */
    fun getSelectedPass(): LiveData<MeldaVex?> = selectedPass

    fun selectPass(pass: MeldaVex) {
        selectedPass.value = pass
    }

    fun getTalneVikCoupons(): List<Coupon> = talneVikCoupons

    fun getPassCoupons(): List<Coupon> = passCoupons

    /** The ids of the tab's passes, comma-joined (the ids it was opened with until they load). */
    fun getTalneVikProductIds(): String = productIdsOf(talneVikPasses.value, talneVikPassIds)

    fun getPassProductIds(): String = productIdsOf(passPasses.value, globalPassPassIds)

    private fun productIdsOf(passes: List<MeldaVex>?, passIds: String) =
        if (passes.isNullOrEmpty()) passIds else passes.joinToString(",") { it._id }

    fun getShowCouponSheetEvent(): LiveData<Event<Boolean>> = showCouponSheetEvent

    /** Asks the page to open the coupon sheet for the selected tab. */
    fun showCouponSheet() {
        showCouponSheetEvent.value = Event(true)
    }

    fun getTalneVikSubId(): StateFlow<String> = talneVikSubId

    fun getPassSubId(): StateFlow<String> = passSubId

    fun getPlansKnowMore(): StateFlow<PlansKnowMoreDTO?> = plansKnowMore

    fun onPlansKnowMoreClicked(plansKnowMoreDTO: PlansKnowMoreDTO) {
        plansKnowMore.value = plansKnowMoreDTO
    }

    /** The coupons offered for the selected tab's passes. */
    fun onDynamicCouponsLoaded(response: DraveToResponse) {
        val coupons = response.data.coupons ?: emptyList()
        if (selectedPassType.value == TALNE_VIK) talneVikCoupons = coupons else passCoupons = coupons
    }

    /**
     * A verified coupon: every pass of the selected tab that the coupon covers gets its coupon
     * price (a copy of the pass, so the original stays), and the tab's sub id becomes the first
     * such pass, which shows the coupon-applied dialog.
     */
    fun onCouponApplied(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String) {
        val details = couponCodeResponse.couponCodeDetails
        val isTalneVik = selectedPassType.value == TALNE_VIK
        val passes = if (isTalneVik) talneVikPasses else passPasses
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
        selectedPass.value?.let { sel -> passes.value?.find { it._id == sel._id }?.let { selectedPass.value = it } }
        if (appliedId != "-1") appliedCouponInfo = Pair(details.couponMetaInfo.discountType, details.couponMetaInfo.discountValue)
        if (isTalneVik) talneVikSubId.value = appliedId else passSubId.value = appliedId
    }

    fun getAppliedCouponInfo(): Pair<String?, Long?>? = appliedCouponInfo

    fun setAppliedCouponInfo(info: Pair<String?, Long?>?) {
        appliedCouponInfo = info
    }

    companion object {
        const val TALNE_VIK = "talneVik"
        const val PASS_PAGE = "passPage"
    }
}
