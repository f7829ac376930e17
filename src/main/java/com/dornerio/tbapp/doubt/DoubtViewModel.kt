/*
 * Holds the state of the doubt and comment screens in two LiveData streams of Resource, both
 * filled from DoubtsRepo. Loads run in viewModelScope coroutines. Each load posts Loading first,
 * then Success with the repo's list, or Error with the caught exception. Local edits (best answer,
 * replaced comment, deleted answers) post the list the repo returns right away. The ids of the
 * last load are kept so refreshDoubt can repeat it. refreshPage swaps in a fresh repo before it
 * loads.
 */
package com.dornerio.tbapp.doubt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class DoubtViewModel(private var repo: DoubtsRepo) : ViewModel() {
    val doubtLiveData = MutableLiveData<Resource<Any>>()
    /**
     * Written only by postDoubt, so these hold the ids of the most recent load that did not throw.
     */
    private var lastGroupId: String? = ""
    private var lastDoubtId = ""
    val commentLiveData = MutableLiveData<Resource<Any>>()

    /**
     * Drops the old repository along with the state it kept, such as its fetched-comments map and
     * more-doubts flag.
     */
    private fun recreateRepo(){
        repo = DoubtsRepo()
    }

    /**
     * A null list posts nothing, so the comment stream stays at its previous value, possibly
     * Loading.
     */
    private fun postComments(list: ArrayList<Any>?) {
        list?.let { commentLiveData.postValue(Resource.Success(it)) }
    }

    /**
     * A null type is ignored; otherwise the repo's updated list replaces the doubt stream's
     * content.
     */
    fun postDoubtsByType(updatedType: DoubtItemViewType?) {
        updatedType?.let {
            doubtLiveData.postValue(
                Resource.Success(
                    repo.updateBestAnswer(
                        it
                    )
                )
            )
        }
    }
    fun postCommentsByType(updatedItem: DoubtItemViewType?) {
        updatedItem?.let {
            commentLiveData.postValue(
                Resource.Success(
                    repo.replaceInPageItems(
                        it
                    )
                )
            )
        }
    }

    fun deleteDoubt(deleteDoubtBundle: DeleteDoubtBundle) {
        doubtLiveData.postValue(Resource.Success(repo.removeDeletedAnswers(deleteDoubtBundle)))
    }

    /**
     * The ids are recorded even when the list is null, so a later refresh targets this doubt.
     */
    private fun postDoubt(groupId: String?, doubtId: String, list: List<Any>?) {
        list?.let {
            doubtLiveData.postValue(Resource.Success(it))
        }
        lastGroupId = groupId
        lastDoubtId = doubtId
    }

    fun getComment(answerId: String) {
        // An unknown answerId gives null from the map, which counts as not fully fetched, so
        // Loading is shown.
        if (repo.getAllCommentsFetchedMap()[answerId] != true) {
            commentLiveData.postValue(Resource.Loading(""))
        }
        viewModelScope.launch {
            try {
                // Comments for this answer are already fully loaded
                if (repo.getAllCommentsFetchedMap()[answerId] == true) {
                    return@launch
                } else {
                    postComments(repo.getComment(answerId))
                }
            } catch (e: Exception) {
                commentLiveData.postValue(Resource.Error(e))
            }
        }
    }

    fun refreshDoubt() {
        // Nothing is reloaded while the repo reports more doubts; otherwise the last load is
        // repeated.
        if(repo.isHasMoreDoubts()) {
        } else {
            getDoubt(
                groupId = lastGroupId,
                doubtId = lastDoubtId
            )
        }
    }

    fun getDoubt(groupId: String?, doubtId: String) {
        // Loading is posted before launching, so observers see it ahead of the result.
        doubtLiveData.postValue(Resource.Loading(""))
        viewModelScope.launch {
            try {
                postDoubt(
                    groupId = groupId,
                    doubtId = doubtId,
                    list = repo.getDoubt(
                        groupId,
                        false,
                        doubtId
                    )
                )
            } catch (e: Exception) {
                doubtLiveData.postValue(Resource.Error(e))
            }
        }
    }
    fun refreshPage(groupId: String?, doubtId: String) {

        doubtLiveData.postValue(Resource.Loading(""))
        viewModelScope.launch {
            try {
               // The new repo stays in place for all later calls, not just this load.
               recreateRepo()

                 postDoubt(
                    groupId = groupId,
                    doubtId = doubtId,
                    list = repo.getDoubt(
                        groupId,
                        false,
                        doubtId
                    )
                )
            } catch (e: Exception) {
                doubtLiveData.postValue(Resource.Error(e))
            }
        }


    }
}
