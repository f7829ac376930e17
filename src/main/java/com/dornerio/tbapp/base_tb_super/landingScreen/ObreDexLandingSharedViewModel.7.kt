package com.dornerio.tbapp.base_tb_super.landingScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.usecase.GoalSuggestionEventUseCase
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import eventsource.AnalyticsEventSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import goalselection.GoalSelection
import goalselection.GoalSelectionCallback

class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {
    private var active: Boolean = false
    private val landingRepo: ObreDexLandingRepo = ObreDexLandingRepo()
    private val goalPreferencesRepo: GoalPreferencesRepo = GoalPreferencesRepo()
    val superCommonRepo by lazy { SuperCommonRepo() }
    private val goalSuggestionEventUseCase by lazy { GoalSuggestionEventUseCase() }
    private var currentText = ""
    private var currentLabel = ""
    private var isOverviewLoaded : Boolean = false
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()
    val messageLiveData2 = MutableLiveData<String>(null)
    private var aboutTheGoal = MutableLiveData<AboutTheGoalItem?>(null)
    private var masterclassSeries: MasterclassSeries? = null
    val messageEvent = SingleLiveEvent<String>()


    companion object {
    }

    override fun goalSuggestionViewed(goalSelection: GoalSelection) {
        viewModelScope.launch {
            val purchases = landingRepo.loadNames()
            // Any loaded name counts as paid. For ["A", "B"], isPaid is true and purchase is "A,
            // B"; with no names, purchase is "".
            val isPaid = purchases.isNotEmpty()
            val purchase = purchases.joinToString()
            // The LiveData is updated before the use case posts the event, so observers see it
            // even if posting fails.
            goalSuggestionEvent.value =
                GoalSuggestionEventAttributes(
                    goalSelection.getScreen(),
                    isPaid,
                    purchase,
                    goalSelection.getGoalId(),
                    goalSelection.getGoalName()
                )

            //report the goal suggestion event
            goalSuggestionEventUseCase.postGoalSuggestionEvent(
                screen = goalSelection.getScreen(),
                isPaid = isPaid,
                purchase = purchase,
                goalId = goalSelection.getGoalId()
            )
        }
    }

    fun postValidCouponCodeAppliedLead(goalId: String, productId: String, productType: String, action: String) {
        // The lead post runs on the IO dispatcher, and any failure is only printed; callers get no
        // result either way.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                landingRepo.postValidCouponCodeAppliedLead(goalId, productId, productType, action)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    fun getGoalTitleFromRemote(goalId: String) {
        viewModelScope.launch {
            try {
                superCommonRepo.getGoalTitle(goalId, goalRequestParams).let {
                    // Only a GoalResponse updates state; any other result type is ignored and the
                    // current values stay as they are.
                    when (it) {
                        is GoalResponse -> {
                            // A missing goalProperties or title becomes an empty string rather
                            // than null.
                            selectedGoalName.value = it.data.goal.goalProperties?.title ?: ""
                            goalPreferencesLiveData.value =
                                it.data.goal.goalProperties?.run {
                                    preferences?.copy(siblingLead = siblingLead)
                                }
                            listLiveData.value = it.data.goal.goalProperties?.announcements
                        }
                    }
                }
            } catch (e: Exception) {
                //failures leave the current values unchanged
            }
        }
    }

    fun getOverviewPageComponentSequence(goalId: String) {
        viewModelScope.launch {

            try {
                // Loading is set synchronously with value, so observers see it before the cache
                // check or network call.
                requestResult3.value = RequestResult.Loading("")
                val data: List<String>? = AppPreferences.goalLandingComponentsV2
                var landingPageOverviewSequence: List<String>? = arrayListOf()
                // The cached sequence is used only when it is non-empty and was stored for this
                // same goal id; any other goal always goes to the repository.
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.goalLandingGoalId)) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    // The cast throws if the repository returns another type; the catch below then
                    // turns that into RequestResult.Error.
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v2Sequence
                }
                // A null or empty sequence never emits Success: loadingState is set to true
                // instead, and requestResult3 stays at the Loading value set above.
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult3.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult3.value = RequestResult.Error(e)
            }
        }
    }

    fun getPageComponentSequence(goalId: String) {
        viewModelScope.launch {
            try {
                requestResult2.value = RequestResult.Loading("")
                val data: List<String>? = AppPreferences.goalLandingComponentsV1
                var landingPageOverviewSequence: List<String>? = arrayListOf()
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.goalLandingGoalId)) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v1Sequence
                }
                // Same rule as the overview path: an empty or null V1 sequence flips loadingState
                // and leaves requestResult2 at Loading.
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult2.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult2.value = RequestResult.Error(e)
            }
        }
    }


    /**
     * This lists the goal fields announcements, title, siblingLead, hasPreferences and
     * preferences, which are the ones read in getGoalTitleFromRemote.
     */
    val messageEventSequence: String
        get() = "{\"goal\":{\"properties\":{\"announcements\":1,\"title\":1,\"siblingLead\":1,\"hasPreferences\":1,\"preferences\":1}}}"

    fun getPageComponentSequenceForV3MiniGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // This shares requestResult3 with getOverviewPageComponentSequence, so whichever
                // call finishes last decides the observed result.
                requestResult3.value = RequestResult.Loading("")
                val data: List<String>? = AppPreferences.goalLandingComponentsV3
                var landingPageOverviewSequence: List<String>? = arrayListOf()
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.goalLandingGoalId)) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v3Sequence
                }
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult3.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult3.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Null is allowed here and clears the stored item.
     */
    fun setAboutTheGoal(data: AboutTheGoalItem?) {
        aboutTheGoal.value = data
    }

    fun isPendingRefresh() = isOverviewLoaded




}
