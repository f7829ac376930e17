package app.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The rating stars (RatingStarsKt.DisplayRating) as the goal reviews call them: the stars only,
 * since each caller writes the rating value beside them itself; large stars in a detail page.
 */
@Composable
fun displayRating(rating: Double, inDetailPage: Boolean) =
    RatingStarsKt.DisplayRating(rating, inDetailPage, false, currentComposer, 0, 0)
