/*
 * Draws one landing row as Compose content inside a RecyclerView holder. Each bind replaces the
 * ComposeView's content, so a recycled holder shows only its latest item. The item carries the tag
 * list, the selected faculty id and that faculty's lessons. The chip row marks a tag as selected
 * by comparing it with that id, and the lesson row draws whatever lessons the item already holds.
 * Both kinds of tap go to the shared view model passed as clickListener, so a new filter comes
 * back as a new item to bind and is not kept as local state.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData
import components.facultyFilterChipCompose

/**
 * The goal landing's faculty demo-lessons row (ObreDexLandingAdapter, row type 1021), a ComposeView
 * built in code: the faculty tags as filter chips (a tag refilters the overview through
 * onFacultyDemoFilterClicked) over the selected faculty's promotional lessons; a lesson asks the
 * shared view model for its video (getVideoIdFromLessonId).
 */
class SyriLinPromotionalEntitiesViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    /**
     * clickListener is the shared view model itself, not a callback, so every action in the row is
     * a call on it.
     */
    fun bind(item: FacultyPromotionalEntitiesData, clickListener: ObreDexLandingSharedViewModel) {
        composeView.setContent {
            TbAppTheme {
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                        // Draws one chip per tag. A chip shows titles unless it is blank, then
                        // title, so a tag with titles "" and title "Physics" reads "Physics".
                        items(item.listOfTags) { tagStats ->
                            facultyFilterChipCompose(
                                subjectText = tagStats.titles.ifBlank { tagStats.title },
                                subjectId = tagStats.id,
                                isChipSelected = tagStats.id == item.selectedFacultyId,
                                onClick = {
                                    if (tagStats.id != item.selectedFacultyId) {
                                        // A tap on the chip that is already selected is dropped,
                                        // so only a real change of faculty asks for a refilter.
                                        clickListener.onFacultyDemoFilterClicked(tagStats)
                                    }
                                },
                            )
                        }
                    }
                    LazyRow(
                        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A null lesson list draws an empty row instead of failing.
                        items(item.promotionalEntities.orEmpty()) { lesson ->
                            Card(
                                shape = RoundedCornerShape(8.dp),
                                modifier = Modifier.width(240.dp).clickable {
                                    // A lesson without an id ignores taps. The goal id is read
                                    // from the view model when the card is tapped, not when the
                                    // row is bound.
                                    lesson.id?.let { clickListener.getVideoIdFromLessonId(it, clickListener.getGoalId()) }
                                }
                            ) {
                                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = rememberAsyncImagePainter(lesson.instructorPic),
                                        contentDescription = null,
                                        modifier = Modifier.size(40.dp).clip(CircleShape)
                                    )
                                    Column(modifier = Modifier.padding(start = 12.dp)) {
                                        // A missing lesson name shows as empty text, and a name
                                        // runs to at most two lines.
                                        Text(text = lesson.lessonName ?: "", style = MaterialTheme.typography.subtitle2, maxLines = 2)
                                        Text(text = "${lesson.subject} | ${lesson.instructorName}", style = MaterialTheme.typography.caption)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // The view is built in code, so a row needs nothing but the parent's context.
        fun create(parent: ViewGroup): SyriLinPromotionalEntitiesViewHolder =
            SyriLinPromotionalEntitiesViewHolder(ComposeView(parent.context))
    }
}
