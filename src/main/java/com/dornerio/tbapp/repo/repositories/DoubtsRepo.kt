package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.allDoubts.DoubtTag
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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.api2.DoubtApi
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.doubts.DoubtImageResponse
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag
import com.dornerio.tbapp.models.doubts.UploadImageResponse
import com.dornerio.tbapp.models.doubts.answer.AnswersItem
import com.dornerio.tbapp.models.doubts.answer.DoubtAnswerResponse
import com.dornerio.tbapp.models.doubts.comments.CommentItem
import com.dornerio.tbapp.models.doubts.comments.CommentResponse
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.allDoubts.DoubtsItem
import com.dornerio.tbapp.allDoubts.DoubtsResponse
import com.dornerio.tbapp.allDoubts.User
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.models.myAnswer.Doubt
import com.dornerio.tbapp.models.myAnswer.MyAnswerResponse
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.models.reportDoubt.BlockDoubtUserBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.models.students.StudentTarget
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import com.dornerio.tbapp.models.viewType.NoAnswerItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.student.AlleRexRepository
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import com.dornerio.tbapp.resource_module.R
import appcontext.AppContext
import app.database.dao.DoubtSubjectDao
import io.reactivex.Single
import app.gson.GsonProvider
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import app.config.AppPreferences
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

open class DoubtsRepo : BaseRepo() {

    /**
     * A TypeToken subclass fixes the generic type List<TagFilterBody> at runtime, which Gson needs
     * because a plain class literal loses the element type.
     */
    internal class TagFilterListToken : TypeToken<List<TagFilterBody>>()

    /**
     * Starts the doubt fetch, the optional subject-filter fetch and the answers fetch together
     * inside coroutineScope, so a failure in any child cancels the others and is thrown from here.
     * The results are merged by buildDoubtPageItems, which appends to pageItems; the
     * subject-filter result is passed as the subjects map and isAnswer is passed on as
     * fromExamScreen.
     */
    suspend fun getDoubt(tagId: String?, isAnswer: Boolean, doubtId: String): ArrayList<Any> = coroutineScope {
        val doubtResponse = async { getDoubtFetch(doubtId) }
        // Tags are only requested when tag ids were given
        val tagsResponse = if (!tagId.isNullOrEmpty()) async { getSubjectFiltersFor(tagId) } else null
        val answerResponse = async { getDoubtAnswers(doubtId) }
        val doubt = doubtResponse.await()
        val tags = tagsResponse?.await()
        buildDoubtPageItems(doubt, tags, answerResponse.await(), isAnswer)
    }

    /**
     * Updates a doubt's tags and, when a goal bundle is given, ties it to that goal: the goal id
     * goes into the body with entityType "goal" and is also sent as its own argument, and
     * isResolved is passed through as given. Tags are converted by toSelectedDoubtTags, which
     * throws if any tag has a null id, name or type.
     */
    suspend fun patchDoubt(
        doubtId: String,
        isResolved: Boolean?,
        goalBundle: DoubtGoalBundle?,
        tags: ArrayList<com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag>
    ): DoubtResponse = coroutineScope {
        val response = async {
            val body = PostDoubtBody(tags = toSelectedDoubtTags(tags))
            if (goalBundle != null) {
                body.goalId = goalBundle.goalId
                body.entityType = "goal"
            }
            apiService.patchDoubt(doubtId, isResolved, goalBundle?.goalId, body)
        }
        // async followed at once by await runs the request inside the scope and returns its
        // result; any error from the request is thrown here.
        response.await()
    }

    /**
     * Edits the text of a doubt posted on an entity. Without a goal bundle the body carries only
     * the entity id and details; with one it also sets entityType "goal" and the goal id. The
     * resolved flag and goal argument are sent as null.
     */
    suspend fun patchProductDoubt(
        text: String,
        goalBundle: DoubtGoalBundle?,
        entityId: String,
        doubtId: String
    ): DoubtResponse = coroutineScope {
        val response = async {
            val details = PostDoubtDetails(text)
            val body = if (goalBundle == null) {
                PostDoubtBody(entityId = entityId, details = details)
            } else {
                val goalId = goalBundle.goalId
                PostDoubtBody(entityId = entityId, entityType = "goal", details = details, goalId = goalId)
            }
            apiService.patchDoubt(doubtId, null, null, body)
        }
        response.await()
    }

    /**
     * Builds a comment request from rows of the kinds buildCommentPageItems produces: the doubt
     * row gives the answer id as entity, the attachments row gives the images and the description
     * row lets the text through. When the list holds several rows of one kind, the last one wins.
     * A non-null text must be a String, or the cast throws ClassCastException; a null text leaves
     * the details text at its default.
     */
    suspend fun postComment(items: ArrayList<Any>, text: Any?): PostCommentResponse = coroutineScope {
        val body = PostCommentRequestBody()
        val details = body.details
        for (item in items) {
            if (item is DoubtItemViewType) {
                body.entityId = item.answerId
                // The entity type is fixed to "answer", so the row's answerId must hold the answer
                // being replied to; buildCommentPageItems puts the entity id there.
                body.entityType = "answer"
            } else if (item is DoubtAttachments) {
                details.image = item.attachments
            } else if (item is DoubtDescription) {
                if (text != null) {
                    details.text = text as String
                }
            }
        }
        apiService.postComment(body)
    }

    /**
     * Counterpart of postComment for answers: the doubt row supplies entity id and entity type,
     * and a null goalId becomes an empty string. buildAnswerPageItems sets that row's id to the
     * value it was given, which becomes entityId here. doubtId is passed to apiService.postAnswer
     * separately from the body, and the same String cast rule applies to text.
     */
    suspend fun postAnswer(items: ArrayList<Any>, goalId: String?, text: Any?, doubtId: String): PostAnswerResponse = coroutineScope {
        val body = PostAnswerRequestBody()
        val details = body.details
        for (item in items) {
            if (item is DoubtItemViewType) {
                body.entityId = item.id
                body.entityType = item.entityType
                body.goalId = goalId.orEmpty()
            } else if (item is DoubtAttachments) {
                details.image = item.attachments
            } else if (item is DoubtDescription) {
                if (text != null) {
                    details.text = text as String
                }
            }
        }
        apiService.postAnswer(doubtId, body)
    }

    /**
     * Function that stamps a response with the row it belongs to and the action "downVote",
     * returning the same response object, so it fits as a map step on a stream of responses.
     */
    class DownVoteDoubtUpdaterV2 (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        override operator fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "downVote"
            return it
        }
    }


    /**
     * Same as DownVoteDoubtUpdaterV2 except that it stamps the action "upVote".
     */
    class UpVoteDoubtUpdaterV2 (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        override operator fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "upVote"
            return it
        }
    }

    /**
     * Behaves exactly like UpVoteDoubtUpdaterV2: sets doubtItem and the action "upVote" on the
     * response and returns it.
     */
    class UpVoteDoubtUpdater (private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        operator override fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "upVote"
            return it
        }
    }

    /**
     * Behaves exactly like DownVoteDoubtUpdaterV2: sets doubtItem and the action "downVote" on the
     * response and returns it.
     */
    class DownVoteDoubtUpdater(private  val type: DoubtItemViewType?) : kotlin.jvm.functions.Function1<AppPostNetworkResponse, AppPostNetworkResponse> {
        operator override fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
            it.doubtItem = type
            it.action = "downVote"
            return it
        }
    }


    /**
     * Retrofit builds the DoubtApi implementation once per repository instance; every network call
     * in this class goes through it.
     */
    internal val apiService: DoubtApi = retrofit.create<DoubtApi>(DoubtApi::class.java)
    /**
     * Source of the subject filter map that getDoubtsPage fetches alongside each page.
     */
    internal val subjectFilterRepo = SubjectFilterRepo()
    /**
     * Supplies the saved credit count copied onto each doubt row of a doubts page and returned by
     * getStudentDoubtCreditCount.
     */
    private val alleRexRepo = AlleRexRepository()
    var subjectFilters: HashMap<String, SubjectFilter>? = null
    /**
     * Doubt rows for list screens, grown one page at a time; getLastDoubtId reads its last row for
     * the next page request.
     */
    var doubtItems: ArrayList<DoubtItemViewType> = ArrayList()

    /**
     * Rows for the my-answers page, filled by appendMyAnswers and trimmed by removeDoubtById.
     */
    var myAnswerItems: ArrayList<DoubtItemViewType> = ArrayList()
    private var requiresReview: Boolean = false

    var tags: String = ""
    /**
     * Answers requested per page; only a batch of at least this many rows counts toward
     * fetchedAnswerCount.
     */
    private var pageSize = 5
    /**
     * Written by updateDoubtPagination after each answer batch and read through isHasMoreDoubts.
     */
    private var hasMoreDoubts: Boolean = false

    /**
     * Rows of the single-doubt page in display order: the doubt, headings, answers, comments
     * inserted right after their answer, and a no-answer row. buildDoubtPageItems adds the doubt
     * row and headings only while this list is empty.
     */
    var pageItems: ArrayList<Any> = ArrayList()
    /**
     * Comments already fetched per answer id, sent as the skip value of the next comment request.
     * Example: after two batches of 2 for answer a1 it holds a1 -> 4.
     */
    var commentSkipCounts: HashMap<String, Int> = HashMap()
    /**
     * Set to true once any answer's comments run out; nothing in this class sets it back to false.
     */
    var allCommentsFetched: Boolean = false
    /**
     * Comments requested per batch, and the reply count an answer must exceed to show load-more.
     */
    private var repliesPreviewCount: Int = 2
    /**
     * Per answer id, true once a comment batch came back smaller than repliesPreviewCount; answers
     * with a null id share an empty key.
     */
    private var allCommentsFetchedMap: HashMap<String, Boolean> = HashMap()
    /**
     * Local store of the subjects and chapters picked as filters, queried each time a tag filter
     * string is built.
     */
    private var doubtDao: DoubtSubjectDao = AppDatabase.getInstance().doubtSubjectDao
    /**
     * Offset for the next answers request. It grows by each answer batch of at least pageSize, and
     * while it is zero buildDoubtPageItems treats the load as the first page.
     */
    private var fetchedAnswerCount = 0

    companion object {
    }

    /**
     * Keeps every row whose id differs from the given row's, so all rows sharing that id are
     * dropped, and stores the new list.
     */
    fun removeDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        val newDoubts = ArrayList<DoubtItemViewType>()
        doubtItems.forEach {
            if (it.id != doubtsItem.id)
                newDoubts.add(it)
        }
        doubtItems = newDoubts
        return doubtItems
    }

    /**
     * Prefers the first tag whose type is exactly "subject" (case-sensitive), otherwise the first
     * tag; a null or empty list yields a DoubtTag of empty strings, so the result is never null.
     */
    private fun findSubjectTag(tags: ArrayList<DoubtTag>?): DoubtTag {
        tags?.forEach {
            if (it.type.equals("subject", ignoreCase = false)) {
                return it
            }
        }
        if (tags != null && tags.size != 0)
            return tags[0]
        return DoubtTag("", "", "")
    }

    /**
     * Runs after each mapped answer batch. A batch of at least pageSize rows adds its size to
     * fetchedAnswerCount, which getDoubtAnswers sends as the next offset, and sets hasMoreDoubts
     * to false; a shorter or empty batch leaves the offset alone and sets the flag to true.
     * Example: with pageSize 5, a batch of 5 moves the offset from 0 to 5, and a following batch
     * of 3 leaves it at 5.
     */
    private fun updateDoubtPagination(answerItems: ArrayList<DoubtItemViewType>) {
        if (answerItems.isNotEmpty() && answerItems.size >= pageSize) {
            hasMoreDoubts = false
            fetchedAnswerCount += answerItems.size
        } else {
            hasMoreDoubts = true
        }
    }

    /**
     * Serialises with an explicit TypeToken so Gson knows the element type of the generic list,
     * then returns the array as JSON text; an empty list gives [].
     */
    private fun toTagFilterJson(tagFilters: ArrayList<TagFilterBody>): String {
        val element = GsonProvider.INSTANCE.getGson()
            .toJsonTree(tagFilters, object : TypeToken<ArrayList<TagFilterBody>>() {}.type)
        return element.asJsonArray.toString()
    }

    /**
     * Copies picked tags into request tags one by one; the !! on id, name and type throws
     * NullPointerException if any of them is null, which aborts the whole call.
     */
    private fun toSelectedDoubtTags(
        doubtTags: ArrayList<com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag>
    ): ArrayList<SelectedDoubtTag> {
        val selectedTags = ArrayList<SelectedDoubtTag>()
        for (tag in doubtTags) {
            selectedTags.add(SelectedDoubtTag(tag.id!!, tag.name!!, tag.type!!))
        }
        return selectedTags
    }

    /**
     * Builds the tag filter JSON from the subjects saved in the local database: one entry per
     * subject, carrying the chapters marked selected. Example: 1 of 3 chapters picked sends that
     * one chapter, while 3 of 3 sends the subject with an empty chapter list. A subject with no
     * chapter picked, or with no children list, also sends an empty list.
     */
    private fun getSelectedTagFilters(): String {
        val tagFilters = ArrayList<TagFilterBody>()
        for (subject: DoubtSubjectItem in doubtDao.getAllSubjects()) {
            var selectedCount = 0
            val chapterFilters = ArrayList<TagFilterBody>()
            val children: ArrayList<DoubtChapterItem>? = subject.children
            if (children != null) {
                for (chapter in children) {
                    if (chapter.isSelected) {
                        selectedCount++
                        chapterFilters.add(TagFilterBody(chapter.Id, chapter.type, null))
                    }
                }
                // every chapter selected: filter by the whole subject
                if (selectedCount == subject.childrenCount) {
                    chapterFilters.clear()
                }
            }
            tagFilters.add(TagFilterBody(subject.Id, subject.type, chapterFilters))
        }
        return toTagFilterJson(tagFilters)
    }

    /**
     * Maps a response's doubts into fresh rows without touching doubtItems or subjectFilters,
     * passing fragmentType as each row's page type; a missing data or doubts list gives an empty
     * result.
     */
    private fun mapDoubtsToItems(doubtsResponse: DoubtsResponse, fragmentType: String): List<DoubtItemViewType> {
        val answerItems = ArrayList<DoubtItemViewType>()
        doubtsResponse.data?.doubts?.forEach {
            answerItems.add(toDoubtItem(it, fragmentType, false))
        }
        return answerItems
    }

    /**
     * True only when the user's id equals the stored user id exactly (case-sensitive); a null user
     * is never the student's own.
     */
    private fun isMyDoubt(user: User?): Boolean {
        if (user != null) {
            return user.id.equals(AppPreferences.getUserId(), ignoreCase = false)
        }
        return false
    }

    /**
     * Turns one server doubt into a display row. Most fields tolerate a null item and come out
     * null, empty, 0 or false, but formatTimeAgo throws when the date is missing. Besides building
     * the row it overwrites the repository's requiresReview and tags, which later answer rows
     * copy, so a page's doubt must be mapped before its answers. The subject filter comes from
     * subjectFilters, the tag text from buildTagsText and the shown tag from findSubjectTag.
     */
    fun toDoubtItem(
        item: DoubtsItem?,
        pageType: String,
        fromExamScreen: Boolean,
        target: StudentTarget? = null,
        studentsDoubtCreditCount: Int = 0
    ): DoubtItemViewType {
        val doubtItem = DoubtItemViewType()
        doubtItem.fromExamScreen = fromExamScreen
        doubtItem.examName = target?.title.orEmpty()
        doubtItem.entityType = item?.entityType
        doubtItem.isSimilarDoubt = item?.isSimilarDoubt
        doubtItem.subjectFilter = subjectFilters?.get(item?.subjectId)
        doubtItem.answered = item?.answered
        doubtItem.upVotes = item?.upVotes
        doubtItem.subjectId = item?.subjectId
        doubtItem.upvoted = item?.liked
        doubtItem.isSolved = item?.isSolved
        doubtItem.details = item?.details
        doubtItem.answersCount = item?.answersCount
        doubtItem.id = item?.Id
        doubtItem.date = item?.on.orEmpty()
        doubtItem.entityId = item?.entityId
        doubtItem.user = item?.user
        doubtItem.isMyDoubt = isMyDoubt(item?.user)
        doubtItem.addedToMyDoubt = item?.addedToMyDoubt
        doubtItem.requiresReview = item?.requiresReview
        doubtItem.bestAnswerExists = item?.bestAnswerExists
        // True only when modStatus is "answered"; any other value or null gives false.
        doubtItem.moderatorAns = "answered" == item?.modStatus
        doubtItem.maSubjectName = item?.maSubjectName.orEmpty()
        doubtItem.qNum = item?.qNum ?: 0
        // Stored on the repository, not only on the row; a null item resets it to false.
        requiresReview = item != null && item.requiresReview
        doubtItem.pageType = pageType
        // The raw date string stays in date, and the relative text goes into on.
        doubtItem.on = formatTimeAgo(item?.on).toString()
        // Delete and report are exact opposites: the owner can delete, anyone else can report.
        doubtItem.canBeDeleted = item?.user?.id == AppPreferences.getUserId()
        doubtItem.canBeReported = item?.user?.id != AppPreferences.getUserId()
        doubtItem.tags = buildTagsText(item?.doubtTag)
        // Also kept repository-wide for toAnswerItem; a null tag text becomes empty.
        tags = doubtItem.tags ?: ""
        // Converts the chosen tag into the other DoubtTag class the row uses; a doubt without tags
        // gets the empty tag from findSubjectTag.
        doubtItem.doubtTag = findSubjectTag(item?.doubtTag).let { com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag(it.id, it.type, it.name, null) }
        doubtItem.studentsDoubtCreditCount = studentsDoubtCreditCount
        return doubtItem
    }

    fun toAnalysisDoubtItem(analysis: DoubtsResponseOnAnalysis?, pageType: String): DoubtItemViewType {
        val doubtItem = DoubtItemViewType()
        val doubt = analysis?.data?.doubts?.get(0)
        doubtItem.subjectFilter = subjectFilters?.get(doubt?.subjectId)
        doubtItem.answered = doubt?.answered
        doubtItem.upVotes = doubt?.upVotes
        doubtItem.subjectId = doubt?.subjectId
        doubtItem.upvoted = doubt?.liked
        doubtItem.isSolved = doubt?.isSolved
        doubtItem.details = doubt?.details
        doubtItem.answersCount = doubt?.answersCount
        doubtItem.id = doubt?.id
        doubtItem.entityId = doubt?.entityId
        doubtItem.user = doubt?.user
        doubtItem.isMyDoubt = isMyDoubt(doubt?.user)
        doubtItem.addedToMyDoubt = doubt?.addedToMyDoubt
        doubtItem.pageType = pageType
        doubtItem.on = formatTimeAgo(doubt?.on)
        doubtItem.canBeDeleted = doubt?.user?.id == AppPreferences.getUserId()
        doubtItem.canBeReported = doubt?.user?.id != AppPreferences.getUserId()
        doubtItem.tags = buildTagsText(doubt?.tags as ArrayList<DoubtTag>?)
        val tagCount: Int? = doubt?.tags?.size
        for (index in 0 until tagCount!!) {
            if ((doubt!!.tags as ArrayList<DoubtTag>)[index].type.equals("subject", ignoreCase = false)) {
                doubtItem.doubtTag = (doubt.tags as ArrayList<DoubtTag>)[index].let { com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag(it.id, it.type, it.name, null) }
            }
        }
        return doubtItem
    }

    /**
     * Maps a comment batch into rows of type "comment". answerId is taken from each comment's
     * entity id, which insertCommentsIntoPage matches to the answer it sits under, so
     * removeDeletedAnswers and updateBestAnswer reach these rows too. id holds the comment's did
     * field.
     */
    private fun mapComments(list: ArrayList<CommentItem>, parentId: String?): ArrayList<Any> {
        val items = ArrayList<Any>()
        list.forEachIndexed { index, commentItem ->
            val doubtItem = DoubtItemViewType()
            doubtItem.upVotes = commentItem.upVotes
            doubtItem.upvoted = commentItem.upVoted
            doubtItem.details = commentItem.details?.let { Details(it.text, it.images?.let { images -> ArrayList(images) }) }
            doubtItem.isBestAnswer = commentItem.isBestAnswer
            doubtItem.commentId = commentItem.Id
            doubtItem.answerId = commentItem.entityId
            doubtItem.user = commentItem.user?.let { User(it.image, it.name, it.id) }
            doubtItem.type = "comment"
            doubtItem.pageType = "doubt_page"
            doubtItem.id = commentItem.did
            // Only the final comment of the first batch for an answer is marked last, because the
            // skip count is read before updateCommentPagination raises it. Example: a first batch
            // of 2 read with skip 0 flags index 1; the next batch, read with skip 2, flags none.
            doubtItem.isLastItem = (commentSkipCounts[parentId] ?: 0) == 0 && index == list.size - 1
            doubtItem.on = formatTimeAgo(commentItem.on).toString()
            doubtItem.canBeDeleted = commentItem.user?.id == AppPreferences.getUserId()
            doubtItem.canBeReported = commentItem.user?.id != AppPreferences.getUserId()
            items.add(doubtItem)
        }
        return items
    }

    /**
     * Builds one my-answers row holding both the doubt and the student's answer to it. Doubt
     * fields are set first and some are then overwritten from the answer: entityId and id become
     * the answer's, and pageType becomes "my_answer_doubt_page" whatever was passed.
     * fromExamScreen is true only when goalTitle is exactly "Exam Screen".
     */
    private fun toMyAnswerItem(
        item: com.dornerio.tbapp.models.myAnswer.DoubtsItem,
        pageType: String,
        goalTitle: String
    ): DoubtItemViewType {
        val doubtItem = DoubtItemViewType()
        doubtItem.fromExamScreen = "$goalTitle" == "Exam Screen"
        val doubt: Doubt? = item.doubt
        doubtItem.answersCount = doubt?.answersCount
        doubtItem.entityType = item.doubt.entityType
        doubtItem.subjectFilter = subjectFilters?.get(doubt?.subjectId)
        doubtItem.answered = doubt?.answered
        doubtItem.upVotes = doubt?.upVotes
        doubtItem.subjectId = doubt?.subjectId
        doubtItem.upvoted = doubt?.liked
        doubtItem.isSolved = doubt?.isSolved
        doubtItem.details = doubt?.details
        doubtItem.answersCount = doubt?.answersCount
        doubtItem.id = doubt?.id
        doubtItem.entityId = doubt?.entityId
        doubtItem.user = doubt?.user
        doubtItem.isMyDoubt = isMyDoubt(doubt?.user)
        doubtItem.addedToMyDoubt = doubt?.addedToMyDoubt
        doubtItem.pageType = pageType
        doubtItem.on = formatTimeAgo(doubt?.on)
        doubtItem.canBeDeleted = doubt?.user?.id == AppPreferences.getUserId()
        doubtItem.canBeReported = doubt?.user?.id != AppPreferences.getUserId()
        doubtItem.tags = buildTagsText(doubt?.doubtTag)
        doubtItem.myAnswerCount = item.answerCount
        doubtItem.myAnswerId = item.answerId
        doubtItem.myAnswerOn = formatTimeAgo(item.on)
        doubtItem.myAnswerupVotes = item.answer.upVotes
        doubtItem.myAnswerupvoted = item.answer.upVoted
        doubtItem.myAnswerDetails = item.answer.details
        doubtItem.myAnswerUser = item.answer.user
        doubtItem.maSubjectName = item.doubt.maSubjectName.orEmpty()
        doubtItem.goalId = item.answer.goalId
        doubtItem.isBestAnswer = item.answer.isBestAnswer
        doubtItem.answerId = item.answer.id
        doubtItem.entityId = item.answer.entityId
        doubtItem.commentsCount = item.answer.replies
        doubtItem.type = "my_answer"
        doubtItem.pageType = "my_answer_doubt_page"
        doubtItem.id = item.answer.did
        // Load-more shows when the answer has more replies than one preview batch holds, e.g. 3
        // replies against repliesPreviewCount 2.
        doubtItem.showLoadMoreComments = item.answer.replies > repliesPreviewCount
        doubtItem.myAnswercanBeDeleted = item.answer?.user?.id == AppPreferences.getUserId()
        doubtItem.myAnswercanBeReported = item.answer?.user?.id != AppPreferences.getUserId()
        return doubtItem
    }

    /**
     * Maps an answer batch and then updates pagination from its size, so each call, including the
     * one for top answers, can move fetchedAnswerCount.
     */
    private fun mapAnswers(
        answers: List<AnswersItem>?,
        doubtResponse: DoubtResponse?,
        fromExamScreen: Boolean
    ): ArrayList<DoubtItemViewType> {
        val items = ArrayList<DoubtItemViewType>()
        answers?.forEach {
            items.add(toAnswerItem(it, doubtResponse, fromExamScreen))
        }
        updateDoubtPagination(items)

        return items
    }

    private fun toAnswerItem(item: AnswersItem, doubtResponse: DoubtResponse?, fromExamScreen: Boolean): DoubtItemViewType {
        val doubtItem = DoubtItemViewType()
        doubtItem.fromExamScreen = fromExamScreen
        doubtItem.upVotes = item.upVotes
        doubtItem.upvoted = item.upVoted
        doubtItem.details = item.details?.let { Details(it.text, it.images?.let { images -> ArrayList(images) }) }
        doubtItem.isBestAnswer = item.isBestAnswer
        doubtItem.entityType = item.entityType
        doubtItem.answerId = item.Id
        doubtItem.entityId = item.entityId
        doubtItem.user = item.user?.let { User(it.image, it.name, it.id) }
        doubtItem.commentsCount = item.replies
        doubtItem.type = "answers"
        doubtItem.pageType = "doubt_page"
        doubtItem.id = item.did
        doubtItem.requiresReview = requiresReview
        doubtItem.tags = tags
        doubtItem.type = "answers"
        doubtItem.moderatorAns = item.isModeratorAns
        doubtItem.showLoadMoreComments = (item.replies > repliesPreviewCount)
        val doubt = doubtResponse!!.data?.doubt
        doubtItem.isMyDoubt = doubt?.user?.id.equals(AppPreferences.getUserId(), ignoreCase = false)
        doubtItem.isSolved = doubtResponse.data?.doubt?.isSolved
        doubtItem.on = formatTimeAgo(item.on).toString()
        doubtItem.canBeDeleted = item.user?.id == AppPreferences.getUserId()
        doubtItem.canBeReported = item.user?.id != AppPreferences.getUserId()
        doubtItem.goalId = item.goalId
        return doubtItem
    }

    /**
     * Adds one page of doubts after the rows already loaded. subjectFilters is replaced before
     * mapping so the new rows look up the fresh map. Each row carries the response's target, the
     * saved credit count, and fromExamScreen when fragmentName is "Exam Screen". A null response
     * or missing list leaves the rows unchanged but still replaces subjectFilters.
     */
    private fun appendDoubtsPage(
        doubts: DoubtsResponse?,
        newSubjectFilters: HashMap<String, SubjectFilter>,
        pageType: String,
        fragmentName: String,
        alleRexCount: Int
    ): List<DoubtItemViewType> {
        val items = ArrayList(doubtItems)
        subjectFilters = newSubjectFilters
        doubts?.data?.doubts?.forEach {
            items.add(
                toDoubtItem(
                    item = it,
                    pageType = pageType,
                    fromExamScreen = fragmentName == "Exam Screen",
                    target = doubts.data?.target,
                    studentsDoubtCreditCount = alleRexCount
                )
            )
        }
        doubtItems = items
        return items
    }

    /**
     * Returns null without any request when the row lacks the doubt id or the answer id; the
     * return inside let leaves the whole function. On success the map step marks the row not
     * upvoted and lowers its count by one, taking a null count as 0; on error the row is left as
     * it was.
     */
    fun downVoteAnswer(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return listOf(doubt.id, doubt.answerId).let { (id, answerId) ->
            if (id == null || answerId == null) return null
            apiService.removeAnswerVote(id, answerId).map { response ->
                // reflect the removed vote on the shown item
                doubt.upvoted = false
                doubt.upVotes = (doubt.upVotes ?: 0) - 1
                response
            }
        }
    }

    /**
     * Empty when the page is empty or ends with a row of another type; the !! throws when the last
     * row is a DoubtItemViewType without an answerId.
     */
    private fun getLastAnswerId(): String {
        var id = ""
        if (pageItems.size > 0) {
            id = if (pageItems.get(pageItems.size - 1) is DoubtItemViewType) (pageItems.last() as DoubtItemViewType).answerId!! else ""
        }
        return id
    }

    /**
     * Same as getLastAnswerId but for commentId, so it throws when the last row is an answer or
     * doubt row without a comment id.
     */
    private fun getLastCommentId(): String {
        var id = ""
        if (pageItems.size > 0) {
            id = if (pageItems.get(pageItems.size - 1) is DoubtItemViewType) (pageItems.last() as DoubtItemViewType).commentId!! else ""
        }
        return id
    }

    /**
     * Null when the row has no id; otherwise removes the vote and, on success only, clears the
     * row's flag and lowers its count, a null count taken as 0.
     */
    fun downVoteDoubt(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.id?.let {
            apiService.removeDoubtVote(it).map { response ->
                // reflect the removed vote on the shown item
                doubt.upvoted = false
                doubt.upVotes = (doubt.upVotes ?: 0) - 1
                response
            }
        }
    }

    /**
     * Null when the row has no id; on success the row is marked upvoted and its count rises by
     * one, e.g. 4 becomes 5 and null becomes 1.
     */
    fun upVoteDoubt(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.id?.let {
            apiService.upVoteDoubt(it).map { response ->
                // reflect the new vote on the shown item
                doubt.upvoted = true
                doubt.upVotes = (doubt.upVotes ?: 0) + 1
                response
            }
        }
    }

    /**
     * Needs both the doubt id and the answer id, otherwise null; on success the row is marked
     * upvoted and its count rises by one.
     */
    fun upVoteAnswer(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return listOf(doubt.id, doubt.answerId).let { (id, answerId) ->
            if (id == null || answerId == null) return null
            apiService.upVoteAnswer(id, answerId).map { response ->
                // reflect the new vote on the shown item
                doubt.upvoted = true
                doubt.upVotes = (doubt.upVotes ?: 0) + 1
                response
            }
        }
    }

    /**
     * Null when either id is missing. Unlike the vote methods it changes no row; updateBestAnswer
     * does that separately. question is passed through as given.
     */
    fun markBestAnswer(doubtItemViewType: DoubtItemViewType, question: Boolean?): Single<AppPostNetworkResponse>? {
        return listOf(doubtItemViewType.id, doubtItemViewType.answerId).let { (id, answerId) ->
            if (id == null || answerId == null) return null
            apiService.markBestAnswer(id, answerId, question)
        }
    }

    /**
     * Same id checks as markBestAnswer; question defaults to null when omitted.
     */
    fun removeBestAnswer(doubtItemViewType: DoubtItemViewType, question: Boolean? = null): Single<AppPostNetworkResponse>? {
        return listOf(doubtItemViewType.id, doubtItemViewType.answerId).let { (id, answerId) ->
            if (id == null || answerId == null) return null
            apiService.removeBestAnswer(id, answerId, question)
        }
    }

    /**
     * Sends requireReview and the optional answer text for one answer; null when either id is
     * missing, and no row changes here.
     */
    fun submitDoubtAnswer(
        doubt: DoubtItemViewType,
        answer: String?,
        requireReview: String
    ): Single<AppPostNetworkResponse>? {
        return listOf(doubt.id, doubt.answerId).let { (id, answerId) ->
            if (id == null || answerId == null) return null
            apiService.submitFeedback(id, requireReview, answerId, answer)
        }
    }

    /**
     * Null when the row has no id; no row field changes here.
     */
    fun addToMyDoubt(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.id?.let { apiService.addToDoubt(it) }
    }

    /**
     * Drops every row whose answerId equals the bundle's, which covers the answer and the comment
     * rows mapped under it. Works on a copy and reassigns pageItems.
     */
    fun removeDeletedAnswers(deleteDoubtBundle: DeleteDoubtBundle): ArrayList<Any> {
        val items = ArrayList<Any>()
        val answerId = deleteDoubtBundle.answerId
        ArrayList(pageItems).forEach {
            if (!(it is DoubtItemViewType && it.answerId == answerId)) items.add(it)
        }
        pageItems = items
        return items
    }

    /**
     * Returns the field itself, so callers see later updates made by updateCommentPagination.
     */
    fun getAllCommentsFetchedMap(): HashMap<String, Boolean> = allCommentsFetchedMap
    /**
     * Reads the flag last written by updateDoubtPagination.
     */
    fun isHasMoreDoubts() = hasMoreDoubts
    /**
     * Keyed by commentId, so answer and doubt rows without one return null; on success the row is
     * marked upvoted and its count rises by one.
     */
    fun upVoteComment(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.commentId?.let {
            apiService.likeComment(it).map { response ->
                // reflect the new vote on the shown item
                doubt.upvoted = true
                doubt.upVotes = (doubt.upVotes ?: 0) + 1
                response
            }
        }
    }

    /**
     * Copies pageItems, appends, and swaps the field; the returned list is the new pageItems
     * object itself.
     */
    private fun appendToPageItems(list: List<Any>): ArrayList<Any> {
        val items = ArrayList<Any>(pageItems)
        items.addAll(list)
        pageItems = items
        return items
    }

    /**
     * Null without a commentId; on success the row is marked not upvoted and its count drops by
     * one, a null count taken as 0.
     */
    fun downVoteComment(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.commentId?.let {
            apiService.removeCommentLike(it).map { response ->
                // reflect the removed vote on the shown item
                doubt.upvoted = false
                doubt.upVotes = (doubt.upVotes ?: 0) - 1
                response
            }
        }
    }

    /**
     * Null when the row has no id; no row field changes here.
     */
    fun removeFromMyDoubt(doubt: DoubtItemViewType): Single<AppPostNetworkResponse>? {
        return doubt.id?.let { apiService.removeDoubt(it) }
    }

    /**
     * These delete calls touch no cached rows; removeDeletedAnswers and removeDoubtById update the
     * lists.
     */
    fun deleteAnswer(doubtId: String, answerId: String): Single<AppPostNetworkResponse> {
        return apiService.deleteAnswer(doubtId, answerId)
    }

    fun deleteComment(commentId: String): Single<AppPostNetworkResponse> {
        return apiService.deleteComment(commentId)
    }

    fun deleteDoubt(doubtId: String): Single<AppPostNetworkResponse> {
        return apiService.deleteDoubt(doubtId)
    }

    fun getPageSize() = pageSize
    fun getRepliesPreviewCount() = repliesPreviewCount
    /**
     * Current answers offset; zero means no full answer batch has been counted yet.
     */
    fun getFetchedAnswerCount() = fetchedAnswerCount

    /** Sort order sent with the answers request; null leaves the order to the server. */
    private var answerSortOrder: String? = null

    fun getAnswerSortOrder() = answerSortOrder

    /** Sort sent with the dashboard doubts request; "" leaves the order to the server. */
    private var dashboardSort: String = ""

    fun getDashboardSort() = dashboardSort

    /** The dashboard filters by the tags saved in the local database, like the doubts page. */
    fun getDashboardFilter() = getSelectedTagFilters()

    /**
     * Reads the saved credit value through alleRexRepo; getDoubtsPage copies the same value onto
     * rows.
     */
    fun getStudentDoubtCreditCount(): Int = alleRexRepo.getSavedCredit()

    /**
     * True when the local database holds at least one saved subject; the query runs on the calling
     * thread.
     */
    fun hasSavedSubjectFilters(): Boolean = doubtDao.getAllSubjects().isNotEmpty()

    /**
     * Deletes every saved subject, after which getSelectedTagFilters yields an empty JSON array.
     */
    fun clearSubjectFilters() {
        doubtDao.deleteAll()
    }

    /**
     * Appends a page of my-answer rows, replacing subjectFilters before mapping as
     * appendDoubtsPage does. fromExamScreen is a title string that toMyAnswerItem compares with
     * "Exam Screen".
     */
    private fun appendMyAnswers(
        myAnswersResponse: MyAnswerResponse?,
        newSubjectFilters: HashMap<String, SubjectFilter>,
        pageType: String,
        fromExamScreen: String
    ): List<DoubtItemViewType> {
        val items = ArrayList(myAnswerItems)
        subjectFilters = newSubjectFilters
        myAnswersResponse?.data?.doubts?.forEach {
            items.add(toMyAnswerItem(it, pageType, fromExamScreen))
        }

        myAnswerItems = items
        return items
    }

    /**
     * Swaps in the given row for the one it matches, comparing only rows of the same type:
     * comments by commentId, answers by answerId and the doubt by id. Rows of other types pass
     * through, and a given row whose type is none of these three replaces nothing. The new row is
     * stored as given, not cloned.
     */
    fun replaceInPageItems(doubtsItem: DoubtItemViewType): ArrayList<Any> {
        val items = ArrayList<Any>()
        val type = doubtsItem.type
        pageItems.forEach {
            if (it is DoubtItemViewType && it.type == "comment" && it.type == type) {
                if (doubtsItem.commentId == it.commentId) items.add(doubtsItem)
                else items.add(it)
            } else if (it is DoubtItemViewType && it.type == "answers" && it.type == type) {
                if (doubtsItem.answerId == it.answerId) items.add(doubtsItem)
                else items.add(it)
            } else if (it is DoubtItemViewType && it.type == "doubt" && it.type == type) {
                if (doubtsItem.id == it.id) items.add(doubtsItem)
                else items.add(it)
            } else {
                items.add(it)
            }
        }
        pageItems = items
        return items
    }

    /**
     * Picks the list by page type: "my_answer_doubt_page" trims myAnswerItems, any other value
     * trims doubtItems. Iterates a copy and returns the new list.
     */
    fun removeDoubtById(
        doubtId: String,
        pageType: String
    ): ArrayList<DoubtItemViewType> {
        val doubtsList = ArrayList<DoubtItemViewType>()
        if (pageType == "my_answer_doubt_page") {
            for (doubtItem in ArrayList(myAnswerItems)) {
                if (doubtItem.id != doubtId) {
                    doubtsList.add(doubtItem)
                }
            }
            myAnswerItems = doubtsList
        } else {
            for (doubtItem in ArrayList(doubtItems)) {
                if (doubtItem.id != doubtId) {
                    doubtsList.add(doubtItem)
                }
            }
            doubtItems = doubtsList
        }
        return doubtsList
    }

    /**
     * Every row with a matching id is replaced by the result of clone() on the given row rather
     * than by the caller's object.
     */
    fun replaceDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        val newDoubts = ArrayList<DoubtItemViewType>()
        for (doubtItem in ArrayList(doubtItems)) {
            if (doubtItem.id == doubtsItem.id) {
                newDoubts.add(doubtsItem.clone() as DoubtItemViewType)
            } else {
                newDoubts.add(doubtItem)
            }
        }
        doubtItems = newDoubts
        return doubtItems
    }

    /**
     * Like appendDoubtsPage but keeps subjectFilters, leaves the credit count at 0 and
     * fromExamScreen false; fragmentName becomes each row's page type.
     */
    private fun appendDoubtsWithTarget(
        doubts: DoubtsResponse?,
        fragmentName: String
    ): List<DoubtItemViewType> {
        val items = ArrayList(doubtItems)
        doubts?.data?.doubts?.forEach {
            items.add(
                toDoubtItem(
                    it,
                    fragmentName,
                    false,
                    target = doubts.data?.target
                )
            )
        }
        doubtItems = items
        return doubtItems
    }

    /**
     * Puts the row first, so getLastDoubtId, which reads the last row, is unaffected.
     */
    fun prependDoubtItem(doubtsItem: DoubtItemViewType): ArrayList<DoubtItemViewType> {
        val newDoubts = ArrayList(doubtItems)
        newDoubts.add(0, doubtsItem)
        doubtItems = newDoubts
        return doubtItems
    }

    /**
     * Inserts a fetched comment batch right after its answer row. The answer is found by the first
     * comment's entity id, so a batch must hold at least one comment, since get(0) throws on an
     * empty list. reverse() flips the response list in place before mapping, so the rows show in
     * the opposite order of the response. Pagination is updated for each matching answer row.
     */
    private fun insertCommentsIntoPage(commentsResponse: CommentResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()
        val entityId = commentsResponse?.data?.answers?.get(0)?.entityId ?: ""
        pageItems.forEach { item ->
            if (item is DoubtItemViewType && item.type == "answers" && item.answerId == entityId) {
                items.add(item)
                commentsResponse?.data?.answers?.let {
                    it.reverse()
                    items.addAll(
                        mapComments(
                            it,
                            item.answerId
                        )
                    )
                    updateCommentPagination(it, item)
                }
            } else {
                items.add(item)
            }
        }
        pageItems = items
        return items
    }

    /**
     * A batch of at least repliesPreviewCount comments raises that answer's skip count by its size
     * and marks the answer as having more. A shorter batch marks it done on the row, in
     * allCommentsFetchedMap and in the repository-wide flag. Example: a batch of 2 adds 2 to the
     * skip, a batch of 1 ends fetching. Either way the row is flagged as containing comments.
     */
    private fun updateCommentPagination(
        comment: ArrayList<CommentItem>,
        commentType: DoubtItemViewType
    ) {
        if (comment.isNotEmpty() && comment.size >= repliesPreviewCount) {
            incrementCommentSkip(
                commentType.answerId,
                comment.size
            )
            commentType.allCommentsFetched = false
        } else {
            allCommentsFetched = true
            commentType.allCommentsFetched = true
            val id = commentType.answerId
            allCommentsFetchedMap[id ?: ""] = allCommentsFetched
        }
        commentType.containComments = true
    }

    /**
     * Clones every DoubtItemViewType row: rows whose answerId equals the given one take its
     * isBestAnswer, every other such row gets false, so at most one answer id keeps the flag.
     * Comment rows carry their answer's id and so follow it; rows of other types are kept
     * unchanged.
     */
    fun updateBestAnswer(doubtsItem: DoubtItemViewType): ArrayList<Any> {
        val items = ArrayList<Any>()
        ArrayList(pageItems).forEach {
            when {

                it is DoubtItemViewType && doubtsItem.answerId == it.answerId -> {
                    val answer = it.clone() as DoubtItemViewType
                    answer.isBestAnswer = doubtsItem.isBestAnswer
                    items.add(answer)
                }
                it is DoubtItemViewType && (doubtsItem.answerId != it.answerId) -> {
                    val answer = it.clone() as DoubtItemViewType
                    answer.isBestAnswer = false
                    items.add(answer)
                }
                else -> items.add(it)
            }
        }
        pageItems = items
        return items
    }

    /**
     * Builds the rows added by one load of the doubt page and appends them to pageItems. Top
     * answers are mapped only while fetchedAnswerCount is zero. Because pageItems changes only at
     * the end, the first load can show both the top-answers and the answers heading. Any exception
     * stops building, and the rows built so far are still appended.
     */
    private fun buildDoubtPageItems(
        body: DoubtResponse?,
        subjects: HashMap<String, SubjectFilter>?,
        combinedAnswers: DoubtAnswerResponse?,
        fromExamScreen: Boolean
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        val transformedAnswerItems = ArrayList<Any>()
        try {

            if (pageItems.size == 0) {
                // Add Doubt question item only once for first page
                val item = toDoubtItem(body?.data?.doubt, "doubt_page", fromExamScreen)
                if (subjects != null) {
                    item.subjectFilter = subjects[item.subjectId]
                }
                items.add(item)
            }
            // only first page fetch top answer array
            if (fetchedAnswerCount == 0 && combinedAnswers != null) {
                combinedAnswers.data?.topAnswers?.let { topAnswers ->
                    transformedAnswerItems.addAll(mapAnswers(topAnswers, body, fromExamScreen))
                    // Add Answer Label item only once before first answer item for first page
                    if (transformedAnswerItems.size > 0 && pageItems.size == 0) {
                        items.add(HeadingItemViewType(R.string.top_answers_caps))
                    }
                    items.addAll(transformedAnswerItems)
                }
            }

            combinedAnswers?.data?.answers?.let {
                val transformedAnswers = mapAnswers(it, body, fromExamScreen)
                transformedAnswerItems.addAll(transformedAnswers)
                // Add Answer Label item only once before first answer item for first page
                if (transformedAnswers.size > 0 && pageItems.size == 0) {
                    items.add(HeadingItemViewType(StringUtil.stringSwitcher(
                        R.string.answers_cap, fromExamScreen)))
                }

                items.addAll(transformedAnswers)

            }

            // Example: a first load with 0 top answers and 0 answers adds the no-answer row; with
            // 3 answers the offset stays 0 but 3 rows were mapped, so no placeholder is added.
            if (transformedAnswerItems.size == 0 && fetchedAnswerCount == 0) {
                items.add(NoAnswerItemViewType(fromExamScreen))
            }
            return appendToPageItems(items)
        } catch (ex: Exception) {
            ex.toString()
            return appendToPageItems(items)
        }
    }

    /**
     * Id of the last doubt row, sent with list page requests; empty when no rows are loaded or the
     * last id is null.
     */
    private fun getLastDoubtId(): String {
        var id = ""
        if (doubtItems.size > 0) {
            id = doubtItems[doubtItems.size - 1].id ?: ""
        }
        return id
    }

    /**
     * Loads one page for a list screen on ioDispatcher, fetching the subject filter map
     * concurrently with the page. The my-answers page uses its own request and appendMyAnswers;
     * every other page type goes through fetchDoubts and appendDoubtsPage. The result is the whole
     * accumulated list, not just the new page.
     */
    suspend fun getDoubtsPage(
        goalId: String,
        entityId: String,
        entityType: String,
        subjectIndex: Int,
        pageCount: Int,
        sortFilterString: String,
        fragmentName: String,
        pageType: String,
        doubtsTimer:String,
        applyTabLevelSubject:String
    ): List<DoubtItemViewType> = withContext(ioDispatcher) {
        val subjectFilterMap = async { subjectFilterRepo.getSubjectFilterMap(goalId) }
        // The answers page lists the student's own answers, each with its doubt.
        if (pageType == "my_answer_doubt_page") {
            val myAnswers = async {
                apiService.getMyAnswers(entityType, entityId, subjectIndex, pageCount, sortFilterString, getLastDoubtId())
            }
            return@withContext appendMyAnswers(myAnswers.await(), subjectFilterMap.await(), pageType, fragmentName)
        }
        val doubts = async {
            fetchDoubts(
                goalId, entityId, subjectIndex, pageCount, entityType, sortFilterString,
                pageType, doubtsTimer, fragmentName, applyTabLevelSubject
            )
        }
        appendDoubtsPage(
            doubts.await(),
            subjectFilterMap.await(),
            pageType,
            fragmentName,
            alleRexRepo.getSavedCredit()
        )
    }

    /**
     * Chooses the request: fragmentName "Exam Screen" takes getTargetDoubts, pageType
     * "my_doubts_page" takes getMyDoubts, and anything else takes getDoubts. The exam-screen check
     * comes first, so it wins over the page type. The last two send the last loaded doubt id and
     * the saved tag filters, read from the local database on every call.
     */
    suspend fun fetchDoubts(
        goalId: String,
        entityId: String,
        subjectIndex: Int,
        pageCount: Int,
        entityType: String,
        sortFilterString: String,
        pageType: String,
        doubtsTimer: String,
        fragmentName: String,
        applyTabLevelSubject: String
    ): DoubtsResponse {
        if (fragmentName == "Exam Screen") {
            return apiService.getTargetDoubts(entityId, subjectIndex, pageCount, entityId)
        }
        // The my-doubts page lists only the student's own doubts.
        if (pageType == "my_doubts_page") {
            return apiService.getMyDoubts(
                entityType, entityId, subjectIndex, pageCount, sortFilterString, getLastDoubtId(),
                getSelectedTagFilters(), doubtsTimer
            )
        }
        return apiService.getDoubts(
            goalId, entityId, subjectIndex, pageCount, entityType, getLastDoubtId(),
            getSelectedTagFilters(), doubtsTimer, applyTabLevelSubject
        )
    }

    /**
     * Fetches mentorship doubts through safeAsync and appends them with appendDoubtsWithTarget,
     * passing pageType as each row's page type.
     */
    suspend fun getAllDoubtsForMentorshipPlatform(
        pageType: String,
        entityId: String,
        entityType: String,
        subjectIndex: Int,
        pageCount: Int
    ): List<DoubtItemViewType> = withContext(ioDispatcher) {
        val allDoubts = safeAsync {
            apiService.getMentorshipDoubts(pageType, entityId, entityType, subjectIndex, pageCount)
        }
        appendDoubtsWithTarget(allDoubts.await(), pageType)
    }

    /**
     * A null answer id is ignored; otherwise the count grows by the batch size, starting from 0.
     */
    private fun incrementCommentSkip(answerID: String?, size: Int) {
        answerID?.let {
            commentSkipCounts[it] = (commentSkipCounts[it] ?: 0) + size
        }
    }

    /**
     * Zero for an answer with no comments fetched yet, and for a null id.
     */
    private fun getCommentSkipCount(id: String?) = commentSkipCounts[id] ?: 0

    /**
     * Switches to ioDispatcher and returns the response unchanged; the comment row in pageItems is
     * not updated here.
     */
    suspend fun editComment(commentId: String, details: String): PostCommentResponse = withContext(
        ioDispatcher
    ) {
        apiService.editComment(commentId, details)
    }

    /**
     * Returns the server's response; no cached rows are removed here.
     */
    suspend fun blockDoubtUser(blockDoubtUserBody: BlockDoubtUserBody): ReportDoubtResponse = withContext(
        ioDispatcher
    ) {
        apiService.blockDoubtUser(blockDoubtUserBody)
    }

    /**
     * async followed at once by await inside withContext waits for the upload, so it behaves like
     * a direct call.
     */
    suspend fun uploadImage(image: MultipartBody.Part): UploadImageResponse = withContext(
        ioDispatcher
    ) {
        async { apiService.uploadStudentImage(image) }.await()
    }


    suspend fun reportDoubt(reportDoubtBody: ReportDoubtBody): ReportDoubtResponse = withContext(
        ioDispatcher
    ) {
        async { apiService.reportDoubt(reportDoubtBody) }.await()
    }

    /**
     * Overload that sends the converted tags, goal id and anonymous flag as separate arguments
     * instead of a body; tag conversion throws on any null field before the request starts.
     */
    suspend fun patchDoubt(
        doubtId: String,
        doubtTags: ArrayList<com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag>,
        isAnonymous: Boolean?,
        doubtGoalBundle: DoubtGoalBundle?
    ): Any = withContext(
        ioDispatcher
    ) {
        async { apiService.patchDoubt(doubtId, toSelectedDoubtTags(doubtTags), doubtGoalBundle?.goalId, isAnonymous) }.await()
    }

    /**
     * Sends the goal choice to the server, whereas updateDoubtGoal only saves it locally.
     */
    suspend fun saveDoubtGoal(doubtId: String, goalId: String, goalTitle: String, bundle: DoubtGoalBundle): Any = withContext(
        ioDispatcher
    ) {
        apiService.saveDoubtGoal(doubtId, goalId, goalTitle, bundle)
    }

    /**
     * isAnswerImage is passed through as given, null included.
     */
    suspend fun uploadDoubtImage(isAnswerImage: Boolean?, doubtId: String, image: MultipartBody.Part): DoubtImageResponse = withContext(
        ioDispatcher
    ) {
        async { apiService.uploadDoubtImage(isAnswerImage, doubtId, image) }.await()
    }

    /**
     * Stores the bundle in app preferences; no request is made.
     */
    suspend fun updateDoubtGoal(bundle: DoubtGoalBundle): Unit = withContext(
        ioDispatcher
    ) {
        AppPreferences.saveDoubtGoalData(bundle)
    }

    suspend fun postDoubtDirectly(postDoubtBody: PostDoubtBody, selectedTags: ArrayList<SelectedDoubtTag>): Any = withContext(
        ioDispatcher
    ) {
        // the doubt is saved as a draft first, then published with its tags
        val draftDoubt = async { apiService.createDoubt(postDoubtBody) }
        // If the create call fails, await throws here and publish never starts; a draft without an
        // id still leads to a publish call, with an empty id.
        val doubtId = extractDraftDoubtId(draftDoubt.await())
        async { apiService.publishDoubt(doubtId, selectedTags) }.await()
        // Awaiting the finished draft again returns the same create response, which is the result;
        // a publish failure is thrown before this line.
        draftDoubt.await()
    }

    /**
     * Falls back to an empty id when the response has no data or doubt.
     */
    private fun extractDraftDoubtId(response: BaseResponse<DraftDoubtResponse>): String {
        return response.data?.doubt?.Id ?: ""
    }

    /**
     * Fetches the doubt through getDoubtAnswer and builds the reply screen rows; entityId goes
     * onto the doubt row as answerId, and blurQuestion is passed as fromExamScreen.
     */
    suspend fun getAddComment(docJson: String,
                              entityId: String,
                              blurQuestion: Boolean ): ArrayList<Any> = withContext(
        ioDispatcher
    ) {
        val comment = async { apiService.getDoubtAnswer(docJson, entityId) }
        buildCommentPageItems(
            comment.await(),
            entityId,
            blurQuestion
        )
    }

    /**
     * Loads the doubt and the next answer batch concurrently, from offset fetchedAnswerCount with
     * size pageSize and no sort argument, and appends them via buildDoubtPageItems using the
     * cached subjectFilters. Example: after one full page of 5 the next request asks for 5 from
     * offset 5.
     */
    suspend fun getDoubtAnswers(
        defEntityId: String,
        defEntityType: String,
        blurQuestion: Boolean
    ): ArrayList<Any> = withContext(
        ioDispatcher
    ) {
        val doubt = async { apiService.getDoubt(defEntityId) }
        val answers = async {
            apiService.getAnswers(defEntityId, fetchedAnswerCount, pageSize, null)
        }
        buildDoubtPageItems(doubt.await(), subjectFilters, answers.await(), blurQuestion)
    }

    /**
     * Builds the compose-answer rows from the doubt fetched with docJson; the same value becomes
     * the doubt row's id, which postAnswer later sends as entityId.
     */
    suspend fun getAddAnswer(docJson: String, blurQuestion: Boolean): ArrayList<Any> = withContext(
        ioDispatcher
    ) {
        buildAnswerPageItems(
            async { apiService.getDoubt(docJson) }.await(),
            docJson,
            blurQuestion
        )
    }

    /**
     * Fetches the next comment batch for one answer: skip is what was already fetched for it, size
     * is repliesPreviewCount, with the fixed entity type "answer" and sort "-postedOn"; the batch
     * is then inserted under its answer.
     */
    suspend fun getComment(defEntityId: String?): ArrayList<Any> = withContext(
        ioDispatcher
    ) {
        insertCommentsIntoPage(
            async {
                apiService.getComments(defEntityId, getCommentSkipCount(defEntityId), repliesPreviewCount, null, "answer", "-postedOn")
            }.await()
        )
    }

    /**
     * Returns rows in this order: the doubt row, only when the response has a doubt, with answerId
     * set to docJson; a description row with a reply hint; and an empty attachments row.
     * postComment reads rows of these same kinds. StringUtil.stringSwitcher picks the hint
     * resource from fromExamScreen.
     */
    private fun buildCommentPageItems(
        body: DoubtResponse?,
        docJson: String,
        fromExamScreen: Boolean
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        body?.data?.doubt?.let {
            val doubtsItem = toDoubtItem(
                item = it,
                pageType = "comment",
                fromExamScreen = fromExamScreen
            )
            doubtsItem.answerId = docJson
            items.add(doubtsItem)
        }

        items.add(
            DoubtDescription(
                hint = AppContext.application.getString(StringUtil.stringSwitcher(R.string.reply_to_this_answer, fromExamScreen))
            )
        )
        items.add(DoubtAttachments())
        return items
    }

    /**
     * Returns rows in this order: the doubt row, only when the response has a doubt, with its id
     * replaced by entityId; a description row with the answer hint; and an empty attachments row,
     * matching what postAnswer reads.
     */
    private fun buildAnswerPageItems(
        doubtResponse: DoubtResponse?,
        entityId: String,
        blurQuestion: Boolean
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        doubtResponse?.data?.doubt?.let {
            val doubtsItem = toDoubtItem(
                item = it,
                pageType = "answer_doubt",
                fromExamScreen = blurQuestion
            )
            doubtsItem.id = entityId
            items.add(doubtsItem)
        }
        val description = StringUtil.stringSwitcher(R.string.provide_detailed_answer, blurQuestion)
        items.add(DoubtDescription(hint = AppContext.application.getString(description)))
        items.add(DoubtAttachments())
        return items
    }

    /**
     * Formats zero to two tags: none gives empty text, one gives its capitalised name, two give
     * "first > second" with tags[0] first only when its type is "subject", otherwise in reverse
     * order. A null list or three or more tags give empty text. Example: [chapter "algebra",
     * subject "maths"] gives "Maths > Algebra".
     */
    fun buildTagsText(tags: ArrayList<DoubtTag>?): String {
        return when {

            tags != null && tags.size == 0 -> {
                return ""
            }

            tags != null && tags.size == 1 -> {
                tags[0].name?.capitalizeFirst() ?: ""
            }

            tags != null && tags.size == 2 -> {
                if (tags[0].type == "subject") {
                    "${tags[0].name?.capitalizeFirst()} > ${tags[1].name?.capitalizeFirst()}"
                } else {
                    "${tags[1].name?.capitalizeFirst()} > ${tags[0].name?.capitalizeFirst()}"
                }
            }

            else -> ""
        }
    }

    /**
     * Upper-cases the first character with the default locale only when the string has more than
     * one character, so "a" stays "a" and "maths" becomes "Maths".
     */
    fun String.capitalizeFirst(): String {
        return if (length > 1) substring(0, 1).uppercase(Locale.getDefault()) + substring(1) else this
    }

    /**
     * Parses the date with LibsCommon.parseDate and compares whole days, hours, minutes and
     * seconds since the epoch with the current time. A null dateString, or a null parse result,
     * makes time!! throw NullPointerException. The text is a bullet, a space and a count with a
     * unit letter; within the same second it is only the bullet and space.
     */
    fun formatTimeAgo(dateString: String?): String {
        val date: Date? = if (dateString != null) LibsCommon.parseDate(dateString) else null
        val time: Long? = date?.time
        val currentTimeMillis = System.currentTimeMillis()
        val unit = TimeUnit.MILLISECONDS
        val hours = unit.toHours(time!!)
        val minutes = unit.toMinutes(time)
        val seconds = unit.toSeconds(time)
        val days = unit.toDays(time)
        val currentHours = unit.toHours(currentTimeMillis)
        val currentMinutes = unit.toMinutes(currentTimeMillis)
        val currentSeconds = unit.toSeconds(currentTimeMillis)
        val currentDays = unit.toDays(currentTimeMillis)
        // largest elapsed unit wins: days, hours, minutes, then seconds
        return "\u2022 " + when {
            // A unit applies only when the next smaller unit differs by more than one full unit,
            // so a date 30 seconds back that crossed a minute boundary still shows "30s", and one
            // 5 minutes back shows "5m".
            currentDays != days && currentHours - hours > 23L -> "${currentDays - days}d"
            currentHours != hours && currentMinutes - minutes > 59L -> "${currentHours - hours}h"
            currentMinutes != minutes && currentSeconds - seconds > 59L -> "${currentMinutes - minutes}m"
            // Only the seconds case takes an absolute value, so a date a few seconds ahead still
            // shows a positive count.
            currentSeconds != seconds -> "${Math.abs(currentSeconds - seconds)}s"
            else -> ""
        }
    }

    /**
     * Maps the dashboard doubts with page type "all_doubts_page" into a fresh list; doubtItems is
     * not appended to.
     */
    suspend fun getDashBoardDoubts(
        entityType: String,
        pageType: String,
        subjectIds: String = "",
        doubtTagString: String = ""
    ): List<DoubtItemViewType> = withContext(ioDispatcher) {
        val dashboardDoubts = async {
            getDashboardDoubts(entityType, pageType, subjectIds, doubtTagString)
        }
        mapDoubtsToItems(dashboardDoubts.await(), "all_doubts_page")
    }

    /** Drops the doubts, answers and pages loaded so far, so the next load starts afresh. */
    fun clearDoubtsCache() {
        // clear() empties the existing lists in place, so lists returned earlier become empty too;
        // fetchedAnswerCount, subjectFilters, allCommentsFetchedMap and the flags keep their
        // values.
        doubtItems.clear()
        myAnswerItems.clear()
        pageItems.clear()
        commentSkipCounts.clear()
    }
}
