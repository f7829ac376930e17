/*
 * Repository for goal screens that wraps remote goal endpoints and a few local preference writes.
 * Most methods switch to ioDispatcher with withContext, call the Retrofit GoalApi service, and
 * return either the whole response or one nested field of it, without caching anything. The lead
 * methods each build a PostLeadBody of type "goal" with the goal id as parentId and post it
 * through the same endpoint. The only local state is in AppPreferences: the selected goal id, a
 * test series popup counter and per-goal coupon popup counts. The methods do not depend on one
 * another, so they can be called in any order.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import android.text.TextUtils

import app.api2.GoalApi
import app.api2.AlnoLiaApi
import app.config.AppPreferences

import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.misc.SharedPrefSuperCouponPopupShownData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.OneOnOneMentorshipData
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuperCommonRepo : BaseRepo() {
    /**
     * Built once when the repository is constructed, from BaseRepo's Retrofit instance; every
     * network call in this class goes through it.
     */
    private val superCommonService = getRetrofit().create(GoalApi::class.java)

    private val goalServiceLazy = lazy {
        getRetrofit().create(AlnoLiaApi::class.java)
    }

    suspend fun getCourseTagsByLanguage(
        language: String?,
        goalId: String,
        tagIds: String?
    ): List<TagStats?>? {
        return withContext(ioDispatcher) {
            val courseTagStatsResponse =
                superCommonService.getTagStatsForGoal(goalId, language, tagIds)
            // Yields null when the response has no data, so callers must handle a null list as
            // well as null items.
            return@withContext courseTagStatsResponse.data?.classes
        }
    }

    suspend fun getCourseTagsByLanguageV2(
        language: String?,
        goalId: String,
        englishLanguage: String?
    ): List<TagStats?>? {
        return withContext(ioDispatcher) {
            // The fourth argument is always an empty string here, and englishLanguage is passed as
            // a separate value next to the selected language.
            val courseTagStatsResponse =
                superCommonService.getTagStatsV2ForGoal(
                    goalId,
                    language,
                    englishLanguage,
                    ""
                )
            return@withContext courseTagStatsResponse.data?.classes
        }
    }

    suspend fun getGoalProperties(
        goalId: String
    ): GoalProperties? {
        // Unlike the other getters, this one does not switch to ioDispatcher, and it turns any
        // failure into a null result after printing the stack trace.
        return try {
            // The field selector asks the endpoint for only the two goal properties read here.
            val fields = "{\"goal\":{\"properties\":{\"hasPreferences\":1,\"showSubCategoryFilter\":1}}}"
            superCommonService.getGoalPageData(goalId, fields, false).data.goal.goalProperties
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun getLanguages(goalId: String, englishLanguage: String): List<TagStats?>? {
        return withContext(ioDispatcher) {
            // A non-blank englishLanguage selects the V2 endpoint with that value as the language;
            // otherwise V1 is called with no language and no tag filter.
            val dalteViaTagMeta: GoalTagStatsResponse = if (englishLanguage.isNotBlank()) {
                superCommonService.getTagStatsV2ForGoal(goalId, englishLanguage, null, "")
            } else {
                superCommonService.getTagStatsForGoal(goalId, null, null)
            }
            return@withContext dalteViaTagMeta.data?.dalteViaLanguages
        }
    }

    suspend fun postCourseSubjectTabClickedLead(goalId: String, prodId: String, action: String) {
        val postLeadBody = PostLeadBody().apply {
            this.action = action
            this.prodId = prodId
            parentId = goalId
            prodType = ""
            type = "goal"
        }
        withContext(ioDispatcher) {
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun postDownloadRenroTroDownloaded(goalId: String) {
        // Only action, parentId and type are set, so prodId and prodType keep PostLeadBody's own
        // defaults.
        val postLeadBody = PostLeadBody().apply {
            action = "download_course_curriculum"
            parentId = goalId
            type = "goal"
        }
        withContext(ioDispatcher) {
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun postEducatorSubjectTabClickedLead(goalId: String, prodId: String, action: String) {
        val postLeadBody = PostLeadBody().apply {
            this.action = action
            this.prodId = prodId
            parentId = goalId
            prodType = ""
            type = "goal"
        }
        withContext(ioDispatcher) {
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    /**
     * With only goalId given, this posts action "join_goal" with empty prodType and prodId.
     */
    suspend fun postJoinGoalLead(
        goalId: String,
        prodType: String = "",
        prodId: String = "",
        action: String = "join_goal"
    ) {
        val postLeadBody = PostLeadBody().apply {
            this.action = action
            this.prodId = prodId
            parentId = goalId
            this.prodType = prodType
            type = "goal"
        }
        withContext(ioDispatcher) {
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun postSimplEmiClickedLead(goalId: String, action: String) {
        val postLeadBody = PostLeadBody().apply {
            this.action = action
            prodId = ""
            parentId = goalId
            prodType = ""
            type = "goal"
        }
        withContext(ioDispatcher) {
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun getGoalSaleBanner(
        goalId: String = "",
        saleId: String? = null,
        type: String = ""
    ): GoalPromotionStateResponse {
        return withContext(ioDispatcher) {
            // The API takes type before saleId, which is not the order of this method's
            // parameters.
            return@withContext superCommonService.getGoalPromotionState(goalId, type, saleId)


        }
    }

    suspend fun getBestCoupon(goalId: String = "", saleId: String? = null): DraveToResponse {
        return withContext(ioDispatcher) {
            superCommonService.getBestCoupon(goalId, saleId)
        }
    }

    suspend fun setTestSeriesBottomCurtainPopupShown() {
        withContext(ioDispatcher) {
            // The counter is changed on the IO dispatcher because it is a preferences write.
            AppPreferences.incrementTestSeriesBottomCurtain()
        }
    }

    /**
     * Field selector that limits the preferences response to the questionsSubmitted flag.
     */
    private fun getGoalPreferencesPayload() =
        "{\"goalPreferences\":{\"questionsSubmitted\":1}}"

    suspend fun postSelectedGoal(goalId: String, env: String) {
        withContext(ioDispatcher) {
            // Sent in a child coroutine so the caller doesn't wait for the request
            launch {
                // The goal id is stored locally before the request, so it is already saved even if
                // postStudentGoal fails.
                AppPreferences.saveSelectedGoalId(goalId)
                superCommonService.postStudentGoal(goalId, env)
            }
        }
    }

    suspend fun getPreferenceQuestionsSubmitted(goalId: String): Boolean {
        return withContext(ioDispatcher) {
            // A missing data, goalPreferences or flag all read as false, meaning the questions are
            // treated as not yet submitted.
            superCommonService.getGoalPreferences(goalId, getGoalPreferencesPayload())
                .data?.goalPreferences?.questionsSubmitted ?: false
        }
    }

    suspend fun getGoalTitle(
        goalId: String,
        requestQueryFields: String
    ): GoalResponse {
        return withContext(ioDispatcher) {
            // Returns the full GoalResponse for whatever fields the caller requests; no title is
            // extracted here.
            return@withContext superCommonService.getGoalPageData(goalId, requestQueryFields, false)
        }
    }

    suspend fun getGoalPurchaseState(goalId: String): GoalPurchaseStateResponse {
        return withContext(ioDispatcher) {
            return@withContext superCommonService.getGoalPurchaseState(goalId)
        }
    }

    suspend fun setPopUpShownInSharedPrefs(goalId: String?) {
        withContext(ioDispatcher) {
            // A null or empty goalId makes the whole method a no-op.
            if (!TextUtils.isEmpty(goalId)) {
                var exists = false
                val list = AppPreferences.getSuperCouponPopupShownData()
                if (list != null && list.isNotEmpty()) {
                    for (data in list) {
                        // A matching entry has its count increased in place, and the whole list is
                        // saved again. For example, [{A,2}] with goalId A becomes [{A,3}].
                        if (data!!.goalId == goalId) {
                            exists = true
                            data.popupShownCount = data.popupShownCount + 1
                            AppPreferences.saveSuperCouponPopupShownData(list)
                        }
                    }
                }
                // When no entry matched, a new one starts at count 1. For example, [{A,2}] with
                // goalId B becomes [{A,2},{B,1}].
                if (!exists) {
                    list?.add(SharedPrefSuperCouponPopupShownData(goalId!!, 1))
                    AppPreferences.saveSuperCouponPopupShownData(list)
                }
            }
        }
    }

    suspend fun getMentoringScheduleDetails(slug: String): BaseResponse<OneOnOneMentorshipData> {
        return withContext(ioDispatcher) {
            // The slug is passed unchanged, and the response is returned without unwrapping.
            return@withContext superCommonService.scheduleOneOnOneMentoring(slug)
        }
    }

    /** Tracks the "not interested" click on the given screen (a plain analytics event). */
    fun postNotInterestedClicked(screen: String) {
        // Unlike the rest of the class, this method is not suspending and runs on the caller's
        // thread; the event carries only the screen name.
        com.dornerio.tbapp.analytics.WebEngageHelper.trackEvent("not_interested_clicked", hashMapOf<String, Any>("screen" to screen))
    }
}
