/*
 * Fetches dashboard data and posts dashboard events through suspend functions. Most of them switch
 * to ioDispatcher with withContext, then call a helper or one of the repositories held as fields,
 * and reads map the raw response into a UI-facing model. The repositories and API clients are
 * created once per instance, and api is created lazily. getPostPaymentScreenDetails is the only
 * method that runs two requests concurrently, and getPassPurchaseState is the only one that stays
 * on the caller's context.
 */
package com.dornerio.tbapp.repos

import app.api2.DashboardApi
import com.dornerio.tbapp.models.dashboard.QABEventPostBody
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.pyppdf.PypPdfEntityDeeplink
import com.dornerio.tbapp.models.pyppdf.PypPdfEntityDeeplinkResponse
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import nps.dashboard.DashboardNpsData
import app.courses.repo.PassesRepo
import app.config.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Suppress("MaxLineLength", "LongParameterList")
class DashboardRepository : BaseRepo() {

    private val apiClient: DashboardApi = getPostRepoOf(this)
    val exploreTestSeriesRepo = ExploreTestSeriesRepo()
    val testBookSelectRepo = TestBookSelectRepo()
    private val npsRepo: NPSRepo = getNpsRepoOf(this)

    companion object

    suspend fun postFcmId(fcmId: String) {
        withContext(ioDispatcher) {
            // The async is awaited immediately, so postFcmId suspends until postFcmIdCall has
            // finished.
            async { postFcmIdCall(fcmId) }.await()
        }
    }

    suspend fun postTrackingEvent(category: String, action: String, label: String) {
        withContext(ioDispatcher) {
            postStickyClosed(category, label, action)
        }
    }

    suspend fun getMyClasses(): LiveCoachingCardData = withContext(ioDispatcher) {
        // The fetch finishes before the response is mapped into the card data through
        // testBookSelectRepo, so the two steps run one after the other.
        val response = async { myClassesFetch() }.await()
        fetchLiveCoachingCard(response)
    }

    suspend fun postQABClickedEvent(eventName: String) {
        // Uses Dispatchers.IO directly rather than ioDispatcher. A missing user id is sent as an
        // empty string, and the selected goal id is passed as returned.
        withContext(Dispatchers.IO) {
            val dashboardApi = apiClient
            val qabEventPostBody = QABEventPostBody(
                AppPreferences.getUserId() ?: "",
                eventName,
                AppPreferences.getSelectedGoalId()
            )
            dashboardApi.postQABClickedEvent(
                "https://eventingestion.example/api/v1/events",
                body = qabEventPostBody
            )
        }
    }

    suspend fun getNPSData(): DashboardNpsData = withContext(ioDispatcher) {
        val npsForm = npsRepo.getFeedbackForm("npsGlobal")
        // The list is handed to getNpsStartParams, and afterwards its first element is read back
        // as the UI state. If the list is still empty, or its first element isn't an
        // NPSDashboardUIState, the state passed on is null.
        val npsStartParamsStore: MutableList<Any> = mutableListOf()
        val npsStartParams = npsRepo.getNpsStartParams(npsStartParamsStore, npsForm)
        DashboardNpsData(
            npsStartParamsStore.firstOrNull() as? NPSDashboardUIState,
            npsStartParams
        )
    }

    suspend fun postRefLink(entityName: String) {
        withContext(ioDispatcher) {
            async { postRefLinkSuspend(entityName) }.await()
        }
    }

    suspend fun postSeen(entityName: String) {
        withContext(ioDispatcher) {
            npsRepo.postSeen(entityName)
        }
    }

    suspend fun getOnGoingLiveMasterclass(): DashboardStickyComponentData = withContext(ioDispatcher) {
        val lessonsResponse = async { liveMasterclassFetch() }.await()
        getStickyComponentData(lessonsResponse)
    }

    private suspend fun fetchLiveCoachingCard(response: MyClassesResponse): LiveCoachingCardData =
        testBookSelectRepo.getLiveCoachingCardData(response)

    /**
     * Unlike the other reads, this doesn't switch dispatcher, so it runs on the caller's context;
     * the first call also builds api.
     */
    suspend fun getPassPurchaseState(): PassPurchaseStateResponse {
        return api.fetchPurchaseState("homePage")
    }

    /**
     * Built through callAPI on first access and reused for every later call on this instance.
     */
    val api: PassesRepo by lazy { callAPI(PassesRepo::class.java) }

    suspend fun getPdfActivityDeeplink(
        pypId: String,
        activityID: String,
    ): PypPdfEntityDeeplink = withContext(ioDispatcher) {
        val response: PypPdfEntityDeeplinkResponse = async { pdfDeeplinkFetch(pypId, activityID) }.await()
        // Only the data part of the response reaches the caller.
        return@withContext response.data
    }

    suspend fun getPostPaymentScreenDetails(): Pair<EventGsonStudent, MyClassesResponse> = withContext(ioDispatcher) {
        // Both requests start before either is awaited, so they run concurrently. If either
        // throws, withContext cancels the other and rethrows.
        val passResponse = async { postPaymentPassFetch() }
        val classesResponse = async { paymentMyClassesFetch() }
        val student = passResponse.await()
        val myClassesResponse = classesResponse.await()
        return@withContext getMyClassesPair(student, myClassesResponse)
    }
}
