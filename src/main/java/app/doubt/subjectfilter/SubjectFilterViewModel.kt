package app.doubt.subjectfilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SubjectFilterRepo
import kotlinx.coroutines.launch

/**
 * This ViewModel provides an api to get subject filters for a given product
 *
 */
class SubjectFilterViewModel(private val repo: SubjectFilterRepo) : ViewModel() {

    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    /**
     * Fetch list of subject filters connecting with the given [productId]
     *
     * @param productId ID of the product
     * @param selectedFilter currently selected subject filter
     */
    fun getSubjectFilter(
        productId: String,
        selectedFilter: String
    ) {
        viewModelScope.launch {
            try {
                // Loading is posted before the request so observers can show progress; each call
                // posts Loading then either Success or Error.
                resultLiveData.value = RequestResult.Loading("")
                val subjectList = repo.getSubjectFilterList(productId, selectedFilter)
                resultLiveData.value = RequestResult.Success(subjectList)
            } catch (exception: Exception) {
                resultLiveData.value = RequestResult.Error(exception)
            }
        }
    }
}
