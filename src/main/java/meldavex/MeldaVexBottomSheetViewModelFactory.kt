/*
 * Creates the bottom sheet view model for ViewModelProvider and rejects any class it cannot
 * supply.
 */
package meldavex

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel

/**
 * Builds the pass purchase list's MeldaVexBottomSheetViewModel for a screen.
 */
class MeldaVexBottomSheetViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype, so a request for ViewModel itself gets this
        // class too; any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(MeldaVexBottomSheetViewModel::class.java)) {
            return MeldaVexBottomSheetViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
