/*
 * Fetches exam information, latest updates, child page descriptions and a subscription pitch popup
 * through two Retrofit services, running each network call on ioDispatcher. getUpdatesAndInfo
 * requests the exam info and its updates at the same time, then merges the updates into the info
 * data and fills a display date range on stages. getSuperPitchPopupDetails picks a goal id, then
 * combines a subscription summary with goal page properties. The popup, parent check and goal
 * saving paths catch their exceptions, giving null or nothing, while the other fetches pass
 * failures to the caller.
 */
package com.dornerio.tbapp.repo.repositories

import services.ExamInfoService
import app.api2.GoalApi
import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.examPages.childInfo.ChildPage
import com.dornerio.tbapp.models.examPages.info.ExamUpdateAndInfoData
import com.dornerio.tbapp.models.examPages.info.ExamUpdateAndInfoResponse
import com.dornerio.tbapp.models.examPages.recentUpdates.LatestExamUpdatesResponse
import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamInfoAndUpdatesRepo : BaseRepo() {

    /**
     * Both services are created once for each repository instance and reused by every call.
     */
    private val examInfoService: ExamInfoService = getRetrofit().create(ExamInfoService::class.java)
    private val superCommonService = getRetrofit().create(GoalApi::class.java)

    /**
     * Only the child page part of the response is returned; the query limits which fields are
     * requested.
     */
    suspend fun getImportantLinksDescription(pageId: String, slug: String): ChildPage {
        val query = getChildPageQuery()
        return withContext(ioDispatcher) {
            getExamInfoService().getImportantLinks(pageId, slug, query)
        }.data.childPage
    }

    suspend fun getUpdatesAndInfo(examId: String): ExamUpdateAndInfoData {
        val infoQuery = getTargetInfoQuery()
        val updatesQuery = getChildPagesQuery()
        // The two requests run as concurrent children of this scope, so the total wait is about
        // the slower one. If either one throws, the other is cancelled and the exception reaches
        // the caller.
        return withContext(ioDispatcher) {
            val infoDeferred = async { getExamInfoService().getExamInfo(examId, infoQuery) }
            val updatesDeferred = async { getExamInfoService().getLatestUpdates(examId, updatesQuery) }
            buildExamUpdateAndInfo(infoDeferred.await(), updatesDeferred.await())
        }
    }

    private fun buildExamUpdateAndInfo(
        infoResponse: ExamUpdateAndInfoResponse,
        updatesResponse: LatestExamUpdatesResponse,
    ): ExamUpdateAndInfoData {
        // Mutates the info response in place and returns its data, so no new object is built.
        infoResponse.data.latestExamUpdates = updatesResponse.data.childPages
        // Only the first date range of a stage's first event is used. A stage missing either end
        // keeps whatever dateToShow it already had.
        infoResponse.data.targetInfo.stages?.forEach { stage ->
            val fromDate = stage.events?.firstOrNull()?.dates?.firstOrNull()?.from
            val toDate = stage.events?.firstOrNull()?.dates?.firstOrNull()?.to
            if (fromDate != null && toDate != null) {
                // The year appears only on the end date, giving the pattern "dd MMM - dd MMM,
                // yyyy".
                val dateString = LibsCommon.formatDate(LibsCommon.parseDate(fromDate), "dd MMM") + " - " +
                    LibsCommon.formatDate(LibsCommon.parseDate(toDate), "dd MMM, yyyy")
                stage.dateToShow = dateString
            }
        }
        return infoResponse.data
    }

    /**
     * These query strings are passed as the query argument of the matching service calls.
     */
    private fun getChildPageQuery(): String {
        return """
            {
              "childPage":{
                "heading":1,
                "parentPageUrl":1,
                "subHeading":1,
                "description":{
                  "value":1
                }
              }
            }
        """.trimIndent()
    }

    private fun getTargetInfoQuery(): String {
        return """
            {
              "target": {
                "slug":1,
                "properties": {
                  "title": 1
                },
                "pageProperties": {
                  "infoChildPageMapping": 1
                }
              },
              "targetInfo": 1,
              "childPages": 1
            }
        """.trimIndent()
    }

    private fun getChildPagesQuery(): String {
        return """
            {
              "childPages":{
                "url":1,
                "updatedOn":1,
                "meta":1
              }
            }
        """.trimIndent()
    }

    /**
     * Every service call in this class goes through this accessor, not the field.
     */
    fun getExamInfoService(): ExamInfoService {
        return examInfoService
    }

    private fun getPitchMapQuery(): String {
        return "{\"pitchMap\":{\"targetGoalMap\":1}}"
    }

    suspend fun getSuperPitchPopupDetails(targetId: String): SuperPitchPopupData? {
        return withContext(ioDispatcher) {
            try {
                // Stored goal is used unless the target maps to a goal of its own
                var resolvedGoalId: String? = AppPreferences.getSuperPitchPrimaryGoalId()
                if (targetId.isNotEmpty()) {
                    val pitchMapResponse = superCommonService.getPitchMapping(targetId, getPitchMapQuery())
                    val mappedGoalId = pitchMapResponse.data.pitchMap.targetGoalMap[targetId]
                    if (!mappedGoalId.isNullOrEmpty()) {
                        resolvedGoalId = mappedGoalId
                    }
                }
                // Gives no popup when neither the stored preference nor the mapping yields a goal
                // id.
                if (resolvedGoalId.isNullOrEmpty()) return@withContext null
                val alnoLiaPageRepo = AlnoLiaPageRepo()
                val deferredAlnoLiaData = safeAsync {
                    alnoLiaPageRepo.getGoalSubscriptions(
                        AppPreferences.getUserId(),
                        resolvedGoalId,
                    )
                }
                // Awaited straight away, so this fetch finishes before the goal page request
                // starts.
                val alnoLiaData = deferredAlnoLiaData.await()
                val subscriptionTitle = RepoUtil.companion.getSubscriptionSummary(alnoLiaData)
                val goalPageResponse = superCommonService.getGoalPageData(
                    resolvedGoalId,
                    """
                        {"goal":{"properties":{"title":1,"heading":1,"pitchTitle":1,"pitch":{"count":1,"heading":1,"icon":1}}}}
                    """.trimIndent(),
                    false,
                )
                val goalProperties = goalPageResponse.data.goal.goalProperties
                // The pitch is shown only when RepoUtil reports no active AlnoLia for this goal.
                val hasPitch = !RepoUtil.hasActiveAlnoLia(resolvedGoalId)
                SuperPitchPopupData(
                    goalId = resolvedGoalId,
                    goalProperties = goalProperties,
                    hasPitchToShow = hasPitch,
                    subscriptionTitle = subscriptionTitle,
                )
            } catch (e: Exception) {
                // Any failure, including from the mapping or goal page call, turns into a null
                // result.
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * withContext waits for its child coroutines before returning, so the returned Deferred has
     * already completed. A failed request yields null inside it instead of an exception.
     */
    suspend fun isParentValid(examId: String): Deferred<ExamUpdateAndInfoResponse?> {
        return withContext(ioDispatcher) {
            async {
                try {
                    getExamInfoService()
                        .getExamInfo(examId, getTargetInfoQuery())
                } catch (e: java.lang.Exception) {
                    null
                }
            }
        }
    }

    suspend fun setMSPConstants(goalId: String) {
        withContext(ioDispatcher) {
            try {
                superCommonService.postStudentGoal(goalId, "currentActiveGoal")
                // Preferences are saved only after the post succeeds; if it throws, both saved
                // values stay unchanged.
                AppPreferences.saveSelectedGoalId(goalId)
                AppPreferences.saveDashboardPageSuggestion("goalSelectionPage")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
