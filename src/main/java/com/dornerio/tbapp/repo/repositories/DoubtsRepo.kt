package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.dnd.tag.TagFilterBody
import com.dornerio.tbapp.doubt.DoubtResponse
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.PostDoubtDetails
import com.dornerio.tbapp.models.doubts.answer.PostAnswerRequestBody
import com.dornerio.tbapp.models.doubts.answer.PostAnswerResponse
import com.dornerio.tbapp.models.doubts.comments.PostCommentRequestBody
import com.dornerio.tbapp.models.doubts.comments.PostCommentResponse
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtItemViewType
import json.JsonTypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

open class DoubtsRepo {

    internal class TagFilterListToken : JsonTypeToken<List<TagFilterBody>>()

    /**
     * Doubt, tags and answers are fetched in parallel; if any fetch throws, the scope cancels the
     * others and the exception propagates.
     */
    suspend fun getDoubt(tagId: String?, isAnswer: Boolean, doubtId: String): ArrayList<Any> = coroutineScope {
        val doubtResponse = async { fetchDoubt(doubtId) }
        // Tags are only requested when tag ids were given
        val tagsResponse = if (!tagId.isNullOrEmpty()) async { fetchTagsMap(tagId) } else null
        val answerResponse = async { fetchDoubtAnswers(doubtId) }
        /**
         * The doubt is awaited before the tags, so a failure in fetching the doubt surfaces first.
         */
        val doubt = doubtResponse.await()
        val tags = tagsResponse?.await()
        /**
         * Tags are null when no tag id was given, and buildDoubtItems receives that null.
         */
        buildDoubtItems(doubt, tags, answerResponse.await(), isAnswer)
    }

    suspend fun patchDoubt(
        doubtId: String,
        isResolved: Boolean?,
        goalBundle: DoubtGoalBundle?,
        tags: ArrayList<DoubtTag>
    ): DoubtResponse = coroutineScope {
        val response = async {
            // The body always carries the mapped tags; an empty tag list is still sent.
            val body = PostDoubtBody(tags = mapTags(tags))
            // The goal id goes both into the body and as a separate argument; without a goal, only
            // the tags and the resolved flag are sent.
            if (goalBundle != null) {
                body.goalId = goalBundle.goalId
                body.entityType = "goal"
            }
            service.patchDoubt(doubtId, isResolved, goalBundle?.goalId, body)
        }
        response.await()
    }

    suspend fun patchProductDoubt(
        text: String,
        goalBundle: DoubtGoalBundle?,
        entityId: String,
        doubtId: String
    ): DoubtResponse = coroutineScope {
        val response = async {
            val details = PostDoubtDetails(text)
            // Without a goal bundle, the body has no entity type and no goal id.
            val body = if (goalBundle == null) {
                PostDoubtBody(entityId = entityId, details = details)
            } else {
                val goalId = goalBundle.goalId
                PostDoubtBody(entityId = entityId, entityType = "goal", details = details, goalId = goalId)
            }
            service.patchProductDoubt(doubtId, body = body)
        }
        response.await()
    }

    /**
     * Items are scanned in order, and later items of the same kind overwrite earlier ones, so the
     * last answer item or attachment wins.
     */
    suspend fun postComment(items: ArrayList<Any>, text: Any?): PostCommentResponse = coroutineScope {
        val body = PostCommentRequestBody()
        val details = body.details
        for (item in items) {
            if (item is DoubtItemViewType) {
                body.entityId = item.answerId
                body.entityType = "answer"
            } else if (item is DoubtAttachments) {
                details.image = item.image
            } else if (item is DoubtDescription) {
                // The text is set only when a DoubtDescription item is present; the cast throws if
                // the text is not a String.
                if (text != null) {
                    details.text = text as String
                }
            }
        }
        service.postComment(body)
    }

    suspend fun postAnswer(items: ArrayList<Any>, goalId: String?, text: Any?, doubtId: String): PostAnswerResponse = coroutineScope {
        val body = PostAnswerRequestBody()
        val details = body.details
        for (item in items) {
            // The entity comes from the item's own id and type, and the goal id is set only when
            // such an item exists.
            if (item is DoubtItemViewType) {
                body.entityId = item.id
                body.entityType = item.entityType
                body.goalId = goalId
            } else if (item is DoubtAttachments) {
                details.image = item.image
            } else if (item is DoubtDescription) {
                if (text != null) {
                    details.text = text as String
                }
            }
        }
        service.postAnswer(doubtId, body)
    }

    /**
     * These updaters tag a vote response with the item that was voted on and the action name,
     * mutating and returning the same response object.
     */
    class DownVoteDoubtUpdaterV2 (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        override operator fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            // The action string tells the caller which vote to apply; both V2 and older updaters
            // use the same names.
            it.action = "downVote"
            return it
        }
    }


    class UpVoteDoubtUpdaterV2 (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        override operator fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "upVote"
            return it
        }
    }

    class UpVoteDoubtUpdater (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        operator override fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "upVote"
            return it
        }
    }

    class DownVoteDoubtUpdater(private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        operator override fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "downVote"
            return it
        }
    }
}
