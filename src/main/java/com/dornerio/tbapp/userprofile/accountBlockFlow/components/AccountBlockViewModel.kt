/*
 * Holds the unblock request state and a close flag as LiveData for the fragments of one activity;
 * postPostUserBlocked moves unblockResult from Loading to Success or Error.
 */
package com.dornerio.tbapp.userprofile.accountBlockFlow.components

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class AccountBlockViewModel : ViewModel() {
    val repo = AccountBlockRepo()
    val unblockResult = MutableLiveData<RequestResult<Any>>()
    val closeState = MutableLiveData<Boolean>()

    fun appClose(value: Boolean) {
        viewModelScope.launch {
            closeState.value = value
        }
    }

    fun postPostUserBlocked(id: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the call; any exception from the repository ends in Error
                // instead of Success.
                unblockResult.value = RequestResult.Loading("")
                val result = repo.postUserUnblock(id)
                unblockResult.postValue(RequestResult.Success(result))
            } catch (e: Exception) {
                e.printStackTrace()
                unblockResult.value = RequestResult.Error(e)
            }
        }

    }
}
