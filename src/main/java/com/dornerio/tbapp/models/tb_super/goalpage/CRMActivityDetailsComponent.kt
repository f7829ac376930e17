/*
 * Bundles a CRM deal with its details, pitch type, optional subscription and coupon, and whether
 * an EMI payment link was sent.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon

data class CRMActivityDetailsComponent(
    val crmBdDealModel : CRMBDDealModel,
    val crmBdDetailsModel: GoalCRMBDDetailsModel,
    val crmPitchType: String,
    val subscription: AlnoLia?,
    val coupon: Coupon?,
    val isEmiPaymentLinkSent: Boolean
)
