/*
 * Connects a Firebase Realtime Database tree of chat groups with a REST chat-member service. It
 * reads and observes a group's info, status, members, bans, mutes, pinned messages and messages,
 * writes messages, members and reports, and caches member details by id. The usual path starts
 * with loadMessages: it fetches the last 50 messages once and annotates them into chats, then
 * calls observeMessages, which collects user and admin ids and starts the live message stream.
 * Live Chat events are posted to the addedChat LiveData passed to the constructor. The one-shot
 * load and the stream share mutable state: chats, membersById, emojis, students and the role id
 * lists. initDatabase must run before any database call, and getEmojiList and getBlockedUsers must
 * run first for emoji URLs and blocked-author filtering to take effect.
 */
package app.selvolia.dashboard

import androidx.lifecycle.MutableLiveData

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.dornerio.tbapp.firebase.TBFirebaseConnection
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.models.ixbeVex.firebase.AdminId
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.BannedUser
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.models.ixbeVex.firebase.ChatInfo
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.GroupInfo
import com.dornerio.tbapp.models.ixbeVex.firebase.MutedUser
import com.dornerio.tbapp.models.ixbeVex.firebase.PinnedMessage
import com.dornerio.tbapp.models.ixbeVex.firebase.UserId
import com.dornerio.tbapp.models.ixbeVex.model.Member
import com.dornerio.tbapp.models.ixbeVex.model.MembersResponse
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CommonApiRepo
import com.dornerio.tbapp.repo.repositories.ReplayChatRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.utils.FireBaseUtil
import app.api2.ChatApi
import app.config.AppPreferences
import strings.toCommaSeparatedString
import listeners.FirebaseListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.util.ArrayList
import java.util.HashMap

/**
 * addedChat is the only outlet of the live message stream: notifyNewMessage sets its value on the
 * main thread for each added, changed or removed Chat.
 */
class ChatsRepo(private var addedChat: MutableLiveData<Any>) : BaseRepo() {
    private val TAG = ChatsRepo::class.java.simpleName
    /**
     * Set by initChatService from the constructor's init block, so it is ready before any method
     * runs.
     */
    private lateinit var chatService: ChatApi
    /**
     * Set only by initDatabase; every path-building method reads it, so calling one first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var database: DatabaseReference
    /**
     * Filled by collectMember from observeMessages and never cleared here, so each further
     * observeMessages call appends to the same lists.
     */
    private var userIds = ArrayList<UserId>()
    /**
     * Checked by isAdmin; it holds at most one id per observeMessages call, because AdminListener
     * completes after the first admin key.
     */
    private var adminIds = ArrayList<AdminId>()
    private val commonApiRepo = CommonApiRepo()
    private val studentsRepo = StudentsRepo()
    private val replayChatRepo: ReplayChatRepo = ReplayChatRepo()
    private val firebaseConnection = TBFirebaseConnection()
    /**
     * The four callbacks hold only the most recent listener passed to the matching observe method;
     * the shared listener objects below forward to whichever one is current.
     */
    private var currentUserCountCallback: FirebaseListener<Long>? = null
    private var userCountCallback: FirebaseListener<Long>? = null
    private var groupInfoCallback: FirebaseListener<GroupInfo>? = null
    private var chatInfoCallback: FirebaseListener<ChatInfo>? = null
    /**
     * Null until getEmojiList runs; while null, findEmojiUrl returns null for every message.
     */
    private var emojis: List<Emoji>? = null
    /**
     * Blocked users: messages whose userId matches a Student _id here are skipped in
     * addExistingMessagesToList and emitChatFromSnapshot. Null until getBlockedUsers or a
     * successful blockUser.
     */
    private var students: MutableList<Student>? = null

    /**
     * Read once when the repo is built, so the mine flag on messages reflects the user signed in
     * at that moment.
     */
    private var currentUserId: String = getCurrentUserId()

    /**
     * Keyed by member.id and filled by cacheMembers; fetchMemberIfAdded checks it so an author
     * already cached is not requested again.
     */
    private var membersById: HashMap<String, Member> = hashMapOf()

    /**
     * Kept so removeUserCountListener can detach the listener from the same query it was added to.
     */
    private var currentUserCountRef: Query? = null

    /**
     * Root reference; every path below starts from it, usually with the group id as the first
     * child.
     */
    fun initDatabase() {
        database = FireBaseUtil.companion.getDatabaseReference().reference
    }

    fun initChatService() {
        chatService = getRetrofit().create(ChatApi::class.java)
    }

    init {
        initChatService()
    }

    /**
     * Path layout used below: groupId/info/{status, currentUserCount, chatInfo},
     * groupId/members/{users, admins}, groupId/messages/key/reports/userId, groupId/{banned-users,
     * muted-users, pinned-message}, and banned-users-global and muted-users-global at the root.
     */
    private val messagesNode = "messages"
    private val currentUserCountNode = "currentUserCount"
    private val reportsNode = "reports"
    private val usersNode = "users"
    private val adminsNode = "admins"
    private val membersNode = "members"
    private val infoNode = "info"
    private val statusNode = "status"
    private val isLiveNode = "isLive"
    private val bannedUsersNode = "banned-users"
    private val globalBannedUsersNode = "banned-users-global"
    private val mutedUsersNode = "muted-users"
    private val globalMutedUsersNode = "muted-users-global"
    private val pinnedMessageNode = "pinned-message"

    /**
     * Used by checkIfFirebaseWorking to build its probe path.
     */
    fun getInfoNode() = infoNode

    fun getCurrentUserId(): String = AppPreferences.getUserId()

    /**
     * Rebuilt by addExistingMessagesToList on each load; getChatList hands out this same list, so
     * callers see later rebuilds.
     */
    private val chats = mutableListOf<Chat>()

    /**
     * Scratch lists rebuilt by rebuildRoleLists for the single members request made in setInfo.
     */
    private val participantIds = mutableListOf<String>()
    private val adminUserIds = mutableListOf<String>()

    /**
     * Forwards the count only when the node exists; the value is cast to Long, so the node has to
     * hold a whole number.
     */
    private val currentUserCountListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.value != null) {
                currentUserCountCallback?.onSuccess(snapshot.value as Long)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            error.toException()
        }

    }

    /**
     * Reports how many children the snapshot has rather than its value; a missing or empty node
     * gives 0, a node with three children gives 3.
     */
    private val userCountListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            userCountCallback?.onSuccess(snapshot.childrenCount)
        }

        override fun onCancelled(error: DatabaseError) {
            error.toException()
        }

    }

    /**
     * A missing info node deserializes to null and is dropped, so the callback hears only about
     * existing info.
     */
    private val groupInfoListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val groupInfo = snapshot.getValue(GroupInfo::class.java)
            if (groupInfo != null) {
                groupInfoCallback?.onSuccess(groupInfo)
            }
        }

        override fun onCancelled(error: DatabaseError) {

        }
    }
    /**
     * Same pattern as groupInfoListener for groupId/info/chatInfo; null results are not forwarded.
     */
    private val chatInfoListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val chatInfo = snapshot.getValue(ChatInfo::class.java)
            if (chatInfo != null) {
                chatInfoCallback?.onSuccess(chatInfo)
            }
        }

        override fun onCancelled(error: DatabaseError) {

        }
    }


    /**
     * One-shot read: the Single succeeds with the info or fails with "group info is null" when the
     * node is missing, through GroupInfoListener.
     */
    fun getGroupInfo(groupId: String): Single<GroupInfo> = Single.create { emitter ->
        database.child(groupId).child(infoNode)
            .addListenerForSingleValueEvent(GroupInfoListener(this, emitter))
    }

    /**
     * One shared groupInfoListener serves all calls: it is passed to removeStreamBreakListener and
     * then addValueListener on the same ref, and only the latest callback receives updates.
     */
    fun observeGroupInfo(groupId: String, _firebaseListener: FirebaseListener<GroupInfo>) {
        groupInfoCallback = _firebaseListener
        val ref = database.child(groupId).child(infoNode)
        firebaseConnection.removeStreamBreakListener(ref, groupInfoListener)
        firebaseConnection.addValueListener(ref, groupInfoListener)
    }

    /**
     * Mirrors observeGroupInfo one level deeper, at groupId/info/chatInfo, using the shared
     * chatInfoListener.
     */
    fun observeChatInfo(roomID: String, listener: FirebaseListener<ChatInfo>) {
        chatInfoCallback = listener
        val ref = database.child(roomID).child(infoNode).child("chatInfo")
        firebaseConnection.removeStreamBreakListener(ref, chatInfoListener)
        firebaseConnection.addValueListener(ref, chatInfoListener)
    }

    /**
     * GroupStatusListener emits only on child changes under status, so values already present when
     * the listener attaches are not emitted.
     */
    fun observeGroupStatus(groupId: String): Observable<Any> = Observable.create { emitter ->
        val ref = database.child(groupId).child(infoNode).child(statusNode)
        firebaseConnection.addChildListener(ref, GroupStatusListener(this, emitter))
    }

    /**
     * Emits AdminId items; AdminListener completes the Observable after the first admin key, so
     * one subscription yields at most one id.
     */
    fun observeGroupAdmins(groupId: String): Observable<Any> =
        Observable.create { emitter ->
            val ref = database.child(groupId).child(membersNode)
                .child(adminsNode)
            firebaseConnection.addChildListener(ref, AdminListener(this, emitter))
        }

    /**
     * Emits a UserId for each key under members/users, including keys already present when the
     * listener attaches, and does not complete on its own.
     */
    fun observeGroupUsers(groupId: String): Observable<Any> = Observable.create { emitter ->
        val ref = database.child(groupId).child(membersNode)
            .child(usersNode)
        firebaseConnection.addChildListener(ref, GroupUserListener(this, emitter))
    }

    /**
     * Membership is marked by the key alone: an empty string is written as the value, and the
     * member listeners read only keys.
     */
    fun addUserToGroup(groupId: String, userId: String): Single<Any> = Single.create { emitter ->
        val ref = database.child(groupId).child(membersNode).child(usersNode).child(userId)
        val task = ref.setValue("")
        // The Single succeeds with the completed Task, or fails with the task's exception.
        task.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(result.exception as Throwable)
            }
        }
    }

    /**
     * Each child key is a user id whose value must be a Boolean ban flag; BannedUserListener casts
     * it.
     */
    fun observeGroupBannedUsers(groupId: String): Observable<BannedUser> =
        Observable.create { emitter ->
            val ref = database.child(groupId).child(bannedUsersNode)
            firebaseConnection.addChildListener(ref, BannedUserListener(emitter))
        }

    /**
     * Only the child keys matter here; GroupMutedUserListener ignores the values.
     */
    fun observeGroupMutedUsers(groupId: String): Observable<MutedUser> =
        Observable.create { emitter ->
            val ref = database.child(groupId).child(mutedUsersNode)
            firebaseConnection.addChildListener(ref, GroupMutedUserListener(emitter))
        }

    /**
     * Same as the group list but read from the root; GlobalBannedUserListener sets globalBanned on
     * each item.
     */
    fun observeGlobalBannedUsers(): Observable<BannedUser> {
        return Observable.create { emitter ->
            val ref = database.child(globalBannedUsersNode)
            firebaseConnection.addChildListener(ref, GlobalBannedUserListener(emitter))
        }
    }

    /**
     * Root-level mute list; items carry only the user id and the event operation.
     */
    fun observeGlobalMutedUsers(): Observable<MutedUser> {
        return Observable.create { emitter ->
            val ref = database.child(globalMutedUsersNode)
            firebaseConnection.addChildListener(ref, MutedUserListener(emitter))
        }
    }

    /**
     * Each child value must be a String, since PinnedMessageListener casts it.
     */
    fun observePinnedMessages(groupId: String): Observable<PinnedMessage> =
        Observable.create { emitter ->
            val ref = database.child(groupId).child(pinnedMessageNode)
            val listener = PinnedMessageListener(emitter)
            firebaseConnection.addChildListener(ref, listener)
        }

    /**
     * One-shot read of a single message; a missing message fails with "Message not found". The
     * Chat is returned as stored, without its key copied in.
     */
    fun getMessageById(groupId: String, messageId: String): Single<Chat> = Single.create { emitter ->
        val ref = database.child(groupId).child(messagesNode).child(messageId)
        firebaseConnection.addSingleValueListener(ref, MessageListener(emitter))
    }

    /**
     * Live stream of Chat events for the last 50 messages. LATEST backpressure keeps only the
     * newest undelivered item when the consumer falls behind.
     */
    private fun createMessageFlowable(groupId: String): Flowable<Any> {
        return Flowable.create<Any>({ emitter ->
            val ref = database.child(groupId).child(messagesNode).limitToLast(50)
            val listener = MessagesChildListener(this, emitter)
            firebaseConnection.addChildListener(ref, listener)
        }, BackpressureStrategy.LATEST).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
    }

    /**
     * offset and limit do not shape the message query, which always asks for the last 50; they are
     * handed to observeMessages as counts for the member id streams.
     */
    fun loadMessages(
        groupId: String,
        offset: Int,
        limit: Int,
        firebaseListener: FirebaseListener<List<Chat>>,
    ) {
        // Messages are read once here; the live stream starts only after this read succeeds, so a
        // failed read leaves no stream running.
        database.child(groupId).child(messagesNode).limitToLast(50).get().addOnSuccessListener { snapshot ->
            val list = mutableListOf<Chat>()
            snapshot.children.forEach { child ->
                getTag()
                // The key is copied from the child snapshot because the stored Chat value does not
                // carry it.
                child.getValue(Chat::class.java)?.let { chat ->
                    list.add(chat.copy(key = child.key))
                }
            }
            // Fills chats with the annotated messages and reports them to firebaseListener.
            addExistingMessagesToList(list, chats, firebaseListener)
            // Starts member collection and the live stream after the first page has been handed
            // off.
            observeMessages(groupId, offset, limit)
        }.addOnFailureListener {
        }.addOnCanceledListener {
        }
    }

    /**
     * Takes the first offset user ids and the first limit admin ids, merges them and stores them
     * through collectMember on the main thread. For example, offset 20 and limit 1 collect up to
     * 20 UserIds and the single AdminId; offset 0 collects no user ids.
     */
    fun observeMessages(
        groupId: String,
        offset: Int,
        limit: Int,
    ) {
        val observable = observeGroupUsers(groupId)
        val observableMinus = observable.take(offset.toLong())
        val observable1 = observeGroupAdmins(groupId)
        val merged =
            Observable.merge(observableMinus,
                observable1.take(limit.toLong()))
        merged.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ o1: Any ->
                collectMember(o1)
            }, { e: Throwable ->
                getTag()
                e.message!!
            }) {
            }
        // The stream starts right after subscribing, without waiting for the id collection to
        // finish.
        startMessageStream(groupId)
    }


    /**
     * Sorts each emitted item into userIds or adminIds by type; items of other types are ignored.
     */
    private fun collectMember(it: Any) {
        when (it) {
            is UserId -> userIds.add(it)
            is AdminId -> adminIds.add(it)
        }
        it.toString()
    }

    /**
     * The members of the loaded messages are fetched with them (setInfo) and those of later
     * messages as they arrive (fetchMemberIfAdded); until then rows show the sender's role.
     */
    fun cacheMembersPlaceholder() {
    }

    /**
     * Stores the flag under the chat-doubt tooltip preference; getChatDoubtTooltipValue reads it
     * back.
     */
    fun setChatActive(boolean: Boolean) {
        AppPreferences.saveChatDoubtTooltip(boolean)
    }

    /**
     * Does nothing if observeCurrentUserCount was never called.
     */
    fun removeUserCountListener() {
        currentUserCountRef?.let {
            firebaseConnection.removeStreamBreakListener(it, currentUserCountListener)
        }

    }

    /**
     * Each call replaces currentUserCountRef, and removeUserCountListener acts on the latest ref
     * only.
     */
    fun observeCurrentUserCount(groupId: String, _firebaseListener: FirebaseListener<Long>) {
        currentUserCountCallback = _firebaseListener
        currentUserCountRef = database.child(groupId).child(infoNode).child(currentUserCountNode)
        currentUserCountRef?.let {
            firebaseConnection.addValueListener(it, currentUserCountListener)
        }
    }

    /**
     * Getters below expose the callbacks currently stored by the observe methods.
     */
    fun getCurrentUserCountCallback(): FirebaseListener<Long>? {
        return currentUserCountCallback
    }

    fun getGroupInfoCallback(): FirebaseListener<GroupInfo>? {
        return groupInfoCallback
    }

    /**
     * Returns the internal list itself as a read-only view.
     */
    fun getChatList(): List<Chat> {
        return chats
    }

    /**
     * Synchronized on the repo, the same lock as emitChatFromSnapshot and rebuildRoleLists. Clears
     * list, then adds each chat whose author is not blocked, with its emoji URL, operation "added"
     * and the mine flag. Example: three chats, one by a blocked student, give a list of two. If
     * nothing is left, the callback is not called.
     */
    @Synchronized
    private fun addExistingMessagesToList(
        chatList: List<Chat>,
        list: MutableList<Chat>,
        callback: FirebaseListener<List<Chat>>,
    ) {
        list.clear()
        chatList.forEach { chat ->
            val student = students?.find { it._id == chat.userId }
            if (student == null) {
                val item = chat.copy(
                    emojiUrl = findEmojiUrl(chat.emoID),
                    operation = "added",
                    mine = currentUserId == chat.userId)
                list.add(item)
            }
        }
        if (list.isNotEmpty()) {
            // A new scope is created per load; setInfo caches member data, and the callback then
            // runs on that coroutine's ioDispatcher thread, not the main thread.
            CoroutineScope(ioDispatcher).launch {
                val updatedChatList = setInfo(list)
                // setInfo returns the list it was given, so the callback receives the same
                // annotated list; list is the fallback for a null result.
                callback.onSuccess(updatedChatList ?: list)
            }
        }
    }

    /**
     * fetchMemberIfAdded may block, so it runs on the io scheduler; results reach notifyNewMessage
     * on the main thread, where LiveData.value may be set. An error ends the subscription.
     */
    fun startMessageStream(groupId: String) {
        createMessageFlowable(groupId).map { fetchMemberIfAdded(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyNewMessage(it) }, { getTag() }, {})
    }

    // Fetches member details for a newly added chat whose author is not cached yet
    private fun fetchMemberIfAdded(message: Any): Any {
        // Items that are not Chat pass through unchanged.
        if (message is Chat) {
            try {
                val operation = message.operation
                var response: MembersResponse? = null
                // Requests member details only for newly added messages whose author is not yet in
                // membersById. blockingGet waits on the io thread, and a null request from
                // createMembersRequest skips the call.
                if (operation.equals("added") && !membersById.containsKey(message.userId)) {
                    response = createMembersRequest(message)?.blockingGet()
                    if (response != null) {
                        cacheMembers(response)
                    }
                }
            } catch (e: Exception) {
                // Any failure is printed and the message still continues down the stream.
                e.printStackTrace()
            }
        }
        return message
    }

    /**
     * Called for each onChildAdded of the message stream. It emits a Chat only when the author is
     * not in students and the snapshot has a key, adding operation "added", the key, the mine flag
     * and the emoji URL.
     */
    @Synchronized
    private fun emitChatFromSnapshot(snapshot: DataSnapshot, emitter: FlowableEmitter<Any>) {
        val oldChat: Chat? = snapshot.getValue(Chat::class.java)
        val isExist = students?.find { it._id == oldChat?.userId } != null
        var chat: Chat? = null
        if (!isExist) {
            val key = snapshot.key
            if (key != null) {

                chat = oldChat!!.copy(
                    operation = "added",
                    key = key,
                    mine = currentUserId == oldChat.userId,
                    emojiUrl = findEmojiUrl(emoId = oldChat.emoID))
            }

            if (chat != null) {
                emitter.onNext(chat)
            }
        }
    }

    /**
     * Only "added", "changed" and "removed" reach addedChat; "moved" events from the stream stop
     * here.
     */
    private fun notifyNewMessage(message: Any) {
        if (message is Chat) {
            when (message.operation) {
                "added", "changed", "removed" -> addedChat.value = message
            }
        }
    }

    /**
     * push creates the key on the client; the Chat is stored without messageId, and the copy
     * emitted on success carries messageId = that key. The live stream later delivers the same
     * message under that key.
     */
    fun sendMessage(groupId: String, chat: Chat): Single<Any> = Single.create { emitter ->
        val ref = database.child(groupId).child(messagesNode)
        val chatKey = ref.push().key
        if (chatKey != null) {
            ref.child(chatKey).setValue(chat).addOnSuccessListener {
                getTag()
                val newChat = chat.copy(messageId = chatKey)
                emitter.onSuccess(newChat)
            }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        } else {
            // push returned no key, so nothing is written and the Single fails.
            emitter.onError(Exception("unable to add key to firebase"))
        }
    }

    /**
     * Returns null when emojis are not loaded, when emoId is null or when no emoji has that id.
     */
    fun findEmojiUrl(emoId: String?): String? {
        return emojis?.find { it.id == emoId }?.url
    }

    /**
     * On success a Student with only _id set is added locally, so later messages from that id are
     * filtered without reloading the blocked list.
     */
    suspend fun blockUser(id: String): Boolean {
        val response = studentsRepo.blockUser(id)
        if (response) {
            if (students == null) {
                students = mutableListOf()
            }
            students?.add(Student().apply { _id = id })
        }
        return response
    }

    /**
     * The user is not removed from students here; their messages stay filtered locally until
     * getBlockedUsers reloads the list.
     */
    suspend fun unblockUser(id: String): Boolean {
        return studentsRepo.unlockUser(id)
    }

    /**
     * Linear scan over the ids gathered by observeMessages; before collection it returns false for
     * everyone.
     */
    fun isAdmin(userId: String): Boolean {
        // True only when the id matches a collected admin id.
        adminIds.forEach {
            if (userId == it.id) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the whole list; a null response leaves students null, which disables the blocked
     * filter.
     */
    suspend fun getBlockedUsers() {
        students = studentsRepo.getBlockedUsers()?.toMutableList()
    }

    /**
     * Caches the list for findEmojiUrl as well as returning it.
     */
    suspend fun getEmojiList(): List<Emoji>? {
        emojis = commonApiRepo.getEmojiList()
        return emojis
    }

    /**
     * Live chats store the reason at messages/chatKey/reports/userId, so each user has one report
     * slot per message and a second report replaces the first. onSuccess(true) is called once the
     * write completes.
     */
    suspend fun reportChat(
        chatKey: String,
        groupId: String,
        reason: String,
        userId: String,
        isLiveChat: Boolean,
        firebaseListener: FirebaseListener<Boolean>,
    ) {
        if (isLiveChat) {
            database.child(groupId).child(messagesNode).child(chatKey).child(reportsNode)
                .child(userId).setValue(reason) { _, _ ->
                    firebaseListener.onSuccess(true)
                }
        } else {
            // Replay chats go through ReplayChatRepo, and true is reported after that call
            // returns.
            replayChatRepo.reportChatMessage(groupId, chatKey, userId, reason)
            firebaseListener.onSuccess(true)
        }

    }

    /**
     * Rebuilds the participant and admin id lists from the chats, then fetches all their member
     * records in one request and caches them in membersById. The list itself is returned
     * unchanged.
     */
    private suspend fun setInfo(chatList: List<Chat>?): List<Chat>? {

        rebuildRoleLists(chatList)

        // With Kotlin precedence this reads as: participants exist, or admins exist and chatList
        // is non-null.
        if (participantIds.isNotEmpty() || adminUserIds.isNotEmpty() && chatList != null) {
            supervisorScope {
                try {
                    // Ids are passed as comma-separated strings, and blockingGet waits for the
                    // response on the current ioDispatcher thread; failures are printed and the
                    // list is still returned.
                    chatService.getChatMembers(toCommaSeparatedString(participantIds),
                        toCommaSeparatedString(adminUserIds))
                        .blockingGet().let { members -> cacheMembers(members) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return chatList
    }

    /**
     * Cache member data for quick lookups
     */
    fun cacheMembers(membersResponse: MembersResponse) {
        for (member in membersResponse.data) {
            if (member != null) {
                membersById[member.id] = member
            }
        }

    }

    /**
     * Builds a request for one chat's author. The role "participant" must match exactly, while
     * "admin" matches ignoring case; any other or null role leaves both id lists empty. An
     * exception while building gives null.
     */
    fun createMembersRequest(chat: Chat): Single<MembersResponse>? {
        return try {
            val role: String? = chat.role
            val participantIdsList = arrayListOf<UserId>()
            val adminIdsList = arrayListOf<AdminId>()
            if (role != null) {
                if (role == "participant") {
                    participantIdsList.add(UserId(chat.userId))
                } else if (role.equals("admin", ignoreCase = true)) {
                    adminIdsList.add(AdminId(chat.userId))
                }
            }
            requestMembers(participantIdsList, adminIdsList)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Make actual API request for members
     */
    private fun requestMembers(participantIds: ArrayList<UserId>, adminIds: ArrayList<AdminId>): Single<MembersResponse> {
        // Joins ids with commas and no trailing separator: ids a and b give "a,b", one id gives
        // "a" and an empty list gives "".
        val userIdSb = StringBuilder()
        participantIds.forEachIndexed { index, userId ->
            userIdSb.append(userId.id)
            if (index != participantIds.size - 1) {
                userIdSb.append(",")
            }
        }
        val adminIdSb = StringBuilder()
        adminIds.forEachIndexed { index, adminId ->
            adminIdSb.append(adminId.id)
            if (index != adminIds.size - 1) {
                adminIdSb.append(",")
            }
        }
        val participantsIdsParam: String = userIdSb.toString()
        val adminIdsParam: String = adminIdSb.toString()
        return chatService.getChatMembers(participantsIdsParam, adminIdsParam)
    }

    /**
     * Clears both lists, then adds each distinct userId by role. Here "admin" must match exactly.
     * Example: roles participant u1, participant u1, admin a1 give participantIds [u1] and
     * adminUserIds [a1]; chats with a null role or userId are skipped.
     */
    @Synchronized
    private fun rebuildRoleLists(chatList: List<Chat?>?) {
        participantIds.clear()
        adminUserIds.clear()

        chatList?.forEach { chat ->
            chat?.role?.let { role ->
                when {
                    role == "participant" -> {
                        chat.userId?.let { userId ->
                            if (!participantIds.contains(userId)) {
                                participantIds.add(userId)
                            }
                        }
                    }

                    role == "admin" -> {
                        chat.userId?.let { userId ->
                            if (!adminUserIds.contains(userId)) {
                                adminUserIds.add(userId)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Probes the group's info node with one read and sends "success", "failure" or the literal
     * "canclled", which collectors must match as written. awaitClose keeps the flow open until the
     * collector cancels.
     */
    fun checkIfFirebaseWorking(groupId: String): Flow<String> = callbackFlow {
        val ref = database.child(groupId).child(getInfoNode())
        ref.keepSynced(false)
        val vs = ref.get()
        vs.addOnSuccessListener {
            trySend("success")
        }
            .addOnFailureListener {
                trySend("failure")
            }
            .addOnCanceledListener {
                trySend("canclled")
            }
        awaitClose()
    }

    fun getChatInfoCallback(): FirebaseListener<ChatInfo>? {
        return chatInfoCallback
    }

    fun getChatDoubtTooltipValue(): Boolean? {
        return AppPreferences.getChatDoubtTooltip()
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * Returns the internal cache itself, so changes made through it affect the lookups here.
     */
    fun getMembersMap(): HashMap<String, Member> {
        return membersById
    }

    fun getUserCountCallback(): FirebaseListener<Long>? {
        return userCountCallback
    }


    /**
     * Emits only on changes under info/status. A changed value that is not a readable Int sends
     * onError, which ends the Observable.
     */
    class GroupStatusListener(
        private val chatsRepo: ChatsRepo,
        private val emitter: ObservableEmitter<Any>,
    ) : ChildEventListener {
        override fun onCancelled(error: DatabaseError) {

        }

        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {

        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            chatsRepo.getTag()
            val status = snapshot.getValue(Int::class.java)
            if (status != null) {
                emitter.onNext(status)
            } else emitter.onError(Throwable("group info is null"))
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {

        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

        }
    }


    /**
     * Single-read listener; the Chat is emitted as stored, and a missing node or cancellation
     * fails the Single.
     */
    class MessageListener(private val emitter: SingleEmitter<Chat>) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {

            val roomInfo: Chat? = snapshot.getValue(Chat::class.java)

            if (roomInfo != null) {
                emitter.onSuccess(roomInfo)
            } else {
                emitter.onError(Throwable("Message not found"))
            }
        }

        override fun onCancelled(error: DatabaseError) {
            emitter.onError(Throwable(error.message))
        }

    }

    /**
     * One-shot counterpart of groupInfoListener, used by getGroupInfo; a missing node or a
     * cancellation fails the Single.
     */
    class GroupInfoListener(
        private val chatsRepo: ChatsRepo,
        private val emitter: SingleEmitter<GroupInfo>,
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            chatsRepo.getTag()
            val groupInfo = snapshot.getValue(GroupInfo::class.java)
            if (groupInfo != null) {
                emitter.onSuccess(groupInfo)
            } else {
                emitter.onError(Throwable("group info is null"))
            }
        }

        override fun onCancelled(error: DatabaseError) {
            chatsRepo.getTag()
            emitter.onError(Throwable(error.message))

        }
    }

    /**
     * Emits the first admin key and then completes the emitter, so later admin keys are not
     * delivered; changes and removals are ignored.
     */
    class AdminListener(
        private val chatsRepo: ChatsRepo,
        private val emitter: ObservableEmitter<Any>,
    ) : ChildEventListener {
        override fun onChildAdded(dataSnapShot: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
            dataSnapShot.key
            val memberId = dataSnapShot.key
            if (memberId != null) {
                emitter.onNext(AdminId(id = memberId))
                emitter.onComplete()
            }
        }

        override fun onChildChanged(p0: DataSnapshot, p1: String?) {
        }

        override fun onChildRemoved(p0: DataSnapshot) {
        }

        override fun onChildMoved(p0: DataSnapshot, p1: String?) {
        }

        override fun onCancelled(p0: DatabaseError) {
        }

    }

    /**
     * Emits one UserId per child key, existing ones first; changes, removals, moves and
     * cancellation emit nothing.
     */
    class GroupUserListener(
        private val chatsRepo: ChatsRepo,
        private val emitter: ObservableEmitter<Any>,
    ) : ChildEventListener {
        override fun onChildAdded(dataSnapShot: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
            chatsRepo.getTag()
            dataSnapShot.key
            val memberId = dataSnapShot.key
            if (memberId != null) {
                emitter.onNext(UserId(id = memberId))
            }
        }

        override fun onChildChanged(p0: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
        }

        override fun onChildRemoved(p0: DataSnapshot) {
            chatsRepo.getTag()
        }

        override fun onChildMoved(p0: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
        }

        override fun onCancelled(p0: DatabaseError) {
            chatsRepo.getTag()
        }

    }

    /**
     * Turns message child events into Chat items tagged with an operation. Added events go through
     * emitChatFromSnapshot and its blocked filter, while changed, removed and moved events are
     * emitted for any author with only operation and key set.
     */
    class MessagesChildListener(
        private val chatsRepo: ChatsRepo,
        private val emitter: FlowableEmitter<Any>,
    ) : ChildEventListener {
        override fun onChildAdded(dataSnapShot: DataSnapshot, p1: String?) {
            chatsRepo.emitChatFromSnapshot(dataSnapShot, emitter)
        }

        override fun onChildChanged(dataSnapShot: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
            val oldChat = dataSnapShot.getValue(Chat::class.java)
            oldChat?.let { chat ->
                val chatKey = dataSnapShot.key
                chatKey?.let {
                    val newChat = chat.copy(operation = "changed",
                        key = chatKey)
                    emitter.onNext(newChat)
                }
            }
        }

        override fun onChildRemoved(dataSnapShot: DataSnapshot) {
            chatsRepo.getTag()
            val oldChat = dataSnapShot.getValue(Chat::class.java)
            oldChat?.operation = "removed"
            oldChat?.let { chat ->
                val chatKey = dataSnapShot.key
                chatKey?.let {
                    val newChat = chat.copy(operation = "removed",
                        key = chatKey)
                    emitter.onNext(newChat)
                }
            }
        }

        /**
         * Moved items are emitted here but filtered out by notifyNewMessage.
         */
        override fun onChildMoved(dataSnapShot: DataSnapshot, p1: String?) {
            chatsRepo.getTag()
            val oldChat: Chat? = dataSnapShot.getValue(Chat::class.java)
            oldChat?.let { chat ->
                val chatKey = dataSnapShot.key
                chatKey?.let {
                    val newChat = chat.copy(
                        operation = "moved",
                        key = chatKey,
                    )
                    emitter.onNext(newChat)
                }
            }
        }

        /**
         * A cancelled query fails the Flowable, which ends startMessageStream's subscription.
         */
        override fun onCancelled(p0: DatabaseError) {
            chatsRepo.getTag()
            emitter.onError(Throwable(p0.message))
        }

    }

    /**
     * Group-level mute events: each child event becomes a MutedUser tagged "added", "changed",
     * "removed" or "moved", and null or empty keys are skipped.
     */
    class GroupMutedUserListener(private val emitter: ObservableEmitter<MutedUser>) : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key

            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "added" })
                }
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key

            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "changed" })
                }
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val userId = dataSnapshot.key

            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "removed" })
                }
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val userId = dataSnapshot.key

            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "moved" })
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(Throwable(databaseError.message))
        }
    }

    /**
     * The child value is cast to String, so each pinned entry must be stored as text; a removed
     * event carries the value that was removed.
     */
    class PinnedMessageListener(private val emitter: ObservableEmitter<PinnedMessage>) : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, p: String?) {
            val message = dataSnapshot.value
            if (message != null) {
                emitter.onNext(PinnedMessage(message as String).apply { operation = "added" })
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p: String?) {
            val message = dataSnapshot.value
            if (message != null) {
                emitter.onNext(PinnedMessage(message as String).apply { operation = "changed" })
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val message = dataSnapshot.value
            if (message != null) {
                emitter.onNext(PinnedMessage(message as String).apply { operation = "removed" })
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val message = dataSnapshot.value
            if (message != null) {
                emitter.onNext(PinnedMessage(message as String).apply { operation = "moved" })
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(Throwable(databaseError.message))
        }
    }

    /**
     * The child value is cast to Boolean; in onChildAdded and onChildMoved the cast happens before
     * the key check.
     */
    class BannedUserListener(private val emitter: ObservableEmitter<BannedUser>) : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean


            userId?.let {
                if (!userId.isNullOrEmpty()) {

                    emitter.onNext(BannedUser(userId, isUserBanned).apply { operation = "added" })
                }
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    val isUserBanned = dataSnapshot.value as Boolean
                    emitter.onNext(BannedUser(userId, isUserBanned).apply { operation = "changed" })
                }
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val userId = dataSnapshot.key


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    val isUserBanned = dataSnapshot.value as Boolean
                    emitter.onNext(BannedUser(userId, isUserBanned).apply { operation = "removed" })
                }
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean

            userId?.let {
                if (!userId.isNullOrEmpty()) {

                    emitter.onNext(BannedUser(userId, isUserBanned).apply { operation = "moved" })
                }

            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(Throwable(databaseError.message))
        }
    }

    /**
     * Like BannedUserListener but for the root list; globalBanned is true on added, changed and
     * moved items and false on removed ones.
     */
    class GlobalBannedUserListener(private val emitter: ObservableEmitter<BannedUser>) : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean


            userId?.let {
                if (!userId.isNullOrEmpty()) {

                    emitter.onNext(BannedUser(userId, isUserBanned).apply {
                        globalBanned = true
                        operation = "added"
                    })
                }
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(BannedUser(userId, isUserBanned).apply {
                        globalBanned = true
                        operation = "changed"
                    })
                }
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(BannedUser(userId, isUserBanned).apply {
                        globalBanned = false
                        operation = "removed"
                    })
                }
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val userId = dataSnapshot.key
            val isUserBanned = dataSnapshot.value as Boolean

            userId?.let {
                if (!userId.isNullOrEmpty()) {

                    emitter.onNext(BannedUser(userId, isUserBanned).apply {
                        globalBanned = true
                        operation = "moved"
                    })
                }

            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(Throwable(databaseError.message))
        }
    }

    /**
     * Used by observeGlobalMutedUsers; it emits the same operation-tagged MutedUser items as
     * GroupMutedUserListener, from the root list.
     */
    class MutedUserListener(private val emitter: ObservableEmitter<MutedUser>) : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "added" })
                }
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, p: String?) {
            val userId = dataSnapshot.key


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "changed" })
                }
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val userId = dataSnapshot.key


            userId?.let {
                if (!userId.isNullOrEmpty()) {
                    emitter.onNext(MutedUser(userId).apply { operation = "removed" })
                }
            }
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            val userId = dataSnapshot.key

            userId?.let {
                if (!userId.isNullOrEmpty()) {

                    emitter.onNext(MutedUser(userId).apply { operation = "moved" })
                }

            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(Throwable(databaseError.message))
        }
    }

}
