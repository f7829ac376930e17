/*
 * Renders a fixed-height horizontal row of target chips followed by an add-exam chip, and keeps
 * the selected chip scrolled into view. When no target is marked selected, it reports the first
 * target through onTargetClick so the caller can select it. The chip list is read fresh on each
 * composition, and the selection state comes only from the targets' isSelected flags.
 */
package app.targets2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.custom.BaseCustomTabRounded
import com.dornerio.tbapp.models.user_targets.TargetChipUIData

@Composable
fun TargetsRow(
    modifier: Modifier = Modifier,
    targets: List<TargetChipUIData>,
    onTargetClick: (TargetChipUIData) -> Unit,
    onAddExamClick: () -> Unit
) {
    val listState = rememberLazyListState()
    // If several targets are selected, the last one wins; for example, flags [true, false, true]
    // give index 2, and none selected gives null.
    val selectedIndex = targets.indexOfLast { it.isSelected }.takeIf { it != -1 }

    // This runs in the composition body rather than in an effect, so it fires again on every
    // recomposition until a target becomes selected; an empty list triggers nothing.
    if (selectedIndex == null && targets.firstOrNull() != null) {
        onTargetClick(targets.first())
    }

    // Keyed on the index, so the scroll runs only when the selection moves, not on every
    // recomposition.
    LaunchedEffect(selectedIndex) {
        selectedIndex?.let {
            listState.scrollToItem(it)
        }
    }

    Box(
        modifier = modifier
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            targets.forEachIndexed { index, target ->
                item(key = "${index}_${target.targetId}") {
                    BaseCustomTabRounded(
                        text = target.targetTitle,
                        selected = target.isSelected,
                        onClick = { onTargetClick(target) }
                    )
                }
            }
            // The add chip is always the last item, after every target chip.
            item(key = "addExamsChip") {
                AddExamChip(onClick = onAddExamClick)
            }
        }

    }
}
