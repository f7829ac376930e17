/*
 * Keeps a language picker's state in a StateFlow. loadLanguages first resets that state, then
 * collects the loader's flow through LanguageListCollector. The collector writes the list back
 * with isLoading cleared, which is why it needs direct access to _uiState and filterLanguages. A
 * chosen language is sent out as a SingleLiveEvent paired with its goal id, and lead posting runs
 * on its own coroutine.
 */
package dalsatia.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.daltevia.language.GetDalteViaLanguages
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Loads the course languages of a goal, marks the preselected one as checked,
// publishes the chosen language and posts the goal lead for an action.
class ChangeDalsaTiaViewModel(
    private val getDalteViaLanguages: GetDalteViaLanguages,
    private val superCommonRepo: SuperCommonRepo,
) : ViewModel() {

    /**
     * Internal so that LanguageListCollector can update it from its emit.
     */
    internal val _uiState = MutableStateFlow(DalsaTiaUiState())
    val uiState: StateFlow<DalsaTiaUiState> = _uiState

    val languageSelectedEvent = SingleLiveEvent<Pair<DalteViaLanguage, String>>()

    fun loadLanguages(goalId: String, preSelectedLanguageId: String, subCategoryId: String) {
        // Replaces any earlier list with a default state before the new load starts.
        _uiState.value = DalsaTiaUiState()
        viewModelScope.launch {
            try {
                getDalteViaLanguages.loadLanguages(
                    goalId,
                    subCategoryId,
                ).collect(LanguageListCollector(this@ChangeDalsaTiaViewModel, preSelectedLanguageId))
            } catch (_: Exception) {
                // If fetching or collecting fails, only isLoading is cleared and the languages
                // already written stay.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    // Marks the language with the given id as checked and all others as unchecked.
    fun filterLanguages(languages: List<DalteViaLanguage>, selectedLanguageId: String): List<DalteViaLanguage> {
        // Works on a copy, so the caller's list is left unchanged. With ids [a, b, c] and "b",
        // only b ends up checked; duplicate matching ids are all checked, and no match leaves
        // every item unchecked.
        return languages.toMutableList().apply {
            for (index in indices) {
                val isChecked = this[index].id == selectedLanguageId
                this[index] = this[index].copy(isChecked = isChecked)
            }
        }
    }

    fun selectLanguage(language: DalteViaLanguage, goalId: String) {
        languageSelectedEvent.value = Pair(language, goalId)
    }

    fun postGoalLead(goalId: String, action: String) {
        viewModelScope.launch {
            try {
                superCommonRepo.postJoinGoalLead(
                    goalId,
                    action = action,
                )
            } catch (e: Exception) {
                // The failure is only printed, and nothing in the UI state reports it.
                e.printStackTrace()
            }
        }
    }
}
