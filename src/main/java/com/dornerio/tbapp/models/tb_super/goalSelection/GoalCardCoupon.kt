/*
 * Describes a coupon whose expiresOn string is required while description, discount type and value
 * may be null.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class GoalCardCoupon(
    val expiresOn: String,
    val shortDesc: String?,
    val discountType: String?,
    val discountValue: Int?
)
