/*
 * Shows the chosen category in a read-only text field, with a placeholder when it is null, and
 * lays a transparent box over it to catch taps. A tap clears focus and goes through
 * openCategoryDialog to observeCategory, which shows one shared CategorySelectDialog and passes
 * each new value of the view model's name to updateCategory. The dialog and the current observer
 * sit in top-level vars, so every use of the composable shares them. The composable must be hosted
 * by an AppCompatActivity, which supplies the fragment manager and the lifecycle owner.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel
import com.dornerio.tbapp.userprofile.edit.dialogs.CategorySelectDialog
import app.ui.theme.ColorPalette
import ui.components.TextFields
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.currentComposer

var categoryViewModel: EditProfileViewModel? = null

/**
 * Created on the first tap and reused for every later one.
 */
var categoryDialog: CategorySelectDialog? = null

/**
 * Holds the observer last added to viewModel.name, so the next call can remove it first.
 */
private var categoryObserver: Observer<String>? = null

@Composable
fun CategoryTextFieldView(category: String? = "General", updateCategory: (String) -> Unit, viewModel: EditProfileViewModel, label: String = stringResource(id = R.string.dob_string), focusManager: FocusManager) {
    // This cast throws a ClassCastException if the host context is not an AppCompatActivity.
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
            category ?: "Select Category",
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
                    // context is the activity from the cast above, which serves as the dialog's
                    // host and the observer's lifecycle owner.
                    openCategoryDialog(viewModel, context, updateCategory)
                }
        )
    }
}

fun openCategoryDialog(
    viewModel: EditProfileViewModel,
    activity: AppCompatActivity,
    updateCategory: (String) -> Unit
) {
    observeCategory(viewModel, activity, updateCategory)
}

fun observeCategory(
    viewModel: EditProfileViewModel,
    activity: AppCompatActivity,
    updateCategory: (String) -> Unit
) {
    // This fetches the activity-scoped view model, but observation below uses the viewModel
    // parameter.
    categoryViewModel = ViewModelProvider(activity).get(EditProfileViewModel::class.java)
    if (categoryDialog == null) {
        categoryDialog = CategorySelectDialog()
    }
    // isAdded is false again after the dialog is dismissed, so it can be reopened. The check stops
    // a second show while it is attached, which the fragment manager rejects with an
    // IllegalStateException.
    if (categoryDialog?.isAdded == false) {
        categoryDialog?.show(activity.supportFragmentManager, "categorySelectDialog")
    }
    // The observer from an earlier tap is removed before a new one is added, so updateCategory
    // runs once per change.
    categoryObserver?.let { viewModel.name.removeObserver(it) }
    val observer = Observer<String> {
        updateCategory(it)
    }
    categoryObserver = observer
    // LiveData hands a new observer its latest value, if one is set, so updateCategory can run at
    // once with the current name.
    viewModel.name.observe(activity, observer)
}
