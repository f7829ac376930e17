/*
 * Keeps a comment draft for an answer as a list loaded from the repository. Text edits and image
 * uploads replace its DoubtDescription and DoubtAttachments items, and each change is republished
 * through resultLiveData. getAddComment must succeed before uploadImage, because the loading step
 * reads the last Success value. loadingLiveData carries whether posting is allowed. Text edits
 * arrive through EventBus, which this object joins on creation and leaves in onCleared;
 * postComment sends the current items and, on success, broadcasts a reload event and records
 * analytics.
 */
package app.doubt.addcomment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.doubt.addComment.AddCommentBundle
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.models.doubts.UploadImageResponse
import com.dornerio.tbapp.models.doubts.comments.PostCommentResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import app.analytics.events.DoubtsAnalyticsEvent
import app.doubt.DoubtItemState
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddCommentViewModel(val repo: DoubtsRepo) :
    ViewModel() {

    /**
     * Working copy of the draft, reassigned to a new list on each edit; it starts empty, so
     * hasContent is false until getAddComment succeeds.
     */
    private var items: ArrayList<Any?> = ArrayList()

    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Set false while an upload runs, true when an upload finishes, and otherwise from hasContent.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    init {
        EventBus.getDefault().register(this)
    }

    fun getAddComment(doubtId: String, answerId: String, fromExamScreen: Boolean) {
        resultLiveData.value = RequestResult.Loading("Fetching answer")
        viewModelScope.launch {
            try {
                // The cast throws ClassCastException if the repository returns another list type,
                // and the catch below turns that into an Error result.
                items = repo.getAddComment(doubtId, answerId, fromExamScreen) as ArrayList<Any?>
                resultLiveData.value = RequestResult.Success(items)
            } catch (e: Exception) {
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Scans every item without stopping early; true if any description is non-empty or any
     * attachments list has an entry, and a "loading" placeholder counts as one.
     */
    fun hasContent(): Boolean {
        var ret = false
        items.forEach {
            if (it is DoubtDescription && it.description.isNotEmpty()) {
                ret = true
            } else if (it is DoubtAttachments && it.attachments.isNotEmpty()) {
                ret = true
            }
        }
        return ret
    }

    private fun onCommentPosted(
        response: PostCommentResponse,
        context: Context?,
        bundle: AddCommentBundle?
    ) {
        // The doubt page reloads on this event, so the answer shows its new comment count; it is
        // posted before analytics runs.
        EventBus.getDefault().post(DoubtItemState("post_comment"))
        trackPostComment(response, context, bundle)

    }

    override fun onCleared() {
        // Pairs with the register call in init, so the bus stops holding and calling this
        // ViewModel once it is cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * EventBus delivers posted AddCommentEvent objects to this method on the main thread, which
     * allows setting LiveData values directly; other type strings are ignored, and a non-String
     * payload for on_text_change throws.
     */
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        if (addCommentEvent.type == "on_text_change") {
            val text = addCommentEvent.payload as String
            onTextChanged(text)
        }
    }

    fun markAttachmentsLoading() {
        val newItems = ArrayList<Any?>()
        // Throws ClassCastException unless the latest published value is a Success holding an
        // ArrayList, for example while a Loading or Error result is showing.
        val data = (resultLiveData.value as RequestResult.Success<Any>).data as ArrayList<*>
        data.forEach {
            if (it is DoubtAttachments) {
                // placeholder entry shown while the image is uploading
                it.attachments.add("loading")
                // The placeholder is appended to the existing item's list before cloning, so the
                // old object gains it too; for example [a] becomes [a, loading] in both.
                newItems.add(DoubtAttachments(it.attachments.clone() as ArrayList<String>))
            } else {
                newItems.add(it)
            }
        }
        items = newItems
        resultLiveData.value =
            RequestResult.Success(newItems)
    }

    private fun onImageUploaded(response: UploadImageResponse) {
        val newItems = ArrayList<Any?>()
        items.forEach {
            if (it is DoubtAttachments) {
                val attachments = ArrayList<String>()
                // Only the first "loading" placeholder is replaced, so each upload fills one slot.
                var replaced = false
                // Example: [a, loading, loading] with response data x becomes [a, x, loading],
                // leaving the other pending upload's slot in place.
                it.attachments.forEach { elem ->
                    if (elem != "loading" || replaced)
                        attachments.add(elem)
                    else {
                        attachments.add(response.data)
                        replaced = true
                    }
                }
                newItems.add(DoubtAttachments(attachments))
            } else {
                newItems.add(it)
            }
        }
        items = newItems
        resultLiveData.value =
            RequestResult.Success(newItems)
        // Posting is re-enabled here; uploadImage sets it to false and a failed upload sets it from
        // hasContent.
        loadingLiveData.value = true
    }

    private fun onImageUploadFailed() {
        val newItems = ArrayList<Any?>()
        items.forEach {
            if (it is DoubtAttachments) {
                val attachments = ArrayList(it.attachments)
                // ArrayList.remove(Object) drops only the first "loading", so with two uploads
                // pending one placeholder stays for the other.
                attachments.remove("loading")
                newItems.add(DoubtAttachments(attachments))
            } else {
                newItems.add(it)
            }
        }
        items = newItems
        resultLiveData.value =
            RequestResult.Success(newItems)
        loadingLiveData.value = hasContent()
    }

    private fun trackPostComment(
        response: PostCommentResponse,
        context: Context?,
        bundle: AddCommentBundle?
    ) {
        val doubtsAttributes = DoubtsAttributes()
        // A null answer leaves id null, so doubtID becomes the string "null"; likewise a null
        // entityType becomes "null" and then "Null".
        val id = response.data?.answer?.Id
        doubtsAttributes.doubtID = id.toString()
        doubtsAttributes.type = response.data?.answer?.entityType.toString().capitalize()

        // Entity types are mapped to the names analytics expects: "Product" becomes "Course",
        // "Goal" becomes "ZalteTia".
        if (doubtsAttributes.type == "Product")
            doubtsAttributes.type = "Course"
        else if (doubtsAttributes.type == "Goal")
            doubtsAttributes.type = "ZalteTia"

        // Set only when images is non-null, even if it is empty; otherwise hasImage keeps its
        // default.
        if (response.data?.answer?.details?.images != null)
            doubtsAttributes.hasImage = true
        doubtsAttributes.subject = bundle?.subject ?: ""

        Analytics.trackEvent(
            DoubtsAnalyticsEvent(
                doubtsAttributes
            ), context
        )
    }

    fun onTextChanged(text: String?) {
        val newItems = ArrayList<Any?>()
        items.forEach {
            if (it is DoubtDescription) {
                // A null text keeps the old description and skips the loading update below; the
                // same DoubtDescription object is reused, so earlier lists see the edit as well.
                it.description = text ?: it.description
                newItems.add(it)
            } else {
                newItems.add(it)
            }
        }
        items = newItems
        if (text != null) {
            loadingLiveData.value = hasContent()
        }
    }

    fun uploadImage(file: MultipartBody.Part) {
        // Posting is turned off before the placeholder is added; onImageUploaded or, on any
        // exception, onImageUploadFailed later sets it again.
        loadingLiveData.value = false
        markAttachmentsLoading()
        viewModelScope.launch {
            try {
                val response = repo.uploadImage(file)
                onImageUploaded(response)
            } catch (e: Exception) {
                // the placeholder of the failed upload is removed
                onImageUploadFailed()
            }
        }
    }

    fun hasMaxAttachments(): Boolean {
        // True when some attachments item has fewer than four entries, placeholders included;
        // false when no attachments item exists.
        return items.any {
            it is DoubtAttachments && it.attachments.count() < 4
        }
    }

    fun postComment(tag: Any, context: Context?, bundle: AddCommentBundle?) {
        viewModelScope.launch {
            try {
                // Sends the draft as it stands, including any pending "loading" placeholder, along
                // with the caller's tag.
                val response = repo.postComment(items as ArrayList<Any>, tag)
                // Reached only on success, so a failed post neither reloads the doubt page nor
                // records analytics.
                onCommentPosted(response, context, bundle)
            } catch (e: Exception) {
                // posting failures are ignored
            }
        }
    }

}
