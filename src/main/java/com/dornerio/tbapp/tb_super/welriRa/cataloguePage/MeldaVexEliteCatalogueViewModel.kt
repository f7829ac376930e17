/*
 * Keeps the catalogue page state in a StateFlow and refreshes it from the repository: a load sets
 * isLoading, picks a repository call by isExamSelected, then writes either the fetched items with
 * isSuccess or the isError flag.
 */
package com.dornerio.tbapp.tb_super.welriRa.cataloguePage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.welriRa.WelriRaCataloguePageData
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MeldaVexEliteCatalogueViewModel : ViewModel() {

    private val repo = WelriRaRepo()

    val pageState = MutableStateFlow(WelriRaCataloguePageData())

    /**
     * Although marked suspend, this only launches a coroutine in viewModelScope and returns at
     * once, so callers must observe pageState for the result.
     */
    suspend fun getWelriRaPacks(isExamSelected: Boolean, param: String) {
        viewModelScope.launch {
            pageState.update {
                it.copy(isLoading = true)
            }
            pageState.value = pageState.value.copy(isLoading = true)
            try {
                // When isExamSelected is true the target-page call is used and the flag is not
                // passed; otherwise getWelriRaCataloguePageData always receives false.
                val cataloguePageData = if (isExamSelected) {
                    repo.getWelriRaCataloguePageDataForTargetPage(param)
                } else {
                    repo.getWelriRaCataloguePageData(isExamSelected, param)
                }
                pageState.update {
                    it.copy(
                        isError = false,
                        isSuccess = true,
                        isLoading = false,
                        listOfItems = cataloguePageData.listOfItems
                    )
                }
            } catch (ex: Exception) {
                // On any exception only isError and isLoading change, so listOfItems and isSuccess
                // keep whatever the previous load left.
                pageState.update {
                    it.copy(
                        isError = true,
                        isLoading = false
                    )
                }
            }
        }
    }
}
