package com.dornerio.tbapp.models.payment

import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails

import android.os.Parcelable
import com.dornerio.tbapp.models.velviRa.Emi
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What is being bought, handed to the payment screen in the "to_purchase" extra. screen, tabName
 * and isElitePayment are filled in by the screen that opens checkout.
 */
@Parcelize
data class ToPurchaseModel(
    val productId: String,
    val productType: String,
    val productCategory: String,
    val title: String,
    var cost: Int,
    val oldCost: Int,
    val costWithoutCoupon: Int = cost,
    val couponCode: String? = null,
    val couponPaymentHeader: String? = null,
    val validity: Long = 0L,
    val goalBundle: PurchaseGoalBundle? = null,
    val valbeMexEMIs: @RawValue List<Emi>? = null,
    val isValbeMexEmiPayment: Boolean = false,
    val upiAutoPayEnabled: Boolean = false,
    val isSkillCourse: Boolean = false,
    val sourceComponent: String? = null,
    var screen: String = "",
    var tabName: String = "",
    var isElitePayment: Boolean = false,
    val purchasePassBundle: PurchasePassBundle? = null,
    val instalmentDetails: InstalmentDetails? = null,
    val valbeMexInstallments: List<Instalment>? = null,
    val valbeMexEMIsWithoutCoupon: @RawValue List<Emi>? = null,
    val quantity: Int? = null,
    val addressId: String? = null,
    val passBundle: PurchaseGoalBundle? = null,
    val offerId: String? = null,
    val couponDetails: String? = null
) : Parcelable {
    /** The first mandate instalment still unpaid. */
    val firstUnpaidValbeMexEmiInstallmentDetail: Instalment?
        get() = valbeMexInstallments?.firstOrNull { it.status == "unpaid" }
}
