/*
 * Fetches doubts, answers and comments through DoubtApi, sends posts, votes, reports and image
 * uploads, and turns the responses into DoubtItemViewType rows for lists. It keeps two in-memory
 * lists. doubtItems holds the doubt feed: getAllDoubts appends each page to it, and the prepend,
 * replace and remove methods edit it. items holds one doubt's detail page (doubt row, section
 * headers, answers, comments): getDoubt appends to it, getComment splices comments into it, and
 * replaceMatchingItems, removeAnswerItems and updateBestAnswer rewrite it. Suspending calls run on
 * ioDispatcher, while the Observable calls are returned to the caller without being subscribed.
 * Each edit builds a new list and reassigns the field, so a list returned earlier is not changed
 * by later edits, though it may share row objects with them.
 */
package com.dornerio.tbapp.android.dnd

import android.util.Log

import com.dornerio.tbapp.AppPostNetworkResponse
import com.dornerio.tbapp.CommentItem
import com.dornerio.tbapp.CommentResponse
import app.api2.DoubtApi
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.R
import com.dornerio.tbapp.addComment.PostCommentRequestBody
import com.dornerio.tbapp.addDoubt.model.AddImageItem
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.addDoubt.model.UploadImageResponse
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag
import com.dornerio.tbapp.allDoubts.DoubtsItem
import com.dornerio.tbapp.allDoubts.DoubtsResponse
import com.dornerio.tbapp.allDoubts.User
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterRepo
import com.dornerio.tbapp.answerDoubt.PostAnswerRequestBody
import com.dornerio.tbapp.common.util.toDate
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.doubt.DoubtResponse
import com.dornerio.tbapp.doubt.EmptyStateItem
import com.dornerio.tbapp.doubt.SectionHeaderItem
import com.dornerio.tbapp.doubtAnswer.AnswersItem
import com.dornerio.tbapp.doubtAnswer.DoubtAnswerResponse
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.text.formatTagName

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * Paging and comment state lives in this instance across calls, so results depend on what earlier
 * calls on the same object have loaded.
 */
class DoubtsRepo : BaseRepo() {
    /**
     * Every network call in this class goes through this Retrofit service, built from the retrofit
     * instance that BaseRepo provides.
     */
    private val apiService: DoubtApi = retrofit.create(DoubtApi::class.java)
    /**
     * Used only by getAllDoubts, to fetch filters keyed by subject id.
     */
    private val subjectFilterRepo: SubjectFilterRepo = SubjectFilterRepo(null)

    private var subjectFilters: HashMap<String, SubjectFilter?>? = null

    /**
     * Turns an API date string into a relative age with a bullet prefix. Each unit counts the
     * epoch-unit boundaries crossed, and the first unit whose gap passes its limit wins. Example:
     * past 10:00:00 and now 12:30:00 on the same day. The day test fails, the hours differ, and
     * the minute gap is 150 > 59, so the result is "• 2 hrs". Identical seconds give "• " with no
     * text. A null date or one toDate can't parse throws, because of the !!.
     */
    private val formatTimeAgo: (date: String?) -> String = { date ->
        val past = date?.toDate()!!.time
        val now = System.currentTimeMillis()

        val pastHours = TimeUnit.MILLISECONDS.toHours(past)
        val pastMinutes = TimeUnit.MILLISECONDS.toMinutes(past)
        val pastSeconds = TimeUnit.MILLISECONDS.toSeconds(past)
        val pastDay = TimeUnit.MILLISECONDS.toDays(past)

        val nowHours = TimeUnit.MILLISECONDS.toHours(now)
        val nowMinutes = TimeUnit.MILLISECONDS.toMinutes(now)
        val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(now)
        val nowDay = TimeUnit.MILLISECONDS.toDays(now)

        val formattedString =
            if (nowDay != pastDay && nowHours - pastHours > 23) {
                "${nowDay - pastDay} d"
            } else if (nowHours != pastHours && nowMinutes - pastMinutes > 59) {
                "${nowHours - pastHours} hrs"
            } else if (nowMinutes != pastMinutes && nowSeconds - pastSeconds > 59) {
                "${nowMinutes - pastMinutes} mins"
            } else if (nowSeconds != pastSeconds) {
                "${kotlin.math.abs(nowSeconds - pastSeconds)} secs"
            } else {
                ""
            }
        "\u2022 $formattedString"
    }

    /**
     * Answer page size compared against in updateHasMore.
     */
    private var pageSize = 5
    /**
     * Running total of answers counted by updateHasMore. buildDoubtPage treats zero as the first
     * answer load, which decides whether top answers and the empty state are added.
     */
    private var fetchedCount = 0
    private var hasMore = false
    /**
     * Feed rows, grown page by page by updateDoubtsList and edited in place by the doubt list
     * methods.
     */
    private var doubtItems = ArrayList<DoubtItemViewType>()
    /**
     * Detail page rows of mixed types, grown by appendItems and rewritten by the merge, replace
     * and remove methods.
     */
    private var items = ArrayList<Any>()

    /**
     * Per answer id, the number of comments already fetched. It is sent as the skip offset for the
     * next getComments page.
     */
    private var skipCommentMap = HashMap<String, Int>()
    /**
     * Comments requested per page. It is also the threshold for the load-more flag in toAnswerItem
     * and for deciding in updateCommentsFetched whether more comments may exist.
     */
    private var commentPageSize = 2
    private var allCommentsFetched: Boolean = false

    /**
     * A null id is ignored, so no skip count is kept for it.
     */
    private fun addSkipCount(entityID: String?, count: Int) {
        if (entityID != null) {
            var currentCount = skipCommentMap[entityID] ?: 0
            skipCommentMap[entityID] = currentCount + count
        }
    }

    /**
     * A full page (at least commentPageSize, i.e. 2) means more comments may follow, so the skip
     * offset moves forward by the page size. A short or empty page marks the answer as done, both
     * on the row and in allCommentsFetchedMap. Example: 5 replies are fetched as 2, 2, then 1. The
     * skip count goes 2 then 4, and the third page marks the answer fetched.
     */
    private fun updateCommentsFetched(list: ArrayList<CommentItem>, answerItem: DoubtItemViewType) {
        if (!list.isNullOrEmpty() && list.size >= commentPageSize) {
            addSkipCount(answerItem.answerId, list.size)
            answerItem.allCommentsFetched = false
        } else {
            allCommentsFetched = true
            answerItem.allCommentsFetched = true
            // Keyed by answer id, with "" when the row has none. Callers read this through
            // getAllCommentsFetchedMap.
            allCommentsFetchedMap[answerItem.answerId ?: ""] = allCommentsFetched
        }
        // Set for every answer that received a response, including an empty one.
        answerItem.containComments = true
    }

    private fun getSkipCommentCount(commentId: String?): Int {
        return skipCommentMap[commentId] ?: 0
    }

    // Inserts the fetched comments right after the answer they belong to
    private fun mergeCommentResponse(
        response: CommentResponse?,
    ): java.util.ArrayList<Any> {
        // The answer is identified by the first comment's entityId. With no comments, answerId
        // stays "" and only an answer row whose answerId is "" would match. All other rows are
        // copied through in order.
        var list = ArrayList<Any>()
        var answerId = ""
        if (!response?.data?.answers.isNullOrEmpty()) {
            answerId = response?.data?.answers?.get(0)?.entityId ?: ""
        }

        for (item in items) {
            if (item is DoubtItemViewType && item.type == "answers" && item.answerId == answerId) {
                list.add(item)
                response?.data?.answers?.let { answers ->
                    answers.reverse()
                    list.addAll(toCommentItems(answers, item.answerId))
                    updateCommentsFetched(answers, item)
                }
            } else {
                list.add(item)
            }
        }
        items = list
        return list
    }

    /**
     * Answer id to "no more comments", filled only by updateCommentsFetched.
     */
    private var allCommentsFetchedMap: HashMap<String, Boolean> = hashMapOf()

    fun isHasMore(): Boolean {
        return this.hasMore
    }

    /**
     * Returns the live map rather than a copy, so later comment loads show up in it.
     */
    fun getAllCommentsFetchedMap(): HashMap<String, Boolean> {
        return this.allCommentsFetchedMap
    }


    fun getCommentPageSize(): Int {
        return this.commentPageSize
    }

    fun getPageSize(): Int {
        return this.pageSize
    }

    fun getFetchedCount(): Int {
        return fetchedCount
    }

    /**
     * Returns null, with no request made, unless the row has both the doubt id and the answer id.
     */
    fun getAnswerVoteStatus(doubtItemViewType: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return if (doubtItemViewType.id != null && doubtItemViewType.answerId != null) {
            apiService.getAnswerVoteStatus(
                doubtItemViewType.id!!,
                doubtItemViewType.answerId!!
            )
        } else null
    }

    /**
     * Each call also feeds updateHasMore, so both the top-answers list and the regular-answers
     * list in one response add to fetchedCount.
     */
    private fun mapAnswers(
        answers: List<AnswersItem>?,
        response: DoubtResponse
    ): ArrayList<DoubtItemViewType> {
        val items = arrayListOf<DoubtItemViewType>()
        answers?.forEach { answer ->
            items.add(toAnswerItem(answer, response))
        }
        updateHasMore(items)
        return items
    }

    /**
     * Builds the request from the row's doubt id and answerId, the same pair the answer vote
     * status uses. It returns null when either id is missing.
     */
    fun getCommentVoteStatus(doubtItemViewType: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return if (doubtItemViewType.id != null && doubtItemViewType.answerId != null) {
            apiService.getCommentVoteStatus(
                doubtItemViewType.id!!,
                doubtItemViewType.answerId!!
            )
        } else null
    }

    /**
     * The upload runs on ioDispatcher, and the caller suspends until the response is parsed.
     */
    suspend fun uploadImage(image: MultipartBody.Part): UploadImageResponse {
        return withContext(ioDispatcher) {
            async { apiService.uploadImage(image) }.await()
        }
    }

    /**
     * Builds the request body from the rows made by buildAnswerDoubtItems: the description row
     * sets the text and the image row sets the image URL. A doubt row is skipped.
     */
    suspend fun postAnswer(
        desc: String,
        image: java.util.ArrayList<Any>,
        doubtId: Any?
    ): AppPostNetworkResponse {
        return withContext(ioDispatcher) {
            val postAnswerRequestBody = PostAnswerRequestBody()

            image.forEach {
                when (it) {
                    is DoubtDescription -> {
                        doubtId?.let { desc -> postAnswerRequestBody.details.text = desc as String }
                    }
                    is AddImageItem -> {
                        postAnswerRequestBody.details.image = it.imageUrl
                    }
                    is DoubtItemViewType -> {
                    }
                    else -> {}
                }
            }
            apiService.postAnswer(desc, postAnswerRequestBody)
        }
    }

    /**
     * Returns Any: either the API response, or the Exception thrown by the request, which is
     * caught and returned rather than rethrown. Callers have to check the type.
     */
    suspend fun postDoubt(
        type: String,
        entityName: String,
        logoUrl: String,
        tabId: String,
        entityId: String,
        selectedTags: ArrayList<String>?

    ): Any {
        return withContext(ioDispatcher) {
            // Index 0 is read as the subject id and index 1 as the chapter id. A null list sends
            // both as null.
            var selectedSubject = selectedTags?.get(0)
            var selectedChapter = selectedTags?.get(1)

            val request = AddCourseTabDoubtRequest(
                type = type,
                entityName = entityName,
                logoUrl = logoUrl,
                subjectId = selectedSubject,
                chapterId = selectedChapter,
                entityId = entityId
            )
            try {
                async { apiService.postDoubt(tabId, request) }.await()
            } catch (ex: Exception) {
                return@withContext ex;
            }
        }
    }

    /**
     * Same contract as postDoubt: the result is the response or the caught Exception. Tags are
     * converted by toSelectedTags, which throws before the request if any tag lacks an id, name or
     * type.
     */
    suspend fun postGlobalDoubt(
        entityName: String,
        doubtTag: ArrayList<DoubtTag>,
        logoUrl: String,
        imageUrl: String,
        image: java.util.ArrayList<String>
    ): Any {
        return withContext(ioDispatcher) {
            var postGlobalDoubtRequest = PostGlobalDoubtRequest(
                doubts = Doubts(
                    entityName = entityName,
                    image = image,
                    logoUrl = logoUrl,
                    imageUrl = imageUrl,
                    doubtTag = toSelectedTags(doubtTag)
                )
            )
            try {
                async { apiService.postGlobalDoubt(postGlobalDoubtRequest) }.await()
            } catch (ex: Exception) {
                return@withContext ex;
            }
        }
    }

    /**
     * Returns the cold Observable; nothing is sent until the caller subscribes.
     */
    fun deleteDoubt(doubtId: String): Observable<AppPostNetworkResponse> {
        return apiService.deleteDoubt(doubtId)
    }

    /**
     * Returns null when the row has no doubt id, and the same applies to removeDoubtVote below.
     */
    fun deleteDoubtVote(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.id?.let { apiService.deleteDoubtVote(it) }
    }


    fun removeDoubtVote(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.id?.let { apiService.removeDoubtVote(it) }
    }

    /**
     * The response is tagged with the original row and the action name, so a subscriber can tell
     * which row and which vote the result is for. The other vote methods tag their responses the
     * same way.
     */
    fun upVoteDoubt(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.id?.let { doubtId ->
            apiService.upVoteDoubt(
                doubtId
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "upVote" } }
        }
    }

    fun downVoteDoubt(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.id?.let { doubtId ->
            apiService.downVoteDoubt(
                doubtId
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "downVote" } }
        }
    }

    /**
     * Answer votes need both the doubt id and the answer id, and return null otherwise.
     */
    fun downVoteAnswer(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return if (doubt.id != null && doubt.answerId != null) {
            apiService.downVoteAnswer(
                doubt.id!!,
                doubt.answerId!!
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "downVote" } }
        } else null
    }


    fun upVoteAnswer(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return if (doubt.id != null && doubt.answerId != null) {
            apiService.upVoteAnswer(
                doubt.id!!,
                doubt.answerId!!
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "upVote" } }
        } else null
    }

    /**
     * Comment votes are keyed only by commentId, and return null when it is missing.
     */
    fun downVoteComment(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.commentId?.let { commentId ->
            apiService.downVoteComment(
                commentId
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "downVote" } }
        }
    }

    fun upVoteComment(doubt: DoubtItemViewType): Observable<AppPostNetworkResponse>? {
        return doubt.commentId?.let { commentId ->
            apiService.upVoteComment(
                commentId
            )
                .map { it.also { response -> response.doubtItem = doubt; response.action = "upVote" } }
        }
    }

    /**
     * Fetches one feed page and, when possible, the subject filters, as two parallel requests. The
     * result is the whole accumulated feed, not just the new page.
     */
    suspend fun getAllDoubts(
        subjectId: String?,
        chapterId: String?,
        tabId: String?,
        page: Int,
        limit: Int,
        stageId: String?,
        ixbeVexId: String?
    ): List<DoubtItemViewType> {
        return withContext(ioDispatcher) {

            val asyncDoubts =
                async {
                    apiService.getDoubts(
                        tabId,
                        subjectId,
                        chapterId,
                        page,
                        limit,
                        stageId,
                        ixbeVexId
                    )
                }

            // Filters are fetched only when both subject and chapter are given, and then tabId
            // must be non-null because of the !!. Otherwise null is stored, and rows get no
            // filter.
            val asyncSubjectFilters = async {
                if (subjectId != null && chapterId != null) {
                    subjectFilterRepo.getSubjectFilters(subjectId, chapterId, tabId!!)
                } else {
                    null
                }
            }


            val doubts = asyncDoubts.await()
            val subjectFilters = asyncSubjectFilters.await()

            // A null tabId labels the new rows with the page type "subject_page".
            updateDoubtsList(doubts, subjectFilters, tabId ?: "subject_page")
        }
    }

    private fun updateDoubtsList(
        response: DoubtsResponse?,
        subjectFilters: HashMap<String, SubjectFilter?>?,
        pageType: String
    ): List<DoubtItemViewType> {
        this.subjectFilters = subjectFilters

        val formattedItems = arrayListOf<DoubtItemViewType>()
        formattedItems.addAll(doubtItems)

        response?.data?.doubts?.forEach { item ->
            formattedItems.add(toDoubtItem(item, pageType))
        }

        doubtItems = formattedItems
        return formattedItems
    }

    /**
     * Fetches the next comment page for one answer, starting after the comments already counted
     * for it, and returns the whole detail list with those comments merged in.
     */
    suspend fun getComment(answerId: String): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val skipCount = getSkipCommentCount(answerId)

            val asyncComment = async { apiService.getComments(answerId, commentPageSize, skipCount) }

            mergeCommentResponse(asyncComment.await())
        }
    }

    fun deleteComment(commentId: String): Observable<AppPostNetworkResponse> {
        return apiService.deleteComment(commentId)
    }

    // post comment
    suspend fun postComment(
        image: java.util.ArrayList<Any>,
        doubtId: Any?,
    ): AppPostNetworkResponse {
        // Reads the rows built by buildCommentDoubtItems. The description row gives the text, the
        // doubt row gives the answerId that becomes the comment's entity (with type "answer"), and
        // the image row gives the image URL.
        return withContext(ioDispatcher) {
            val postCommentRequestBody = PostCommentRequestBody()
            image.forEach {
                when (it) {
                    is DoubtDescription -> {
                        doubtId?.let { desc -> postCommentRequestBody.details.text = desc as String }
                    }
                    is DoubtItemViewType -> {
                        postCommentRequestBody.entityId = it.answerId
                        postCommentRequestBody.entityType = "answer"
                    }
                    is AddImageItem -> {
                        postCommentRequestBody.details.image = it.imageUrl
                    }
                    else -> {}
                }
            }
            apiService.postComment(postCommentRequestBody)
        }
    }


    /**
     * False for a null user. Otherwise compares the user's id with the signed-in user's id.
     */
    private fun isCurrentUser(user: User?): Boolean {
        return user != null && user.id.equals(UserSession.currentUserId())
    }

    private fun getLastAnswerId(): String {
        var entityId = ""
        if (items.size > 0) {
            var lastItem = items[items.size - 1]
            if (lastItem is DoubtItemViewType) {
                entityId = lastItem.answerId!!
            }
        }
        return entityId
    }

    private fun getLastCommentId(): String {
        var entityId = ""
        if (items.size > 0) {
            var lastItem = items[items.size - 1]
            if (lastItem is DoubtItemViewType) {
                entityId = lastItem.commentId!!
            }
        }
        return entityId
    }

    private fun getLastDoubtId(): String {
        var entityId = ""
        if (doubtItems.size > 0) {
            var lastItem = doubtItems[doubtItems.size - 1]
            entityId = lastItem.id ?: ""
        }
        return entityId
    }

    /**
     * Each tag must have id, name and type set, or the !! throws and the whole request fails.
     */
    private fun toSelectedTags(list: ArrayList<DoubtTag>): ArrayList<SelectedDoubtTag> {
        val selectedTags = arrayListOf<SelectedDoubtTag>()
        list.forEach {
            selectedTags.add(
                SelectedDoubtTag(
                    id = it.id!!,
                    name = it.name!!,
                    type = it.type!!
                )
            )
        }
        return selectedTags
    }

    /**
     * Builds the tag label shown on a doubt row. No tags gives "", one tag gives its formatted
     * name, and more than two also give "".
     */
    private fun buildTagsLabel(doubtTag: ArrayList<com.dornerio.tbapp.allDoubts.DoubtTag>?): String {
        var text = ""
        if (doubtTag == null || doubtTag.size == 0) {
            return text
        }
        if (doubtTag.size == 1) {
            return doubtTag[0].name?.formatTagName() ?: ""
        }
        // With two tags the subject is put first whatever their order. Example: [chapter "Optics",
        // subject "Physics"] gives "Physics > Optics", after formatTagName. If the first tag isn't
        // typed "subject", the second one is used as the subject.
        if (doubtTag.size == 2) {
            var subjectTag =
                if (doubtTag[0].type == "subject") doubtTag[0] else doubtTag[1]
            var chapterTag =
                if (doubtTag[0].type == "subject") doubtTag[1] else doubtTag[0]
            return "${subjectTag.name?.formatTagName()} > ${chapterTag.name?.formatTagName()}"
        }
        return text
    }

    /**
     * Produces the rows of the add-answer screen: the doubt being answered, a text input and an
     * image picker. postAnswer later reads these same rows back. The doubt row is left out when
     * the response has no doubt.
     */
    private fun buildAnswerDoubtItems(
        doubtResponse: DoubtResponse?,
        doubtId: String?
    ): ArrayList<Any> {
        val items = arrayListOf<Any>()
        doubtResponse?.data?.doubt?.let {
            val item = toDoubtItem(
                it,
                "answer_doubt"
            )
            // The row id is set from the requested doubtId, which overrides whatever id the
            // response carried.
            item.id = doubtId
            items.add(item)
        }

        items.add(
            DoubtDescription(
                hint = "Answer this doubt here"
            )
        )

        items.add(
            AddImageItem()
        )
        return items
    }

    /**
     * Loads the doubt details and wraps them in the add-answer rows.
     */
    suspend fun getAddAnswer(doubtId: String?): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val asyncDoubts = async {
                apiService.getDoubtDetails(doubtId)
            }

            val doubt = asyncDoubts.await()
            buildAnswerDoubtItems(doubt, doubtId)
        }
    }

    /**
     * Same as getAddAnswer, but builds the reply-to-answer rows, where the answer id is stored on
     * the doubt row.
     */
    suspend fun getAddComment(answerId: String?, doubtId: String?): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val asyncDoubts = async {
                apiService.getDoubtDetails(doubtId)
            }

            val doubt = asyncDoubts.await()
            buildCommentDoubtItems(doubt, answerId)
        }
    }

    private fun buildCommentDoubtItems(
        doubtResponse: DoubtResponse?,
        answerId: String?
    ): ArrayList<Any> {
        val items = arrayListOf<Any>()
        doubtResponse?.data?.doubt?.let {
            val item = toDoubtItem(
                it,
                "comment"
            )
            // postComment takes the comment's target from this answerId.
            item.answerId = answerId
            items.add(item)
        }
        items.add(
            DoubtDescription(
                hint = "Reply to this answer"
            )
        )
        items.add(
            AddImageItem()
        )
        return items
    }

    /**
     * Requests the doubt and its answers in parallel, then appends the resulting rows to items. No
     * subject filters are passed, so the filter lookup in buildDoubtPage is skipped here.
     */
    suspend fun getDoubt(doubtId: String, answerId: String?): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val asyncDoubt = async {
                apiService.getDoubtDetails(doubtId)
            }
            val asyncAnswers = async {
                apiService.getDoubtAnswers(doubtId, answerId)
            }
            buildDoubtPage(asyncDoubt.await(), null, asyncAnswers.await())
        }
    }

    /**
     * Called by mapAnswers for each answer list. fetchedCount grows only when a list holds at
     * least pageSize (5) rows, so a first load with fewer answers leaves it at 0.
     */
    private fun updateHasMore(items: ArrayList<DoubtItemViewType>) {
        if (items.isNullOrEmpty() || items.size < pageSize) {
            this.hasMore = true
        } else {
            this.hasMore = false
            fetchedCount += items.size
        }
    }

    /**
     * Maps a feed or detail doubt. Every field reads through a null-safe doubt, so a null doubt
     * still gives a row, though formatTimeAgo throws on the null date.
     */
    private fun toDoubtItem(doubt: DoubtsItem?, pageType: String?): DoubtItemViewType {
        val item = DoubtItemViewType()
        // Uses the filters stored by the last feed load, keyed by subject id.
        item.subjectFilter = subjectFilters?.get(doubt?.subjectId)
        item.answered = doubt?.answered
        item.upVotes = doubt?.upVotes
        item.subjectId = doubt?.subjectId
        item.upvoted = doubt?.liked
        item.solved = doubt?.isSolved
        item.details = doubt?.details
        item.answersCount = doubt?.answersCount
        item.id = doubt?.id
        item.entityId = doubt?.entityId
        item.user = doubt?.user
        item.myDoubt = isCurrentUser(doubt?.user)
        item.addedToMyDoubt = doubt?.addedToMyDoubt
        item.pageType = pageType
        item.on = formatTimeAgo(doubt?.on)
        // canBeDeleted and canBeReported are opposites: only the author may delete, and everyone
        // else may report.
        item.canBeDeleted = doubt?.user?.id == UserSession.currentUserId()
        item.canBeReported = doubt?.user?.id != UserSession.currentUserId()
        item.tags = buildTagsLabel(doubt?.doubtTag)
        return item
    }

    /**
     * Maps one answer to a row of type "answers", keyed by answerId, with id holding the answer's
     * did.
     */
    private fun toAnswerItem(
        answer: AnswersItem,
        response: DoubtResponse
    ): DoubtItemViewType {
        val item = DoubtItemViewType()
        item.upVotes = answer.upVotes
        item.upvoted = answer.upVoted
        item.details = answer.details
        item.isBestAnswer = answer.isBestAnswer
        item.answerId = answer.id
        item.entityId = answer.entityId
        item.user = answer.user
        item.commentsCount = answer.replies
        item.type = "answers"
        item.pageType = "doubt_page"
        item.id = answer.did
        // Shows "load more" when there are more replies than one comment page holds. Example: 3
        // replies with a page size of 2 gives true.
        item.showLoadMoreComments = answer.replies > commentPageSize
        // myDoubt here reflects whether the parent doubt, not the answer, belongs to the signed-in
        // user.
        item.myDoubt = response.data?.doubt?.user?.id.equals(UserSession.currentUserId())
        item.on = formatTimeAgo(answer.on)
        item.canBeDeleted = answer.user?.id == UserSession.currentUserId()
        item.canBeReported = answer.user?.id != UserSession.currentUserId()
        return item
    }

    /**
     * Maps comments to rows of type "comment". Each comment's entityId becomes answerId, which
     * ties it to its answer for removeAnswerItems, updateBestAnswer and replaceMatchingItems.
     */
    private fun toCommentItems(
        comments: ArrayList<CommentItem>,
        answerId: String?
    ): ArrayList<Any> {
        val items = arrayListOf<Any>()

        comments.forEachIndexed { i, comment ->
            val item = DoubtItemViewType()
            item.upVotes = comment.upVotes
            item.upvoted = comment.upVoted
            item.details = comment.details
            item.isBestAnswer = comment.isBestAnswer
            item.commentId = comment.id
            item.answerId = comment.entityId
            item.user = comment.user
            item.type = "comment"
            item.pageType = "doubt_page"
            item.id = comment.did
            // Only the last comment of the first page for an answer is flagged, because the skip
            // count is still 0 then. Later pages flag nothing.
            item.lastItem = getSkipCommentCount(answerId) == 0 && i == comments.size - 1
            item.on = formatTimeAgo(comment.on)
            item.canBeDeleted = comment.user?.id == UserSession.currentUserId()
            item.canBeReported = comment.user?.id != UserSession.currentUserId()
            items.add(item)
        }
        return items
    }

    /**
     * Builds a new list of the old rows plus the new ones and makes it the current items.
     */
    private fun appendItems(newItems: List<Any?>): ArrayList<Any> {
        var currentItems = arrayListOf<Any>()
        currentItems.addAll(this.items)
        currentItems.addAll(newItems as List<Any>)
        this.items = currentItems
        return currentItems
    }

    /**
     * Builds this load's rows and appends them to items. The local list shadows the field, so
     * this.items (still unchanged at that point) tells whether this is the first load.
     */
    private fun buildDoubtPage(
        doubt: DoubtResponse,
        subjectFilters: HashMap<String, SubjectFilter?>?,
        doubtAnswerResponse: DoubtAnswerResponse?
    ): ArrayList<Any> {
        var items = arrayListOf<Any?>()
        var answers = arrayListOf<Any?>()
        try {
            // Only the first load adds the doubt row at the top.
            if (this.items.size == 0) {
                val doubtItem = toDoubtItem(doubt?.data?.doubt, "doubt_page")
                if (subjectFilters != null) {
                    doubtItem.subjectFilter = doubtItem.subjectId?.let { subjectFilters[it] }
                }
                items.add(doubtItem)
            }

            // Top answers are only read while fetchedCount is 0, so later pages don't repeat them.
            // The header is added only on the first load, when this.items is empty.
            if (fetchedCount == 0 && doubtAnswerResponse != null) {
                doubtAnswerResponse?.data?.topAnswers?.let {
                    answers.addAll(
                        mapAnswers(
                            it,
                            doubt
                        )
                    )
                    if (answers.size > 0 && this.items.size == 0) {
                        items.add(
                            SectionHeaderItem(
                                R.string.top_answers_caps,
                            )
                        )
                    }
                    items.addAll(
                        answers
                    )
                }
            }

            // Regular answers are appended on every load, each under its header on the first load.
            if (doubtAnswerResponse != null) {
                doubtAnswerResponse?.data?.answers?.let {
                    var answerItems = mapAnswers(
                        it,
                        doubt
                    )
                    answers.addAll(
                        answerItems
                    )
                    if (answerItems.size > 0 && this.items.size == 0) {
                        items.add(
                            SectionHeaderItem(
                                R.string.answers_cap,
                            )
                        )
                    }
                    items.addAll(
                        answerItems
                    )
                }
            }

            // The empty state is added only when this load had no answers and no earlier load
            // counted any.
            if (answers.size == 0 && fetchedCount == 0) {
                items.add(
                    EmptyStateItem()
                )
            }

            return appendItems(items)
        } catch (e: Exception) {
            Log.e("DoubtsRepo", e.toString())
            return appendItems(items)
        }
    }

    /**
     * Replaces the row that matches the given row's type and key: commentId for "comment",
     * answerId for "answers", id for "doubt". Rows of other types are kept as they are. Example:
     * an edited comment replaces only the comment row with the same commentId.
     */
    fun replaceMatchingItems(doubtsItem: DoubtItemViewType): ArrayList<Any> {
        val allItems = arrayListOf<Any>()
        var type = doubtsItem.type
        items.forEach {
            if (it is DoubtItemViewType) {
                if (it.type == "comment" && it.type == type) {
                    if (doubtsItem.commentId == it.commentId) {
                        allItems.add(doubtsItem)
                    } else {
                        allItems.add(it)
                    }
                } else if (it.type == "answers" && it.type == type) {
                    if (doubtsItem.answerId == it.answerId) {
                        allItems.add(doubtsItem)
                    } else {
                        allItems.add(it)
                    }
                } else if (it.type == "doubt" && it.type == type) {
                    if (doubtsItem.id == it.id) {
                        allItems.add(doubtsItem)
                    } else {
                        allItems.add(it)
                    }
                } else {
                    allItems.add(it)
                }
            } else allItems.add(it)
        }
        items = allItems
        return items
    }

    /**
     * Puts a newly posted doubt at the top of the feed.
     */
    fun prependDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        var updatedItems = ArrayList(doubtItems)
        updatedItems.add(0, doubtsItem)
        doubtItems = updatedItems
        return updatedItems
    }

    /**
     * The matching row is replaced by the result of clone() on the given row, not by the given
     * object itself.
     */
    fun replaceDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        var updatedItems = ArrayList<DoubtItemViewType>()
        doubtItems.forEach {
            if (it.id == doubtsItem.id) {
                updatedItems.add(doubtsItem.clone() as DoubtItemViewType)
            } else {
                updatedItems.add(it)
            }
        }
        doubtItems = updatedItems
        return updatedItems
    }

    /**
     * Drops every feed row whose id equals the given row's id. removeDoubtById does the same from
     * a bare id.
     */
    fun removeDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        var updatedItems = ArrayList<DoubtItemViewType>()
        doubtItems.forEach {
            if (it.id != doubtsItem.id) {
                updatedItems.add(it)
            }
        }
        doubtItems = updatedItems
        return updatedItems
    }

    fun removeDoubtById(doubtId: String): ArrayList<DoubtItemViewType> {
        var updatedItems = ArrayList<DoubtItemViewType>()
        doubtItems.forEach {
            if (it.id != doubtId) {
                updatedItems.add(it)
            }
        }
        doubtItems = updatedItems
        return updatedItems
    }

    /**
     * Removes every row whose answerId matches. Comments carry their answer's id in answerId, so
     * an answer's comments go with it. Non-row entries such as headers are always kept.
     */
    fun removeAnswerItems(deleteDoubtBundle: DeleteDoubtBundle): ArrayList<Any> {
        val updatedItems = ArrayList<Any>()
        val insertedItems = ArrayList(items)
        insertedItems.forEach {
            if (it is DoubtItemViewType) {
                if (it.answerId != deleteDoubtBundle.answerId) {
                    updatedItems.add(it)
                }
            } else {
                updatedItems.add(it)
            }
        }
        items = updatedItems
        return updatedItems
    }

    /**
     * Every row is cloned. The row with the matching answerId takes the given best-answer flag,
     * and all others are set to false, so at most one answer stays marked. Comments under that
     * answer share its answerId and get the same flag.
     */
    fun updateBestAnswer(doubtsItem: DoubtItemViewType): ArrayList<Any> {
        val updatedItems = ArrayList<Any>()
        val insertedItems = ArrayList(items)

        insertedItems.forEach {
            if (it is DoubtItemViewType) {
                if (doubtsItem.answerId == it.answerId) {
                    val doubtViewItem = it.clone() as DoubtItemViewType
                    doubtViewItem.isBestAnswer = doubtsItem.isBestAnswer
                    updatedItems.add(doubtViewItem)
                } else {
                    val doubtViewItem = it.clone() as DoubtItemViewType
                    doubtViewItem.isBestAnswer = false
                    updatedItems.add(doubtViewItem)
                }
            } else {
                updatedItems.add(it)
            }
        }
        items = updatedItems
        return updatedItems
    }

    /**
     * Sends the report on ioDispatcher and returns the parsed response.
     */
    suspend fun reportDoubt(reportDoubtBody: ReportDoubtBody): ReportDoubtResponse =
        withContext(ioDispatcher) {
            async {
                apiService.reportDoubt(
                    reportDoubtBody
                )
            }.await()
        }

    /**
     * Returns the cold Observable for the doubt and answer id pair. Nothing is sent until the
     * caller subscribes.
     */
    fun getAnswerDoubtStatus(
        doubtId: String,
        answerId: String
    ): Observable<AppPostNetworkResponse> {
        return apiService.getAnswerDoubtStatus(
            doubtId,
            answerId
        )
    }
}
