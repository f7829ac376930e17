/*
 * Backs an answer-composing screen. It loads the form's items from DoubtsRepo, keeps them in
 * items, and republishes them through requestResult after most edits. Text edits arrive as
 * EventBus events. Image uploads insert a "loading" placeholder that is later swapped for the
 * uploaded value or dropped, and canSubmit tracks whether any description or attachment exists.
 * Posting sends the current items to the repo, then records analytics and broadcasts a
 * DoubtItemState before setting answerPosted.
 */
package doubt.answer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.DoubtAnsweredEvent
import app.doubt.DoubtItemState
import app.doubt.addcomment.AddCommentEvent
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.models.doubts.UploadImageResponse
import com.dornerio.tbapp.models.doubts.answer.PostAnswerResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddAnswerViewModel(private val repo: DoubtsRepo) : ViewModel() {

    init {
        // Registration lets onEventMainThread receive text changes; onCleared removes it again.
        EventBus.getDefault().register(this)
    }

    /**
     * Mixed list of form items, of which only DoubtDescription and DoubtAttachments entries are
     * inspected here; most edits replace the whole list rather than reusing it.
     */
    var items = ArrayList<Any>()

    val doubtItem = MutableLiveData<DoubtItemViewType>()

    val posting = MutableLiveData<Boolean>(false)

    val answerPosted = MutableLiveData<Boolean>()

    val requestResult = MutableLiveData<RequestResult<Any>>()

    val canSubmit = MutableLiveData<Boolean>()

    fun getAddAnswer(doubtId: String, shouldRefresh: Boolean) {
        // Loading is set synchronously before the launch, so observers see it before any result or
        // error.
        requestResult.value = RequestResult.Loading("Fetching answer")

        viewModelScope.launch {
            try {
                items = repo.getAddAnswer(doubtId, shouldRefresh)
                requestResult.value = RequestResult.Success(items)
            } catch (e: Exception) {
                requestResult.value = RequestResult.Error(e)
            }
        }
    }

    fun canAddAttachment(): Boolean {
        items.forEach {
            if (it is DoubtAttachments) {
                // Only the first DoubtAttachments item decides, and placeholders count toward the
                // limit: three images plus one "loading" gives size 4 and returns false. With no
                // attachments item, adding is allowed.
                return it.attachments.size < 4
            }
        }

        return true
    }

    fun hasContent(): Boolean {
        // Returns true at the first non-empty description or non-empty attachment list, so a lone
        // "loading" placeholder already counts as content.
        items.forEach {
            when (it) {
                is DoubtDescription -> if (it.description.isNotEmpty()) return true
                is DoubtAttachments -> if (it.attachments.isNotEmpty()) return true
            }
        }

        return false
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * EventBus calls this on the main thread for each posted AddCommentEvent; only
     * "on_text_change" is handled, and its payload must be a String or the cast throws.
     */
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        if (addCommentEvent.type == "on_text_change") {
            val description = (addCommentEvent.payload) as String
            updateDescription(description)
        }
    }

    fun onAnswerPosted(response: PostAnswerResponse, context: Context?) {
        trackAnswerPosted(response, context)

        EventBus.getDefault().post(
            DoubtItemState("post_answer", doubtItem.value, false, true, false, false, false)
        )

        answerPosted.value = true
    }

    fun markAttachmentsLoading() {
        val copy = ArrayList<Any>()

        // Rebuilds from items. The copy is posted as a new list so observers see a changed value.
        for (item in items) {
            if (item is DoubtAttachments) {
                // This is the item's own list, so the placeholder is added to the old item too
                // before the list is copied.
                val newAttachments = item.attachments
                // Placeholder shown until the upload finishes
                newAttachments.add("loading")
                copy.add(DoubtAttachments(ArrayList(newAttachments)))
            } else {
                copy.add(item)
            }
        }

        items = copy
        requestResult.value = RequestResult.Success(copy)
    }

    /**
     * Example: ["a", "loading", "loading"] with response.data "b" becomes ["a", "b", "loading"].
     */
    fun replaceLoadingWithImage(response: UploadImageResponse) {
        val copy = ArrayList<Any>()

        for (item in items) {
            if (item is DoubtAttachments) {
                val processedAttachments = ArrayList<String>()
                var replaced = false

                for (attachment in item.attachments) {
                    // Only the first "loading" entry gets the uploaded value, so each upload fills
                    // one placeholder.
                    if (attachment == "loading" && !replaced) {
                        processedAttachments.add(response.data)
                        replaced = true
                    } else {
                        processedAttachments.add(attachment)
                    }
                }

                copy.add(DoubtAttachments(processedAttachments))
            } else {
                copy.add(item)
            }
        }

        items = copy
        requestResult.value = RequestResult.Success(copy)
        // Set to true without checking, since the list now holds the uploaded value.
        canSubmit.value = true
    }

    private fun removeLoadingPlaceholder() {
        val copy = ArrayList<Any>()

        for (item in items) {
            if (item is DoubtAttachments) {
                val attachments = ArrayList(item.attachments)
                // remove drops only the first "loading" entry, undoing the single placeholder of
                // one failed upload.
                attachments.remove("loading")
                copy.add(DoubtAttachments(attachments))
            } else {
                copy.add(item)
            }
        }

        items = copy
        requestResult.value = RequestResult.Success(copy)
        canSubmit.value = hasContent()
    }

    fun trackAnswerPosted(response: PostAnswerResponse, context: Context?) {
        val doubtAttributes = DoubtsAttributes()
        // When the answer is missing, toString on null yields the string "null" here, and "Null"
        // for the type below.
        doubtAttributes.doubtID = response.data?.answer?.Id.toString()
        doubtAttributes.type = response.data?.answer?.entityType.toString()
        // Replaces the value set above with a capitalized one, so "product" becomes "Product" and
        // is then mapped to "Course".
        doubtAttributes.type = response.data?.answer?.entityType.toString().capitalize()

        if (doubtAttributes.type == "Product") {
            doubtAttributes.type = "Course"
        } else if (doubtAttributes.type == "Goal") {
            doubtAttributes.type = "ZalteTia"
        }

        val images = response.data?.answer?.details?.images
        // Any non-null images value counts, even an empty list.
        if (images != null) {
            doubtAttributes.hasImage = true
        }
        if (doubtItem.value?.tags != null) {
            // tags must be a String here, or this cast throws.
            doubtAttributes.subject = doubtItem.value?.tags as String
        }

        Analytics.trackEvent(DoubtAnsweredEvent(doubtAttributes), context)
    }

    fun updateDescription(description: String?) {
        val copy = ArrayList<Any>()

        for (item in items) {
            if (item is DoubtDescription) {
                // A null argument keeps the current text. The item is changed in place, and the
                // new list is not posted to requestResult.
                item.description = description ?: item.description
                copy.add(item)
            } else {
                copy.add(item)
            }
        }

        items = copy

        // canSubmit is only re-evaluated when a description was given.
        if (description != null) {
            canSubmit.value = hasContent()
        }
    }

    fun uploadImage(file: MultipartBody.Part) {
        // The placeholder is added synchronously before the upload starts, so observers see it at
        // once.
        markAttachmentsLoading()

        viewModelScope.launch {
            try {
                // A response of any other type throws here and takes the failure path.
                val response = repo.uploadImage(file) as UploadImageResponse
                replaceLoadingWithImage(response)
            } catch (e: Exception) {
                // Drops the placeholder of the failed upload.
                removeLoadingPlaceholder()
            }
        }
    }

    fun postAnswer(doubtId: String, entityType: Any?, context: Context?, goalId: String) {
        viewModelScope.launch {
            try {
                // Sends the items as they are when the coroutine runs.
                val response = repo.postAnswer(
                    items, goalId, entityType, doubtId
                ) as PostAnswerResponse
                // Runs only after a successful post, so on failure answerPosted stays unset.
                onAnswerPosted(response, context)
            } catch (e: Exception) {
                // Posting failures are ignored
            }
        }
    }
}
