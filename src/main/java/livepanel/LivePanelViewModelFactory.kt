/*
 * ViewModel factory for the live panel. Each create call whose class accepts LivePanelViewModel
 * builds a new view model on a fresh LivePanelRepo; any other class throws.
 */
package livepanel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livepanel.LivePanelRepo

/** Creates the live panel's [LivePanelViewModel] on a [LivePanelRepo] over the fragment's resources. */
class LivePanelViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is isAssignableFrom, so a request for a supertype such as ViewModel also gets
        // the live panel model.
        if (modelClass.isAssignableFrom(LivePanelViewModel::class.java)) {
            return LivePanelViewModel(LivePanelRepo(resources)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
