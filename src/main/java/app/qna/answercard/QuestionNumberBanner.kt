/*
 * Draws a horizontal strip of numbered circles, one for each question from 1 to count. The circle
 * at currentIndex is highlighted, and a tap reports that circle's zero-based index through
 * onClick.
 */
package app.qna.answercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.headlineLarge
import com.dornerio.ui_kit.extensions.noRippleClickable
import kotlinx.coroutines.launch
import components.isDarkMode

@Composable
fun QuestionNumberBanner(
    currentIndex: Int = 0,
    count: Int,
    onClick: (index: Int) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // scroll to the selected index in LazyRow
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .background(color = if (isDarkMode()) Color(ColorPalette.swatch099.toULong()) else Color.Transparent)
        .padding(vertical = 12.dp),
        state = listState) {
        // Launched from the list builder block, so a scroll to currentIndex is requested whenever
        // that block runs.
        coroutineScope.launch { listState.scrollToItem(currentIndex) }
        // Labels are 1-based and indexes are 0-based. With count 3, the circles show 1, 2 and 3 at
        // indexes 0, 1 and 2, and tapping "2" reports index 1. A count of 0 or less gives no
        // circles.
        itemsIndexed((1..count).toList()) { index, number ->
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = number.toString(), modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(
                    color = when {
                        // The selected circle uses the theme's primary colour with onPrimary text,
                        // and the others use a dark-mode-dependent swatch with onSurface text.
                        currentIndex == index -> MaterialTheme.colorScheme.primary
                        isDarkMode() -> Color(ColorPalette.swatch103.toULong())
                        else -> Color(ColorPalette.swatch136.toULong())
                    }
                )
                .padding(6.dp)
                .noRippleClickable { onClick(index) }, textAlign = TextAlign.Center, style = headlineLarge,
                color = if (currentIndex == index) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface)
        }
        // Adds one empty trailing item, so the list holds count + 1 items.
        item {}
    }
}
