/*
 * Wraps two Retrofit service interfaces and the app's preference store behind suspend calls that
 * the masterclass screens use to join series, enroll in goals, set reminders, and page through
 * lessons, banners, tags and goals. Most reads move onto ioDispatcher with withContext and return
 * either the parsed body or the raw Retrofit Response. Writes go through safeAsync(...).await()!!,
 * so a null result surfaces as a NullPointerException in the caller. The selected group tag id is
 * the one piece of shared state, kept in AppPreferences. It is written by
 * setSelectedGroupTagIdInSharedPref and read back by getSelectedGroupTagId.
 */
package com.dornerio.tbapp.masterclass.v2.domain.repo

import app.api2.MasterclassApi2
import app.api2.MasterclassV2Api
import app.config.AppPreferences
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo.TagInfoResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.getgoalInfo.GoalInfoResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassJoinSeriesReqModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassSeriesJoinResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.enrollGoal.MasterclassEnrollGoalResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.postSelectedGroupTag.MasterclassSelectedGroupTagResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassDashboardGroupsResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassSeries.getSeriesDetail.MasterclassSeriesResponse
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.GoalInfoDataProjection
import com.dornerio.tbapp.projection.MasterclassDashboardGroupsListDataProjection
import com.dornerio.tbapp.projection.MasterclassSeriesLessonListDataProjection
import com.dornerio.tbapp.projection.MasterclassSeriesDataProjection
import com.dornerio.tbapp.projection.TagInfoResponseDataProjection
import retrofit2.Response
import kotlinx.coroutines.withContext
import masterclass.MasterclassSeriesRepo

class MasterclassSeriesRepoImpl : BaseRepo(),
    MasterclassSeriesRepo {

    /**
     * Both service proxies are built once, when the repo is constructed, from the Retrofit
     * instance that BaseRepo supplies. Every call on this repo instance then reuses them.
     */
    private val landingService = getRetrofit().create(MasterclassApi2::class.java)
    private val commonService = getRetrofit().create(MasterclassV2Api::class.java)

    companion object {
        const val batchSize = 8
    }

    suspend fun enrollInGoal(goalId: String): MasterclassEnrollGoalResponse =
        safeAsync {
            // The goal is posted together with the fixed marker "currentActiveGoal", so enrolling
            // always targets the active-goal slot rather than a caller-chosen one.
            landingService.postSelectedGoal(goalId, "currentActiveGoal")
        }.await()!!

    suspend fun joinUnjoinMasterclassSeries(
        seriesId: String,
        isJoinRequest: Boolean,
        sendWhatsAppFlag: Boolean
    ): MasterclassSeriesJoinResponse {
        // The first two flags are always opposites, so exactly one of them is true. For example,
        // isJoinRequest = true sends (true, false), and false sends (false, true).
        val masterclassJoinSeriesRequest =
            MasterclassJoinSeriesReqModel(
                isJoinRequest,
                !isJoinRequest,
                sendWhatsAppNotification = sendWhatsAppFlag
            )
        return safeAsync {
            commonService.joinSeries(seriesId, masterclassJoinSeriesRequest)
        }.await()!!
    }

    /**
     * Despite the service method's name, this posts the chosen group tag to the server. It does
     * not touch the locally stored id that setSelectedGroupTagIdInSharedPref writes.
     */
    suspend fun postSelectedGroupTagId(selectedGroupTagId: String): MasterclassSelectedGroupTagResponse =
        safeAsync {
            commonService.getPostSelectedGroupTagResponse(selectedGroupTagId)
        }.await()!!

    suspend fun remindMe(
        seriesId: String?,
        title: String?,
        eventTime: String,
        registered: Boolean
    ): RemindMeModel {
        // Registered users get the deep-link payload and everyone else gets the reminder payload.
        // A null seriesId becomes "" in both cases, but title is passed as null to the deep-link
        // builder and as "" to the reminder builder.
        val bodyJson = if (registered) {
            Utils.Companion().buildMasterclassDeepLinkJson(title, seriesId ?: "", eventTime)
        } else {
            Utils.Companion().buildMasterclassReminderJson(title ?: "", seriesId ?: "", eventTime)
        }
        val body = Utils.Companion().toRequestBody(bodyJson)
        // Unlike the other writes, this call uses neither safeAsync nor withContext. It runs in
        // the caller's coroutine context, and a failure propagates straight out.
        return landingService.postReminder(body)
    }

    suspend fun getAppBanners(screen: String): Response<AppBannerData> = withContext(ioDispatcher) {
        val baseUrl = "https://banners.example/app/banners/"
        // The stored user id is sent as sid, so the banners returned depend on whoever is saved in
        // preferences at call time.
        val sid = AppPreferences.getUserId()
        landingService.getAppBanners(
            baseUrl,
            sid,
            "masterclass",
            screen
        )
    }

    suspend fun getGoalIdInfo(goalID: String): Response<GoalInfoResponse> =
        withContext(ioDispatcher) {
            commonService.getGoalInfo(goalID, GoalInfoDataProjection.projection)
        }

    suspend fun getGroupingTagInfo(groupingTagID: String): Response<TagInfoResponse> =
        withContext(ioDispatcher) {
            // The tag projection is obtained through a new Companion() instance, while the goal,
            // group, series and lesson projections are read as static projection fields.
            commonService.getTagsIngoByID(groupingTagID, TagInfoResponseDataProjection.Companion().getProjection())
        }

    suspend fun getMasterclassGroups(
        showMasterclassGroups: Boolean,
        onLanding: Boolean?
    ): MasterclassDashboardGroupsResponse = withContext(ioDispatcher) {
        commonService.getMasterclassGroups(showMasterclassGroups, onLanding, MasterclassDashboardGroupsListDataProjection.projection)
    }

    suspend fun getMasterclassSeriesDetailsByID(id: String): MasterclassSeriesResponse {
        return withContext(ioDispatcher) {
            commonService.getMasterclassSeriesByID(id, MasterclassSeriesDataProjection.projection)
        }
    }

    /**
     * This reads preferences on the caller's thread without switching dispatchers. It returns what
     * setSelectedGroupTagIdInSharedPref last stored.
     */
    fun getSelectedGroupTagId(): String {
        return AppPreferences.getMasterclassSelectedGroupTagId()
    }

    suspend fun setSelectedGroupTagIdInSharedPref(selectedTagId: String?) {
        withContext(ioDispatcher) {
            // A null selectedTagId is passed through unchanged, so how a cleared tag is stored is
            // decided by AppPreferences.
            AppPreferences.saveMasterclassSelectedGroupTagId(selectedTagId)
        }
    }

    /**
     * The batchSize parameter shadows the companion constant of the same name, so the value sent
     * is always the caller's argument and never 8.
     */
    override suspend fun getMasterclassLessonByMcSeriesID(
        mcSeriesId: String,
        isRegistered: Boolean,
        groupTag: String?,
        offset: Int,
        batchSize: Int
    ): MasterclassSeriesLessonResponse {
        return ioDispatcher.let {
            withContext(it) {
                // A null groupTag is sent as an empty string, so the service never receives null
                // for it. offset and batchSize pass through unchanged.
                commonService.getMasterclassLessonByMcSeriesID(
                    mcSeriesId,
                    isRegistered,
                    groupTag ?: "",
                    offset,
                    batchSize,
                    MasterclassSeriesLessonListDataProjection.projection
                )
            }
        }
    }

    override suspend fun getAllLessonsBetweenTwoDatesAndByGroupTag(
        startDate: String,
        endDate: String,
        groupTag: String?,
        groupCode: String,
        config: String?,
        subject: String?,
        filterEnabled: Boolean,
        sourceEnabled: Boolean,
        offset: Int?,
        category: String,
        dateOffset: Int?,
        batchSize: Int?
    ): MasterclassLessonsResponse {
        // ioDispatcher.let { withContext(it) { ... } } behaves the same as
        // withContext(ioDispatcher) { ... } used elsewhere in this class.
        return ioDispatcher.let {
            withContext(it) {
                // The service takes its arguments in a different order than this method declares them
                landingService.getMasterclassLessons(
                    startDate,
                    groupTag,
                    endDate,
                    groupCode,
                    config,
                    subject,
                    category,
                    filterEnabled,
                    sourceEnabled,
                    offset,
                    dateOffset,
                    batchSize,
                    false
                )
            }
        }
    }

    /** One page of lessons of a series (or of a subscription, for paid series). */
    suspend fun getLessons(
        seriesId: String,
        lessonId: String?,
        subscriptionID: String,
        sortBy: String,
        groupingTagId: String,
        status: String?,
        isForYou: Boolean,
        cursor: Int?,
        seriesType: String,
        page: Int,
        limit: Int?,
        goalId: String = "",
        subjectId: String = "",
        topicId: String = "",
        showLocked: Boolean = false
    ): MasterclassLessonsResponse = withContext(ioDispatcher) {
        // Arguments are forwarded in declaration order. The defaults for goalId, subjectId and
        // topicId are empty strings, and showLocked defaults to false, so callers that omit them
        // still send those values explicitly.
        landingService.getLessons(seriesId, lessonId, subscriptionID, sortBy, groupingTagId, status, isForYou, cursor, seriesType, page, limit,
            goalId, subjectId, topicId, showLocked)
    }
}
