package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.custom.ReviewsUiKt

// The rating badge (ReviewsUiKt.RatingsUi, written in Java) as a composable for the Kotlin callers.
@Composable
fun RatingsUi(ratings: String) {
    ReviewsUiKt.RatingsUi(ratings, currentComposer, 0)
}
