package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.dornerio.tbapp.models.passes.LightningDeal
import com.dornerio.tbapp.models.passes.NormalDeal
import com.google.gson.annotations.SerializedName

/**
 * A product's current offer with its time window and deals.
 */
@Keep
data class Offers(
    @field:SerializedName("_id")
    val id: String?,

    @field:SerializedName("productId")
    val productId: String?,

    @field:SerializedName("productName")
    val productName: String?,

    @field:SerializedName("offerStartTime")
    val offerStartTime: String?,

    @field:SerializedName("offerEndTime")
    val offerEndTime: String?,

    @field:SerializedName("stage")
    val stage: String?,

    @field:SerializedName("isBestOffer")
    val isBestOffer: Boolean?,

    @field:SerializedName("lightningDeal")
    val lightningDeal: LightningDeal?,

    @field:SerializedName("normalDeal")
    val normalDeal: NormalDeal?
)
