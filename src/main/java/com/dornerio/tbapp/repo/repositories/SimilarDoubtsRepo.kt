/*
 * Fetches a doubt and its similar doubts and questions through two Retrofit services, and turns
 * them into flat lists of display items. createDraftDoubt posts a doubt and rewrites the returned
 * search results in place through mapSimilarDoubts, which flags the first and last entries, counts
 * doubts and questions, and converts doubts to DoubtItemViewType. getDoubtAndSimilarDoubts fetches
 * the doubt and its matches concurrently, and buildResult orders them as the requested doubt, a
 * heading with the top match, then a second heading with the rest. Network and preference work
 * runs on ioDispatcher from BaseRepo.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.doubt.DoubtResponse
import com.dornerio.tbapp.models.doubts.FeedbackBody
import com.dornerio.tbapp.models.doubts.FeedbackResponse
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.doubts.similarDoubts.SimilarDoubtsResponse
import com.dornerio.tbapp.allDoubts.DoubtTag
import com.dornerio.tbapp.allDoubts.DoubtsItem
import com.dornerio.tbapp.allDoubts.User
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import app.api2.DoubtApi
import app.api2.DoubtsApi as SimilarDoubtsService

class SimilarDoubtsRepo : BaseRepo() {
    private val similarDoubtsService = getRetrofit().create(SimilarDoubtsService::class.java)
    private val doubtService = getRetrofit().create(DoubtApi::class.java)
    /**
     * Incremented only in mapSimilarDoubts and never reset, so the totals accumulate across every
     * createDraftDoubt call on the same instance.
     */
    var questionCount = 0
        private set
    var doubtCount = 0
        private set

    /**
     * Matched exactly against each result's type; entries with any other type are skipped in both
     * buildResult and mapSimilarDoubts.
     */
    private val questionType = "question"
    private val doubtType = "doubt"

    suspend fun createDraftDoubt(
        type: String,
        doubtData: PostDoubtBody
    ): BaseResponse<DraftDoubtResponse> {
        return withContext(ioDispatcher) {
            // The async block is awaited at once, so the post runs sequentially inside the IO
            // context.
            val response = async {
                similarDoubtsService.postDoubt(type, doubtData)
            }.await()

            return@withContext attachSimilarDoubts(response)
        }
    }

    suspend fun getDoubtAndSimilarDoubts(type: String, id: String): ArrayList<Any> {
        return withContext(ioDispatcher) {
            // Both requests start before either is awaited, so they run concurrently; if either
            // throws, withContext rethrows and no list is built.
            val doubtResponseDeferred = async { doubtService.getDoubt(id) }
            val similarDoubtsResponseDeferred = async {
                similarDoubtsService.getSimilarDoubts(id)
            }

            val doubtResponse = doubtResponseDeferred.await()
            val similarDoubtsResponse = similarDoubtsResponseDeferred.await()

            buildResult(doubtResponse, similarDoubtsResponse)
        }
    }

    private fun buildResult(
        result: DoubtResponse,
        similarQT: BaseResponse<DraftDoubtResponse>?
    ): ArrayList<Any> {
        val finalList = ArrayList<Any>()
        val moreDoubts = arrayListOf<Any>()

        val doubtData = result.data?.doubt

        // The requested doubt is always the first entry and is the only one built with
        // requesterPage set to true.
        finalList.add(toDoubtItemViewType(doubtData, true))

        val list = similarQT?.data?.searchResult?.doubtsAndQuestions ?: arrayListOf()

        // Only index 0 goes under the top heading; later results gather in moreDoubts, whose
        // heading is added on the first of them. For three results the list is requested doubt,
        // top heading, r0, other heading, r1, r2; for one result the second heading never appears.
        for ((index, item) in list.withIndex()) {
            when (index) {
                0 -> {
                    finalList.add(
                        HeadingItemViewType(R.string.top_similar_doubts)
                    )
                    if (item.type == doubtType) {
                        finalList.add(toDoubtItemViewType(item.doubt, false))
                    } else if (item.type == questionType) {
                        // The score sits on the wrapper item, so it is copied onto the question
                        // object that goes into the list.
                        item.question.score = item.score
                        finalList.add(item.question)
                    }
                }
                else -> {
                    if (moreDoubts.isEmpty()) {
                        moreDoubts.add(
                            HeadingItemViewType(R.string.other_suggested_doubts)
                        )
                    }
                    if (item.type == doubtType) {
                        moreDoubts.add(toDoubtItemViewType(item.doubt, false))
                    } else if (item.type == questionType) {
                        item.question.score = item.score
                        moreDoubts.add(item.question)
                    }
                }
            }
        }

        // Appended after the loop so the other suggestions always follow the top match.
        finalList.addAll(moreDoubts)

        return finalList
    }

    /**
     * Mutates the response it is given and returns that same object.
     */
    private fun attachSimilarDoubts(baseResult: BaseResponse<DraftDoubtResponse>): BaseResponse<DraftDoubtResponse> {
        baseResult.data?.searchResult?.let { searchResult ->
            val mappedList = mapSimilarDoubts(baseResult.data?.searchResult?.doubtsAndQuestions)
            // The mapped list holds DoubtItemViewType and question objects; generic erasure lets
            // this cast pass without checking the elements.
            searchResult.doubtsAndQuestions = mappedList as MutableList<SimilarDoubtsResponse.DoubtAndQuestions>
        }

        return baseResult
    }

    suspend fun setDoubtGoalData(doubtGoalData: DoubtGoalBundle?) {
        withContext(ioDispatcher) {
            AppPreferences.saveDoubtGoalData(doubtGoalData)
        }
    }

    /**
     * Copies the doubt's fields into a display item; requesterPage becomes isSimilarDoubt.
     */
    private fun toDoubtItemViewType(
        doubt: DoubtsItem?,
        requesterPage: Boolean
    ): DoubtItemViewType {
        return DoubtItemViewType().apply {
            isSimilarDoubt = requesterPage
            this.answered = doubt?.answered
            this.details = doubt?.details
            this.answersCount = doubt?.answersCount
            this.id = doubt?.Id
            this.entityId = doubt?.entityId
            subjectId = doubt?.subjectId
            isSolved = doubt?.isSolved
            bestAnswerExists = doubt?.bestAnswerExists
            this.user = doubt?.user
            entityType = doubt?.entityType
            upvoted = doubt?.liked
            pageType = "all_doubts_page"
            upVotes = doubt?.upVotes
            on = formatTimeAgo(doubt?.on).toString()
            // isMyDoubt uses a substring match on the user id, while canBeDeleted and
            // canBeReported use exact equality and are always opposites.
            isMyDoubt = isOwnDoubt(doubt?.user)
            addedToMyDoubt = doubt?.addedToMyDoubt
            requiresReview = doubt?.requiresReview
            // True only when modStatus is exactly "answered".
            moderatorAns = doubt?.modStatus == "answered"
            canBeDeleted = doubt?.user?.id == AppPreferences.getUserId()
            canBeReported = doubt?.user?.id != AppPreferences.getUserId()
            tags = getTagsText(doubt?.doubtTag)
            // Only the first tag is converted, into the other DoubtTag class, with its fourth
            // argument null.
            doubtTag = getFirstDoubtTag(doubt?.doubtTag)?.let { com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag(it.id, it.type, it.name, null) }
            this.firstElement = doubt?.firstElement ?: false
            this.lastElement = doubt?.lastElement ?: false
            this.score = doubt?.score
        }
    }

    private fun getFirstDoubtTag(doubtTagList: ArrayList<DoubtTag>?): DoubtTag? {
        if (doubtTagList == null || doubtTagList.size == 0) return null
        return doubtTagList[0]
    }

    /**
     * One tag gives its capitalized name; two tags put the subject-typed tag first, so [chapter
     * "algebra", subject "maths"] gives "Maths > Algebra"; null, empty or three or more tags give
     * "". In the two-tag case a null name is printed as "null" by the template.
     */
    private fun getTagsText(doubtTagList: ArrayList<DoubtTag>?): String = when {
        doubtTagList == null -> ""
        doubtTagList.size == 0 -> ""
        doubtTagList.size == 1 -> doubtTagList[0].name?.capitalizeFirst() ?: ""
        doubtTagList.size == 2 -> {
            val reqType = "subject"
            val tag1: DoubtTag
            val tag2: DoubtTag
            // If index 0 is not a subject tag the pair is swapped, even when neither tag is a
            // subject.
            if (doubtTagList[0].type == reqType) {
                tag1 = doubtTagList[0]
                tag2 = doubtTagList[1]
            } else {
                tag1 = doubtTagList[1]
                tag2 = doubtTagList[0]
            }

            "${tag1.name?.capitalizeFirst()} > ${tag2.name?.capitalizeFirst()}"
        }
        else -> ""
    }

    private fun isOwnDoubt(user: User?): Boolean {
        return user?.id?.contains(AppPreferences.getUserId()) ?: false
    }

    // Relative age of the timestamp, shown as "• 3d", "• 5h", "• 12m" or "• 40s"
    private fun formatTimeAgo(timeStamp: String?): String {
        val pastTime = timeStamp?.let { LibsCommon.parseDate(it) }?.time

        val now = System.currentTimeMillis()

        // A null timestamp ends in a NullPointerException here. Each conversion truncates to whole
        // units since the epoch, so the differences below count unit boundaries crossed.
        val timeInMilliHours = TimeUnit.MILLISECONDS.toHours(pastTime!!)
        val timeInMilliMinutes = TimeUnit.MILLISECONDS.toMinutes(pastTime)
        val timeInMilliSeconds = TimeUnit.MILLISECONDS.toSeconds(pastTime)
        val pastTimeInDays = TimeUnit.MILLISECONDS.toDays(pastTime)

        val nowTimeInHours = TimeUnit.MILLISECONDS.toHours(now)
        val nowTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(now)
        val nowTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(now)
        val nowTimeInDays = TimeUnit.MILLISECONDS.toDays(now)

        val diffInDays = nowTimeInDays - pastTimeInDays
        val diffInHours = nowTimeInHours - timeInMilliHours
        val diffInMinutes = nowTimeInMinutes - timeInMilliMinutes
        val diffInSeconds = nowTimeInSeconds - timeInMilliSeconds

        // Chooses the largest unit whose boundary was crossed by more than one full lower unit.
        // Past 10:59:30 and now 11:00:10: the hours differ but diffInMinutes is 1, the minutes
        // differ but diffInSeconds is 40, so the result is "• 40s". Within the same second it
        // returns "• ".
        val time = when {
            nowTimeInDays != pastTimeInDays && diffInHours > 23L -> "${diffInDays}d"
            nowTimeInHours != timeInMilliHours && diffInMinutes > 59L -> "${diffInHours}h"
            nowTimeInMinutes != timeInMilliMinutes && diffInSeconds > 59L -> "${diffInMinutes}m"
            // abs keeps a slightly future timestamp positive.
            nowTimeInSeconds != timeInMilliSeconds -> "${abs(diffInSeconds)}s"
            else -> ""
        }
        return "\u2022 $time"
    }

    /**
     * Never returns null: a null input gives an empty list.
     */
    private fun mapSimilarDoubts(similarQT: List<SimilarDoubtsResponse.DoubtAndQuestions>?): List<Any>? {
        val finalList = mutableListOf<Any>()
        similarQT?.forEachIndexed { index, s ->
            with(s) {
                // The last check runs first, so a single result gets lastElement but not
                // firstElement. Both the doubt and the question of the wrapper are flagged
                // whatever its type.
                if (index == similarQT.size - 1) {
                    this.doubt.lastElement = true
                    this.question.lastElement = true
                } else if (index == 0) {
                    this.doubt.firstElement = true
                    this.question.firstElement = true
                }
                when (this.type) {
                    doubtType -> {
                        doubtCount++
                        this.doubt.score = s.score
                        val ss = toDoubtItemViewType(this.doubt, false)
                        finalList.add(ss)
                    }
                    questionType -> {
                        questionCount++
                        this.question.score = s.score
                        finalList.add(this.question)
                    }
                }
            }
        }

        return finalList
    }

    /**
     * Strings of length one or less come back unchanged: "a" stays "a", while "maths" becomes
     * "Maths".
     */
    fun String.capitalizeFirst(): String {
        return if (this.length > 1)
            this.substring(0, 1).uppercase() +
                    this.substring(1)
        else this
    }

    suspend fun postReview(type: String, feedback: String, rating: String, doubtId: String): FeedbackResponse {
        return withContext(ioDispatcher) {
            // FeedbackBody takes rating, feedback and doubtId in that order, unlike this method's
            // parameters.
            val body = FeedbackBody(rating, feedback, doubtId)
            val response = async {
                similarDoubtsService.postFeedback(type, body)
            }.await()

            return@withContext response
        }
    }
}
