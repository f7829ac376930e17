/*
 * Fetches student coupons for the given codes and tier, always asking the service to extend their
 * validity.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse

suspend fun bestCouponFetch(repo: NorreRenRepo, couponCodes: String, tier: String): DraveToResponse =
    repo.getDraveToService().getStudentCoupons(
        extendValidity = true,
        couponCodes = couponCodes,
        tier = tier
    )
