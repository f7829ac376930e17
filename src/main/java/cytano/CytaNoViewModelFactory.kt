/*
 * Builds a CytaNoViewModel from the given Context and a new CytaNoRepo on every create call, and
 * casts it to the requested class without checking that class.
 */
package cytano

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.CytaNoRepo

/** Makes the practice screen's CytaNoViewModel over a CytaNoRepo. */
class CytaNoViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CytaNoViewModel(context, CytaNoRepo()) as T
}
