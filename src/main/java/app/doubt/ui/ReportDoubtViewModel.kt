/*
 * Sends two kinds of request to DoubtsRepo: blocking a user and reporting a doubt. Each runs in
 * viewModelScope and has its own LiveData of RequestResult. A block request sets Loading first. It
 * then becomes Success only when response.success is true. Reports set no loading state and go
 * through the private post helpers.
 */
package app.doubt.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.reportDoubt.BlockDoubtUserBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import kotlinx.coroutines.launch

class ReportDoubtViewModel(val doubtsRepo: DoubtsRepo) : ViewModel() {
    // reports
    val reportDoubtResult = MutableLiveData<RequestResult<Any>>()

    /**
     * Lazy, so the LiveData is only made the first time it is read, whether by an observer or by
     * blockDoubtUser.
     */
    val blockDoubtResult: MutableLiveData<RequestResult<Any>> by lazy {
        MutableLiveData<RequestResult<Any>>()
    }

    fun blockDoubtUser(blockDoubtUserBody: BlockDoubtUserBody) {
        viewModelScope.launch {
            blockDoubtResult.value = RequestResult.Loading("")
            try {
                val response =
                    doubtsRepo.blockDoubtUser(blockDoubtUserBody)
                if (response.success) {
                    blockDoubtResult.value = RequestResult.Success(response)
                } else {
                    // A reply whose success is false becomes an Error holding a bare Exception, so
                    // observers get no message from it.
                    blockDoubtResult.value = RequestResult.Error(Exception())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                blockDoubtResult.value = RequestResult.Error(ex)
            }
        }
    }

    /**
     * Called from coroutines in viewModelScope, which run on the main thread, so setting value
     * directly is allowed here.
     */
    private fun postError(e: Exception) {
        reportDoubtResult.value = RequestResult.Error(e)
    }

    private fun postSuccess(t: ReportDoubtResponse) {
        reportDoubtResult.value = RequestResult.Success(t)
    }

    fun reportDoubt(reportDoubtBody: ReportDoubtBody) {
        viewModelScope.launch {
            try {
                val response =
                    doubtsRepo.reportDoubt(reportDoubtBody)
                // Any reply that returns without throwing counts as a success. No success flag is
                // checked, unlike blockDoubtUser.
                postSuccess(response)
            } catch (ex: Exception) {
                postError(ex)
            }
        }
    }
}
