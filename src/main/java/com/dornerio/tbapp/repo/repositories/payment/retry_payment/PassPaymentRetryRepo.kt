/*
 * Fetches a recommended pass for a payment retry, fills in its derived pricing and coupon fields,
 * and stores a fetched promotion state in one of two holders chosen by pass type. Both suspend
 * functions run their network call on ioDispatcher. The service is created lazily from the
 * inherited retrofit on first use.
 */
package com.dornerio.tbapp.repo.repositories.payment.retry_payment

import services.PassPaymentRetryApi
import app.config.PromotionStateHolder
import app.config.PromotionStateStore
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class PassPaymentRetryRepo : BaseRepo() {
    private val service by lazy {
        retrofit.create(PassPaymentRetryApi::class.java)
    }

    /**
     * Returns the first pass with its fields set, or null when the list is empty; a null productId
     * is sent as an empty string.
     */
    suspend fun getRecommendedProduct(dataBundle: PassPaymentRetryDataBundle) = withContext(ioDispatcher) {
        val tbPassesResponse = service.fetchRecommendedPass(
            productId = dataBundle.productId ?: "",
            productType = dataBundle.productType,
            tbPro = true,
            includeCoupon = dataBundle.includeCoupon
        )

        // Only the first recommended pass is used; its pricing fields are derived here
        tbPassesResponse.data.tbPasses.getOrNull(0)?.apply {
            // For example, oldCost 500, preOfferCost 400 and cost 350 give a priceDrop of 100 and
            // a discountValue of 50.
            priceDrop = oldCost - preOfferCost
            discountValue = (preOfferCost - cost).toLong()
            couponCode = coupon?.code
            couponApplied = !couponCode.isNullOrEmpty()
        }
    }

    suspend fun storePromotionalState(passType: String) = withContext(ioDispatcher) {
        val response = service.fetchPromotionState(type = passType)
        val promotionState = response.data
        // Types match ignoring case. Any other type leaves both holders untouched, and a null
        // state is never stored.
        if (passType.equals("globalPass", true)) {
            promotionState?.promotionState?.let {
                PromotionStateHolder.INSTANCE.setPromotionState(it)
            }
        } else if (passType.equals("talneVik", true)) {
            promotionState?.promotionState?.let {
                PromotionStateStore.INSTANCE.setPromotionStateItem(it)
            }
        }
    }
}
