package coursetags

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.telravia.ui.TelraViaComposablesKt.filterChip
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

/**
 * The goal courses section's subject tags as a scrolling row of filter chips (the faculty pitch's
 * filterChip), padded at both ends; a tap reports the tag's position and the tag.
 */
@Composable
fun SyriLinCoursesTagRow(tagsList: List<TagStats>, onTagClick: (Int, TagStats) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
        itemsIndexed(tagsList) { index, tagStats ->
            filterChip(
                tagStats.titles, tagStats.id, tagStats.isSelected, null,
                { _: String -> onTagClick(index, tagStats) }, currentComposer, 0, 8
            )
        }
    }
}
