package rating

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.RatingsUi
import java.util.Locale

/**
 * An average rating as the rating badge shows it (one decimal), followed, when showStars, by five
 * stars of which the first rating-rounded ones are lit.
 */
@Composable
fun displayRating(rating: Double, showStars: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RatingsUi(String.format(Locale.US, "%.1f", rating))
        if (showStars) {
            val lit = Math.round(rating).toInt()
            for (i in 1..5) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 2.dp).size(16.dp),
                    tint = if (i <= lit) Color(0xFFFFB300) else Color(0xFFC6CCDA)
                )
            }
        }
    }
}
