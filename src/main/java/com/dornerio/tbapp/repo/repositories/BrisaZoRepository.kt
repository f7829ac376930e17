/*
 * Wraps a Retrofit feedback API: it fetches feedback and feedback forms, submits feedback entries,
 * handles generic group feedback, and records solution votes. The two combined methods start up to
 * two requests at once inside a flow and emit Loading, then Success or Error. Fetched forms are
 * re-keyed by rating value through mapFormsToRatings, so a caller can find the form for a chosen
 * rating. Cached bodies in FeedbackCache supply the selected options and comment for the combined
 * form. Most operations come as RxJava Single, suspend or Flow variants.
 */
package com.dornerio.tbapp.repo.repositories

import app.config.FeedbackCache
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.brisaZo.CombinedFeedbackEntityResponse
import com.dornerio.tbapp.models.brisaZo.FeedbackEntity
import com.dornerio.tbapp.models.brisaZo.FeedbackForm
import com.dornerio.tbapp.models.brisaZo.FeedbackMapAndRating
import com.dornerio.tbapp.models.brisaZo.FeedbackType
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.brisaZo.Form
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormData
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody
import com.dornerio.tbapp.models.feedback.FeedbackFormRequestParams
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.tests.LikeDislikeOnSolutionPostResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import io.reactivex.Single
import java.util.HashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.api2.FeedbackApi
import com.dornerio.tbapp.projection.GenericFeedbackFormDataProjection

class BrisaZoRepository : BaseRepo() {

    /**
     * Built from the retrofit instance inherited from BaseRepo; every network call in this
     * repository goes through this one service.
     */
    private val feedbackService: FeedbackApi = retrofit.create(FeedbackApi::class.java)

    /**
     * Builds a lookup from each rating value to the form that lists it. For example, forms A with
     * ratings [1,2] and B with [3,4,5] give {1:A, 2:A, 3:B, 4:B, 5:B}. If two forms list the same
     * rating, the later form replaces the earlier one because put overwrites. Null data, null
     * forms or an empty list give an empty map.
     */
    private fun mapFormsToRatings(form: FeedbackForm): HashMap<Int, Form> {
        return HashMap<Int, Form>().apply {
            if (form.data != null && form.data.forms != null && form.data.forms.size > 0) {
                form.data.forms.forEach { formItem ->
                    if (!formItem.ratings.isNullOrEmpty()) {
                        formItem.ratings.forEach { rating ->
                            put(rating, formItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches up to two feedback forms concurrently and combines them
     * based on the provided request parameters.
     *
     * @param feedbackFormRequestParams1 Parameters to fetch feedback details by doc ID, collection, and type.
     * @param feedbackFormRequestParams2 Parameters to fetch feedback details by doc ID, collection, and type.
     * @param rating1 Optional rating used for a class feedback.
     * @param rating2 Optional rating used for a faculty feedback.
     *
     * @return A flow emitting [RequestResult] containing combined feedback data or an error.
     *
     * @usage
     * Example:
     * ```
     * repository.getCombinedFeedbackForm(feedbackParams1, feedbackParams2, 5, 4)
     *     .collect { result ->
     *         when (result) {
     *             is RequestResult.Loading -> // Show loading indicator
     *             is RequestResult.Success -> // Process combined feedback data
     *             is RequestResult.Error -> // Handle error
     *         }
     *     }
     * ```
     */

    suspend fun getCombinedFeedbackForm(
        feedbackFormRequestParams1: FeedbackFormRequestParams?,
        feedbackFormRequestParams2: FeedbackFormRequestParams?,
        rating1: Int?,
        rating2: Int?
    ) = flow {
        // Loading is emitted before any request starts, so collectors see it at once.
        emit(RequestResult.Loading("Loading...")) // Emit loading state

        // The child requests are tied to this scope, so the flow block does not finish until both
        // deferred values have been awaited.
        coroutineScope {
            // A null parameter object skips that request entirely, leaving the deferred null so
            // the matching slot is skipped below.
            val deferredFirst = feedbackFormRequestParams1?.let {
                safeAsync {
                    getFeedbackFormByDocIdCollectionAndType(
                        it.docId,
                        it.collection,
                        it.type
                    )
                }
            }
            val deferredSecond = feedbackFormRequestParams2?.let {
                safeAsync {
                    getFeedbackFormByDocIdCollectionAndType(
                        it.docId,
                        it.collection,
                        it.type
                    )
                }
            }

            val feedbackMapAndRatingList = mutableListOf<FeedbackMapAndRating>()

            // Missing parameters fall back to an empty collection, which getFeedbackType turns
            // into null, so that slot never adds an entry.
            val collection1 = feedbackFormRequestParams1?.collection ?: ""
            val typeResult1 = getFeedbackType(collection1)
            val collection2 = feedbackFormRequestParams2?.collection ?: ""
            val typeResult2 = getFeedbackType(collection2)

            // The slot position does not choose the cache or the rating; the collection type does.
            // Class forms read finalBodies and rating1, and faculty forms read tempDraftBodies and
            // rating2. For example, if the first params have collection "entityFaculty", they are
            // paired with rating2.
            val (entity1, firstRating) = when (typeResult1) {
                FeedbackType.FOR_CLASS -> FeedbackCache.finalBodies[feedbackFormRequestParams1?.docId] to rating1
                FeedbackType.FOR_FACULTY -> FeedbackCache.tempDraftBodies[feedbackFormRequestParams1?.docId] to rating2
                else -> null to null
            }

            val (entity2, secondRating) = when (typeResult2) {
                FeedbackType.FOR_CLASS -> FeedbackCache.finalBodies[feedbackFormRequestParams2?.docId] to rating1
                FeedbackType.FOR_FACULTY -> FeedbackCache.tempDraftBodies[feedbackFormRequestParams2?.docId] to rating2
                else -> null to null
            }

            // Emit the first result if available
            val firstResult = deferredFirst?.await()
            // The first entry is emitted early so the UI can show it while the second request may
            // still be running; the same mutable list instance is emitted again at the end with
            // the second entry added.
            if (firstResult != null && firstResult.isSuccess && typeResult1 != null) {
                val feedbackMapForms = mapFormsToRatings(firstResult)
                val options = entity1?.mo ?: listOf()
                val comment = entity1?.comment

                feedbackMapAndRatingList.add(
                    FeedbackMapAndRating(
                        feedbackMapForms,
                        firstRating,
                        typeResult1,
                        options,
                        comment
                    )
                )
                emit(RequestResult.Success(feedbackMapAndRatingList))
            }

            // Wait for the second result if available and then combine with the first

            val secondResult = deferredSecond?.await()
            if (secondResult != null && secondResult.isSuccess && typeResult2 != null) {
                // The remote config flag sets the order: true appends the second entry after the
                // first, and false inserts it at index 0 so it comes first.
                val shouldShowFirst =
                    RemoteConfigManager2.getInstance().shouldStartSuperVideoBottomSheetWithClass()

                val feedbackMapForms = mapFormsToRatings(secondResult)
                val options = entity2?.mo ?: listOf()
                val comment = entity2?.comment
                val secondFeedbackMapAndRating = FeedbackMapAndRating(
                    feedbackMapForms,
                    secondRating,
                    typeResult2,
                    options,
                    comment
                )

                if (shouldShowFirst) {
                    feedbackMapAndRatingList.add(secondFeedbackMapAndRating)
                } else {
                    feedbackMapAndRatingList.add(0, secondFeedbackMapAndRating)
                }
            }

            // Error is emitted only when neither slot produced an entry, meaning both were
            // missing, failed or had an unrecognised collection.
            if (feedbackMapAndRatingList.isNotEmpty()) {
                emit(RequestResult.Success(feedbackMapAndRatingList))
            } else {
                emit(RequestResult.Error(Exception("Error Occurred: Unable to fetch")))
            }
        }
    }.catch { e ->
        e.printStackTrace()
        // Any exception thrown upstream, including one from a request or from the emits, is turned
        // into an Error emission instead of reaching the collector.
        emit(RequestResult.Error(e))
    }

    /**
     * Calls the service directly on the caller's dispatcher, unlike getFeedbackAsync, which
     * switches to ioDispatcher.
     */
    suspend fun getFeedback(feedbackRequestParams: FeedbackRequestParams): Feedbacks {
        return feedbackService.getFeedbacks(
            feedbackRequestParams.docId,
            feedbackRequestParams.collection,
            feedbackRequestParams.type,
            feedbackRequestParams.innerType
        )
    }

    /**
     * A "goals" collection, matched ignoring case, goes to the mentoring endpoint with the fixed
     * type "mentorshipSession", and the params type is ignored. Both branches are then mapped to
     * the rating-keyed form map.
     */
    fun getFeedbackForm(feedbackFormRequestParams: FeedbackFormRequestParams) =
        (if ("goals".equals(feedbackFormRequestParams.collection, true)) {
            feedbackService.getMentoringFeedbackForm(
                feedbackFormRequestParams.docId, "mentorshipSession"
            )
        } else {
            feedbackService.getFeedbackFormRx(
                feedbackFormRequestParams.docId,
                feedbackFormRequestParams.collection,
                feedbackFormRequestParams.type
            )
        }).map { mapFormsToRatings(it) }

    /**
     * Matching is exact and case-sensitive. Any other collection gives null, which leaves that
     * form out of getCombinedFeedbackForm.
     */
    private fun getFeedbackType(collection: String): FeedbackType? {
        return when (collection) {
            "entities" -> FeedbackType.FOR_CLASS
            "entityFaculty" -> FeedbackType.FOR_FACULTY
            else -> {
                null
            }
        }
    }

    /**
     * RxJava counterpart of getFeedback, with the same four query values.
     */
    fun getFeedbackRx(feedbackRequestParams: FeedbackRequestParams): Single<Feedbacks> =
        feedbackService.getFeedbacksRx(
            feedbackRequestParams.docId,
            feedbackRequestParams.collection,
            feedbackRequestParams.type,
            feedbackRequestParams.innerType
        )

    /**
     * Posts feedback from combined feedback forms concurrently.
     *
     * @param requestBody1 The request body for the first feedback form. If null, no request is made.
     * @param requestBody2 The request body for the second feedback form. If null, no request is made.
     *
     * @return A flow emitting [RequestResult] containing either the combined response or an error.
     *
     */

    suspend fun postCombinedFeedbackForms(
        requestBody1: FeedbackEntityRequestBody?,
        requestBody2: FeedbackEntityRequestBody?
    ) = flow {
        // Loading is emitted before either submission starts.
        emit(RequestResult.Loading("Loading...")) // Emit loading state

        coroutineScope {
            // A null body sends no request, and its response stays null.
            val deferred1 = requestBody1?.let {
                safeAsync { feedbackService.submitFeedbackEntity(it) }
            }
            val deferred2 = requestBody2?.let {
                safeAsync { feedbackService.submitFeedbackEntity(it) }
            }

            // Both submissions run at once; they are awaited in order, so this waits for the
            // slower of the two.
            val firstResponse = deferred1?.await()
            val secondResponse = deferred2?.await()

            // One successful submission is enough for Success; the other response, failed or null,
            // is still passed into the combined object.
            if ((firstResponse != null && firstResponse.isSuccess) || (secondResponse != null && secondResponse.isSuccess)) {
                // The argument order depends only on requestBody1's collection. If it is
                // "entities", ignoring case, the first response goes into the first constructor
                // slot; otherwise the two are swapped. A null requestBody1 also causes the swap.
                var combinedResponse = if ("entities".equals(requestBody1?.collection, true)) {
                    CombinedFeedbackEntityResponse(firstResponse, secondResponse)

                } else {
                    CombinedFeedbackEntityResponse(secondResponse, firstResponse)
                }

                emit(RequestResult.Success(combinedResponse))
            } else {
                emit(RequestResult.Error(Exception("Some Error Occurred")))
            }
        }
    }.catch { e ->
        e.printStackTrace()
        emit(RequestResult.Error(e))
    }

    /**
     * sessionIdForMentorship is used only on the goals path.
     */
    fun submitFeedbackEntityForm(
        feedbackEntityRequestBody: FeedbackEntityRequestBody,
        sessionIdForMentorship: String
    ): Single<FeedbackEntity> {

        // For goals, the caller's request body is changed in place: goalId is copied from docId
        // and globalForType is set to "mentorshipSession" before it is sent.
        return if ("goals".equals(feedbackEntityRequestBody.collection, true)) {
            feedbackEntityRequestBody.goalId = feedbackEntityRequestBody.docId
            feedbackEntityRequestBody.globalForType = "mentorshipSession"
            feedbackService.submitMentoringFeedback(
                sessionIdForMentorship, feedbackEntityRequestBody
            )
        } else {
            feedbackService.submitFeedbackEntityRx(feedbackEntityRequestBody)
        }
    }


    /**
     * Same request as getFeedback, but run on ioDispatcher.
     */
    suspend fun getFeedbackAsync(feedbackRequestParams: FeedbackRequestParams) =
        withContext(ioDispatcher) {
            feedbackService.getFeedbacks(
                feedbackRequestParams.docId, feedbackRequestParams.collection,
                feedbackRequestParams.type, feedbackRequestParams.innerType
            )
        }

    /**
     * Used by getCombinedFeedbackForm for each slot; runs on ioDispatcher.
     */
    suspend fun getFeedbackFormByDocIdCollectionAndType(
        docId: String,
        collection: String,
        type: String
    ) =
        withContext(ioDispatcher) {
            feedbackService.getFeedbackForm(
                docId, collection, type
            )
        }

    suspend fun getGenericFeedbackForm(request: GenericFeedbackFormRequest): Flow<GenericFeedbackFormData> =
        flow {
            // The projection limits the fields the server returns for the generic form.
            feedbackService.getGenericFeedbackForm(
                request.productType,
                request.productId,
                GenericFeedbackFormDataProjection.projection
            ).data?.let {
                // Emits only when data is non-null; otherwise the flow completes without items.
                // Exceptions are not caught here and reach the collector.
                emit(it)
            }
        }

    suspend fun postGenericFeedbackFormDismiss(request: GenericFeedbackFormRequest): Flow<PostResponseBody> =
        flow {
            // Only groupId from the request is used; the product fields are ignored here.
            emit(
                feedbackService.dismissGroupFeedback(
                    request.groupId
                )
            )

        }

    suspend fun postGenericFeedbackFormSubmitted(request: GenericFeedbackFormRequest): Flow<PostResponseBody> =
        flow {
            // Like the dismiss call, this sends only groupId and emits the single server response.
            emit(
                feedbackService.markGroupFeedbackSubmitted(
                    request.groupId
                )
            )
        }

    /**
     * Calls the service directly, with no dispatcher switch and no error handling.
     */
    suspend fun voteQuestionSolution(
        questionId: String,
        solutionId: String,
        voteType: String
    ): LikeDislikeOnSolutionPostResponse =
        feedbackService.voteQuestionSolution(questionId, solutionId, voteType)
}
