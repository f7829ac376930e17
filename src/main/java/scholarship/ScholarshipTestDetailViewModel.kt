/*
 * Loads scholarship test details through a repository built from the given Resources. Each request
 * publishes Loading on resultLiveData, followed by either Success with the data or Error with the
 * exception.
 */
package scholarship

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class ScholarshipTestDetailViewModel(
    private val resources: Resources,
) : ViewModel() {

    var resultLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
        private set
    private val repository: ScholarshipTestDetailRepo

    init {
        repository = ScholarshipTestDetailRepo(resources)
    }


    fun getScholarshipTestDetail(scholarshipId: String, userId: String?, courseId: String?, prevScreen: String) {
        viewModelScope.launch {

            try {
                // viewModelScope runs on the main dispatcher, so setting value directly here is
                // allowed.
                resultLiveData.value = RequestResult.Loading("Loading")
                // Turns the caller's screen name into a query value. A name starting with "Super"
                // in any case, such as "superCoaching", gives "goalSubs", and only the two exact
                // names map to "select" or "skill". Any other name gives an empty string.
                val prevScreenParam = when {
                    prevScreen.startsWith("Super", true) -> "goalSubs"
                    prevScreen == "Testbook Select" -> "select"
                    prevScreen == "Testbook Skill Academy" -> "skill"
                    else -> ""
                }
                // Null user or course ids are passed on as empty strings.
                val data =
                    repository.getScholarshipTestDetail(scholarshipId, userId.orEmpty(), courseId.orEmpty(), prevScreenParam)
                resultLiveData.value = RequestResult.Success(data as Any)
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
