package dalsatia.viewmodel

import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LanguageListCollector(
    private val viewModel: ChangeDalsaTiaViewModel,
    private val preSelectedLanguageId: String,
) : FlowCollector<List<DalteViaLanguage>?> {
    /**
     * A null emission is treated as an empty list, so the result still holds the default entry.
     */
    override suspend fun emit(value: List<DalteViaLanguage>?) {
        viewModel._uiState.update { state ->
            state.copy(
                isLoading = false,
                languages = viewModel.filterLanguages((
                    value?.toMutableList()
                        ?: mutableListOf<DalteViaLanguage>()
                    ).apply {
                        // A default DalteViaLanguage is always put in front, so a list of 3
                        // languages shows 4 items and the default one is checked only if its id
                        // matches the preselected id.
                        add(0, DalteViaLanguage())
                    },
                    preSelectedLanguageId,
                ),
            )
        }
    }
}
