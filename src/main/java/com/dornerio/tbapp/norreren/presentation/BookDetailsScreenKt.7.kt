package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.ExtraFeatureData
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.UserReviewData
import com.dornerio.tbapp.resource_module.R
import images.getImageUrl
import rating.displayRating
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.secondaryTextColor
import theme.swatch196
import theme.titleTextStyle
import uimode.isDarkMode

/**
 * Lists each extra feature as an icon beside its title and description, with a divider under every
 * entry, the last included.
 */
@Composable
fun SpecialFeaturesOfNorreRen(extraFeatures: List<ExtraFeatureData?>, title: String = "Special Features of this Book") {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            style = titleTextStyle,
            color = MaterialTheme.colors.onSurface
        )
        Column() {
            // A null entry still renders a row, with empty title and description and the bundled
            // logo, since its icon falls back to "".
            extraFeatures.forEach { data ->
                var icon: String? = data?.icons?.iconLight ?: ""
                // The dark icon replaces the light one only when dark mode is on and a dark url
                // exists; otherwise the light url, or "", stays.
                data?.icons?.iconDark?.let { iconDark ->
                    if (isDarkMode()) icon = data.icons.iconDark
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)) {
                    // Because icon starts as "" rather than null, this block always runs and an
                    // image is always drawn.
                    icon?.let {
                        // Falls back to the bundled logo when no icon url is given
                        Image(
                            painter = rememberAsyncImagePainter(
                                if (it.isEmpty()) R.drawable.ic_testbook_logo_border else getImageUrl(it)
                            ),
                            contentDescription = "featureIcon",
                            modifier = Modifier.size(56.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Column() {
                        Text(
                            text = data?.title ?: "",
                            style = titleTextStyle,
                            color = MaterialTheme.colors.onSurface
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = data?.description ?: "",
                            style = bodyTextStyle,
                            color = MaterialTheme.colors.secondaryTextColor
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        TabRowDefaults.Divider(thickness = 1.dp, color = MaterialTheme.colors.swatch196)
                    }
                }
            }
        }
    }
}

/**
 * Shows the average rating, a review count and the review list for a product; the rating is drawn
 * even when there are no reviews.
 */
@Composable
fun StudentFeedbacks(userReviews: UserReviewData, title: String = "Student Feedbacks", productData: EventProductData) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            style = titleTextStyle,
            color = MaterialTheme.colors.onSurface
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                displayRating(userReviews.avgRating, true)
            }
            // The count label is hidden when reviews is null or empty, so "0 Reviews" is never
            // shown.
            if ((userReviews.reviews?.size ?: 0) > 0) {
                Text(
                    text = StringBuilder().append(userReviews.reviews?.size ?: 0).append(" Reviews").toString(),
                    style = captionTextStyle,
                    color = MaterialTheme.colors.onSurface
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Reviews render only when the list is non-null; an empty list is still passed through.
        userReviews.reviews?.let { reviewList(it, productData) }
    }
}
