package app.drariro.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import drariro.GoalStudyNoteUiModel
import testseries.TestSeriesLockedDialogUiModel

/**
 * One chapter of the goal's study notes (DrariRoList's rows): its heading and how many notes it
 * holds; a tap hands to onClick, which asks the student to join the goal.
 */
@Composable
fun GoalDrariRoCard(studyNote: GoalStudyNoteUiModel, goalData: TestSeriesLockedDialogUiModel, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clickable { onClick() }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = studyNote.studyNoteHeading, style = MaterialTheme.typography.body1)
            Text(text = "${studyNote.pdfCount} Notes", style = MaterialTheme.typography.body2)
        }
    }
}
