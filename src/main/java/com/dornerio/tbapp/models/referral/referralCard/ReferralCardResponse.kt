/*
 * Gson maps the referral card reply into nested classes by their SerializedName keys: data wraps
 * one card, and the card holds its texts, a share block and a terms block. Every field is
 * nullable, so readers must null-check each level before reaching a text.
 */
package com.dornerio.tbapp.models.referral.referralCard

import com.google.gson.annotations.SerializedName

/**
 * The referral card a page shows: its texts, what is shared and the referral terms.
 */
data class ReferralCardResponse(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("card")
        val card: Card?
    ) {
        /**
         * id comes from the JSON key _id; descriptionThread is typed to allow null entries inside
         * the list, unlike the lists of ReferralInfo.
         */
        data class Card(
            @SerializedName("_id")
            val id: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("subTitle")
            val subTitle: String?,
            @SerializedName("heading")
            val heading: String?,
            @SerializedName("descriptionThread")
            val descriptionThread: List<String?>?,
            @SerializedName("shareInfo")
            val shareInfo: ShareInfo?,
            @SerializedName("referralInfo")
            val referralInfo: ReferralInfo?,
            @SerializedName("discountPercent")
            val discountPercent: String?
        )

        /**
         * Both the image and the text may be absent on their own.
         */
        data class ShareInfo(
            @SerializedName("image")
            val image: String?,
            @SerializedName("text")
            val text: String?
        )

        /**
         * tnc holds the terms lines; description and tnc are each lists of separate lines rather
         * than one joined text.
         */
        data class ReferralInfo(
            @SerializedName("title")
            val title: String?,
            @SerializedName("postPurchase")
            val postPurchase: String?,
            @SerializedName("description")
            val description: List<String>?,
            @SerializedName("tnc")
            val tnc: List<String>?
        )
    }
}
