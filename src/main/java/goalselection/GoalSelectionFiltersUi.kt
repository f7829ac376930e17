/*
 * Draws a filter bar with a round filter icon button on the left and a horizontally scrolling row
 * of pill-shaped category chips filling the remaining width. The selected chip is held in local
 * state, seeded from selectedChip and reset whenever the caller passes a different one. Tapping a
 * chip updates that state first and then reports the tag. An effect keyed on the selected id
 * scrolls the row to that chip, while the filter button only forwards its click.
 */
package goalselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.headlineLarge
import app.ui.theme.swatch194
import app.ui.theme.swatch196
import app.ui.theme.swatch202
import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppIconButton

@Composable
fun GoalSelectionCategoryFiltersRow(
    modifier: Modifier,
    categoryFilters: List<GoalCategoryTag>,
    selectedChip: GoalCategoryTag,
    onFilterButtonClick: () -> Unit,
    onGenericTagSelected: (GoalCategoryTag) -> Unit,
) {
    val listState = rememberLazyListState()
    // Because remember is keyed on selectedChip, a caller value unequal to the previous one
    // recreates this state. The caller's choice then replaces any chip picked locally since the
    // last recomposition.
    var currentSelected by remember(selectedChip) { mutableStateOf(selectedChip) }

    // Keep the selected chip in view whenever the selection changes.
    LaunchedEffect(currentSelected.id) {
        // Chips are matched by id, and the first match wins. An id not in the list gives -1, so no
        // scroll happens. The effect reruns only when the selected id changes, so a new
        // categoryFilters list alone does not rescroll. scrollToItem jumps without animation and
        // puts the chip at the start of the viewport.
        val index = categoryFilters.indexOfFirst { it.id == currentSelected.id }
        if (index >= 0) {
            listState.scrollToItem(index)
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 8.dp)
        ) {
            // The 32dp button is clipped to a circle before its background is drawn.
            // RoundedCornerShape(100) means 100% corners, which also draws the border as a circle
            // on this square.
            TbAppIconButton(
                modifier = Modifier
                    .size(32.dp)
                    .clip(androidx.compose.foundation.shape.CircleShape)
                    .background(
                        color = MaterialTheme.colors.surface,
                    )
                    .border(
                        width = 0.5.dp,
                        color = swatch202,
                        shape = RoundedCornerShape(100),
                    ),
                    onClick = onFilterButtonClick,
                painter = painterResource(id = R.drawable.ic_filter_24dp),
                tint = ColorPalette.swatch034,
                iconModifier = Modifier
                    .size(20.dp)
                    .clip(androidx.compose.foundation.shape.CircleShape),
                contentPadding = 16.dp,
            )
        }

        // weight(1f) gives the chip row all the width left after the button box and its 16dp + 8dp
        // padding.
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            state = listState,
            contentPadding = PaddingValues(start = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keys join id and title, so id 3 with title "Health" gives "3-Health". Each id-title
            // pair must be unique in the list, since LazyRow requires distinct keys.
            items(
                count = categoryFilters.size,
                key = { index ->
                    val item = categoryFilters[index]
                    "${item.id}-${item.title}"
                },
                contentType = { null }
            ) { index ->
                val tag = categoryFilters[index]
                // Selection compares ids only, so any tag sharing the selected id is styled as
                // selected.
                val isSelected = tag.id == currentSelected.id
                val backgroundColor = if (isSelected) MaterialTheme.colors.secondary else MaterialTheme.colors.surface
                val borderColor = if (isSelected) MaterialTheme.colors.secondary else swatch202
                val textColor = if (isSelected) swatch194 else swatch196
                val textStyle = headlineLarge

                // The outer 4dp padding sits before clickable, so that gap is not tappable. Clip
                // comes before clickable to keep the ripple inside the pill. The 12dp/6dp padding
                // comes after it, so the whole padded pill responds to taps.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .wrapContentHeight()
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(100),
                        )
                        .border(
                            width = 0.5.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(100),
                        )
                        .clip(RoundedCornerShape(100))
                        .clickable {
                            // Updating local state before the callback recolours the chip and
                            // starts the scroll effect at once, without waiting for the caller to
                            // pass back a new selectedChip.
                            currentSelected = tag
                            onGenericTagSelected(tag)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = tag.title,
                        color = textColor,
                        style = textStyle
                    )
                }
            }
        }
    }
}
