/*
 * Holds the pass list, the selected pass and the coupon state for the pass purchase screen,
 * exposed as Compose state and LiveData. getTalneVikMaxList loads the passes into
 * subscribedPasses, which is the undiscounted baseline, then picks a default pass and publishes
 * passes. applyCoupon builds a list from that baseline where matched passes are replaced by
 * discounted copies, reselects a pass and moves the coupon to the front of coupons. clearCoupon
 * restores the baseline, so passes must be loaded before a coupon is applied or nothing is shown.
 */
package com.dornerio.tbapp.android.meldavex.talneVikMax

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TalneVikMaxRepo

import coupons.CouponCallback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import json.GsonHolder

import event.Event

import java.util.Date

import kotlin.math.roundToInt

class TalneVikMaxViewModel : ViewModel(), CouponCallback {
    val repository = TalneVikMaxRepo()
    val requestResultLiveData by lazy { MutableLiveData<RequestResult<Any>>() }
    var coupons: List<Coupon> by mutableStateOf<List<Coupon>>(ArrayList())
    val lastCouponResponse: MutableState<CouponCodeResponse?> = mutableStateOf(null)
    private val mutableStartDate = MutableStateFlow<Date?>(null)
    val startDate: StateFlow<Date?> = mutableStartDate
    private val mutableEndDate = MutableStateFlow<Date?>(null)
    val endDate: StateFlow<Date?> = mutableEndDate
    var passes: List<MeldaVex> by mutableStateOf<List<MeldaVex>>(ArrayList())
    /**
     * Original prices from the server; applyCoupon and clearCoupon both read from it and never
     * change it.
     */
    private var subscribedPasses = listOf<MeldaVex>()
    var couponCode: String by mutableStateOf("")
    /**
     * "-1" means no pass is selected.
     */
    var selectedPassId: String by mutableStateOf("-1")
    var selectedPassIdLive: MutableLiveData<String> = MutableLiveData<String>("-1")
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Discount type and value of the last coupon that matched a pass.
     */
    private var discountInfo: Pair<String?, Long?> = Pair(null, null)

    /**
     * Only the LiveData id is reset to "-1"; selectedPassId keeps its value.
     */
    fun clearCoupon() {
        couponCode = ""
        passes = subscribedPasses
        selectedPassIdLive.value = "-1"
    }

    /**
     * Does nothing when the response carries no coupon data; passes without matching data are kept
     * unchanged.
     */
    override fun applyCoupon(
        couponCodeResponse: CouponCodeResponse,
        couponCode: String, context: Context?, screen: String
    ) {
        val mPass = ArrayList<MeldaVex>()
        if (!couponCodeResponse.couponCodeDetails.couponData.isNullOrEmpty()) {
            // Ends as the id of the last matched pass in list order, or stays empty if none
            // matched.
            var selectedId = ""
            for (meldaVex in subscribedPasses) {
                val couponData = findCouponData(meldaVex._id, couponCodeResponse)
                if (couponData != null) {
                    // work on a deep copy so the subscribed passes keep their original prices
                    val newMeldaVex = GsonHolder.gson.fromJson(
                        GsonHolder.gson.toJson(meldaVex),
                        MeldaVex::class.java
                    )
                    newMeldaVex.couponApplied = true
                    newMeldaVex.couponCode = couponCode
                    newMeldaVex.couponPaymentHeader = couponCodeResponse.couponCodeDetails
                        .couponMetaInfo.couponPaymentHeader
                    // Prices from the coupon data are truncated to Int, so 499.9 becomes 499.
                    newMeldaVex.oldCost = couponData.oldCost.toInt()
                    newMeldaVex.couponAppliedText = couponCodeResponse.couponCodeDetails
                        .couponMetaInfo.couponDesc
                    newMeldaVex.discountType = couponCodeResponse.couponCodeDetails
                        .couponMetaInfo.discountType
                    newMeldaVex.discountValue = couponCodeResponse.couponCodeDetails
                        .couponMetaInfo.discountValue
                    newMeldaVex.cost = couponData.cost.toInt()
                    mPass.add(newMeldaVex)
                    discountInfo = Pair(
                        couponCodeResponse.couponCodeDetails.couponMetaInfo.discountType,
                        couponCodeResponse.couponCodeDetails.couponMetaInfo.discountValue
                    )
                    selectedId = newMeldaVex._id
                    // Set before selectDefaultPass runs, so that method takes its discount branch;
                    // if no pass matches, the previous code stays.
                    this.couponCode = couponCode
                } else {
                    mPass.add(meldaVex)
                }
            }

            // The selection is chosen before passes is published, so observers see the new list
            // and its selection together.
            selectDefaultPass(mPass)
            passes = mPass
            // postValue delivers later on the main thread, unlike the direct assignment in
            // clearCoupon.
            selectedPassIdLive.postValue(selectedId)
            promoteCoupon(couponCode)
        }
    }

    /**
     * Moves the coupon with this code to index 0 with actual cleared; the list is left as it is
     * when the code is already first or absent.
     */
    private fun promoteCoupon(code: String) {
        try {
            val couponList = coupons.toMutableList()
            if (couponList.firstOrNull()?.code != code) {
                val coupon = couponList.firstOrNull { it.code.equals(code) }
                couponList.remove(coupon)
                if (coupon != null) {
                    couponList.add(0, coupon.copy(actual = ""))
                    coupons = couponList
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Matches coupon data to a pass by comparing its id with the pass _id; the first match wins.
     */
    private fun findCouponData(id: String, couponCodeResponse: CouponCodeResponse): CouponData? {
        return couponCodeResponse.couponCodeDetails.couponData.find {
            it.id.equals(id)
        }
    }

    /**
     * One pass is always selected. Without a coupon the first recommended pass wins, then the
     * first pass, then "-1" for an empty list. With a coupon the current pass is kept if it is
     * discounted, otherwise the pass with the largest discount is chosen.
     */
    private fun selectDefaultPass(passes: List<MeldaVex>) {
        if (passes.size == 1) {
            selectedPassId = passes[0]._id
        } else if (couponCode.isEmpty()) {
            val selectedId = passes.find {
                it.isRecommended
            }?._id ?: "-1"

            selectedPassId = if (selectedId == "-1") passes.getOrNull(0)?._id ?: "-1" else selectedId
        } else {
            var bestDiscountPercentage = -1
            var bestDiscountPassId = ""
            val discountPasses = passes.filter {
                it.couponCode.isNullOrEmpty().not()
            }
            discountPasses.forEach { pass ->
                val originalPrice = pass.oldCost
                // Discount percent rounded, e.g. oldCost 1000 and cost 750 give (250 * 100) / 1000
                // = 25.
                val discount =
                    (((originalPrice - pass.cost).toDouble() * 100) / originalPrice).roundToInt()
                // Strict comparison, so on a tie the earlier pass stays the best.
                if (discount > bestDiscountPercentage) {
                    bestDiscountPercentage = discount
                    bestDiscountPassId = pass._id
                }
            }
            val oldId = discountPasses.find {
                it._id == selectedPassId
            }
            // If no pass carries a coupon code, bestDiscountPassId is still empty and the
            // selection becomes "".
            if (oldId == null) {
                selectedPassId = bestDiscountPassId
            }
        }
    }

    fun showLoading() {
        loadingEvent.value = Event(true)
    }

    fun setDiscountInfo(value: Pair<String?, Long?>) {
        discountInfo = value
    }

    override fun onCouponError(throwable: Throwable, couponCode: String) {
    }

    /**
     * Replaces the whole coupon list, dropping any earlier promotion.
     */
    fun loadDynamicCoupons(data: DraveToResponse) {
        coupons = data.data.coupons
    }

    /**
     * Ids of the passes on screen, e.g. "a,b,c"; empty when there are none.
     */
    fun joinPassIds(): String {
        return passes.joinToString(",") { it._id }
    }

    fun getDiscountInfo(): Pair<String?, Long?> = discountInfo

    /**
     * An unsuccessful response or null data leaves every field as it was; only an exception clears
     * passes.
     */
    fun getTalneVikMaxList(productIds: String, force : Boolean) {
        viewModelScope.launch {
            try {
                val allSubscribedPasses =
                    repository.getTalneVikMaxSubscriptions(productIds, force)
                if (allSubscribedPasses.success && allSubscribedPasses.data != null) {
                    subscribedPasses = allSubscribedPasses.data!!.passSubscriptions
                    // map is used only for its side effect: priceDrop is written into each fetched
                    // pass, e.g. oldCost 999 and cost 799 give 200.
                    subscribedPasses.map {
                        it.priceDrop = it.oldCost - it.cost
                    }
                    selectDefaultPass(subscribedPasses)
                    passes = subscribedPasses
                }
            } catch (e: Exception) {
                e.printStackTrace()
                passes = emptyList()
            }
        }
    }

    /**
     * Emits Loading, then either Success with the page data or Error; viewModelScope runs on the
     * main thread, so setting value directly is allowed.
     */
    fun getTalneVikMaxScreenData() {
        viewModelScope.launch {
            try {
                requestResultLiveData.value = RequestResult.Loading("")
                val response = repository.getTalneVikMaxScreenData()

                val passesPageData = response.data

                if (!response.success || passesPageData == null) {
                    requestResultLiveData.value = RequestResult.Error(Exception("Empty List"))
                } else {
                    requestResultLiveData.value = RequestResult.Success(passesPageData)

                }
            } catch (e: Exception) {
                e.printStackTrace()
                requestResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Searches the list on screen, so after a coupon it returns the discounted copy, not the
     * baseline pass.
     */
    fun findPassById(id: String): MeldaVex? {
        return passes.find { it._id == id }
    }
}
