/*
 * Shows a date field that cannot be typed into and opens a Material date picker when tapped. The
 * field's text comes only from selectedDate through formatDate. A tap clears focus, then
 * launchDatePicker shows a dialog limited to today and earlier. The chosen UTC millis go to
 * onDateChanged, and the caller must pass them back as selectedDate before the field changes. The
 * host context must be an AppCompatActivity, because the picker is shown through its support
 * fragment manager.
 */
package app.ui.custom

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dornerio.ui_kit.R

import app.ui.theme.headlineMedium
import app.ui.theme.titleLarge

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Composable
fun DatePickerView(
    selectedDate: Long?,
    onDateChanged: (Long) -> Unit,
    label: String = "Date Of Birth",
    focusManager: FocusManager
) {
    // The hard cast throws ClassCastException when the composition is hosted by any other kind of
    // context.
    val context = LocalContext.current as AppCompatActivity
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The field keeps no text state of its own. A null date becomes an empty string, so the
        // placeholder shows instead.
        OutlinedTextField(
            value = formatDate(selectedDate).orEmpty(),
            onValueChange = NoOpStringHandler,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            textStyle = headlineMedium,
            label = {
                Text(
                    text = label,
                    style = titleLarge
                )
            },
            placeholder = {
                Text(
                    text = label,
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = null
                )
            }
        )
        // Transparent overlay that opens the picker when the field is tapped
        Box(
            modifier = Modifier
                .matchParentSize()
                .zIndex(0f)
                .clickable {
                    // Focus is cleared first, so the text field is not left focused behind the
                    // dialog.
                    focusManager.clearFocus()
                    launchDatePicker(context, onDateChanged)
                }
        )
    }

}

/**
 * Returns null for a null date. Otherwise the millis are rendered as dd/MM/yyyy in UTC, the
 * zone the picker uses. Locale.US keeps the digits and separators fixed whatever the user's locale.
 */
fun formatDate(date: Long?): String? {
    return date?.let { dateMillis ->
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // The Calendar only wraps the millis as a Date. Its default zone has no effect because sdf
        // formats in UTC, so 86400000 always gives 02/01/1970.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMillis
        sdf.format(calendar.time)
    }
}

fun launchDatePicker(activity: AppCompatActivity, onDateChanged: (Long) -> Unit) {
    val calendarConstraintBuilder = CalendarConstraints.Builder()

    // setEnd keeps navigation from going past the current UTC month. The validator below also
    // disables days after now within that month.
    calendarConstraintBuilder.setEnd(MaterialDatePicker.todayInUtcMilliseconds())
    calendarConstraintBuilder.setValidator(DateValidatorPointBackward.now())

    // The initial selection is always today, not the date already chosen.
    val datePicker =
        MaterialDatePicker.Builder.datePicker().setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(calendarConstraintBuilder.build()).setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
    datePicker.show(activity.getSupportFragmentManager(), "Date Picker")
    // The listener receives the selection as UTC midnight millis of the chosen day. Registering it
    // after show still works, because the positive button can only be pressed later.
    datePicker.addOnPositiveButtonClickListener { onDateChanged(it) }
}
