/*
 * Posts a doubt and fetches a product's subject filters. Each request runs in viewModelScope and
 * reports through its own LiveData: first Loading, then either Success holding the repository
 * result or Error holding the caught exception.
 */
package com.dornerio.tbapp.addDoubtCategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class AddDoubtCategoryViewModel: ViewModel() {
    var doubtsRepo: DoubtsRepo = DoubtsRepo()
    var subjectFilterRepo: SubjectFilterRepo = SubjectFilterRepo(null)

    /**
     * Both LiveData fields are only written inside viewModelScope, which runs on the main thread,
     * so setting value directly is allowed.
     */
    var postDoubtLiveData = MutableLiveData<Resource<Any>>()
    var subjectsLiveData = MutableLiveData<Resource<Any>>()

    fun postDoubt(
        entityId: String,
        subjectId: String,
        entityType: String,
        detailsTitle: String,
        detailsText: String,
        attachments: ArrayList<String>
    ){

        viewModelScope.launch {
            // Loading is emitted before the request so observers can show progress, and a repeated
            // call restarts the sequence on the same LiveData.
            postDoubtLiveData.value = Resource.Loading("Loading")
            try {
                val postDoubtResponse = doubtsRepo.postDoubt(
                    entityId,
                    subjectId,
                    entityType,
                    detailsTitle,
                    detailsText,
                    attachments
                )
                postDoubtLiveData.value = Resource.Success(postDoubtResponse)

            } catch (e: Exception) {
                postDoubtLiveData.value = Resource.Error(e)
            }
        }
    }
    fun getSubjects(productId: String) {
        viewModelScope.launch {
            subjectsLiveData.value = Resource.Loading("loading...")

            try {
                // A null or non-map result makes this cast throw, so the catch below publishes it
                // as Error.
                val subjects = subjectFilterRepo.getSubjectFilters(productId) as HashMap<*, *>
                subjectsLiveData.value = Resource.Success(subjects as Any)
            } catch (e: java.lang.Exception) {
                subjectsLiveData.value = Resource.Error(e)
            }
        }

    }
}
