/*
 * Renders one scrolling column over a mixed list whose entries are told apart by runtime type.
 * Lesson entries become cards and grouping-tag entries become single lines of text. The composable
 * holds no state of its own: the scroll position lives in the caller's listState. Every tap is
 * handed straight out through a callback, together with the entry it came from.
 */
package masterclass.landing.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.resource_module.R

/**
 * The landing screen's list, written from its callers: each lesson of the day as a card (a tap opens
 * the class, its series line opens the series, and "Join Now" joins a series not yet joined), then
 * the recommended grouping tags, each opening its tag.
 */
@Composable
fun MasterclassLandingLazyListUI(
    items: MutableList<Any>,
    listState: LazyListState,
    onLessonClick: (MasterclassUILessonItem) -> Unit,
    selectedTag: Boolean,
    joinCTAClicked: (MasterclassUILessonItem, Int, Boolean) -> Unit,
    onLessonItemSelected: (MasterclassUILessonItem) -> Unit,
    goalSelected: (MasterclassGroupingTag) -> Unit,
    seeMoreGoalsClicked: () -> Unit,
) {
    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        // The index is the entry's position in the whole mixed list, tags included, and it is the
        // value joinCTAClicked receives. Entries of any other type match no branch and draw
        // nothing.
        itemsIndexed(items) { index, item ->
            when (item) {
                is MasterclassUILessonItem -> Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLessonClick(item) }
                        .padding(16.dp)
                ) {
                    // A null lesson, series or instructor name shows as an empty line rather than
                    // being skipped, so every card keeps the same rows.
                    Text(text = item.lessonName ?: "", style = MaterialTheme.typography.subtitle1)
                    // This text has its own clickable inside the card's clickable, so a tap on the
                    // series line goes to onLessonItemSelected and not to onLessonClick.
                    Text(
                        text = item.mcSeriesName ?: "",
                        modifier = Modifier.clickable { onLessonItemSelected(item) },
                        color = MaterialTheme.colors.secondary,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A weight of 1 lets the instructor name take whatever width the Join
                        // button leaves over.
                        Text(text = item.instructorName ?: "", modifier = Modifier.weight(1f))
                        if (!item.isSeriesEnrolledByUser) {
                            // The flag passed on is always false here, because the button exists
                            // only when the series is not joined.
                            TextButton(onClick = { joinCTAClicked(item, index, item.isSeriesEnrolledByUser) }) {
                                Text(text = stringResource(R.string.join_now))
                            }
                        }
                    }
                    Divider()
                }
                is MasterclassGroupingTag -> Text(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { goalSelected(item) }
                        .padding(16.dp),
                    color = if (selectedTag) MaterialTheme.colors.secondary else MaterialTheme.colors.onSurface,
                )
            }
        }
    }
}
