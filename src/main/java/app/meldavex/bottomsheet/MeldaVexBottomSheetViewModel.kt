package app.meldavex.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon
import com.dornerio.tbapp.models.velviRa.DraveToList

/**
 * State of a pass purchase list (passes page, pass sheet): the rows shown, the selected pass, the
 * dynamic coupons and the coupon applied to the passes. The rows are set by the screen
 * (setContentList); the list's holders report clicks back here, and the screen observes the results.
 */
class MeldaVexBottomSheetViewModel : ViewModel() {

    /** Rows after dynamic coupons were inserted. */
    val couponContentLiveData = MutableLiveData<List<Any>>()

    /** Rows after the selection or the applied coupon changed. */
    val displayContentLiveData = MutableLiveData<List<Any>>()

    /** true: the coupon sheet is asked for. */
    val loadingLiveData = MutableLiveData<Boolean?>()

    val messageLiveData = MutableLiveData<String?>()

    /** The pass the user chose to buy. */
    val selectedPassLiveData = MutableLiveData<MeldaVex?>()

    /** The passes of the rows, each time the rows are set. */
    val testPassesLiveData = MutableLiveData<List<Any>>()

    /** The item whose offer details were asked for. */
    val itemClickLiveData = MutableLiveData<Any?>()

    /** Posted on messageLiveData when a coupon fits none of the passes. */
    val invalidCouponCode = "invalid_coupon_code"

    var lastCouponCode: String? = null

    var selectedPass: MeldaVex = MeldaVex()

    private val contentList = mutableListOf<Any>()

    /** cost and oldCost of each pass (by id) before a coupon was applied. */
    private val originalCosts = HashMap<String, Pair<Int, Int>>()

    fun setContentList(list: MutableList<Any>) {
        contentList.clear()
        contentList.addAll(list)
        val passes = passes()
        originalCosts.clear()
        passes.forEach { originalCosts[it._id] = Pair(it.cost, it.oldCost) }
        selectedPass = passes.firstOrNull { it.isSelected }
            ?: passes.firstOrNull { it.isRecommended }
            ?: passes.firstOrNull()
            ?: selectedPass
        passes.forEach { it.isSelected = it === selectedPass }
        testPassesLiveData.value = ArrayList<Any>(passes)
    }

    fun joinTestPassIds(): String = passes().joinToString(",") { it._id }

    /** A pass card was clicked: it becomes the selected pass. */
    fun refreshContent(passId: String) {
        selectPass(passId)
        displayContentLiveData.value = ArrayList(contentList)
    }

    fun selectPass(passId: String) {
        val passes = passes()
        passes.firstOrNull { it._id == passId }?.let { selectedPass = it }
        passes.forEach { it.isSelected = it === selectedPass }
        contentList.filterIsInstance<MeldaVexBottomSheetCoupon>().forEach {
            it.isCouponAppliedOnSelectedPass = selectedPass.isCouponApplied
        }
    }

    fun onIxmeVexClicked() {
        selectedPassLiveData.value = selectedPass
    }

    /** The buy button was clicked; its text goes with the selected pass. */
    fun publishSelectedPass(ctaText: String) {
        selectedPass.clickText = ctaText
        selectedPassLiveData.value = selectedPass
    }

    fun showOfferDetails(item: Any) {
        itemClickLiveData.value = item
    }

    /** The coupon row was clicked: the screen opens the coupon sheet. */
    fun showLoading() {
        loadingLiveData.value = true
    }

    /** Shows the dynamic coupons right after the passes. */
    fun insertDynamicCoupons(response: DraveToResponse) {
        val coupons = response.data.coupons
        if (coupons.isNullOrEmpty()) return
        contentList.removeAll { it is DraveToList }
        contentList.add(contentList.indexOfLast { it is MeldaVex } + 1, DraveToList(coupons))
        couponContentLiveData.value = ArrayList(contentList)
    }

    /** Prices each pass the coupon covers at the coupon's cost. */
    fun applyCouponCode(response: CouponCodeResponse, couponCode: String) {
        val details = response.couponCodeDetails
        val couponData = details?.couponData.orEmpty()
        var applied = false
        passes().forEach { pass ->
            couponData.firstOrNull { it.id == pass._id }?.let { data ->
                pass.costBeforeDiscount = originalCosts[pass._id]?.first ?: pass.cost
                data.cost?.let { pass.cost = it }
                data.oldCost?.let { pass.oldCost = it }
                pass.costAfterDiscount = pass.cost
                pass.couponCode = couponCode
                pass.couponApplied = true
                pass.isCouponApplied = true
                pass.couponAppliedText = details?.couponMetaInfo?.couponDesc ?: ""
                pass.discountType = details?.couponMetaInfo?.discountType
                pass.discountValue = details?.couponMetaInfo?.discountValue
                pass.shouldShowCouponAppliedAnimation = true
                applied = true
            }
        }
        if (!applied) {
            messageLiveData.value = invalidCouponCode
            return
        }
        lastCouponCode = couponCode
        contentList.filterIsInstance<MeldaVexBottomSheetCoupon>().forEach {
            it.isApplied = true
            it.isCouponAppliedOnSelectedPass = selectedPass.isCouponApplied
        }
        displayContentLiveData.value = ArrayList(contentList)
    }

    /** Puts every pass back at its price without coupon. */
    fun resetCoupon() {
        if (lastCouponCode == null) return
        passes().forEach { pass ->
            originalCosts[pass._id]?.let {
                pass.cost = it.first
                pass.oldCost = it.second
            }
            pass.couponCode = ""
            pass.couponApplied = false
            pass.isCouponApplied = false
            pass.couponAppliedText = ""
            pass.discountType = null
            pass.discountValue = null
            pass.shouldShowCouponAppliedAnimation = false
            pass.costAfterDiscount = 0
            pass.costBeforeDiscount = 0
        }
        contentList.filterIsInstance<MeldaVexBottomSheetCoupon>().forEach {
            it.isApplied = false
            it.isCouponAppliedOnSelectedPass = false
        }
        lastCouponCode = null
        displayContentLiveData.value = ArrayList(contentList)
    }

    private fun passes(): List<MeldaVex> = contentList.filterIsInstance<MeldaVex>()

    /** A list screen's rows (the promotion list) become this list's rows, their passes included. */
    fun onPromotionItemsLoaded(list: List<Any>) = setContentList(list.toMutableList())

    /** After a payment: the passes are shown again at their own prices. */
    fun refreshPasses() = resetCoupon()

    fun getItemsUpdated(): LiveData<List<Any>> = couponContentLiveData

    fun getPassItemsUpdated(): LiveData<List<Any>> = displayContentLiveData

    fun getShowDraveTo(): LiveData<Boolean?> = loadingLiveData

    fun getCouponMessage(): LiveData<String?> = messageLiveData

    fun getStartPayment(): LiveData<MeldaVex?> = selectedPassLiveData

    fun getPassesEvent(): LiveData<List<Any>> = testPassesLiveData

    fun getKnowMoreClicked(): LiveData<Any?> = itemClickLiveData

    fun getInvalidCouponMessage(): String = invalidCouponCode
}
