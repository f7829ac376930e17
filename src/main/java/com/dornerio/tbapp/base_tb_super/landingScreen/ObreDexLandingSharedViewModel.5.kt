package com.dornerio.tbapp.base_tb_super.landingScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.CommonUiEvent
import app.common.OneShotEvent
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base_tb_super.freeResources.TargetListUIState
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.analytics.usecase.PostComponentViewedUseCase
import f80.AnalyticsEventSource
import w70.GoalSelection
import w70.GoalSelectionCallback
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * This ViewModel is shared by the landing screen. It holds UI state as LiveData and StateFlow, and
 * fires fire-and-forget repo calls in viewModelScope.
 */
class ObreDexLandingSharedViewModel :
    ViewModel(),
    AnalyticsEventSource,
    GoalSelectionCallback {

    private val landingRepo = ObreDexLandingRepo()
    val goalPreferencesRepo = GoalPreferencesRepo()

    companion object

    var enabled = false

    /**
     * The repo is built only on first access of feedbackQuestionRepo, and then reused for the life
     * of this ViewModel.
     */
    private val feedbackQuestionRepoLazy = lazy { FeedbackQuestionRepo() }
    val feedbackQuestionRepo: FeedbackQuestionRepo
        get() = feedbackQuestionRepoLazy.value
    val lazyHolder = lazy(EmiValbeMexRepoFactory)
    val loadingState = MutableLiveData<Boolean>()
    val enrollResult = MutableLiveData<RequestResult<Any?>>()
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val commonUiEvent: MutableLiveData<CommonUiEvent> = MutableLiveData()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()

    /**
     * This also starts as null, so the first value an observer sees may be null rather than a
     * message.
     */
    val messageLiveData2 = MutableLiveData<String?>(null)

    // Target List
    val targetListState = targetListMutableState as StateFlow<TargetListUIState>

    val componentClickedLiveData = MutableLiveData<ComponentClickedData>()
    /**
     * This starts as null, so observers receive null before any secondary click is posted.
     */
    val componentClickedSecondary = MutableLiveData<ComponentClickedData?>(null)
    val componentClickEvents: MutableLiveData<OneShotEvent<ComponentClickedData>> =
        MutableLiveData()
    val landingResponse = MutableLiveData<SyriLinResponse>()

    val dalsaTiaData: MutableLiveData<Pair<DalteViaLanguage, String>>

    val componentViewedTracker: PostComponentViewedUseCase

    val flagState = MutableLiveData<Boolean>()

    val currPdf: MutableLiveData<CurrPdf?>

    val dataLoaded: MutableLiveData<Boolean>
    val tagStatsFlow2: StateFlow<List<TagStats>>

    val booleanEvent: MutableLiveData<OneShotEvent<Boolean>>

    val boolState: MutableLiveData<Boolean>
    var aovType: MutableLiveData<String>
    val flag: MutableLiveData<Boolean>

    val featureDetailsPopup: MutableLiveData<GoalFeatureDetailsPopupData?>
    val goalPageDataLiveData: MutableLiveData<GoalPageDataWithTabSequence?>
    val goalIdPair: MutableLiveData<Pair<String?, String?>>

    val alnoLia: MutableLiveData<AlnoLia>
    val alnoLia2: MutableLiveData<AlnoLia?>

    val uiStateLiveData: MutableLiveData<UIState<String>>

    val goalPreferencesData2: MutableLiveData<GoalPreferencesData?>

    val goalTextState: MutableLiveData<String?>

    fun postEntityEvent(entityId: String) {
        // The work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        // Failures are only printed and never reach LiveData.
        viewModelScope.launch {

        try {

                landingRepo.postEntityEvents("goal", entityId)

        } catch (exception: Exception) {

                exception.printStackTrace()

        }
    }
    }

    /**
     * This starts empty until assigned, and nothing in the code shown here reads it.
     */
    var currentGoalId =  ""

    fun postFeedbackDialogClosed() {
        // The failure is swallowed without logging, so closing the feedback dialog never surfaces
        // an error to the UI.
        viewModelScope.launch {
            try {
                landingRepo.dispatchSuperCommonUpdate(goalId)
            } catch (e: Exception) {

            }
        }
    }

    fun postFeedbackFormOptionSelected(
        goalId: String?,
        questionId: String?,
        optionId: String?
    ) {

        // Nulls are passed to the repo unchecked. Any exception is dropped silently, so a failed
        // feedback post leaves no trace here.
        viewModelScope.launch {

            try {

                landingRepo.postFeedbackForm(goalId, questionId, optionId)

            } catch (exception: Exception) {

            }
        }

    }

    fun getVideoIdFromLessonId(lessonId: String, goalId: String) {
        viewModelScope.launch {
            try {
                val videoId = landingRepo.getVideoIdFromLessonId(lessonId, goalId)
                // A null video id leaves goalIdPair unchanged, so observers only ever receive
                // pairs with a non-null first value. The pair is ordered as (videoId, lessonId).
                videoId?.let {
                    goalIdPair.value = Pair(it, lessonId)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }

    fun postJoinGoalLead(goalId: String, action: String) {
        // The action argument is forwarded to the repo as source. Errors are printed and otherwise
        // ignored.
        viewModelScope.launch{
            try {

                superCommonRepo.postJoinGoalLead(
                    goalId = goalId,
                    source = action
                )

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun resetDismissState() {
        // Setting false is done synchronously through value, so this must be called on the main
        // thread.
        dataLoaded.value = false
    }

    override fun goalSuggestionClicked(attribute: GoalSelection) {
        viewModelScope.launch {
            // Nothing in this coroutine is wrapped in try/catch, so a failure in loadNames or in
            // posting the event is not caught here, unlike the other launchers in this class.
            val keys = landingRepo.loadNames()

            // isDefault is true whenever loadNames returns at least one key, so an empty list
            // gives isDefault false and an empty keys string, while ["a", "b"] gives true and "a,
            // b".
            val isDefault = keys.isNotEmpty()
            val attributes =
                GoalSuggestionClickedEventAttributes(
                    goalId = attribute.c(),
                    goalTitle = attribute.a(),
                    action = attribute.b(),
                    isDefault = isDefault,
                    keys = keys.joinToString(),
                    source = categoryTitle,
                )

            // The click attributes are published before the suggestion event is posted. If
            // postGoalSuggestionEvent throws, observers have already seen the click.
            goalSuggestionClicked.value = attributes

            val suggestionEventUseCase = goalSuggestionEventUseCase

            suggestionEventUseCase.postGoalSuggestionEvent(
                goalId = attribute.c(),
                isDefault = isDefault,
                keys = keys.joinToString(),
                action = attribute.a(),
            )
        }
    }

    fun postReadMoreClickedLeadAPI() {
        viewModelScope.launch {
            try {
                landingRepo.postReadMoreClickedLeadAPI(
                    goalId = goalId,
                    phoneNumber = AppPreferences.getMobile()
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

}
