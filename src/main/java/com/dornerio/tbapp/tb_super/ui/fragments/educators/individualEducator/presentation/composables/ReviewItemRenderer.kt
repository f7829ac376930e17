/*
 * Adds one StudentReview item per review to a lazy list, in list order.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dornerio.tbapp.models.tb_super.faculty.Review
import studentreview.StudentReview

fun LazyListScope.ReviewItemRenderer(reviews: List<Review>) {
    items(reviews) {
        // A null review text or name is shown as empty text.
        StudentReview(reviewText = it.review ?: "", studentName = it.name ?: "", image = it.image, rating = it.rating)
    }
}
