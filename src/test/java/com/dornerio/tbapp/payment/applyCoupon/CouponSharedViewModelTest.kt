package com.dornerio.tbapp.payment.applyCoupon

import app.gson.GsonProvider
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A coupon response that lists no products for any course tells the screen the code is not valid. */
@RunWith(RobolectricTestRunner::class)
class CouponSharedViewModelTest {

    @Test
    fun aResponseWithoutProductsIsReportedAsNotValid() {
        val response = GsonProvider.instance().fromJson(
            "{\"success\":true,\"data\":{\"coupon\":{\"couponDesc\":\"10% off\",\"code\":\"SAVE10\"}}}",
            CouponCodeResponse::class.java
        )
        response.couponCode = "SAVE10"
        val viewModel = CouponSharedViewModel()

        viewModel.applyCourseCoupon("course-1", response)

        assertEquals(Pair(false, null), viewModel.couponResultLiveData.value?.consume())
    }
}
