package com.dornerio.tbapp.models.payment

/**
 * Model class for platform fees.
 *
 * @param platformFee Platform fee amount.
 * @param toPurchaseModel Details of what is being purchased.
 */
data class PlatformFeeModel(
    val platformFee: Int,
    val toPurchaseModel: ToPurchaseModel
)
