/*
 * Fetches coupon lists and verifies coupon codes through a CouponApi2 service that Retrofit builds
 * from BaseRepo's retrofit instance, running every request on BaseRepo's ioDispatcher. getCoupons
 * chooses between two coupon endpoints depending on whether a goalId is given, and
 * verifyCouponCode forwards the code together with user, plan and cart identifiers.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CouponApi2
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DraveToRepository : BaseRepo() {

    /**
     * Created once per repository instance and reused by both methods.
     */
    private val service: CouponApi2 =
        retrofit.create(CouponApi2::class.java)

    suspend fun getCoupons(
        id: String,
        bypassCache: Boolean = false,
        goalId: String = "",
        categoriesGroup: Boolean = false,
        isPaid: Boolean? = null,
        emiApplicable: Boolean? = null
    ): DraveToResponse {
        return withContext(ioDispatcher) {
            // A blank goalId, including the default "" or "  ", selects the student-wide endpoint;
            // any other value such as "g1" selects the goal-specific one.
            val response = if (goalId.isNullOrBlank()) {
                // The job is awaited at once, so the request still runs sequentially, and a thrown
                // error surfaces through await and withContext.
                async {

                    service.getStudentCoupons(
                        id,
                        bypassCache,
                        false,
                        false,
                        "",
                        emiApplicable
                    )
                }
            } else {
                async {

                    service.getStudentCouponsByGoalId(
                        id,
                        bypassCache,
                        false,
                        goalId,
                        false,
                        emiApplicable
                    )
                }
            }
            response.await()
        }
    }

    suspend fun verifyCouponCode(
        code: String,
        userId: String,
        planId: String,
        cartId: String,
        useCoinsBalance: Boolean? = null,
        utmSource: String? = "",
        utmMedium: String? = "",
        utmCampaign: String? = "",
        utmTerm: String? = ""
    ): CouponCodeResponse {
        return withContext(ioDispatcher) {
            // The literal "android" is always sent as the second argument.
            service.verifyCouponCode(
                code, "android", userId,
                useCoinsBalance, planId, cartId
            )
        }
    }
}
