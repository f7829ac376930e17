/*
 * Loads replay chat for one room through the repository and publishes the results as LiveData.
 * loadChatRoomInfo must run first: it resolves and stores the room id, which loadReplayMessages
 * and loadPreviousMessages need, or they return without doing anything. loadCachedMessages serves
 * messages the repository already holds and falls back to a network fetch only when the repository
 * returns null and the time is past lastFetchTime. applyBlockOrReport rewrites a given list and
 * publishes the result on moderatedMessages.
 */
package app.basecourse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ReplayChatRepo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ReplayChatViewModel(private val chatsRepo: ReplayChatRepo) : ViewModel() {

    /**
     * Starts at 0, so any positive time passed to loadCachedMessages can trigger a fetch until a
     * fetch returns nothing.
     */
    private var lastFetchTime = 0L
    private var cursorTime: Long? = null
    private var chatRoomId: String? = null
    var messages: List<ReplayMessage>? = null
    val cachedMessages = MutableLiveData<List<ReplayMessage>>()
    val previousMessages = MutableLiveData<List<ReplayMessage>>()
    val moderatedMessages = MutableLiveData<List<ReplayMessage?>?>()
    private val errorResult = MutableLiveData<RequestResult<Any>>()



    /**
     * Only prints the exception, so errors escaping loadReplayMessages never reach errorResult.
     */
    private class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    /**
     * Prints the exception and also publishes it through postError.
     */
    private class ErrorReportingExceptionHandler(key: CoroutineExceptionHandler.Key, val viewModel: ReplayChatViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
            viewModel.postError(exception)
        }
    }

    fun loadChatRoomInfo(roomName: String, cursor: Long?) {
        cursorTime = cursor
        viewModelScope.launch(errorExceptionHandler) {
            try {
                val roomId = chatsRepo.getChatRoomInfo(roomName)
                // A null emoji list ends setup before chatRoomId is set, so later message loads
                // stay no-ops.
                if (chatsRepo.getEmojiList() == null) {
                    return@launch
                }
                roomId ?: return@launch
                chatRoomId = roomId
                chatsRepo.getBlockedUsers()
                // Reads the field rather than the parameter, so a cursor stored by a later
                // loadReplayMessages call while this coroutine was suspended is the one used.
                cursorTime?.let { loadReplayMessages(it) }
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    private val loggingExceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)

    private val errorExceptionHandler = ErrorReportingExceptionHandler(CoroutineExceptionHandler, this)

    fun loadReplayMessages(timestamp: Long, limit: Int = 20, debounce: Boolean = true) {
        cursorTime = timestamp
        viewModelScope.launch(loggingExceptionHandler) {
            try {
                chatRoomId ?: return@launch
                // Each call overwrites the shared messages field, including with null.
                messages = chatsRepo.getReplayMessages(chatRoomId!!, timestamp, limit, debounce)
                // Nothing came back: allow the next fetch only 30 seconds past this timestamp
                if (messages == null)
                    lastFetchTime = timestamp + 30000L
                // A zero timestamp still stores messages but never publishes them.
                if (timestamp != 0L) {
                    messages ?: return@launch
                    cachedMessages.value = messages
                }
            } catch (e: Exception) {
            }
        }
    }

    fun loadCachedMessages(time: Long) {
        time.toString()
        val newMessages = chatsRepo.getNewMessages(time)
        // An empty list counts as nothing new and does not trigger a fetch; only null does.
        if (!newMessages.isNullOrEmpty()) {
            cachedMessages.value = newMessages
        } else if (newMessages == null && time > lastFetchTime) {
            loadReplayMessages(time, 0, false)
        }
    }

    private fun postError(exception: Throwable) {
        errorResult.value = RequestResult.Error(exception)
    }

    /**
     * copy() sets only the named arguments, so memberInfo, emojiUrl and roomName are assigned
     * afterward. A null message yields null.
     */
    fun copyMessageWithText(message: ReplayMessage?, text: String?) = message?.copy(
            appearTime = message.appearTime,
            id = message.id,
            rank = message.rank,
            role = message.role,
            emojiId = message.emojiId,
            msgType = message.msgType,
            dbtImg = message.dbtImg,
            userName = message.userName,
            text = text,
            userId = message.userId
    ).run {
        this?.memberInfo = message?.memberInfo
        this?.emojiUrl = message?.emojiUrl
        this?.roomName = message?.roomName
        this?.emojiId = message?.emojiId
        this
    }

    /**
     * Block matches every message by the user, while report matches only the message with that id.
     * If both flags are true, only the block is applied, because the when checks isBlock first.
     */
    fun applyBlockOrReport(userId: String, chatId: String, moderatedMessages: List<ReplayMessage?>?, textToShow: String, isReport: Boolean, isBlock: Boolean) {
        val copy = moderatedMessages?.toMutableList()
        copy?.forEachIndexed { i, message ->
            when {
                isBlock -> {
                    if (message?.userId == userId) {
                        copy[i] = copyMessageWithText(message, textToShow)?.apply { blocked = isBlock }
                    }
                }
                isReport -> {
                    if (message?.id == chatId) {
                        copy[i] = copyMessageWithText(message, textToShow)?.apply { reported = isReport }
                    }
                }
            }
        }
        // Publishes even when nothing matched, and publishes null when the input list is null.
        this.moderatedMessages.value = copy
    }

    fun loadPreviousMessages() {
        viewModelScope.launch {
            try {
                // A null room id ends the coroutine, and a null result leaves previousMessages
                // unchanged.
                chatsRepo.getPreviousMessages(chatRoomId
                        ?: return@launch)?.let { previousMessages.value = it }
            } catch (exception: Exception) {
                postError(exception)
            }
        }
    }

}
