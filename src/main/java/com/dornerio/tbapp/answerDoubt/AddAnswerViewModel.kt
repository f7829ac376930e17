/*
 * Holds the editable list of answer items for one doubt, fetched from DoubtsRepo, and publishes it
 * again through resultLiveData after every image change. Each image upload first inserts a
 * "loading" placeholder. The coroutine then swaps that placeholder for the returned URL, or drops
 * it if the upload fails, and submitEnabledLiveData tracks whether any text or image is present.
 * Text edits arrive as EventBus events, so the instance registers on creation and must unregister
 * in onCleared. Posting sends the current list to the repo and announces success with a
 * DoubtEvent.
 */
package com.dornerio.tbapp.answerDoubt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtEvent
import app.doubt.addcomment.AddCommentEvent
import com.dornerio.tbapp.addDoubt.model.AddImageItem
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.addDoubt.model.UploadImageResponse
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddAnswerViewModel(private val repo: DoubtsRepo) : ViewModel() {
    /**
     * Carries the item list (images, description and other entries) as Success, or the Loading and
     * Error states of the fetch and the post.
     */
    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    val submitEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Working copy that every helper rebuilds as a new list before publishing it; postAnswer sends
     * this list.
     */
    private var answers = ArrayList<Any>()

    init {
        EventBus.getDefault().register(this)
    }

    // Appends a "loading" entry to the image list while an upload is in progress.
    private fun addLoadingPlaceholders() {
        val list = ArrayList<Any>()
        ((resultLiveData.value as RequestResult.Success<Any>).data as ArrayList<Any>).forEach {
            if (it is AddImageItem) {
                val images = it.images
                images.add("loading")
                list.add(AddImageItem(images.clone() as ArrayList<String>))
            } else {
                list.add(it)
            }
        }
        answers = list
        resultLiveData.value = RequestResult.Success(list)
    }

    /**
     * Rebuilds each image list with the uploaded URL in place of one placeholder, so
     * ["a","loading","loading"] becomes ["a",url,"loading"], and enables submit because an image
     * now exists.
     */
    private fun replaceLoadingWithImage(response: UploadImageResponse) {
        val list = ArrayList<Any>()
        answers.forEach {
            if (it is AddImageItem) {
                list.add(AddImageItem(it.images.run {
                    val list = arrayListOf<String>()
                    var replaced = false
                    this.forEach {
                        // Only the first "loading" entry gets the URL, so each upload fills one
                        // placeholder.
                        if (it == "loading" && !replaced) {
                            list.add(response.data)
                            replaced = true
                        } else
                            list.add(it)
                    }
                    list
                }))
            } else {
                list.add(it)
            }
        }
        answers = list
        resultLiveData.value = RequestResult.Success(list)
        submitEnabledLiveData.value = true
    }

    /**
     * ArrayList.remove drops only the first "loading" match, so ["a","loading","loading"] becomes
     * ["a","loading"] and the other upload keeps its placeholder.
     */
    private fun removeLoadingPlaceholder() {
        val list = ArrayList<Any>()
        answers.forEach {
            if (it is AddImageItem) {
                val images = it.images.clone() as ArrayList<String>
                images.remove("loading")
                list.add(AddImageItem(images))
            } else {
                list.add(it)
            }
        }
        answers = list
        resultLiveData.value = RequestResult.Success(list)
        submitEnabledLiveData.value = hasContent()
    }

    /**
     * Edits the DoubtDescription in place. A null text keeps the old value and leaves submit state
     * unchanged. Unlike the image helpers, it does not publish to resultLiveData.
     */
    private fun updateDescription(text: String?) {
        val list = ArrayList<Any>()
        answers.forEach {
            if (it is DoubtDescription) {
                it.description = text ?: it.description
                list.add(it)
            } else {
                list.add(it)
            }
        }
        answers = list
        if (text != null)
            submitEnabledLiveData.value = hasContent()
    }

    fun getAddAnswer(doubtId: String) {
        resultLiveData.value = RequestResult.Loading("Fetching answer")
        viewModelScope.launch {
            try {
                val getAnswers = repo.getAddAnswer(doubtId)
                answers = getAnswers
                resultLiveData.value = RequestResult.Success(getAnswers)
            } catch (e: Exception) {
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Only the first AddImageItem is checked, and placeholders count toward the limit of 4, so
     * three images plus one upload in progress already return false; with no image item the result
     * is true.
     */
    fun canAddImage(): Boolean {
        answers.forEach {
            if (it is AddImageItem) {
                return it.images.size < 4
            }
        }
        return true
    }


    /**
     * Any non-empty description or any image entry, placeholders included, makes this true.
     */
    fun hasContent(): Boolean {
        answers.forEach {
            if (it is DoubtDescription) {
                if (it.description.isNotEmpty()) {
                    return true
                }
            } else if (it is AddImageItem) {
                if (it.images.size > 0) {
                    return true
                }
            }
        }
        return false
    }

    fun postAnswer(doubtId: String, body: Any?) {
        viewModelScope.launch {
            try {
                val postAnswer: AppPostNetworkResponse = repo.postAnswer(doubtId, answers, body)
                notifyAnswerPosted(postAnswer)
            } catch (ex: Exception) {
                // Failures are reported through the result state.
                resultLiveData.value = RequestResult.Error(ex)
            }
        }
    }

    private fun notifyAnswerPosted(postAnswer: AppPostNetworkResponse) {
        EventBus.getDefault().post(DoubtEvent("post_answer"))
    }

    fun uploadImage(file: MultipartBody.Part) {
        // The placeholder is added synchronously, before the coroutine starts, so it shows at
        // once.
        addLoadingPlaceholders()
        viewModelScope.launch {
            try {
                val uploadImage = repo.uploadImage(file)
                replaceLoadingWithImage(uploadImage)
            } catch (ex: Exception) {
                // Drops the placeholder of the failed upload.
                removeLoadingPlaceholder()
            }
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    @Suppress("UNUSED")
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        if (addCommentEvent.key == "on_text_change")
            updateDescription(addCommentEvent.value as String)
    }
}
