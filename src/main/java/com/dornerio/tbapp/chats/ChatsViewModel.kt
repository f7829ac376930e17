/*
 * Backs a live-class chat screen. selectGroup must run first: it sets the user and group ids,
 * starts presence tracking and fetches blocked users. Only after that fetch succeeds does it join
 * the group and load group info. An active group starts a chat session (emojis, messages, user
 * count, class status) and opens RxJava streams for pinned messages, banned and muted users, and
 * group status, whose events update the in-memory lists and the LiveData the screen observes.
 * filterChats and the is*Chat checks decide which messages are shown. Two coroutine jobs
 * (chat-info polling and retry reset) run until clear or onCleared cancels them.
 */
package com.dornerio.tbapp.chats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.selvolia.dashboard.ChatsRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.tasks.Task
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFailureAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.firebase.TBFirebaseConnection
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.models.ixbeVex.firebase.AdminId
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.BannedUser
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.models.ixbeVex.firebase.ChatInfo
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.GroupInfo
import com.dornerio.tbapp.models.ixbeVex.firebase.MutedUser
import com.dornerio.tbapp.models.ixbeVex.firebase.UserId
import com.dornerio.tbapp.models.ixbeVex.model.Member
import com.dornerio.tbapp.repo.repositories.VideoNotesRepo
import listeners.FirebaseListener
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Holds all chat state for one group. The screen reads it only through the getters, which hand out
 * the MutableLiveData objects themselves.
 */
class ChatsViewModel : ViewModel() {
    private val tag = this::class.java.simpleName
    /**
     * Passed into the ChatsRepo constructor below, so the repo can post events here that the
     * screen reads through getEventLiveData.
     */
    private val eventLiveData = MutableLiveData<Any>()
    private val groupInfoLiveData = MutableLiveData<GroupInfo>()
    private val bannedUsersLiveData = MutableLiveData<ArrayList<BannedUser>>()
    private val bannedUserStatus = MutableLiveData<Boolean>()
    private val mutedUserStatus = MutableLiveData<Boolean>()
    private val pinnedMessageLiveData = MutableLiveData<Chat>()
    private val chatListLiveData = MutableLiveData<ArrayList<Chat>>()
    private val mutedUsersLiveData = MutableLiveData<ArrayList<MutedUser>>()
    private val userCountLiveData = MutableLiveData<Int>()

    private var currentUserId = ""
    private var selectedGroupName = ""
    private var groupId: String = ""
    private val userIds = ArrayList<UserId>()
    private val adminIds = ArrayList<AdminId>()

    /**
     * In-memory muted list that isMutedChat reads. It is kept apart from mutedUsersLiveData:
     * "added" events append to both, and "removed" events prune this list and then publish it.
     */
    private val mutedUsers = ArrayList<MutedUser>()
    /**
     * Set to true when an "added", "changed" or "moved" muted-user event carries the current
     * user's id.
     */
    private var isCurrentUserMuted: Boolean = false

    /**
     * Read by canRetry against maxRetryCount. Counting from 0, the values 0, 1 and 2 allow a retry
     * and 3 does not; resetRetry puts it back to 1.
     */
    private var retryCount = 0
    private val maxRetryCount = 2
    /**
     * Sleep between iterations of the startListening loop, so the retry count is reset every 5
     * seconds.
     */
    private val pollDelayMs = 5000L
    private val defaultTimeoutMs = 3600000

    private val videoNotesRepo = VideoNotesRepo()

    private val chatsRepo: ChatsRepo = ChatsRepo(eventLiveData)
    /**
     * Computed once when the ViewModel is built: the config value times 60 000, so a value of 10
     * gives 600 000 ms.
     */
    private val chatStartBeforeMs = (RemoteConfigManager2.getInstance().getChatStartBeforeTime() * 60 * 1000).toLong()
    private val errorLiveData = MutableLiveData<String>()
    /**
     * Emits false when the connection check reports "success" and true on the failure values; see
     * observeChatFlow.
     */
    private val chatStatusEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val listLoadedLiveData = MutableLiveData<Boolean>()
    private val classStartedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val classLiveEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val classFinishedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Carries each Long that observeCurrentUserCount delivers during startChatSession.
     */
    private val pollIntervalLiveData = MutableLiveData<OneShotEvent<Long>>()
    private val messageLiveData = MutableLiveData<OneShotEvent<String>>()
    private val chatActiveEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val chatActiveStatus = MutableLiveData<OneShotEvent<Boolean>>()
    private val chatReportEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val blockUserEvent = MutableLiveData<OneShotEvent<Pair<String, Boolean>>>()
    private val unblockUserEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val emojisLiveData = MutableLiveData<List<Emoji>>()
    private val firebaseConnection = TBFirebaseConnection()
    private val handshakeSuccessEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val handshakeFailedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val pollFailureEvent = MutableLiveData<OneShotEvent<LivePollFailureAttributes>>()
    private val chatDisabledEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val pollStateLiveData = MutableLiveData<Boolean>()
    private val showPollLiveData = MutableLiveData<Boolean>()
    /**
     * At most one retry loop runs, because startListening cancels this job before it launches a
     * new one.
     */
    private var retryJob: Job? = null
    /**
     * Same rule for the chat-info loop: startPolling cancels the previous job before replacing it.
     */
    private var chatInfoJob: Job? = null
    /**
     * Last ChatInfo stored by observeRoomChat; refreshChatInfo restarts polling from it.
     */
    private var chatInfo: ChatInfo? = null
    private var lastChatDisableTime = 0L
    /**
     * Returns a copy of the current list with the first element equal (by Chat's equals) to the
     * given chat replaced by it, after recomputing its showAsHidden. It never posts to
     * chatListLiveData; the caller must publish the result. If no element matches, the copy comes
     * back unchanged. It locks the ViewModel, the same lock that addChatMessage and filterChats
     * take.
     */
    @Synchronized
    fun updateChatList(chat: Chat): ArrayList<Chat> {
        // Throws a NullPointerException if no message list has been loaded or added yet.
        val list = chatListLiveData.value!!
        val newList = ArrayList<Chat>().apply {
            addAll(list)
        }
        list.forEach {
            if (chat == it) {
                // Mutates the incoming chat before storing it, so the copy holds the updated
                // hidden flag.
                updateChatShowAsHidden(chat)
                val index = list.indexOf(it)
                newList[index] = chat
                return newList
            }
        }
        return newList
    }

    /**
     * Removes the first banned user with the same id from the LiveData's own list, in place, and
     * returns that list. Returns null when the LiveData is empty or no id matches.
     * handleBannedUser assigns the result directly, so a removal for an unknown id leaves the
     * LiveData null; the next addBannedUser then starts a fresh list.
     */
    fun removeBannedUser(bannedUser: BannedUser): ArrayList<BannedUser>? {
        val list = bannedUsersLiveData.value!!
        list.forEach {
            if (bannedUser.id == it.id) {
                // Returning right after the removal stops forEach from stepping over the list it
                // just modified, which would raise a ConcurrentModificationException.
                list.remove(it)
                return list
            }
        }
        return null
    }

    /**
     * Drops every entry with a matching id from the in-memory list only. handleMutedUser publishes
     * the list afterwards.
     */
    fun removeMutedUser(user: MutedUser) {
        mutedUsers.removeAll { user.id == it.id }
    }

    /**
     * The event always carries true, whatever state was passed; observers learn only that a change
     * was requested.
     */
    fun setChatActiveState(state: Boolean) {
        chatsRepo.setChatActive(state)
        chatActiveEvent.value = OneShotEvent(true)
    }

    /**
     * Does the work on the IO scheduler and delivers on the main thread, because handleMutedUser
     * calls LiveData.setValue, which must run on the main thread. If the repo returns null, the
     * safe calls skip the subscription entirely.
     */
    fun subscribeGroupMutedUsers(groupId: String) {
        chatsRepo.observeGroupMutedUsers(groupId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    it?.let {
                        handleMutedUser(it)
                    }
                },
                {
                    logTag()
                },
                {
                    logTag()
                }
            )
    }

    /**
     * Chat counts as disabled only while the override time is still in the future and disableChat
     * is true. Example: with chatDisableOverrideAt = now + 60 000 and disableChat = true it emits
     * true; once that moment passes it emits false. A null override always gives false. It emits
     * on every call, so the polling loop fires every 2 seconds.
     */
    fun updateChatInfo(info: ChatInfo) {
        val now = System.currentTimeMillis()
        val chatDisable = if (info.chatDisableOverrideAt != null && now < info.chatDisableOverrideAt!!) {
            info.disableChat == true
        } else {
            false
        }
        chatDisabledEvent.value = OneShotEvent(chatDisable)
    }

    /**
     * Creates the list on first use. Later calls append to the same list instance and set it again
     * so observers are notified.
     */
    fun addBannedUser(bannedUser: BannedUser) {
        if (bannedUsersLiveData.value == null) {
            bannedUsersLiveData.value = arrayListOf(bannedUser)
        } else {
            val list = bannedUsersLiveData.value!!
            list.add(bannedUser)
            bannedUsersLiveData.value = list
        }
    }

    /**
     * Appends the message unless one with the same _id is already present, so repeated deliveries
     * are ignored. It mutates the published list in place, then uses postValue so it can be called
     * from any thread; observers see the change on a later main-thread dispatch.
     */
    @Synchronized
    fun addChatMessage(message: Chat) {
        val list = chatListLiveData.value
        val currentList = if (list != null) {
            list
        } else {
            // When no list exists yet, the new message starts a fresh list.
            ArrayList()
        }
        val existingMessage = currentList.firstOrNull { it._id == message._id }
        if (existingMessage == null) {
            currentList.add(message)
        }
        chatListLiveData.postValue(currentList)
    }

    /**
     * A null ChatInfo returns at once and leaves any running loop untouched. Otherwise it replaces
     * the previous loop with one that calls updateChatInfo every 2000 ms with the same ChatInfo
     * instance. A newer ChatInfo takes effect only when startPolling runs again, as
     * observeRoomChat does on each update. The loop ends only when its job is cancelled.
     */
    fun startPolling(chatInfo: ChatInfo?) {
        if (chatInfo == null) return
        lastChatDisableTime = chatInfo.chatDisableOverrideAt ?: 0L
        cancelChatInfoJob()
        chatInfoJob = viewModelScope.launch {
            while (true) {
                delay(2000)
                updateChatInfo(chatInfo)
            }
        }
    }

    /**
     * Does nothing if the repo has no current user. The membership request and the group-info load
     * start together; loadGroupInfo does not wait for the join to finish.
     */
    fun loadChatState(groupId: String) {
        val userId = chatsRepo.getCurrentUserId()
        userId?.let {
            verifyGroupMembership(groupId, it)
            loadGroupInfo(groupId)
        }
    }


    /**
     * retry(3) resubscribes up to three times after an error, so the request can be tried four
     * times before the error handler runs. Both handlers only call logTag, which returns the tag
     * and does nothing else.
     */
    fun verifyGroupMembership(groupId: String, userId: String) {
        chatsRepo.addUserToGroup(groupId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(3)
            .subscribe(
                { result ->
                    if (result is Task<*>) {
                        logTag()
                    }
                },
                { error ->
                    error.message?.let {
                        logTag()
                        logTag()
                        error.message
                    }
                }
            )
    }

    /**
     * Same create-or-append pattern as addBannedUser, applied to the muted list LiveData.
     */
    fun addMutedUser(user: MutedUser) {
        if (mutedUsersLiveData.value == null) {
            mutedUsersLiveData.value = arrayListOf(user)
        } else {
            val list = mutedUsersLiveData.value!!
            list.add(user)
            mutedUsersLiveData.value = list
        }
    }

    /**
     * For each pin event, fetches the full message by id. A failed fetch becomes an empty
     * Observable, so that event is dropped and the stream stays alive. Before emitting, it makes
     * sure the author is in the members cache, then posts the message with postValue because the
     * whole chain runs on IO threads. operation holds the most recent event's operation and is
     * copied onto whichever fetched message arrives next.
     */
    fun subscribePinnedMessages(groupId: String) {
        var operation = ""
        chatsRepo.observePinnedMessages(groupId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.flatMap { message ->
                val messageId = message.id
                operation = message.operation
                chatsRepo.getMessageById(groupId, messageId)
                    ?.toObservable()
                    ?.onErrorResumeNext(Observable.empty())
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(Schedulers.io())
            }
            ?.map { pinnedMessage ->
                if (!chatsRepo.getMembersMap().containsKey(pinnedMessage.userId)) {
                    // blockingGet waits for the members request on the current IO thread. Any
                    // failure is printed and the pinned message is still emitted, just without a
                    // cached author.
                    try {
                        chatsRepo.createMembersRequest(pinnedMessage)
                            ?.blockingGet()?.let {
                                val isSuccess: Boolean = it.success
                                if (isSuccess) {
                                    chatsRepo.cacheMembers(it)
                                }
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                pinnedMessage
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(
                {
                    it?.let {
                        logTag()
                        StringBuilder().append("pinned message: ").append(it)
                        it.operation = operation
                        pinnedMessageLiveData.postValue(it)
                    }
                },
                { error ->
                    logTag()
                },
                {
                    logTag()
                }
            )
    }

    /**
     * True only when all of these hold: the message author's id contains a banned id, the viewer
     * is not an admin, the message is not the viewer's own, and that ban has deleteAllMessages
     * set. Matching uses substring containment on chat.userId, not equality. With no banned list
     * it returns false.
     */
    fun isBannedChat(chat: Chat): Boolean {
        val bannedUsers = bannedUsersLiveData.value
        if (bannedUsers != null) {
            bannedUsers.forEach {
                if (chat.userId.contains(it.id) && !chatsRepo.isAdmin(currentUserId) &&
                    !chat.userId.contains(currentUserId)
                ) {
                    if (it.deleteAllMessages) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same author, admin and own-message checks as isBannedChat, against the in-memory mutedUsers
     * list. No per-entry flag is needed, so any match hides the message.
     */
    fun isMutedChat(chat: Chat): Boolean {
        mutedUsers.forEach {
            if (chat.userId.contains(it.id) && !chatsRepo.isAdmin(currentUserId) &&
                !chat.userId.contains(currentUserId)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Every status string the repo's flow emits is posted to errorLiveData. The "success" value
     * also emits chatStatusEvent(false), the two failure values emit true, and any other value
     * updates errorLiveData alone.
     */
    fun observeChatFlow(chatId: String) {
        try {
            viewModelScope.launch {
                chatsRepo.checkIfFirebaseWorking(chatId).collect {
                    errorLiveData.postValue(it)
                    when (it) {
                        "success" -> chatStatusEvent.value = OneShotEvent(false)
                        "failure", "canclled" -> chatStatusEvent.value = OneShotEvent(true)
                    }
                }
            }
        } catch (e: Exception) {
            errorLiveData.postValue(e.message.toString())
        }
    }

    /**
     * Admins still see deleted messages (false); for everyone else the result is the message's
     * isDeleted flag.
     */
    fun isChatDeleted(chat: Chat): Boolean {
        if (chat.isDeleted && chatsRepo.isAdmin(currentUserId)) {
            return false
        }
        return chat.isDeleted
    }

    /**
     * Applies a banned-user event and compares the affected id with userId case-sensitively.
     * "added" appends and, for that user, sets bannedUserStatus to true; "removed" prunes and sets
     * it to false. Operations not listed are ignored.
     */
    fun handleBannedUser(user: BannedUser, userId: String) {
        when (user.operation) {
            "added" -> {
                addBannedUser(user)
                if (user.id.equals(userId, false)) {
                    bannedUserStatus.value = true
                }
            }
            "moved", "changed" -> {
                if (user.id.equals(userId, false)) {
                    mutedUserStatus.value = true
                }
            }
            "removed" -> {
                bannedUsersLiveData.value = removeBannedUser(user)
                if (user.id.equals(userId, false)) {
                    bannedUserStatus.value = false
                }
            }
        }
    }

    /**
     * Returns "admin" only when the repo's user id equals an entry in adminIds. Every other case
     * returns "participant", including when there is no current user.
     */
    fun getCurrentUserRole(): String {
        val userId = chatsRepo.getCurrentUserId()
        if (userId != null) {
            adminIds.forEach {
                if (userId.equals(it)) {
                    return "admin"
                }
            }
            userIds.forEach {
                if (userId.equals(it)) {
                    return "participant"
                }
            }
        }
        return "participant"
    }

    /**
     * Builds a new list of the non-null chats that are not banned, not muted and not flagged
     * showAsHidden. showAsHidden must already have been computed by updateChatShowAsHidden. It
     * locks both the ViewModel and the given list. If an exception occurs, the chats collected so
     * far are returned.
     */
    @Synchronized
    fun filterChats(chatList: ArrayList<Chat>): ArrayList<Chat> {
       val filteredList = ArrayList<Chat>()
        try {
            synchronized(chatList) {
                chatList.forEach {
                    if (it != null) {
                        if (!isBannedChat(it) && !isMutedChat(it)) {
                            if (!it.showAsHidden) {
                                filteredList.add(it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }

        return filteredList
    }

    /**
     * Group-scoped ban events, handled on the main thread so handleBannedUser can call setValue.
     * userId is the id whose own ban status is tracked.
     */
    fun subscribeBannedUsers(groupId: String, userId: String) {
        chatsRepo.observeGroupBannedUsers(groupId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    handleBannedUser(it, userId)
                },
                {
                    logTag()
                },
                {
                    logTag()
                }
            )
    }

    /**
     * Stops presence tracking and cancels both coroutine jobs. onCleared calls it, and it is also
     * safe to call earlier to stop the loops.
     */
    fun clear() {
        firebaseConnection.cancelScope()
        cancelChatInfoJob()
        cancelRetryJob()
    }

    /**
     * Emits only when the repo value is exactly false; true or null emits nothing.
     */
    fun checkChatDisabled() {
        val isChatActive = chatsRepo.getChatDoubtTooltipValue()
        if (isChatActive == false) {
            chatActiveStatus.value = OneShotEvent(false)
        }
    }

    /**
     * Same handling as subscribeBannedUsers, fed by the global ban stream instead of the group
     * one.
     */
    fun subscribeGlobalBannedUsers(userId: String) {
        chatsRepo.observeGlobalBannedUsers()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    handleBannedUser(it, userId)
                },
                {
                    logTag()
                },
                {
                    logTag()
                }
            )
    }
    /**
     * Replaces any earlier loop with one that, on the IO dispatcher, sets retryCount back to 1
     * every pollDelayMs until the job is cancelled.
     */
    fun startListening() {
        cancelRetryJob()
        retryJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    delay(pollDelayMs)
                    resetRetry()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * Depends on groupId and currentUserId being set by selectGroup. Each call opens another set
     * of subscriptions, so calling it twice makes every event be handled twice.
     */
    fun initChatViews() {
        subscribePinnedMessages(groupId)
        subscribeGlobalBannedUsers(currentUserId)
        subscribeBannedUsers(groupId, currentUserId)
        subscribeGlobalMutedUsers()
        subscribeGroupMutedUsers(groupId)
        subscribeGroupStatus()
    }

    /**
     * Marks the group as started and publishes it. A coroutine then loads the emoji list. Only a
     * non-null emoji list leads to loading messages (null counts become 0), setting the members
     * placeholder and observing the user count. The group-info observer is registered whether or
     * not emojis arrive. All repo calls use the groupId field, not an id taken from info.
     */
    fun startChatSession(info: GroupInfo) {
        info.apply {
            startChat = true
        }
        groupInfoLiveData.value = info
        try {
            viewModelScope.launch {
                try {
                    val emojiList = chatsRepo.getEmojiList()
                    emojiList?.let { emojis ->
                        emojisLiveData.value = emojis
                        chatsRepo.loadMessages(
                            groupId,
                            info.userCount ?: 0,
                            info.adminCount ?: 0,
                            object : FirebaseListener<List<Chat>> {
                                override fun onSuccess(data: List<Chat>) {
                                    // Stores a new ArrayList owned by this ViewModel;
                                    // addChatMessage later appends to it in place.
                                    chatListLiveData.postValue(ArrayList(data))
                                    listLoadedLiveData.postValue(true)
                                }
                            }
                        )
                        chatsRepo.cacheMembersPlaceholder()
                        chatsRepo.observeCurrentUserCount(groupId, object : FirebaseListener<Long> {
                            override fun onSuccess(data: Long) {
                                pollIntervalLiveData.postValue(OneShotEvent(data))
                            }
                        })

                    }

                    chatsRepo.observeGroupInfo(groupId, object : FirebaseListener<GroupInfo> {
                        override fun onSuccess(data: GroupInfo) {
                            when (data.classStatus) {
                                "broadcasting" -> {
                                    // isLive is nullable: only an explicit false counts as
                                    // started, while true or null counts as live. The status
                                    // "finished" emits classFinishedEvent; any other status is
                                    // ignored.
                                    if (data.isLive == false) {
                                        classStartedEvent.postValue(OneShotEvent(true))
                                    } else {
                                        classLiveEvent.postValue(OneShotEvent(true))
                                    }
                                }
                                "finished" -> {
                                    classFinishedEvent.value = OneShotEvent(true)
                                }
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
        }
    }

    fun subscribeGlobalMutedUsers() {
        chatsRepo.observeGlobalMutedUsers()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    it?.let {
                        handleMutedUser(it)
                    }
                },
                {
                    logTag()
                },
                {
                    logTag()
                }
            )
    }

    /**
     * Each item is cast to Int. A value of another type, such as Long, throws ClassCastException,
     * which is caught and printed, so the count is not updated.
     */
    fun subscribeGroupStatus() {
        chatsRepo.observeGroupStatus(groupId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    try {
                        logTag()
                        if (it != null) {
                            userCountLiveData.value = it as Int
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    logTag()
                    StringBuilder().append("getGroupInfo:OnError ").append(it.message)
                }
            )
    }

    /**
     * Entry point; call it before anything else. It initialises the database before reading the
     * user id, and the !! throws if no user is signed in. groupId is assigned before
     * fetchBlockedUsers, because that coroutine reads the field when it calls loadChatState.
     */
    fun selectGroup(groupId: String) {
        chatsRepo.initDatabase()
        currentUserId = chatsRepo.getCurrentUserId()!!
        this.groupId = groupId
        fetchBlockedUsers()

        // The presence tracking started here is cancelled through firebaseConnection.cancelScope
        // in clear.
        firebaseConnection.trackUserPresence(groupId, currentUserId)
    }

    /**
     * Hidden messages stay visible to admins and to their own author; everyone else sees them as
     * hidden.
     */
    fun isHiddenChat(chat: Chat): Boolean {
        return chat.isHidden && !chatsRepo.isAdmin(currentUserId) && !chat.userId.contains(currentUserId)
    }


    /**
     * Each ChatInfo update is stored and then restarts the polling loop with it, replacing the
     * loop that used the older value.
     */
    fun observeRoomChat(roomID: String) {
        chatsRepo.observeChatInfo(roomID, object : FirebaseListener<ChatInfo> {
            override fun onSuccess(data: ChatInfo) {
                setCurrentChatInfo(data)
                startPolling(getCurrentChatInfo())
            }
        })
    }
    /**
     * An active group (status 1) starts the session and opens all the streams. An inactive group
     * is published with startChat set to false and opens no streams. Errors inside the handler are
     * printed and swallowed.
     */
    fun loadGroupInfo(groupId: String) {
        chatsRepo.getGroupInfo(groupId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { groupInfo ->
                    try {
                        logTag()
                        groupInfo?.let { group ->
                            if (isGroupActive(group)) {
                                startChatSession(group)
                                initChatViews()
                                logTag()
                            } else {
                                logTag()
                                group.startChat = false
                                getGroupInfoLiveData().value = group
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    logTag()
                    StringBuilder().append("getGroupInfo:OnError ").append(it.message)
                }
            )
    }

    /**
     * "added" appends to both the in-memory list and the LiveData list. "changed" and "moved" only
     * raise the current-user flag. "removed" prunes the in-memory list and then makes it the
     * LiveData value, so after a removal both refer to the same list instance. Other operations
     * are ignored.
     */
    fun handleMutedUser(user: MutedUser) {
        StringBuilder().append("getMutedUser:onNext ").append(user.id)
        when (user.operation) {
            "added" -> {
                mutedUsers.add(user)
                addMutedUser(user)
                if (user.id == currentUserId) {
                    isCurrentUserMuted = true
                }
            }
            "changed" -> {
                if (user.id == currentUserId) {
                    isCurrentUserMuted = true
                }
            }
            "moved" -> {
                if (user.id == currentUserId) {
                    isCurrentUserMuted = true
                }
            }
            "removed" -> {
                removeMutedUser(user)
                mutedUsersLiveData.value = mutedUsers
            }
        }
    }

    /**
     * The listener result becomes chatReportEvent. If the repo call itself throws, the event still
     * fires with true.
     */
    fun reportChat(
        chatMsgId: String,
        chatRoomId: String,
        selectedReportContent: String,
        operation: String,
        firstTime: Boolean
    ) {
        viewModelScope.launch {
            try {
                chatsRepo.reportChat(
                    chatMsgId,
                    chatRoomId,
                    selectedReportContent,
                    operation,
                    firstTime,
                    object : FirebaseListener<Boolean> {
                        override fun onSuccess(data: Boolean) {
                            chatReportEvent.value = OneShotEvent(data)
                        }
                    }
                )
            } catch (e: Exception) {
                e.message
                chatReportEvent.value = OneShotEvent(true)
            }
        }
    }

    fun getUserCountLiveData(): MutableLiveData<Int> {
        return userCountLiveData
    }

    /**
     * Resets to 1, not 0. By canRetry's check that leaves two more increments: 1 and 2 allow a
     * retry, 3 does not.
     */
    fun resetRetry() {
        retryCount = 1
    }

    fun getListLoadedLiveData(): MutableLiveData<Boolean> {
        return listLoadedLiveData
    }

    /**
     * Does nothing when no ChatInfo has been stored yet, because startPolling returns on null.
     */
    fun refreshChatInfo() {
        startPolling(chatInfo)
    }

    fun getMaxRetryCount(): Int {
        return maxRetryCount
    }

    /**
     * Returns the repo's Single without subscribing to it; the caller subscribes and chooses the
     * schedulers.
     */
    fun sendMessage(groupId: String, chat: Chat): Single<Any>{
        return chatsRepo.sendMessage(groupId, chat)
    }
    fun getRetryCount(): Int {
        return retryCount
    }

    fun getMutedUsersLiveData(): MutableLiveData<ArrayList<MutedUser>> {
        return mutedUsersLiveData
    }

    fun setCurrentChatInfo(chat: ChatInfo) {
        chatInfo = chat
    }

    /**
     * Emits only when the repo reports success; a false result or an exception emits nothing.
     */
    fun unblockUser(userId: String) {
        viewModelScope.launch {
            try {
                val isUnblocked = chatsRepo.unblockUser(userId)
                if (isUnblocked) {
                    unblockUserEvent.value = OneShotEvent(isUnblocked)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
    fun getHandshakeFailedEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return handshakeFailedEvent
    }

    /**
     * A message is hidden from the viewer when isChatDeleted or isHiddenChat returns true; both
     * already make an exception for admins.
     */
    fun updateChatShowAsHidden(chat: Chat) {
        chat.showAsHidden = if (isChatDeleted(chat) || isHiddenChat(chat)) {
            true
        } else {
            false
        }
    }

    fun getHandshakeSuccessEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return handshakeSuccessEvent
    }
    fun getPinnedMessageLiveData(): MutableLiveData<Chat> {
        return pinnedMessageLiveData
    }

    /**
     * Emits (userId, true) only on success; failures and false results emit nothing.
     */
    fun blockUser(userId: String) {
        viewModelScope.launch {
            try {
                val isUserBlocked = chatsRepo.blockUser(userId)
                if (isUserBlocked) {
                    blockUserEvent.value =
                        OneShotEvent(
                            Pair(
                                userId,
                                isUserBlocked
                            )
                        )
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun cancelRetryJob() {
        retryJob?.cancel()
    }

    fun cancelChatInfoJob() {
        chatInfoJob?.cancel()
    }

    fun getPollFailureEvent(): MutableLiveData<OneShotEvent<LivePollFailureAttributes>> {
        return pollFailureEvent
    }

    /**
     * Registers three callbacks: success, handshake failure with a message, and error. Both
     * failure paths post a poll-failure event, but only the error path also posts
     * handshakeFailedEvent. Every callback uses postValue, so it may run on any thread.
     */
    fun startFirebaseConnection() {
        firebaseConnection.establishFirebaseConnection( {
                handshakeSuccessEvent.postValue(OneShotEvent(true))
        }, { handshakeFailedMessage ->
            pollFailureEvent.postValue(
                OneShotEvent(LivePollFailureAttributes("Firebase Handshake failed", handshakeFailedMessage))
            )
        }, { errorStr ->
            pollFailureEvent.postValue(
                OneShotEvent(LivePollFailureAttributes("Firebase Handshake failed", errorStr))
            )
            handshakeFailedEvent.postValue(OneShotEvent(true))
        }
        )
    }

    fun getChatReportEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return chatReportEvent
    }

    /** Whether a poll is running in the room; the chat screen shows it in place of the chat. */
    fun getPollStateLiveData(): MutableLiveData<Boolean> {
        return pollStateLiveData
    }

    fun getShowPollLiveData(): MutableLiveData<Boolean> {
        return showPollLiveData
    }

    fun getChatDisabledEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return chatDisabledEvent
    }

    fun getEventLiveData(): MutableLiveData<Any> {
        return eventLiveData
    }

    fun getChatStatusEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return chatStatusEvent
    }

    fun getBannedUsersLiveData(): MutableLiveData<ArrayList<BannedUser>> {
        return bannedUsersLiveData
    }

    fun getClassStartedEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return classStartedEvent
    }

    fun getClassLiveEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return classLiveEvent
    }

    /**
     * Returns the class's simple name and has no other effect.
     */
    fun logTag(): String {
        return tag
    }

    fun getChatActiveEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return chatActiveEvent
    }

    fun getBlockUserEvent(): MutableLiveData<OneShotEvent<Pair<String, Boolean>>> {
        return blockUserEvent
    }

    fun getChatActiveStatus(): MutableLiveData<OneShotEvent<Boolean>> {
        return chatActiveStatus
    }

    /**
     * loadChatState runs only after getBlockedUsers returns without throwing. If it throws, the
     * group is never joined or loaded.
     */
    fun fetchBlockedUsers(){
        viewModelScope.launch {
            try{
                chatsRepo.getBlockedUsers()
                loadChatState(groupId)
            }catch (e: Exception){
                e.message
            }
        }
    }
    fun getUnblockUserEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return unblockUserEvent
    }

    fun getChatListLiveData(): MutableLiveData<ArrayList<Chat>> {
        return chatListLiveData
    }

    fun getCurrentChatInfo(): ChatInfo? {
        return chatInfo
    }

    fun getChatsRepo(): ChatsRepo {
        return chatsRepo
    }
    /**
     * Returns null for users not yet cached; the pinned-message path adds authors to this cache.
     */
    fun getMember(userId: String): Member? {
        return chatsRepo.getMembersMap()[userId]
    }

    fun getClassFinishedEvent(): MutableLiveData<OneShotEvent<Boolean>> {
        return classFinishedEvent
    }

    fun getBannedStatus(): MutableLiveData<Boolean> {
        return bannedUserStatus
    }

    fun getMessageLiveData(): MutableLiveData<OneShotEvent<String>> {
        return messageLiveData
    }

    fun getMutedStatus(): MutableLiveData<Boolean> {
        return mutedUserStatus
    }

    fun getEmojisLiveData(): MutableLiveData<List<Emoji>> {
        return emojisLiveData
    }

    fun getPollIntervalLiveData(): MutableLiveData<OneShotEvent<Long>> {
        return pollIntervalLiveData
    }

    fun getErrorLiveData(): MutableLiveData<String> {
        return errorLiveData
    }

    fun getVideoNotesRepo(): VideoNotesRepo {
        return videoNotesRepo
    }

    fun incrementRetry() {
        retryCount += 1
    }
    /**
     * The group is active only when status is exactly 1; null or any other value counts as
     * inactive.
     */
    fun isGroupActive(groupInfo: GroupInfo): Boolean {
        return groupInfo.status != null && groupInfo.status == 1
    }

    fun isFirebaseLoggedIn(): Boolean {
        return firebaseConnection.isUserLoggedIn()
    }
    /**
     * Allows retries while retryCount is at most 2, so 0, 1 and 2 pass and 3 fails.
     */
    fun canRetry(): Boolean {
        return retryCount <= maxRetryCount
    }

    fun getGroupId(): String {
        return groupId
    }

    fun getGroupInfoLiveData(): MutableLiveData<GroupInfo> {
        return groupInfoLiveData
    }

    /**
     * Delivers a one-shot string to messageLiveData, from any thread. postDoubtScreenshot also
     * uses it to deliver the uploaded image URL.
     */
    fun postError(state: String){
            messageLiveData.postValue(OneShotEvent(state))
    }

    /**
     * Turns the file into a multipart part, uploads it, and posts the returned URL. A null
     * response throws inside the try, so nothing is posted.
     */
    fun postDoubtScreenshot(filePath: String) {
        viewModelScope.launch {
            try {
                val screenShot: MultipartBody.Part = ImageUtils.createMultipartBodyPart(filePath)
                val response = videoNotesRepo.uploadNotesScreenshot(screenShot)
                postError(response!!.imageUrl.url)
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
