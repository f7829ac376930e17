/*
 * Shows a date as a read-only text field and lets the user change it through the platform
 * DatePickerDialog, reporting the chosen day as epoch milliseconds.
 */
package components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A read-only field that shows the date [dateMillis] (empty when null) under [label]; a tap clears
 * the focus and opens the platform's date picker, whose chosen day goes to [onDateSelected].
 */
@Composable
fun DatePickerField(
    dateMillis: Long?,
    onDateSelected: (Long?) -> Unit,
    label: String,
    focusManager: FocusManager
) {
    val context = LocalContext.current
    // Locale.US keeps the digits and the day/month/year order fixed whatever the device locale.
    val shown = dateMillis?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(it) } ?: ""
    Box(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        TextField(
            value = shown,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(text = label) }
        )
        // An invisible box over the whole field receives the tap, because it is drawn after the
        // field.
        Box(
            modifier = Modifier.matchParentSize().alpha(0f).clickable {
                focusManager.clearFocus()
                val calendar = Calendar.getInstance()
                // The picker opens on the shown date, or on today when none is set.
                if (dateMillis != null) calendar.timeInMillis = dateMillis
                DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        val picked = Calendar.getInstance()
                        // clear() zeroes the time fields, so the result is local midnight of the
                        // picked day; the dialog's month is 0-based and goes to set unchanged, so
                        // March arrives as 2.
                        picked.clear()
                        picked.set(year, month, day)
                        onDateSelected(picked.timeInMillis)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        )
    }
}
