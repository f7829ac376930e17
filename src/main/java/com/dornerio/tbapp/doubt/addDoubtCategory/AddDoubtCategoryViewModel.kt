/*
 * Loads the subject filters for a product and saves a doubt's goal. Each operation publishes
 * Loading, Success or Error to its own LiveData. Both run in viewModelScope, so results reach
 * observers on the main thread and the work stops if the ViewModel is cleared.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.SubjectFilterRepo
import kotlinx.coroutines.launch

internal class AddDoubtCategoryViewModel : ViewModel() {

    var repo = DoubtsRepo()

    var subjectRepo = SubjectFilterRepo()

    var patchResult = MutableLiveData<RequestResult<Any>>()

    var subjectsResult = MutableLiveData<RequestResult<Any>>()

    fun loadSubjects(productId: String) {
        viewModelScope.launch {
            subjectsResult.value = RequestResult.Loading("loading...")
            try {
                val result = subjectRepo.getSubjectFilters(
                    productId
                )
                subjectsResult.value = RequestResult.Success(result)
            } catch (exception: Exception) {
                subjectsResult.value = RequestResult.Error(exception)
            }
        }
    }

    fun patchDoubt(
        doubtId: String,
        subjectId: String,
        detailsTitle: String,
        doubtGoalBundle: DoubtGoalBundle?
    ) {
        viewModelScope.launch {
            patchResult.value = RequestResult.Loading("Loading")
            try {
                // With a null doubtGoalBundle, !! throws NullPointerException before the
                // repository is called, and the catch reports it through patchResult as an Error.
                val result = repo.saveDoubtGoal(doubtId, subjectId, detailsTitle, doubtGoalBundle!!)
                patchResult.value = RequestResult.Success(result)
            } catch (exception: Exception) {
                patchResult.value = RequestResult.Error(exception)
            }
        }
    }
}
