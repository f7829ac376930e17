/*
 * Analytics attributes for the individual book explore screen, with five required string fields.
 * Nested Constants.Category supplies category names: most are private constants read through
 * same-named functions, and three are public constants.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class IndividualBookExploreActivityEventAttributes(
    var category: String,
    var productTitle: String,
    var userType: String,
    var screen: String,
    var productId: String
) {
    companion object Constants {
        class Category {
            companion object {
                /**
                 * These eight values are private, so callers outside Category reach them only
                 * through the accessor functions below; for example, getBookClicked() returns
                 * "GetBookClicked".
                 */
                private const val getBookClicked = "GetBookClicked"
                private const val descriptionReadMoreClicked = "DescriptionReadMoreClicked"
                private const val notifyMe = "NotifyMe"
                private const val bookDetailsClicked = "BookDetailsClicked"
                private const val pincodeChecked = "PincodeChecked"
                private const val readMoreClicked = "ReadMoreClicked"
                private const val viewPdfClicked = "ViewPdfClicked"
                private const val tncReadMoreClicked = "TncReadMoreClicked"
                /**
                 * These are public and have no accessor function, so callers read them directly,
                 * as in Category.couponApplied.
                 */
                const val couponApplied = "CouponApplied"
                /**
                 * This value and the next end with a hyphen, unlike every other category value
                 * here.
                 */
                const val quantityIncreased = "QuantityIncreased-"
                const val quantityDecreased = "QuantityDecreased-"


                fun bookDetailsClicked() = bookDetailsClicked
                fun getBookClicked() = getBookClicked
                fun notifyMe() = notifyMe
                fun pincodeChecked() = pincodeChecked
                fun readMoreClicked() = readMoreClicked
                fun viewPdfClicked() = viewPdfClicked
                fun descriptionReadMoreClicked() = descriptionReadMoreClicked
                fun tncReadMoreClicked() = tncReadMoreClicked
            }
        }
    }
}
