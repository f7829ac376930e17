/*
 * Shows the education entries as text in a read-only field, with a placeholder when the text is
 * null, and opens AddEducationDialog when the field is tapped. The tap clears focus and goes
 * through openEducationDialog to observeEducation. That function reuses one top-level dialog
 * instance and shows it if it is not attached. It also observes the view model's categories and
 * joins each emitted collection into newline-separated text for updateEducation.
 */
package app.userprofile.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel
import com.dornerio.tbapp.userprofile.edit.dialogs.AddEducationDialog
import app.ui.theme.ColorPalette
import ui.components.TextFields
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.currentComposer

/**
 * The instance is created on the first tap and shared by every use of the composable.
 */
var educationDialog: AddEducationDialog? = null

@Composable
fun EducationTextFieldView(
    education: String? = "",
    updateEducation: (String) -> Unit,
    viewModel: EditProfileViewModel,
    label: String = "Education",
    focusManager: FocusManager
) {
    // Hosts other than an AppCompatActivity make this cast throw.
    val context = LocalContext.current as AppCompatActivity

    Box {
        TextFields.textFieldFilledIconNoButton(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            KeyboardOptions(keyboardType = KeyboardType.Text),
            label,
            Icons.Filled.ArrowDropDown,
            education ?: "Add Education",
            {},
            true,
            ColorPalette.swatch138, currentComposer, 0, 0
        )

        // Invisible overlay that takes the taps and opens the dialog
        Box(
            modifier = Modifier
                .matchParentSize()
                .alpha(0f)
                .clickable {
                    focusManager.clearFocus()
                    openEducationDialog(viewModel, context, updateEducation)
                }
        )
    }
}

fun openEducationDialog(
    viewModel: EditProfileViewModel,
    activity: AppCompatActivity,
    updateEducation: (String) -> Unit
) {
    observeEducation(viewModel, activity, updateEducation)
}

fun observeEducation(
    viewModel: EditProfileViewModel,
    activity: AppCompatActivity,
    updateEducation: (String) -> Unit
) {
    // The dialog is created only once, and the isAdded check below keeps it from being shown twice
    // while it is attached.
    if (educationDialog == null) {
        educationDialog = AddEducationDialog()
    }
    if (educationDialog?.isAdded == false) {
        educationDialog?.show(activity.supportFragmentManager, "addEducationDialog")
    }

    // Observers tied to the activity are dropped first, so repeated taps keep a single one.
    viewModel.categories.removeObservers(activity)
    // If categories already holds a value, it is delivered straight away, so updateEducation can
    // fire before the user edits anything.
    viewModel.categories.observe(activity) {
        var result = ""
        if (it != null) {
            // Null and empty entries are skipped, and each kept entry gets a newline. For example,
            // ["BSc", "", null, "MSc"] builds "BSc\nMSc\n".
            it.toList().forEach { str ->
                if (!str.isNullOrEmpty()) {
                    result += str + "\n"
                }
            }
            // Every kept entry adds at least two characters, so this check only removes the last
            // newline. "BSc\nMSc\n" becomes "BSc\nMSc".
            if (result.length > 1) {
                result = result.dropLast(1)
            }
        }
        // A null or all-empty collection passes "", which the field shows as empty text instead of
        // the "Add Education" placeholder.
        updateEducation(result)
    }
}
