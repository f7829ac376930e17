package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One EMI plan of a subscription; "_id" and "payments" map onto emiId and emiPaymentStructures.
 */
@Keep
@Parcelize
data class Emi(
    @SerializedName("_id")
    val emiId: String,
    val frequency: Int,
    val raisePercentage: Int,
    val split: Int,
    var totalAmount: Int,
    val mode: String?,
    val totalCost: Int = 0,
    @SerializedName("payments")
    val emiPaymentStructures: List<EMIPaymentStructure>,
    val gracePeriod: Int,
    var isSelected: Boolean,
    val offer: @RawValue Any? = null
) : Parcelable
