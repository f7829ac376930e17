package com.dornerio.tbapp.base_tb_super.landingScreen

import analytics.AnalyticsEventSource
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base_tb_super.freeResources.TargetListUIState
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.common.OneShotEvent
import goalselection.GoalSelectionCallback
import helper.GoalDataHelper
import io.reactivex.Observable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.config.DalteViaLanguageCache
import mainscheduler.MainScheduler
import app.analytics.usecase.GoalSuggestionEventUseCase
import app.analytics.usecase.PostComponentViewedUseCase
import workscheduler.WorkerScheduler
import java.util.concurrent.TimeUnit

class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {

    private var pageTabItems: List<PageTabItem>? = null
    var overviewResponse: SyriLinOverviewResponse? = null
    private var landingResponse: SyriLinResponse? = null
    private val landingRepo = ObreDexLandingRepo()
    private val goalPreferencesRepo = GoalPreferencesRepo()
    /**
     * These helpers are created only on first use, so screens that never need them do not
     * construct them.
     */
    private val feedbackQuestionRepo by lazy { FeedbackQuestionRepo() }
    private val goalDataHelper by lazy { GoalDataHelper() }
    private var screenSource = ""
    private var componentSource = ""
    private var sectionSource = ""
    private val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    private val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()
    private val messageText = MutableLiveData<String?>(null)
    private val emiStatus = MutableLiveData<EmiStatus?>(null)
    private val componentClickedLiveData = MutableLiveData<ComponentClickedData>()
    private val _selectedCourseItem = MutableLiveData<SyriLinCoursesItem?>(null)
    private val flagState = MutableLiveData<Boolean>()
    private val dalsaTiaData = MutableLiveData<Pair<DalteViaLanguage, String>>()
    private val curriculumPdf = MutableLiveData<CurrPdf>()
    private val trackedIds = ArrayList<String>()
    private val goalSuggestionEventUseCase = GoalSuggestionEventUseCase()
    private val titleText = MutableLiveData<String>()
    private var descriptionText = MutableLiveData<String>()
    private val loadingState = MutableLiveData<Boolean>()
    private val goalPageDataWithTabs = MutableLiveData<GoalPageDataWithTabSequence>()
    private val refreshState = MutableLiveData<Boolean>()
    private val alnoLia = MutableLiveData<AlnoLia>()
    var pageUrl: String? = null
    private val goalPreferencesData = MutableLiveData<GoalPreferencesData>()

    /**
     * Does nothing while no course item is selected. The lead is posted only after the repo call
     * returns and the selected item is replaced. Any exception is printed and swallowed, which
     * leaves the previous item in place and posts no lead.
     */
    fun onFilterClickedFromRelatedCourses(tagId: String, goalId: String) {
        if (_selectedCourseItem.value != null) {
            viewModelScope.launch {
                try {
                    val updatedItem = landingRepo.onClassesFilterClickedForRelatedCourses(
                        tagId,
                        goalId,
                        _selectedCourseItem.value!!
                    )
                    _selectedCourseItem.value = updatedItem
                    superCommonRepo.postCourseSubjectTabClickedLead(
                        goalId,
                        tagId,
                        "course_subject_tab_clicked"
                    )
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val _componentClickedSecondary = MutableLiveData<ComponentClickedData?>(null)
    private val componentViewedTracker = PostComponentViewedUseCase()

    /**
     * Every target marked primary overwrites pageUrl and emits a Success state, so when several
     * are primary the last one in the list wins and observers see one emission per primary target.
     */
    fun selectPrimaryTarget() {
        overviewResponse?.let { response ->
            var hasPrimaryUrl = false
            response.goalPageData.data.goal.goalProperties?.target?.forEach { target ->
                if (target.isPrimary) {
                    hasPrimaryUrl = true
                    pageUrl = target.id
                    uiStateLiveData.value = UIState.Success(target.id)
                }
            }
            // Falls back to the first target when none is marked primary
            if(!hasPrimaryUrl) {
                val target = response.goalPageData.data.goal.goalProperties?.target?.firstOrNull()
                target?.let { tar->
                    pageUrl = tar.id
                    uiStateLiveData.value = UIState.Success(tar.id)
                }
            }
        }
    }
    /**
     * postValue lets this run off the main thread, but the click data reaches observers later, not
     * during this call. The enroll event is tracked only on downgrade, while the join-now lead is
     * always posted.
     */
    fun onJoinNowClicked(
        goalId: String,
        goalName: String,
        context: Context,
        couponCode: String = "",
        shouldUpdateTarget: Boolean = false,
        shouldDowngrade: Boolean = false
    ) {
        componentClickedLiveData.postValue(
            ComponentClickedData(
                goalId = goalId, goalName = goalName, couponCode = couponCode,
                shouldChangeTarget = shouldUpdateTarget
            )
        )

        if (shouldDowngrade) {
            trackEnrollNowLandingPage(goalId, goalName, context)
        }
        postJoinGoalLead(goalId, "join_now_goal_page")
    }

    /**
     * messageEvent is a SingleLiveEvent, so the title is delivered once rather than replayed to
     * later observers.
     */
    fun setSelectedGoal(goalTitle: String, goalId: String) {
        goalTitleCache = goalId
        messageEvent.value = goalTitle
    }

    private var isFirstVisit: Boolean = false
    private var masterclassSeries: MasterclassSeries? = null
    private var active: Boolean = false
    fun onMasterclassSeriesClicked(masterclassSeries: MasterclassSeries, isFirstVisit: Boolean) {
        this.masterclassSeries = masterclassSeries
        this.active = isFirstVisit
        flagState.value = true
    }
    fun onCurrPdfClicked(currPdf: CurrPdf) {
        handleCurriculumDownload(SuperCurriculumItem(null, 2))
        curriculumPdf.value = currPdf
    }
    /**
     * Unlike onJoinNowClicked, this publishes on the secondary click stream with the PAY_IN_3
     * mode. It always tracks enrollment and posts both the join-goal lead and the EMI lead.
     */
    fun onPayIn3Clicked(
        goalId: String,
        goalName: String,
        context: Context,
        partners: String
    ) {
        _componentClickedSecondary.value = ComponentClickedData(
            goalId = goalId,
            goalName = goalName,
            payType = ComponentClickedData.PayModeType.PAY_IN_3,
            paymentProvider = partners
        )
        trackEnrollNowLandingPage(goalId, goalName, context)
        postJoinGoalLead(goalId, "join_goal")
        postSimplEmiClickedLead(goalId)
    }

    /**
     * Known types read the matching key from the repo's page sequence map. A key the map lacks, or
     * any other type, yields an empty string, so callers must treat "" as having no sequence.
     */
    fun getPageSequenceValue(type: String) : String {
        return when(type) {
            "courses_dark" -> {
                landingRepo.getPageSequences()["courses_dark"] ?: ""
            }
            "test_series_dark" -> {
                landingRepo.getPageSequences()["test_series_dark"] ?: ""
            }
            "study_notes_dark" -> {
                landingRepo.getPageSequences()["study_notes_dark"] ?: ""
            }
            "practice_dark" -> {
                landingRepo.getPageSequences()["practice_dark"] ?: ""
            }
            "live_series_dark" -> {
                landingRepo.getPageSequences()["live_series_dark"] ?: ""
            }

            "courses_light" -> {
                landingRepo.getPageSequences()["courses_light"] ?: ""
            }
            "test_series_light" -> {
                landingRepo.getPageSequences()["test_series_light"] ?: ""
            }
            "study_notes_light" -> {
                landingRepo.getPageSequences()["study_notes_light"] ?: ""
            }
            "practice_light" -> {
                landingRepo.getPageSequences()["practice_light"] ?: ""
            }
            "live_series_light" -> {
                landingRepo.getPageSequences()["live_series_light"] ?: ""
            }
            else -> {
                ""
            }
        }
    }
    private val componentClickEvents = MutableLiveData<OneShotEvent<ComponentClickedData>>()
    /**
     * Wrapping the data in OneShotEvent lets an observer consume the click once, so a
     * re-subscribing observer does not replay the join action.
     */
    fun onJoinGoalClicked(goalId: String, goalName: String, couponCode: String) {
        componentClickEvents.value = OneShotEvent(
            ComponentClickedData(
                goalId = goalId, goalName = goalName, couponCode = couponCode
            )
        )
        postJoinGoalLead(goalId, "join_goal")
    }

    /**
     * When the cache holds no language for this goal, a placeholder titled "Course Language" is
     * emitted instead. The goalId travels with it so observers can tell which goal the value
     * belongs to.
     */
    fun loadDalsaTia(goalId: String) {
        val language1 = DalteViaLanguageCache.getLanguage(goalId)
        language1?.also {
            dalsaTiaData.value = Pair(it, goalId)
        } ?: kotlin.run {
            dalsaTiaData.value = Pair(DalteViaLanguage(title = "Course Language"), goalId)
        }
    }
    private var goalTitleCache: String? = null
    /**
     * Targets are flagged in place so that only the one whose id equals the new pageUrl is
     * selected and all others are cleared. toList() hands the state a new list instance while the
     * target objects stay shared with overviewResponse. Nothing is emitted when the overview has
     * no targets.
     */
    fun changeSelectedTargetUIState(target: Target) {
        pageUrl = target.id
        viewModelScope.launch {
            val targets = overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target
            if (targets != null) {
                targets.forEach {
                    it.isSelected = pageUrl == it.id }
                _targetListState.update {
                    TargetListUIState(
                        isLoading = false,
                        targetList = targets.toList()
                    )
                }
            }
        }
    }
    private val messageEvent = SingleLiveEvent<String>()
    private val goalTitle = MutableLiveData<String>()
    /**
     * A null or empty url triggers an async fetch of the landing text. Any other value is used as
     * the title directly without a network call.
     */
    fun validateGoalId(targetGoalUrl: String?) {
        if (targetGoalUrl.isNullOrEmpty()) {
            viewModelScope.launch {
                goalTitle2.value = landingRepo.fetchLandingText()
            }
        } else {
            goalTitle.value = targetGoalUrl
        }
    }
    private val uiStateLiveData = MutableLiveData<UIState<String>>()
    /**
     * pageUrl is set before the state is emitted, so observers that read pageUrl on Success
     * already see the new id.
     */
    fun onTargetSelected(target: Target) {
        pageUrl = target.id
        uiStateLiveData.value = UIState.Success(target.id)
    }
    private var testSeries: TestSeries? = null
    private val isDownloadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The series and visit flag are stored before observers react to the flag change. Each call
     * replaces the previously clicked series.
     */
    fun onTestSeriesClicked(
        testSeries: TestSeries,
        isFirstVisit: Boolean
    ) {
        this.testSeries = testSeries
        isDownloadingLiveData.value = true
        this.isFirstVisit = isFirstVisit
    }

    /**
     * Returns the title of the first target whose id equals pageUrl. It returns an empty string,
     * not null, when there is no overview response or no target matches. It returns null only when
     * the matching target's title is null.
     */
    fun getSelectedTargetTitle(): String? {
        overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target?.forEach { target ->
            if (target.id == pageUrl) {
                return target.title
            }
        }
        return ""
    }

    // Emits a visibility event once, five seconds after the call
    fun startVisibilityTimer() {
        Observable.Z(5000L, TimeUnit.MILLISECONDS)
            .T(WorkerScheduler.worker())
            .G(MainScheduler.mainThread())
            .O { visibilityState.value = OneShotEvent(true) }
    }

    companion object
}
