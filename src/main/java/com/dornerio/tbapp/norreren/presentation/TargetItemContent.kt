/*
 * Lazy list item content that looks up a covered target by index. It shows the target's title as
 * text in a rounded chip colored from the Material surface and onSurface colors.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import theme.defaultTextStyle

/** Rounded chip showing the title of the covered target at the given index. */
class TargetItemContent(
    val targets: List<TargetCovered>,
    val modifier: Modifier
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside targets, so the list's item count must not exceed
        // targets.size.
        val covered = targets[index]
        // Padding comes before clip and background, so the 6dp end gap stays outside the rounded
        // fill and separates neighbouring chips; the caller's modifier is applied last.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .padding(end = 6.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colors.surface)
                .then(modifier)
        ) {
            Text(
                text = covered.title,
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                color = MaterialTheme.colors.onSurface,
                style = defaultTextStyle
            )
        }
    }
}
