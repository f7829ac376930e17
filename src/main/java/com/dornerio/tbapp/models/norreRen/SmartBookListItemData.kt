/*
 * Describes one smart book product: its prices, tags, thumbnail, sale state, reviews and images,
 * mapped by Gson names.
 */
package com.dornerio.tbapp.models.norreRen

import com.dornerio.tbapp.models.common.UserReviewData
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ThumbnailInfo
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState
import com.google.gson.annotations.SerializedName

/**
 * Gson reads id from the _id key and the tags from productTags, and reads description from either
 * descriptions or description; it writes description back as descriptions.
 */
data class SmartBookListItemData(
    @SerializedName("_id")
    val id: String = "",
    val titles: String = "",
    @SerializedName("productTags")
    val productTag: ProductTagsDataResponse? = null,
    val cost: Double = 0.0,
    val minCost: Double = 0.0,
    val oldCost: Double = 0.0,
    val thumbnailInfo: ThumbnailInfo? = null,
    val saleDetails: PromotionState? = null,
    val userReviews: UserReviewData? = null,
    val images: List<String>? = null,
    @SerializedName(alternate = ["description"], value = "descriptions")
    val description: String = ""
)
