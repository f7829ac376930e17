/*
 * Holds what one book card in a list shows: image, tag labels, name, prices, and optional sale,
 * coupon, review, extra images and description.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.payment.SaleDetails

@Keep
data class BookListItemCardData(
    val id: String = "",
    val imageUrl: String,
    val labelTagDataList: List<LabelTagData>,
    val productName: String,
    val productPriceBefore: Double? = null,
    val productPriceAfter: Double,
    val saleDetails: SaleDetails? = null,
    val bestCoupon: Coupon? = null,
    val userReviewData: UserReviewData? = null,
    val images: List<String>? = null,
    val description: String? = null
)
