/*
 * Loads a doubt page and its comments from DoubtsRepo and publishes them as RequestResult values
 * through LiveData. Network loads post Loading, run in viewModelScope, then post Success or Error;
 * local edits such as best answer, deleted answers or replaced items post Success at once.
 * currentDoubtId and currentDoubtSource keep the arguments of the last load so loadDoubtIfNeeded
 * can repeat it, and refreshPage swaps in a new repository before fetching.
 */
package doubts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import kotlinx.coroutines.launch

class DoubtViewModel(repo : DoubtsRepo):ViewModel()
{
    private var doubtsRepo = repo
    val doubtResult : MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val actionResult : MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var currentDoubtId: String? = ""
    var currentDoubtSource = ""

    fun loadDoubtIfNeeded(isInit: Boolean)
    {
        // Repeats the last load only when isHasMoreDoubts returns false.
        if(!doubtsRepo.isHasMoreDoubts())
        {
            loadDoubt(currentDoubtId, currentDoubtSource, isInit);
        }
    }
    fun loadDoubt(id:String?, doubtId:String, isInit: Boolean)
    {
        doubtResult.value = RequestResult.Loading("")
        // viewModelScope runs on the main dispatcher, so setting value directly inside the
        // coroutine is allowed.
        viewModelScope.launch {
            try {
                val data = doubtsRepo.getDoubt(id, isInit, doubtId)
                storeDoubtList(id, doubtId, data)
            } catch (e: Exception) {
                doubtResult.value = RequestResult.Error(e)
            }
        }
    }
    private fun storeDoubtList(id:String?, source:String, list:List<Any>?)
    {
        // A null list posts nothing, leaving observers on Loading, but the id and source are still
        // recorded.
        if(list != null)
            doubtResult.value = RequestResult.Success(list)
        currentDoubtId = id
        currentDoubtSource = source
    }
    val commentResult : MutableLiveData<RequestResult<Any>> = MutableLiveData()
    fun loadComment(answerId:String)
    {
        // Loading is skipped for answers whose comments are all fetched, matching the early return
        // inside the coroutine.
        if (doubtsRepo.getAllCommentsFetchedMap()[answerId] != true) {
            commentResult.value = RequestResult.Loading("")
        }
        viewModelScope.launch {
            try {
                val isAllCommentFetched = doubtsRepo.getAllCommentsFetchedMap()[answerId] as Boolean? ?: false
                // This returns without posting; no Loading was posted for it either.
                if(isAllCommentFetched) return@launch
                val data = doubtsRepo.getComment(answerId)
                // A null result posts nothing; a failed cast lands in the catch and posts Error.
                postCommentList(data as ArrayList<Any?>?)
            } catch (e: Exception) {
                commentResult.value = RequestResult.Error(e)
            }
        }
    }
    private fun postCommentList(list:ArrayList<Any?>?){
        if(list != null)
            commentResult.value = RequestResult.Success(list)
    }
    fun loadAnswers(data:DoubtItemViewType?)
    {
        if(data != null)
        {
            // Runs synchronously and posts to commentResult, not doubtResult, with no Loading
            // first.
            commentResult.value = RequestResult.Success(doubtsRepo.replaceInPageItems(data))
        }
    }

    fun refreshPage(id:String?, doubtId:String, isInit: Boolean)
    {
        doubtResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                // Replacing the repository first makes this fetch start from a new DoubtsRepo
                // rather than the previous one's state.
                createRepo()
                val data = doubtsRepo.getDoubt(id, isInit, doubtId)
                storeDoubtList(id, doubtId, data)
            } catch (e: Exception) {
                doubtResult.value = RequestResult.Error(e)
            }
        }
    }

    fun loadDoubtItem(doubtItem: DoubtItemViewType?){
        if(doubtItem !=null){
            doubtResult.value = RequestResult.Success(doubtsRepo.updateBestAnswer(doubtItem))
        }
    }

    fun deleteDoubt(deleteDoubtBundle: DeleteDoubtBundle){
        doubtResult.value = RequestResult.Success(doubtsRepo.removeDeletedAnswers(deleteDoubtBundle))
    }
    fun createRepo()
    {
        doubtsRepo = DoubtsRepo()
    }
}
