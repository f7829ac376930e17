/*
 * Draws the body of a platform Dialog as a centred card. The card shows the series name, its test
 * count and one line per highlight, then a close button and a join button at the end of a row. The
 * Dialog itself is passed in so that both buttons can close it directly rather than through a
 * callback.
 */
package components

import android.app.Dialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obredex.viewmodel.SelbeBexListViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel
import testseries.TestSeriesLockedDialogUiModel

/**
 * The locked test series dialog's content (TestSeriesLockedDialogFragment): the series, its number
 * of tests and its sections, with a button to close the dialog and one to join the goal, which
 * hands to onJoinNowClick (the goal's subscription sheet) and closes the dialog.
 */
@Composable
fun testSeriesDetailsDialogLayout(
    viewModel: SelbeBexListViewModel,
    dialog: Dialog,
    testSeries: SelbeBexListItemModel,
    goalData: TestSeriesLockedDialogUiModel,
    screen: String,
    onJoinNowClick: () -> Unit
) {
    // The outer box fills the dialog window, and its 24 dp padding keeps the full-width card off
    // the screen edges.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = testSeries.testSeriesName.toString(), style = MaterialTheme.typography.h6)
                // The suffix is fixed text, not a string resource, so a count of 12 reads "12
                // Tests".
                Text(text = "${testSeries.testsCount} Tests", style = MaterialTheme.typography.subtitle1)
                // A null highlights list draws no lines, and so does an empty one.
                testSeries.highlights?.forEach { Text(text = it, style = MaterialTheme.typography.body2) }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { dialog.dismiss() }) { Text(text = "Close") }
                    // onJoinNowClick runs before dismiss, so its handler acts while the dialog is
                    // still showing.
                    Button(onClick = {
                        onJoinNowClick()
                        dialog.dismiss()
                    }) { Text(text = stringResource(R.string.join_now)) }
                }
            }
        }
    }
}
