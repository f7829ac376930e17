/*
 * Builds the landing page state for one goal as a cold flow of growing snapshots. The component
 * sequence and the goal page data are fetched in parallel, and the first snapshot is emitted once
 * the goal page succeeds. Then one async job is launched per component, all jobs are awaited, and
 * each result is folded into the state by its runtime type. Purchase state and bottom sticky data
 * are fetched last, one after the other. A single local state is copied at each step, so every
 * emission carries everything gathered so far.
 */
package welrira

import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.home.TestSeriesForYouData
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponseData
import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaLandingViewModelState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import offerings.MoreOffering

/**
 * Holds no state between calls; each invoke builds its state from scratch, so collecting the
 * returned flow twice repeats every fetch.
 */
class GetWelriRaLandingPageDataUseCase(
    private val getSequenceUseCase: GetWelriRaComponentsSequenceUseCase,
    private val getGoalPageDataUseCase: GetWelriRaGoalPageDataUseCase,
    private val getCalviVikUseCase: GetCalviVikUseCase,
    private val getMockTestSeriesUseCase: GetMockTestSeriesUseCase,
    private val getGoalSubscriptionsUseCase: GetWelriRaGoalSubscriptionsUseCase,
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase,
    private val getFreeAnswerWritingModulesUseCase: GetFreeAnswerWritingModulesUseCase,
) {

    suspend operator fun invoke(
        goalId: String,
    ): Flow<RequestResult<WelriRaLandingViewModelState>> =
        flow {
            // Emissions are made from this scope's own body and never from inside an async block,
            // which keeps every emit in the collecting coroutine, as flow requires.
            coroutineScope {
                // Both fetches start here, before either is awaited, so they run in parallel.
                val sequenceDeferred = async { getSequenceUseCase.invoke(goalId) }
                val goalPageDataDeferred = async { getGoalPageDataUseCase.invoke(goalId) }

                // Accumulate UI state
                var uiState = WelriRaLandingViewModelState(true, null, "", emptyList(), emptyList(), null, null, null, false, null, null, null, null, null)
                // Kept mutable so a later test series result can replace the items of the
                // MOCK_TEST entry in place. It stays empty if the goal page result is not Success.
                var moreOfferingsItems = mutableListOf<MoreOffering>()

                val sequence = sequenceDeferred.await()
                val goalPageData = goalPageDataDeferred.await()

                // Success emits the first snapshot. Error emits a generic error and stops. Any
                // other result emits nothing and goes on to the components, with the title left
                // empty and the sequence never stored.
                when (goalPageData) {
                    is RequestResult.Success -> {
                        val goalResponseData = goalPageData.data
                        val goalPropertiesData =
                            goalResponseData.goalResponse.data.goal.goalProperties
                        moreOfferingsItems = buildPitchItems(
                            goalPropertiesData?.pitchNumbers,
                        ).toMutableList()
                        // All fourteen arguments are positional, so their order must match the
                        // state constructor exactly. A swap between two fields of the same type
                        // would compile and silently misplace data. isLoading is carried over
                        // unchanged here and in every later copy.
                        uiState = uiState.copy(uiState.isLoading, uiState.errorMessage, goalPropertiesData?.title.orEmpty(), sequence, goalPageData.data.moreIncludedItems, goalPageData.data.specialFeatures, uiState.dailyMainsQues, uiState.calviVik, uiState.hasMoreCalviVik, moreOfferingsItems, uiState.purchasePlans, goalPageData.data.faqs, uiState.purchaseState, uiState.goalBottomStickyData)
                        emit(RequestResult.Success(uiState))
                    }

                    is RequestResult.Error -> {
                        emit(RequestResult.Error(Exception("Some Error Occurred")))
                        // Ends the whole block, so the flow completes after this single Error and
                        // no component job is ever started.
                        return@coroutineScope
                    }

                    else -> {}
                }

                // Typed as Any? because each use case returns a different type. Results are told
                // apart by type in the loop below, not by their position in the list.
                val jobs = mutableListOf<Deferred<Any?>>()

                // Jobs are added in sequence order. A component id that appears twice launches the
                // same fetch twice.
                for (component in sequence) {
                    when (component.id) {
                        "testseries_listing" -> {
                            jobs += async { getMockTestSeriesUseCase.invoke(goalId) }
                        }

                        "free_tests" -> {
                            // The 2 passed here matches the size check that sets hasMoreCalviVik
                            // when this result is handled below.
                            jobs += async { getCalviVikUseCase.invoke(goalId, 0, 2) }
                        }

                        "mains_question" -> {
                            jobs += async { getFreeAnswerWritingModulesUseCase.invoke(goalId) }
                        }

                        "subscriptions" -> {
                            jobs += async { getGoalSubscriptionsUseCase.invoke(goalId) }
                        }

                        // Unknown components still get a placeholder result
                        else -> {
                            // The placeholder matches no branch in the result loop, so it only
                            // keeps one job per component and is then dropped.
                            jobs += async { "NA" }
                        }
                    }
                }

                // Results come back in sequence order, not in the order the jobs finish. If any
                // job throws, awaitAll rethrows, the scope cancels the other jobs, and the
                // exception reaches the catch below after any snapshots already emitted.
                val results = jobs.awaitAll()

                // A result whose type matches no branch is skipped without an emission.
                for (result in results) {
                    when (result) {
                        is MainsAnswerWritingDataClass -> {
                            // An answer writing result with null or empty modules is ignored, and
                            // the previous snapshot stands.
                            if(result.modules.isNullOrEmpty()) continue
                            uiState = uiState.copy(uiState.isLoading, uiState.errorMessage, uiState.goalTitle, uiState.componentSequence, uiState.moreIncludedItems, uiState.specialFeatures, result, uiState.calviVik, uiState.hasMoreCalviVik, uiState.moreOfferings, uiState.purchasePlans, uiState.faqs, uiState.purchaseState, uiState.goalBottomStickyData);
                            emit(RequestResult.Success(uiState))
                        }
                        is RecommendedTestExamScreen -> {
                            // Emits even when the list is empty. hasMoreCalviVik is true only when
                            // exactly two tests come back: for example 2 gives true, while 1 or 0
                            // gives false.
                            uiState = uiState.copy(uiState.isLoading, uiState.errorMessage, uiState.goalTitle, uiState.componentSequence, uiState.moreIncludedItems, uiState.specialFeatures, uiState.dailyMainsQues, result.tests, result.tests.size == 2, uiState.moreOfferings, uiState.purchasePlans, uiState.faqs, uiState.purchaseState, uiState.goalBottomStickyData)
                            emit(RequestResult.Success(uiState))
                        }

                        is TestSeriesList -> {
                            // Entries with a null or empty id are dropped. The total count adds
                            // free and paid tests, so 3 free and 12 paid give 15. A missing name
                            // falls back to "Test Series".
                            val testSeriesForYouDataList =
                                result.testSeries?.filter { !it.details.id.isNullOrEmpty() }
                                    ?.map { testSeries ->
                                        TestSeriesForYouData(
                                            testSeriesId = testSeries.details.id.orEmpty(),
                                            testSeriesTitle = testSeries.details.name ?: "Test Series",
                                            logo = testSeries.details.icon.orEmpty(),
                                            totalTestCount = testSeries.details.freeTestCount + testSeries.details.paidTestCount,
                                            freeTestCount = testSeries.details.freeTestCount,
                                            languageData = RepoUtil.joinWithLimit(testSeries.details.languages, 2),
                                            null,
                                            null,
                                            null,
                                            superSections = testSeries.details.superSections,
                                            sections = testSeries.details.sections
                                        )
                                    }
                            // An empty or null mapped list causes no emission. When no MOCK_TEST
                            // entry exists, indexOfFirst returns -1, the offerings are left
                            // unchanged, and a snapshot is still emitted.
                            if (!testSeriesForYouDataList.isNullOrEmpty()) {
                                val idx = moreOfferingsItems.indexOfFirst {
                                    it.type == MoreOffering.LandingActionType.MOCK_TEST
                                }
                                if (idx >= 0) {
                                    val existing = moreOfferingsItems[idx]
                                    moreOfferingsItems[idx] = existing.copy(items = testSeriesForYouDataList)
                                }
                                uiState =
                                    uiState.copy(uiState.isLoading, uiState.errorMessage, uiState.goalTitle, uiState.componentSequence, uiState.moreIncludedItems, uiState.specialFeatures, uiState.dailyMainsQues, uiState.calviVik, uiState.hasMoreCalviVik, moreOfferingsItems, uiState.purchasePlans, uiState.faqs, uiState.purchaseState, uiState.goalBottomStickyData)
                                emit(RequestResult.Success(uiState))
                            }
                        }

                        is GoalSubscriptionsResponseData -> {
                            // An empty subscription list is ignored, so the purchase plans stay
                            // null.
                            if (result.subscriptions.isNotEmpty()) {
                                uiState = uiState.copy(uiState.isLoading, uiState.errorMessage, uiState.goalTitle, uiState.componentSequence, uiState.moreIncludedItems, uiState.specialFeatures, uiState.dailyMainsQues, uiState.calviVik, uiState.hasMoreCalviVik, uiState.moreOfferings, result.subscriptions, uiState.faqs, uiState.purchaseState, uiState.goalBottomStickyData)
                                emit(RequestResult.Success(uiState))
                            }
                        }
                    }
                }

                // These two calls run only after every component result has been applied. They run
                // one after the other, not in parallel, and a throw from either ends in the catch.
                val garriRexState = purchaseStateUseCase.getPurchaseState(goalId, false)
                val goalBottomStickyData = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)

                uiState = uiState.copy(uiState.isLoading, uiState.errorMessage, uiState.goalTitle, uiState.componentSequence, uiState.moreIncludedItems, uiState.specialFeatures, uiState.dailyMainsQues, uiState.calviVik, uiState.hasMoreCalviVik, uiState.moreOfferings, uiState.purchasePlans, uiState.faqs, garriRexState, goalBottomStickyData)
                // The last snapshot, and the only one that carries the purchase state and the
                // bottom sticky data.
                emit(RequestResult.Success(uiState))
            }
        }.catch { e ->
            e.message
            // Catches exceptions thrown upstream of this operator, including a failed awaitAll,
            // and turns them into a final Error emission.
            emit(RequestResult.Error(e))
        }

    /**
     * Maps each pitch type to a landing action type and keeps the input order. Null input gives an
     * empty list, and unknown types are dropped. For example, the types pyp, video and mains give
     * PYP followed by MAINS_QUES.
     */
    private fun buildPitchItems(
        pitches: List<ProductPitchesNumber>?,
    ): List<MoreOffering> {
        val items = mutableListOf<MoreOffering>()
        pitches?.forEach { pitch ->
            when (pitch.type) {
                "test_series" -> items += MoreOffering(
                    type = MoreOffering.LandingActionType.MOCK_TEST,
                    title = pitch.subHeading,
                    value = pitch.count,
                )

                "practice" -> items += MoreOffering(
                    type = MoreOffering.LandingActionType.PRACTICE,
                    title = pitch.subHeading,
                    value = pitch.count,
                )

                "pyp" -> items += MoreOffering(
                    type = MoreOffering.LandingActionType.PYP,
                    title = pitch.subHeading,
                    value = pitch.count,
                )

                "mains" -> items += MoreOffering(
                    type = MoreOffering.LandingActionType.MAINS_QUES,
                    title = pitch.subHeading,
                    value = pitch.count,
                )

                else -> {
                }
            }
        }
        return items
    }

    companion object
}
