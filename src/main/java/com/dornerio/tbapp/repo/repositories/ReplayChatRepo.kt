/*
 * Loads the chat that was recorded alongside a video replay and hands it out piece by piece as
 * playback time advances. Messages come from the local database when the room was downloaded, and
 * from the server otherwise. getChatExistStatus or getChatRoomInfo sets chatExists, which picks
 * the source. getReplayMessages then fetches a window, records its newest message and appends what
 * is already due to the shared chatMessages list. getUpdatedMessages adds later messages from that
 * same window, and getPreviousMessagesFromServer puts older ones in front. The emojis and
 * blockedStudents caches must be filled first for emoji URLs and blocking to take effect.
 */
package com.dornerio.tbapp.repo.repositories

import android.content.Context
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.models.ixbeVex.model.Member
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.RoomInfo
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.util.ImageUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.api2.ChatApi as ChatService
import utils.normalizeTime
import utils.toCommaSeparated

class ReplayChatRepo : BaseRepo() {

    companion object

    val chatService: ChatService = retrofit.create(ChatService::class.java)
    private val videoDownloadRepo = VideoDownloadRepo()
    private val studentsRepo = StudentsRepo()
    /**
     * DAO that holds rooms, their messages and emojis, as used by every database call below.
     */
    private var chatDao = AppDatabase.getInstance().getNewsCardDao()
    private val commonApiRepo = CommonApiRepo()
    /**
     * Filled by getEmojiList; getMessagesTillNow reads it to set each message's emojiUrl.
     */
    var emojis: List<Emoji>? = null
    /**
     * Filled by getBlockedUsers; only addNewMessages filters on it, so messages added by
     * getMessagesTillNow are not checked.
     */
    var blockedStudents: List<Student>? = null
    /**
     * Both id lists are cleared and rebuilt by getIds on every setInfo call.
     */
    private val participantIds = ArrayList<String>()
    private val adminIds = ArrayList<String>()
    /**
     * The running list of messages shown so far; callers always receive a toList snapshot, never
     * this list itself.
     */
    val chatMessages = ArrayList<ReplayMessage?>()
    /**
     * The window from the last getReplayMessages call, with lastMessage being its newest entry by
     * appearTime.
     */
    private var replayMessages: List<ReplayMessage?>? = null
    private var lastMessage: ReplayMessage? = null
    private var chatExists = false

    /**
     * Synchronized together with getMessagesTillNow because both append to chatMessages.
     */
    @Synchronized
    private fun addNewMessages(
        messages: List<ReplayMessage?>?,
        time: Long,
        lastMessage: ReplayMessage?
    ): List<ReplayMessage?>? {
        var msgs: ArrayList<ReplayMessage?>? = null
        if (lastMessage == null) return null
        // Returns null when there is no window or the tick is past its newest message, but an
        // empty list when the window still covers the tick and nothing matches.
        if (normalizeTime(time) > normalizeTime(lastMessage.appearTime)) return null
        if (messages != null) {
            msgs = ArrayList()
            for (message in messages) {
                // Only messages whose normalized appear time equals the tick are taken, so each
                // tick adds just its own messages; every message and appearTime must be non-null.
                val isSameTime = normalizeTime(time) == normalizeTime(message?.appearTime!!)
                val blockedStudent = blockedStudents?.firstOrNull { it._id == message.userId }
                if (isSameTime && blockedStudent == null) msgs.add(message)
            }
        }
        if (msgs == null || msgs.isEmpty()) return ArrayList()
        chatMessages.addAll(msgs)
        return chatMessages.toList()
    }

    suspend fun reportChatMessage(
        chatId: String,
        messageId: String,
        userId: String,
        reason: String
    ): Boolean {
        val response = withContext(ioDispatcher) {
            chatService.reportChatMessage(messageId, chatId, userId, reason)
        }
        return response.success
    }

    /**
     * Any exception or an empty message list blanks the item's roomName through resetRoomName, so
     * the item is saved with no chat linked.
     */
    suspend fun downloadReplayChat(videoItem: ModuleItemViewType, context: Context) {
        val url = videoItem.roomName
        if (url.isEmpty()) return
        try {
            val msgs = withContext(ioDispatcher) {
                chatService.getReplayMessagesByUrl(getChatUrl(url))
            }
            if (msgs.isNotEmpty()) {
                // The room id is taken from the first message, and all messages are stored under
                // one RoomInfo keyed by the roomName.
                val roomId = msgs.first().roomId
                withContext(ioDispatcher) {
                    chatDao.insertRoomWithMessages(RoomInfo(url, roomId), msgs)
                }
            }
            else resetRoomName(videoItem)
            // Emojis are fetched even when the message list was empty.
            val emojiList = getEmojiListFromServer()?.toMutableList()
            if (emojiList != null) {
                emojiList.forEachIndexed { i, emoji ->
                    val emojiUrl = emoji.url
                    if (emojiUrl != null) {
                        val path = ImageUtil.downloadFileFromUrl(
                            emojiUrl,
                            context,
                            "${emoji.id}.svg"
                        )
                        // Each emoji's remote url is replaced with the local file path before the
                        // list is stored.
                        emojiList[i] = emoji.copy(url = path)
                    }
                }
                chatDao.insertEmojis(emojiList)
            }
        }
        catch (e: Exception) {
            e.toString()
            resetRoomName(videoItem)
        }
    }

    private fun resetRoomName(videoItem: ModuleItemViewType) {
        // roomName is blanked on the clone, and the clone is what gets saved.
        videoItem.clone().let {
            it.roomName = ""
            updateDownloadItem(it)
        }
    }

    suspend fun getBlockedUsers() {
        blockedStudents = studentsRepo.getBlockedUsers()
    }

    suspend fun getChatExistStatus(roomId: String): Boolean {
        val count = withContext(ioDispatcher) { chatDao.countRoomByName(roomId) }
        // Cached so that getReplayMessages and getPreviousMessagesFromServer choose the same
        // source later.
        chatExists = count != 0L
        return chatExists
    }

    /**
     * Refreshes chatExists first, so calling this before getReplayMessages sets the source used
     * for playback.
     */
    suspend fun getChatRoomInfo(chatId: String): String? {
        getChatExistStatus(chatId)
        return if (chatExists) chatDao.getRoomIdByName(chatId)
        else withContext(ioDispatcher) { getChatRoomInfoFromServer(chatId) }
    }

    private suspend fun getChatRoomInfoFromServer(chatId: String) =
        withContext(ioDispatcher) {
            chatService.getChatRoomInfo(chatId).data?.id
        }

    suspend fun getEmojiList(): List<Emoji>? {
        val emojiList = getEmojisFromDb()
        // Database emojis carry the local paths written by downloadReplayChat; the server fallback
        // keeps remote urls.
        return if (emojiList.isNotEmpty()) { emojis = emojiList; emojiList }
        else {
            emojis = getEmojiListFromServer()
            emojis
        }
    }

    suspend fun getEmojiListFromServer() =
        commonApiRepo.getEmojiList()

    private suspend fun getEmojisFromDb() =
        withContext(ioDispatcher) { chatDao.getAllEmojis() }

    private fun getLastMessage(messages: List<ReplayMessage?>?): ReplayMessage? {
        // Returns null for a null or empty list.
        return messages?.maxByOrNull { it?.appearTime!! }
    }

    @Synchronized
    fun getMessagesTillNow(
        messages: List<ReplayMessage?>?,
        timeElapsedInMillis: Long,
        rewind: Boolean
    ): List<ReplayMessage?>? {
        // Example: messages at 1000, 5000 and 9000 ms with 6000 elapsed keep the first two,
        // ordered by rank.
        val orderedMessages = messages?.filter {
            it?.appearTime!! <= timeElapsedInMillis
        }?.sortedBy { it?.rank }
        // Returning here leaves chatMessages untouched, even when rewind is set.
        if (orderedMessages.isNullOrEmpty()) return null
        if (rewind) chatMessages.clear()
        chatMessages.addAll(orderedMessages)
        // Goes over every stored message, not only the new ones, so earlier messages also get an
        // emoji url once emojis are loaded.
        for (message in chatMessages) {
            if (message?.emojiId != null) {
                emojis?.firstOrNull { it.id == message.emojiId }?.let { emoji ->
                    message.emojiUrl = emoji.url
                }
            }
        }
        return chatMessages.toList()
    }

    suspend fun getPreviousMessagesFromServer(roomId: String): List<ReplayMessage?>? {
        // chatMessages must not be empty, because first() throws otherwise.
        val firstMessageInfo = chatMessages.first()
        // Example: a first message with rank 25 asks for ranks 15 to 24; rank 1 gives end 0 and
        // returns null.
        val start = firstMessageInfo?.rank?.minus(10)
        val end = firstMessageInfo?.rank?.minus(1)
        val appearTime = firstMessageInfo?.appearTime
        if (end == 0) return null
        val data = if (!chatExists) {
            val messages = withContext(ioDispatcher) {
                chatService.getReplayMessages(
                    roomId,
                    "",
                    0,
                    "",
                    start.toString(),
                    end.toString()
                ).data?.messages
            }
            setInfo(messages)
        } else {
            // The database returns the older messages newest first
            withContext(ioDispatcher) {
                // The database path instead looks back by appear time and takes up to 20 messages.
                appearTime?.let { getPreviousMessagesFromDb(roomId, it, 20) }
            }?.also { it.reverse() }
        }
        // Inserted at index 0 so the older messages come before those already shown.
        data?.let { chatMessages.addAll(0, it) }
        return chatMessages.toList()
    }

    private fun getChatUrl(url: String) =
        "http://cdn.app.example/offline-chat/chat_$url.json"

    suspend fun getReplayMessages(
        roomId: String,
        timeElapsedInMillis: Long,
        count: Int,
        rewind: Boolean
    ): List<ReplayMessage?>? {
        if (chatExists) {
            // Only the database path uses rewind and count to also load history before the seek
            // point.
            replayMessages = getReplayMessagesFromDb(roomId, timeElapsedInMillis, count, rewind)
        } else {
            replayMessages = getReplayMessagesFromServer(roomId, timeElapsedInMillis, count)
            // Server messages get member details attached; database messages are used as stored.
            replayMessages = setInfo(replayMessages)
        }
        lastMessage = getLastMessage(replayMessages)
        return getMessagesTillNow(replayMessages, timeElapsedInMillis, rewind)
    }

    private suspend fun getReplayMessagesFromDb(
        roomId: String,
        timeElapsedInMillis: Long,
        count: Int, rewind: Boolean
    ): List<ReplayMessage?>? {
        return withContext(ioDispatcher) {
            val messages = async {
                // The window covers 30 seconds from the seek point, for example 60000 to 90000 ms.
                chatDao.getMessagesInRange(roomId, timeElapsedInMillis, timeElapsedInMillis + 30000)
            }
            // On a rewind with count above zero, up to count earlier messages load in parallel and
            // are merged in front.
            if (!rewind || count == 0) messages.await()
            else {
                val previousMessages = async {
                    getPreviousMessagesFromDb(roomId, timeElapsedInMillis, count)
                }
                val list = messages.await()
                mergeMessages(list, previousMessages.await())
            }
        }
    }

    private suspend fun getPreviousMessagesFromDb(roomId: String, time: Long, count: Int) =
        chatDao.getLatestMessages(roomId, time, count).toMutableList()

    // Puts the older messages (stored newest first) in order ahead of the current ones
    private fun mergeMessages(
        messages: List<ReplayMessage>,
        previousMessages: MutableList<ReplayMessage>
    ): List<ReplayMessage>? {
        previousMessages.reverse()
        previousMessages.addAll(messages)
        // Null only when both lists are empty.
        if (previousMessages.isEmpty()) return null
        return previousMessages
    }

    private suspend fun getReplayMessagesFromServer(
        roomId: String,
        timeElapsedInMillis: Long,
        count: Int
    ): List<ReplayMessage?>? {
        return withContext(ioDispatcher) {
            // The same 30000 ms window length is sent to the server.
            chatService.getReplayMessages(roomId, timeElapsedInMillis.toString(), count, "30000", "", "").data?.messages
        }
    }

    fun getUpdatedMessages(time: Long): List<ReplayMessage?>? {
        // Before any getReplayMessages call, lastMessage is null, so this returns null.
        return addNewMessages(replayMessages, time, lastMessage)
    }

    /**
     * Returns the same list it was given; member details are attached to its messages in place.
     */
    private suspend fun setInfo(messages: List<ReplayMessage?>?): List<ReplayMessage?>? {
        if (messages != null) {
            getIds(messages)
        }
        // Members are fetched in one request that covers all participant and admin ids.
        if (participantIds.isNotEmpty() || adminIds.isNotEmpty() && messages != null) {
            coroutineScope {
                try {
                    val response = withContext(ioDispatcher) {
                        chatService.getChatMembers(
                            toCommaSeparated(participantIds),
                            toCommaSeparated(adminIds)
                        ).blockingGet()
                    }
                    setUsersInfo(messages, response.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return messages
    }

    private fun setUsersInfo(
        messages: List<ReplayMessage?>?,
        members: List<Member>?
    ) {
        // Each message is compared with every member; if several members match, the last one wins.
        messages?.forEach { message ->
            members?.forEach { member ->
                if (message?.userId.equals(member.id) && message != null) {
                    message.memberInfo = member
                }
            }
        }
    }

    /**
     * Only the roles participant and admin are collected, and duplicate ids are kept.
     */
    private fun getIds(messages: List<ReplayMessage?>?) {
        participantIds.clear()
        adminIds.clear()
        messages?.forEach {
            if (it?.role.equals("participant")) it?.userId?.let { it1 ->
                participantIds.add(
                    it1
                )
            }
            else if (it?.role.equals("admin") && it != null) it.userId?.let { it1 -> adminIds.add(it1) }
        }
    }

    private fun updateDownloadItem(item: ModuleItemViewType) {
        videoDownloadRepo.saveModuleItem(item)
    }

}
