/*
 * Sends user feedback with display metrics to the feedback repository on the view model's
 * coroutine scope and publishes error text as observable messages. An unsuccessful response or a
 * thrown exception sets the message, a successful response sets nothing, and clearMessage resets
 * it to an empty string.
 */
package com.dornerio.tbapp.feedback.smartrating.viewModel

import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackRepoImpl
import kotlinx.coroutines.launch

class SmartRatingViewModel : ViewModel() {


    private val repo by lazy { FeedbackRepoImpl() }
    private val messages = MutableLiveData<String>()

    fun getMessages(): LiveData<String> {
        return messages
    }

    fun onFeedbackSubmitted(userFeedback: String, displayMetrics: DisplayMetrics) {
        viewModelScope.launch {
            try {
                val feedbackResponse = repo.postFeedback(userFeedback,displayMetrics)
                if(feedbackResponse.success.not()){
                    // viewModelScope runs on the main dispatcher, which assigning value directly
                    // requires.
                    messages.value = feedbackResponse.message
                }

            }catch (e: Exception){
                messages.value = e.message
            }
        }
    }

    fun clearMessage(){
        messages.value  = ""
    }
}
