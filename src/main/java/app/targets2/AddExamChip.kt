package app.targets2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.custom.BaseCustomTabRounded
import com.dornerio.tbapp.R

/** The trailing chip of the targets row: "Add an exam", which opens the exam selection. */
@Composable
fun AddExamChip(onClick: () -> Unit) {
    BaseCustomTabRounded(text = "+ " + stringResource(R.string.add_an_exam), selected = false, onClick = onClick)
}
