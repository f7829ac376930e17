/*
 * Holds state shared by the screens of a similar-doubts flow and passes its network work to
 * SimilarDoubtsRepo. Each request first posts Loading to its LiveData, then runs in viewModelScope
 * and posts Success or Error. setDoubtTypeAndId and setDoubtID fill in the ids that postReview
 * sends, so call them first. Screen changes go through setCurrentFragment, which counts them in
 * fragmentCount. reset clears that count, the feedback fields and exitSource, but keeps the
 * reviewed ids.
 */
package com.dornerio.tbapp.doubt.similarDoubts

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.similarDoubts.TypeAndId
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SimilarDoubtsRepo

import kotlinx.coroutines.launch

class SimilarDoubtSharedViewModel : ViewModel() {

    private var repo = SimilarDoubtsRepo()

    /**
     * Read from the repo on every access, so this always shows the repo's latest count rather than
     * a cached one.
     */
    val doubtCount: Int
        get() = repo.doubtCount

    val similarDoubtCount: Int
        get() = repo.questionCount
    var fragmentCount = 0
    var doubtId = ""

    val fragmentLiveData = MutableLiveData<Fragment>()
    val exitLiveData  = MutableLiveData<Boolean>()
    val fragmentNameLiveData  = MutableLiveData<String>("")
    val loadingLiveData  = MutableLiveData<Boolean>(false)
    val similarDoubtsLiveData  = MutableLiveData<List<Any>>()
    var createDoubtLiveData  = MutableLiveData<RequestResult<Any>>()
    var currentDoubt: TypeAndId = TypeAndId()
    var feedbackSent = false
    var exitSource = ""
    var lastQuery = ""
    var draftFeedback = ""
    var doubtLoadLiveData = MutableLiveData<RequestResult<Any>>()

    var reviewedDoubtIds = arrayListOf<String>()
    var reviewLiveData = MutableLiveData<RequestResult<Any>>()


    fun postReview (feedback: String) {
        reviewLiveData.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                repo.postReview(doubtId, currentDoubt.type,currentDoubt.id, feedback).apply {
                    // Only a successful reply marks feedback as sent and records the id. A reply
                    // without success posts Error to reviewLiveData.
                    if (success == true) {
                        reviewLiveData.value = RequestResult.Success(this)
                        feedbackSent = true
                        reviewedDoubtIds.add(currentDoubt.id!!)
                    } else {
                        reviewLiveData.value = RequestResult.Error(Exception("Review was not accepted"))
                    }
                }
            } catch (e: Exception) {
                reviewLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun reset() {
        feedbackSent = false
        fragmentCount = 0
        draftFeedback = ""
        exitSource = ""
    }

    fun setDoubtTypeAndId(type: String, id: String) {
        currentDoubt.id = id
        currentDoubt.type = type
    }

    fun setDoubtID(doubtID: String) {
        doubtId = doubtID
    }

    fun setCurrentFragment(fragment: Fragment?, name: String) {
        // A repeat of the current name is skipped, but an empty name always gets through. Example:
        // calling with "A" twice counts only once. A null fragment or an empty name still updates
        // both LiveData values, but is not counted.
        if (fragmentNameLiveData.value != name || name == "") {
            if (name.isNotEmpty() && fragment != null) fragmentCount += 1
            fragmentNameLiveData.value = name
            fragmentLiveData.value = fragment
        }
    }

    fun exitScreen(isExit: Boolean) {
        exitSource = "exit"
        // exitSource is set before the value is posted, so observers that react to exitLiveData
        // already read "exit".
        exitLiveData.value =  isExit
    }

    fun createDraftDoubt(postDoubtBody: PostDoubtBody, id: String? = null) {
        createDoubtLiveData.value = RequestResult.Loading("Posting")
        viewModelScope.launch {
            try {
                // With no id given, an empty id goes to the repo. Success wraps only the reply's
                // data field, not the whole reply.
                repo.createDraftDoubt(id.orEmpty(), postDoubtBody).apply {
                    createDoubtLiveData.value = RequestResult.Success(data)
                }
            } catch (e: Exception) {
                createDoubtLiveData.value = RequestResult.Error(e)
            }
        }

    }

    fun getDoubtAndSimilarDoubt(type: String?, doubtId: String) {
        doubtLoadLiveData.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                // A null type is sent as an empty string. The full list returned by the repo
                // becomes the Success payload.
                val list = repo.getDoubtAndSimilarDoubts(type.orEmpty(), doubtId)
                doubtLoadLiveData.value = RequestResult.Success(list)
            } catch (e: Exception) {
                doubtLoadLiveData.value = RequestResult.Error(e)
            }
        }

    }


    fun isReviewed(): Boolean {
        // This is true only for ids added by a successful postReview during this ViewModel's life,
        // because reset does not clear the list.
        return reviewedDoubtIds.contains(currentDoubt.id)
    }

    fun setDoubtGoalData(model: DoubtGoalBundle) {
        // Nothing is posted to any LiveData, so callers are not told when this finishes or whether
        // it failed.
        viewModelScope.launch { repo.setDoubtGoalData(model)  }
    }

}
