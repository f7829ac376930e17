/*
 * Holds what an EMI payment option for one goal shows: label, title, EMI detail, product and
 * validity text.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.Emi

/**
 * Category name and coupon default to null and userType defaults to empty, so callers may omit all
 * three.
 */
@Keep
data class PayWithEMIComponentUIModel(
    val labelText: String?,
    val title: String,
    val goalId: String,
    val goalTitle : String,
    val weGoalCategoryName: String? = null,
    val emiDetail: Emi,
    val productId: String,
    val productName: String,
    val validityText: String,
    val couponCode: String? = null,
    val userType : String = ""
)
