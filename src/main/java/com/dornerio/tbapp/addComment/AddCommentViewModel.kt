/*
 * Keeps the working list of comment-form items (description text and image lists), publishes it
 * through resource, and keeps isSubmitEnabled in step with it. getAddComment must finish with a
 * Success in resource before uploadImage runs, because addLoadingImages casts resource.value to
 * Success. Text edits arrive over EventBus as AddCommentEvent on the main thread. Registration in
 * init and unregistration in onCleared tie that listener to the ViewModel's lifetime. An image
 * upload first shows a "loading" placeholder, then either swaps one placeholder for the uploaded
 * URL or removes it on failure. postComment sends the current items and broadcasts a DoubtEvent
 * once the post succeeds.
 */
package com.dornerio.tbapp.addComment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtEvent
import com.dornerio.tbapp.addDoubt.model.AddImageItem
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.addDoubt.model.UploadImageResponse
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddCommentViewModel(val repo: DoubtsRepo) : ViewModel() {

    val resource = MutableLiveData<RequestResult<Any>>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    /**
     * Working copy read by hasContent and postComment; each mutating method builds a new list and
     * reassigns it, rather than editing this one in place.
     */
    private var items = ArrayList<Any>()

    init {
        EventBus.getDefault().register(this)
    }

    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        // Only "on_text_change" events are handled, and their value is cast to String, so any
        // other value type throws here.
        if (addCommentEvent.type == "on_text_change") {
            val text = addCommentEvent.value as String
            onTextChanged(text)
        }
    }

    private fun onCommentPosted(response: AppPostNetworkResponse) {
        val event = DoubtEvent("post_comment")
        EventBus.getDefault().post(event)
    }

    private fun addLoadingImages() {
        val newItems = ArrayList<Any>()
        // Reads from resource rather than items, so resource must hold a Success wrapping an
        // ArrayList at this point.
        for (item in ((this.resource.value as RequestResult.Success<Any>).data as java.util.ArrayList<*>)) {
            if (item is AddImageItem) {
                val images = item.images
                // "loading" marks one pending upload; each call adds one, so two uploads in flight
                // leave two placeholders.
                images.add("loading")
                newItems.add(AddImageItem(ArrayList(images)))
            } else {
                newItems.add(item)
            }
        }
        items = newItems
        this.resource.value = RequestResult.Success(newItems)
    }

    private fun replaceLoadingImages(response: UploadImageResponse) {
        val newItems = ArrayList<Any>()
        for (item in items) {
            if (item is AddImageItem) {
                val images = item.images
                val newImages = ArrayList<String>()
                var replaced = false
                for (image in images) {
                    newImages.add(
                        if (image == "loading" && !replaced) {
                            replaced = true
                            response.data
                        }
                        else image
                    )
                }
                newItems.add(AddImageItem(newImages))
            } else {
                newItems.add(item)
            }
        }
        items = newItems
        this.resource.value = RequestResult.Success(newItems)
        isSubmitEnabled.value = true
    }

    private fun removeLoadingImage() {
        val newItems = ArrayList<Any>()
        for (item in items) {
            if (item is AddImageItem) {
                val newImages = ArrayList(item.images)
                // remove drops only the first "loading" entry in each image list.
                newImages.remove("loading")
                newItems.add(AddImageItem(newImages))
            } else {
                newItems.add(item)
            }
        }
        items = newItems
        this.resource.value = RequestResult.Success(newItems)
        // Recomputed because dropping the placeholder may leave the form with no content.
        isSubmitEnabled.value = hasContent()
    }

    private fun onTextChanged(text: String?) {
        val newItems = ArrayList<Any>()
        for (item in items) {
            if (item is DoubtDescription) {
                // A null text keeps the old description, and the submit state below is then left
                // unchanged.
                item.description = text ?: item.description
                newItems.add(item)
            } else {
                newItems.add(item)
            }
        }
        items = newItems
        if (text != null) {
            isSubmitEnabled.value = hasContent()
        }
    }

    fun getAddComment(doubtId: String, answerId: String) {
        resource.value = RequestResult.Loading("Fetching answer")
        viewModelScope.launch {
            try {
                // The repository result is cast, so it must be an ArrayList or the catch turns it
                // into an Error.
                items = repo.getAddComment(doubtId, answerId) as ArrayList<Any>
                resource.value = RequestResult.Success(items)
            } catch (e: Exception) {
                resource.value = RequestResult.Error(e)
            }
        }
    }

    fun hasContent(): Boolean {
        for (item in items) {
            if (item is DoubtDescription) {
                // Any non-empty description or any image entry, including a "loading" placeholder,
                // makes the form count as having content.
                if (item.description.isNotEmpty()) {
                    return true
                }
            } else if (item is AddImageItem) {
                if (item.images.size > 0) {
                    return true
                }
            }
        }
        return false
    }

    fun postComment(tag: Any) {
        viewModelScope.launch {
            try {
                // On any exception, including a failed cast, no DoubtEvent is posted and the items
                // stay as they were.
                val response = repo.postComment(items, tag) as AppPostNetworkResponse
                onCommentPosted(response)
            } catch (e: Exception) {

            }
        }
    }

    // Upload Image
    fun uploadImage(file: MultipartBody.Part) {
        // The placeholder is published synchronously, before the coroutine starts, so it shows
        // while the upload runs.
        addLoadingImages()
        viewModelScope.launch {
            try {
                val response = repo.uploadImage(file) as UploadImageResponse
                replaceLoadingImages(response)
            } catch (e: Exception) {
                removeLoadingImage()
            }
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
