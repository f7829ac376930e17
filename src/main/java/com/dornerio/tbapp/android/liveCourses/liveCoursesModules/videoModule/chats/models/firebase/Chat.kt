package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.model.FirebaseOperationsConfig
import com.dornerio.tbapp.models.misc.Student

/**
 * A live-chat message as the Firebase Realtime Database holds it under a room's "messages" node.
 * The chat code copies it with changed fields (`copy(...)`), so it is a Kotlin data class; the
 * rows read `mine`, `isUserBlocked` and `reported` as `getSelfUser()`, `isBlocked()` and `isReported()`.
 */
data class Chat(
    /*
    Attachment of msg
     */
    var attachmentURL: String? = null,
    // Compare against ROLE_INSTRUCTOR, ROLE_ADMIN or ROLE_PARTICIPANT.
    var role: String? = null,
    /*
    TEXT message
     */
    var text: String? = null,
    var isHidden: Boolean = false,
    var isMuted: Boolean = false,
    var isDeleted: Boolean = false,
    var sentTimestamp: Long? = null,
    // server timestamp
    var createdOnServerTimestamp: Any? = null,
    var parentId: String? = null,
    var imgURL: String? = null,
    var userId: String = "",
    var student: Student? = null,
    var showAsHidden: Boolean = false,
    /* Message id, used for equality */
    var _id: String? = null,
    var email: String? = null,
    var msgType: String? = null,
    var dbtImg: String? = null,
    var emojiId: String? = null,
    var emojiUrl: String? = null,
    var currentLiveTime: Long = -1L,
    var key: String? = null,
    var messageId: String? = null,
    // The listener event that brought the message (see FirebaseOperationsConfig): not stored.
    @Transient var operation: String = "",
    @get:JvmName("getSelfUser") var mine: Boolean = false,
    @get:JvmName("isReported") var reported: Boolean = false,
    @get:JvmName("isBlocked") var isUserBlocked: Boolean = false
) : FirebaseOperationsConfig() {

    // A message the app writes holds no _id: its id is the key it is stored under.
    init { if (_id == null) _id = key }

    /** The emoji's id under the short name the repository reads it by. */
    val emoID: String?
        get() = emojiId

    // Equality rests on _id, or on the key while _id is null; two chats with neither are never
    // equal, not even an instance to itself.
    override fun equals(other: Any?): Boolean =
        other is Chat && other.id() != null && other.id() == id()

    override fun hashCode(): Int = id()?.hashCode() ?: 0

    private fun id(): String? = _id ?: key

    companion object {
        // Chat node param static vars

        // DOES NOT CHANGE
        const val ROLE_INSTRUCTOR = "instructor"
        const val ROLE_ADMIN = "admin"
        const val ROLE_PARTICIPANT = "participant"
    }
}
