package com.dornerio.tbapp

import androidx.annotation.Keep
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.allDoubts.User
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

/**
 * Keeps the class and its members from being removed or renamed when the build shrinks code.
 */
@Keep
class DoubtItemViewType : Cloneable {
    var type = DOUBT
    var bestAnswerExists: Boolean? = false
    var answered: Boolean? = false
    var isPinned: Boolean? = false
    var entityType: String? = ""
    var isArchived: Boolean? = false
    var upVotes: Int? = 0
    var entityId: String? = ""
    var subjectId: String? = ""
    /** The fromExamScreen flag under the name the doubt holders read. */
    val isFromExamScreen: Boolean get() = fromExamScreen
    var upvoted: Boolean? = false
    var sid: String? = ""
    var isSolved: Boolean? = false
    var client: String? = ""
    var details: Details? = null
    var answersCount: Int? = 0
    var id: String? = ""
    var user: User? = null
    var on: String? = ""
    var addedToMyDoubt: Boolean? = false
    var subjectFilter: SubjectFilter? = null
    var pageType: String = ""
    var tags: String = ""
    var isBestAnswer: Boolean? = false
    var commentsCount: Int? = 0
    var answerId: String? = ""
    var isMyDoubt = false
    var containComments = false
    var showLoadMoreComments = false
    var allCommentsFetched = false
    var commentId: String? = ""
    var isLastItem = false
    var canBeReported = false
    var canBeDeleted = false
    var fromExamScreen = false
    var examName: String = ""
    var isSimilarDoubt: Boolean? = false
    var date: String = ""
    var requiresReview: Boolean? = false
    var moderatorAns = false
    var maSubjectName: String = ""
    var qNum: Int = 0
    var doubtTag: com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag? = null
    var studentsDoubtCreditCount: Int = 0
    var goalId: String? = ""
    var myAnswerCount: Int? = 0
    var myAnswerId: String? = ""
    var myAnswerOn: String = ""
    var myAnswerupVotes: Int? = 0
    var myAnswerupvoted: Boolean? = false
    var myAnswerDetails: com.dornerio.tbapp.models.misc.Details? = null
    var myAnswerUser: com.dornerio.tbapp.models.misc.User? = null
    var myAnswercanBeDeleted = false
    var myAnswercanBeReported = false
    var firstElement = false
    var lastElement = false
    var score: Float? = null

    /**
     * Object.clone gives a shallow copy: details, user and subjectFilter stay shared with the
     * source, so changing them through the copy also changes the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Compares every field except tags, canBeReported and canBeDeleted, so two items differing
     * only in those count as equal. Any field added here must also be added to hashCode, and the
     * reverse, or equal items could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Safe cast because the javaClass check above already returned false for a null or
        // different class.
        other as DoubtItemViewType

        if (type != other.type) return false
        if (bestAnswerExists != other.bestAnswerExists) return false
        if (answered != other.answered) return false
        if (isPinned != other.isPinned) return false
        if (entityType != other.entityType) return false
        if (isArchived != other.isArchived) return false
        if (upVotes != other.upVotes) return false
        if (entityId != other.entityId) return false
        if (subjectId != other.subjectId) return false
        if (upvoted != other.upvoted) return false
        if (sid != other.sid) return false
        if (isSolved != other.isSolved) return false
        if (client != other.client) return false
        if (details != other.details) return false
        if (answersCount != other.answersCount) return false
        if (id != other.id) return false
        if (user != other.user) return false
        if (on != other.on) return false
        if (addedToMyDoubt != other.addedToMyDoubt) return false
        if (subjectFilter != other.subjectFilter) return false
        if (pageType != other.pageType) return false
        if (isBestAnswer != other.isBestAnswer) return false
        if (commentsCount != other.commentsCount) return false
        if (answerId != other.answerId) return false
        if (isMyDoubt != other.isMyDoubt) return false
        if (containComments != other.containComments) return false
        if (showLoadMoreComments != other.showLoadMoreComments) return false
        if (allCommentsFetched != other.allCommentsFetched) return false
        if (commentId != other.commentId) return false
        return isLastItem == other.isLastItem
    }

    /**
     * A null details or text is written out as the word "null", and so is a null entityId or id
     * inside the link.
     */
    fun getShareableLink(): String {
        return "Hi,\n" + "Can you solve this doubt:\n\n" + "${details?.text}" + "\n\n" +
                "${"https://link.learning.example/LINK_ID?\$deeplink_path=learningapp://app/entity/$entityId/doubt/$id/"}"
    }

    /**
     * Uses the same fields as equals, in the same order. A null field adds 0, and Int overflow
     * just wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (bestAnswerExists?.hashCode() ?: 0)
        result = 31 * result + (answered?.hashCode() ?: 0)
        result = 31 * result + (isPinned?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (upVotes?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (subjectId?.hashCode() ?: 0)
        result = 31 * result + (upvoted?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (isSolved?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (answersCount?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (on?.hashCode() ?: 0)
        result = 31 * result + (addedToMyDoubt?.hashCode() ?: 0)
        result = 31 * result + (subjectFilter?.hashCode() ?: 0)
        result = 31 * result + pageType.hashCode()
        result = 31 * result + (isBestAnswer?.hashCode() ?: 0)
        result = 31 * result + (commentsCount?.hashCode() ?: 0)
        result = 31 * result + (answerId?.hashCode() ?: 0)
        result = 31 * result + isMyDoubt.hashCode()
        result = 31 * result + containComments.hashCode()
        result = 31 * result + showLoadMoreComments.hashCode()
        result = 31 * result + allCommentsFetched.hashCode()
        result = 31 * result + (commentId?.hashCode() ?: 0)
        result = 31 * result + isLastItem.hashCode()
        return result
    }

    /**
     * Values for type; an item starts as DOUBT unless another is assigned.
     */
    companion object {
        const val DOUBT = "doubt"
        const val COMMENT = "comment"
        const val ANSWERS = "answers"
        const val ANSWER_DOUBT = "answer_doubt"
    }
}
