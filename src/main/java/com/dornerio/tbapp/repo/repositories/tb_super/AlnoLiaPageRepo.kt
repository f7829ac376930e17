/*
 * A repository that turns goal-page requests into Retrofit calls on services built from BaseRepo's
 * getRetrofit(), switching to ioDispatcher with withContext for each network call. Most goal reads
 * go through getGoalPageData with a hand-written JSON projection string that picks which goal
 * properties to request. getGoalSubscriptions rewrites dash-separated goal ids to commas and picks
 * one of two call shapes. It then stamps each returned subscription with a user type from
 * RepoUtil. Lead posts build a PostLeadBody whose type is "goal".
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import app.api2.AlnoLiaApi
import app.api2.StudentApi
import com.dornerio.tbapp.models.common.PitchAddressData
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRenewalHeader
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.CgCouponDataProjection
import com.dornerio.tbapp.projection.PitchAddressDataProjection
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AlnoLiaPageRepo : BaseRepo() {

    private val superCommonService = getRetrofit().create(GoalApi::class.java)
    private val goalSubPageRepo = getRetrofit().create(AlnoLiaApi::class.java)
    private val studentApi = getRetrofit().create(StudentApi::class.java)
    private val gamificationRepo: GamificationRepo by lazy { GamificationRepo() }

    /**
     * Mutates the subscriptions in place and returns the same response instance. A goalId for
     * which RepoUtil has no user type gets "" rather than null.
     */
    private fun setAlnoLiaTypes(response: GoalSubscriptionsResponse): GoalSubscriptionsResponse {
        response.data.subscriptions.forEach { subs ->
            subs.alnoLiaType = RepoUtil.companion.getGoalUserType(subs.goalId) ?: ""
        }
        return response
    }

    /**
     * Requests the "allFaculty" set with the facultyQuery projection, so only the faculty fields
     * named there are asked for.
     */
    suspend fun getTopFaculty(goalId: String) = withContext(ioDispatcher) { superCommonService.getGoalFaculty(goalId, "allFaculty", 0, 10, facultyQuery(), false) }

    suspend fun getStudentGoalSubs(): EventGsonStudent = withContext(ioDispatcher) {
        // The projection asks for the student's goalSubs field only.
        studentApi.getAsyncStudent("""{"goalSubs":1}""")
    }

    suspend fun getGoalBottomStickyData(goalId: String): GoalResponse = withContext(ioDispatcher) {
        superCommonService.getGoalPageData(goalId,bottomStickyQuery(), false)
    }


    /**
     * Each projection below marks with 1 the fields the request asks for; nested objects narrow
     * the selection inside a property.
     */
    private fun facultyQuery() = """{"faculties":{"_id":1, "promotionalLessonIds":1, "properties":{"name":1,"photo":1,"name":1,"shortBio":1,"achievement":1},"marketingProperties":{"pitch":1}}}"""

    private fun bottomStickyQuery() = """{"goal": {"properties":{"bottomSticky":1}}}"""

    private fun titleQuery() = """{"goal": {"properties":{"title":1, "weGoalCategory":1}}}"""

    private fun sectionPitchQuery() = """{"goal": {"properties":{"sectionPitch":{"type": 1, "images":{"url":1,"theme":1}}}}}"""

    suspend fun getWelriRaDetails(): PassesPageResponse {
        return withContext(ioDispatcher) {
            // The async is awaited at once, so this behaves like a direct call; an exception from
            // the service is rethrown by await.
            val response = async { superCommonService.getPassScreenData("", "welriRaScreen") }
            response.await()
        }
    }

    suspend fun postSelectedGoal(selectedGoalId: String, selectedGoalType: String) {
        withContext(ioDispatcher) {
            // withContext does not return until its child coroutines finish, so the post completes
            // before postSelectedGoal returns. The Deferred result is never read, but a failure
            // still cancels the scope and is rethrown by withContext.
            async { superCommonService.postStudentGoal(selectedGoalId, selectedGoalType) }
        }
    }

    /**
     * The defaults, "" and null, are passed to the service unchanged.
     */
    suspend fun getBestCoupon(goalId: String = "", rushyCouponId: String? = null): DraveToResponse {
        return withContext(ioDispatcher) {
            superCommonService.getBestCoupon(goalId, rushyCouponId)
        }
    }

    suspend fun getGoalSubscriptions(
        userId: String,
        goalIds: String = "",
       includeHidden: Boolean = false,
       subscriptionTypes: String = "",
       includeExpired : Boolean = false,
       lang: String = "",
       filterTag: String = "",
       priceRanges: String? = null,
       isFree: Boolean? = null
    ) = withContext(ioDispatcher) {
        // Dashes become commas, so "a-b-c" is sent as "a,b,c"; a string without a dash, including
        // one already comma-separated, passes through as is.
        val goalIdsString = if(goalIds.contains("-")) goalIds.split("-").joinToString(",") else goalIds
        // With an empty subscriptionTypes the argument is left out, so the API method's own
        // default for it applies.
        val responseData = if(subscriptionTypes.isEmpty()) {
          goalSubPageRepo.getGoalSubscriptions(
            userId,
            goalIdsString,
            includeHidden,
            includeExpired,
            isFree, priceRanges = priceRanges, lang = lang, filterTag = filterTag
          )
        }
        else{
          goalSubPageRepo.getGoalSubscriptions(
            userId,
            goalIdsString,
            includeHidden,
            includeExpired,
            isFree, priceRanges = priceRanges, lang = lang, filterTag = filterTag, subscriptionTypes = subscriptionTypes
          )
        }

        // The stamped response becomes the value returned from withContext.
        setAlnoLiaTypes(responseData)

    }

    suspend fun postProceededToPaymentLead(parentId: String, prodId: String, action: String) {
        withContext(ioDispatcher) {
            val postLeadBody = PostLeadBody()
            postLeadBody.action = action
            postLeadBody.prodId = prodId
            postLeadBody.parentId = parentId
            // prodType is sent as an empty string for this lead.
            postLeadBody.prodType = ""
            postLeadBody.type = "goal"
            superCommonService.postLeadForGoal(postLeadBody)
        }
    }

    suspend fun getGoalTitle(goalId: String): GoalResponse = withContext(ioDispatcher) {
        superCommonService.getGoalPageData(goalId,titleQuery(), false)
    }

    suspend fun getGoalSectionPitchImages(goalId: String): GoalResponse = withContext(ioDispatcher) {
        superCommonService.getGoalPageData(goalId,sectionPitchQuery(), false)
    }

    suspend fun getShowPitchAddress(goalId: String): PitchAddressData = withContext(ioDispatcher) {
        val response: BaseResponse<PitchAddressData>? = superCommonService.getShouldPitchAddress(goalId, PitchAddressDataProjection.projection)
        // A null response or null data throws a NullPointerException here, not a null result.
        response?.data!!
    }

    suspend fun getGoalDetails(goalId: String, query:String = "") : GoalResponse = withContext(ioDispatcher) {
        // Unlike the other getGoalPageData callers, this one passes true as the third argument,
        // and it defaults to an empty query.
        superCommonService.getGoalPageData(goalId, query, true)
    }

    suspend fun getPlanPageComponentSequence(screenKey: String): List<UIComponent> {
        return withContext(ioDispatcher) {
            val response = superCommonService.getDashboardInfo(
                "alnoLiaPage",
                screenKey
            )
            // An unsuccessful response yields an empty list rather than an error.
            if (response.success) {
                // Only the first parent component is read, and only when its type is
                // "alnoLiaPage".
                val parentComponent = response.data.parentComponents?.getOrNull(0)
                if (parentComponent?.type == "alnoLiaPage") {
                    // Hidden components are dropped and the rest are sorted by ascending weight,
                    // so weights 3, 1, 2 come back as 1, 2, 3. sortedBy is stable, so equal
                    // weights keep the server's order.
                    parentComponent.componentSequences.filter { !it.isHidden }.sortedBy { it.weight }.toMutableList()
                } else {
                    listOf<UIComponent>()
                }
            } else {
                listOf<UIComponent>()
            }
        }
    }

    suspend fun getGoalRenewalDetails(goalId: String): GoalRenewalHeader = withContext(ioDispatcher){
        RepoUtil.companion.buildGoalRenewalHeader(goalId)
    }

    suspend fun getChildGoals(
            mappedProdId: String
    ) = withContext(ioDispatcher){
        // Both a field list and a JSON projection are sent, each naming only the id, title and
        // icon.
        superCommonService.getChildGoals(mappedProdId, "id,properties.title,properties.icon", "{\"goals\":{\"_id\":1,\"properties\":{\"title\":1,\"icon\":1}}}")
    }

    suspend fun getCgRewardWonState(goalId: String, campaignId: String) = withContext(ioDispatcher) {
        // Any null along the chain, or a false rewardWon, gives false.
        superCommonService.getCgCoupon(campaignId, null, null, CgCouponDataProjection.getProjection()).data?.gamePlayedDetails?.gameCampaign?.rewardWon == true
    }

    suspend fun postProductsSwitchedForGoal(parentId: String, prodId: String, prodType: String) {
        // The body is built on the caller's dispatcher, and only the network post runs on
        // ioDispatcher.
        val postLeadBody = PostLeadBody().apply {
            action = "products_switched"
            this.parentId = parentId
            type = "goal"
            this.prodId = prodId
            this.prodType = prodType
        }
        withContext(ioDispatcher) {
            // As in postSelectedGoal, withContext waits for this async, so the post finishes
            // before the function returns.
            async { superCommonService.postLeadForGoal(postLeadBody) }
        }
    }
}
