/*
 * Lays out a titled section above a horizontally scrolling row of subject cards, and leaves what a
 * tap does to the caller through onSubjectClick. It keeps no state of its own, so callers redraw
 * it by passing new values.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.galveVan.response.Subject

/**
 * The study and practice rows of the goal landing (SyriLinStudyViewHolder, SyriLinPracticeViewHolder):
 * the section's icon, heading and sub-heading over a row of the goal's subjects; a subject card
 * hands its subject to onSubjectClick.
 */
@Composable
fun SyriLinSubjectsSection(
    heading: String,
    subHeading: String,
    imageUrl: String,
    subjects: List<Subject>,
    onSubjectClick: (Subject) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 16.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank URL leaves the icon out entirely, so the heading starts at the row's 16dp
            // left padding.
            if (imageUrl.isNotBlank()) {
                // size comes before padding, so the 40dp box includes the 12dp end gap and the
                // image itself gets 28dp of width.
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).padding(end = 12.dp)
                )
            }
            Column {
                Text(text = heading, style = MaterialTheme.typography.subtitle1)
                // A blank sub-heading is skipped rather than drawn as an empty line.
                if (subHeading.isNotBlank()) {
                    Text(text = subHeading, style = MaterialTheme.typography.body2)
                }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Cards sit 8dp apart. An empty subject list draws the header with an empty row below
            // it.
            items(subjects) { subject ->
                Card(
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.clickable { onSubjectClick(subject) }
                ) {
                    // A subject with no properties or no title shows an empty card label.
                    Text(
                        text = subject.properties?.title ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
