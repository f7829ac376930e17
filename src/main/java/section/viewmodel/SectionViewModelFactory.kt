package section.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analysis.attempts.SectionRepo
import com.dornerio.tbapp.models.bundles.SectionBundle

/**
 * Builds the SectionViewModel of one section page, for the section the bundle names, with a
 * SectionRepo over the context's resources.
 */
class SectionViewModelFactory(
    private val sectionBundle: SectionBundle,
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SectionViewModel(sectionBundle, SectionRepo(context.resources)) as T
    }
}
