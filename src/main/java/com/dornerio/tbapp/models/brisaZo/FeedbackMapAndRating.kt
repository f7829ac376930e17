/*
 * Bundles an Int-keyed Form map with a mutable rating and feedback type; earlier choices default
 * to empty.
 */
package com.dornerio.tbapp.models.brisaZo

import androidx.annotation.Keep

@Keep
data class FeedbackMapAndRating(
    val ratingMap: HashMap<Int, Form>,
    var rating: Int?,
    var feedbackType: FeedbackType,
    val previousSelectedOptions: List<String> = emptyList(),
    val previousComment: String? = null
)
