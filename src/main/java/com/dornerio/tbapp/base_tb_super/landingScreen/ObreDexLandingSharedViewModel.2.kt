package com.dornerio.tbapp.base_tb_super.landingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.CommonUiEvent
import app.analytics.events.SuperReadMoreClickedEvent
import app.analytics.events.ZaltetiaExploreActivityEvent
import app.analytics.events.ZaltetiaTestSeriesClickedEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperReadMoreEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTestSeriesClickedAttributes
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.config.AppPreferences
import app.config.GoalRepository
import app.config.DalteViaLanguageCache
import eventsource.AnalyticsEventSource
import goalselection.GoalSelectionCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {
    private val landingRepo = ObreDexLandingRepo()

    private val goalPreferencesRepo = GoalPreferencesRepo()

    private val lazyHolder = lazy { EmiValbeMexRepoFactory }

    val commonUiEvent =
        MutableLiveData<CommonUiEvent>()
    val componentNameLiveData = MutableLiveData<String>()
    var currentLabel = ""

    var goalCategoryCache = ""

    var landingResponse: SyriLinResponse? = null

    private val answeredQuestionIds = ArrayList<String>()

    val messageLiveData = MutableLiveData<String>()

    val textLiveData = MutableLiveData<String>()

    var secondaryTextLiveData = MutableLiveData<String>()

    val flagLiveData = MutableLiveData<Boolean>()

    val uiStateLiveData = MutableLiveData<UIState<String>>()

    val subjectTabClickedEvent = MutableLiveData<SubjectTabClickedEventAttributes>()

    companion object

    fun getFeedbackFormData(): FeedbackFormData? {
        // Returns the first FeedbackFormData found, trying the overview response before the
        // landing response, after stripping questions already answered in this ViewModel. The form
        // is changed in place, so the stripped questions are gone from the stored response as
        // well. Returns null when neither response holds a form.
        return overviewResponse?.itemsList?.find { it is FeedbackFormData }?.let { data ->
            (data as FeedbackFormData).apply {
                listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                return this
            }
        } ?: landingResponse?.itemsList?.find { it is FeedbackFormData }?.let { data ->
            (data as FeedbackFormData).apply {
                listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                return this
            }
        }
    }

    fun showAboutTheGoal(it: AboutTheGoalItem?) {
        // Visibility is set before the item itself, and the item is then added into the response.
        aboutTheGoalVisibleLiveData.value = true
        aboutTheGoal.value = it
        addAboutTheGoalToResponse()
    }

    fun applyCoupon(
        couponCode: String,
        goalId: String,
        goalTitle: String,
        context: Context
    ) {
        // The coupon code is posted on componentNameLiveData, the same channel used for component
        // names.
        componentNameLiveData.value = couponCode
        trackEnrollNowLandingPage(
            goalId, goalTitle, context
        )
        // The lead is posted after tracking, for the same goal id that was tracked.
        postGoalLead(goalId)
    }

    fun trackSubjectTabClicked(subjectTitle: String) {
        subjectTabClickedEvent.postValue(
            SubjectTabClickedEventAttributes().apply {
                enrolled = false
                subjectName = subjectTitle
                screen = "ZalteTia Landing Page"
            }
        )
    }

    val brochureDownloadedEvent =
        MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    fun trackBrochureDownloaded() {
        brochureDownloadedEvent.value =
            ZalteTiaBrochureDownloadedEventAttributes().apply {
                screen = "ZalteTia Landing Page"
                category = "ZalteTia"
                productID = getGoalId()
                productName = getGoalTitle()
                goalID = getGoalId()
                goalName = getGoalTitle()
                goalCategoryName =
                    GoalRepository.getSelectedGoal()?.goalProperties?.weGoalCategory?.title
                        ?: ""
            }
    }

    fun postExamRequest() {
        // fromRegularProduct reflects whether an active subscription exists for the current goal
        // id, which is empty when no data is loaded.
        commonUiEvent.value = CommonUiEvent(
            fromRegularProduct = RepoUtil.hasActiveAlnoLia(
                getGoalId()
            )
        ).apply {
            eventName =
                "ZalteTiaExam-${getGoalTitle()}"
            goalId = getGoalId()
            goalTitle = getGoalTitle()
            productId = getGoalId()
            productName = getGoalTitle()
        }
    }

    private val callBackRequestedEvent =
        MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()

    /**
     * The purchase state is stored first so that observers reacting to isPurchased can already
     * read it.
     */
    fun setPurchaseState(goalPurchaseStateData: GoalPurchaseStateData) {
        this.purchaseState = goalPurchaseStateData
        isPurchased.value = true
    }

    val messageLiveData2 = MutableLiveData<String?>(null)

    val alnoLiaState: MutableState<AlnoLia?> = mutableStateOf(null)

    var goalPageData: GoalPageDataWithTabSequence? = null
    var overviewResponse: SyriLinOverviewResponse? = null
    private var purchaseState: GoalPurchaseStateData? = null
    val componentClickedLiveData = MutableLiveData<ComponentClickedData>()

    fun onComponentClicked(
        componentClickedData: ComponentClickedData,
        context: Context
    ) {
        // postValue delivers on the main thread later, so this emission can arrive after the
        // tracking and lead calls below have run.
        componentClickedLiveData.postValue(componentClickedData)
        trackEnrollNowLandingPage(
            componentClickedData.goalId,
            componentClickedData.goalName,
            context
        )
        postJoinGoalLead(
            componentClickedData.goalId,
            "join_now_goal_page"
        )
    }

    val selectedCourseItem = MutableLiveData<SyriLinCoursesItem?>(null)

    val goalPageDataLiveData = MutableLiveData<GoalPageDataWithTabSequence>()

    private val aboutTheGoalVisibleLiveData = MutableLiveData<Boolean>()
    private var aboutTheGoal = MutableLiveData<AboutTheGoalItem?>(null)
    val isPurchased = MutableLiveData<Boolean>()
    /**
     * The language is stored in three places: this ViewModel, the per-goal cache, and the LiveData
     * that observers read. Keep all three in step when changing this.
     */
    fun selectDalsaTia(language: DalteViaLanguage, goalId: String) {
       dalsaTia = language
        DalteViaLanguageCache.addLanguage(goalId, language)

        // Post the selected course language
        dalsaTiaData.value = Pair(language, goalId)

    }

    fun trackReadMore(
        goalId: String,
        goalTitle: String,
        screen: String,
        context: Context
    ) {
        val attrs =
            SuperReadMoreEventAttributes().apply {
                this.screen = goalId
                clickText = goalTitle
                productName = screen
                productId =
                    GoalRepository.getSelectedGoal()?.goalProperties?.weGoalCategory?.title
                        ?: ""
            }
        Analytics.trackEvent(SuperReadMoreClickedEvent(attrs), context)
    }

    fun trackExploreActivity(
        goalTitle: String,
        category: String,
        clickText: String,
        pos: String,
        context: Context
    ) {
        val attributes = ZaltetiaExploreActivityEventAttributes().apply {
            screen = category
            this.goalId = clickText
            productName = "ZalteTiaExam~$goalTitle"
            this.goalTitle = "UnEnrolled"
            this.clickText = pos
            label = getCategoryTitle()
        }
        Analytics.trackEvent(ZaltetiaExploreActivityEvent(attributes), context)
    }

    fun trackTestSeriesClicked(
        gId: String,
        gName: String,
        tId: String,
        tName: String,
        context: Context
    ) {
        val attributes = ZaltetiaTestSeriesClickedAttributes().apply {
            source = gId
            entityId = gName
            // These ids come from the globally selected goal in preferences, not from the landing
            // response, so they can differ from the goal shown on this screen.
            screen =
                AppPreferences.getSelectedGoalId()
            target = RepoUtil.getGoalTitle(
                AppPreferences.getSelectedGoalId()
            )
            clicked = false
            entityName = "ZalteTia Landing Page"
            productName = tId
            category = tName
            // Falls back to an empty string when no goal is selected or it has no category.
            clickText = GoalRepository.getSelectedGoal()
                ?.goalProperties?.weGoalCategory?.title
                ?: ""
            // A non-blank goal category title from the landing response overrides the
            // selected-goal category title set just above. A blank title leaves the earlier value
            // in place.
            landingResponse?.goalCategory?.title?.let { title ->
                if (title.isNotBlank()) clickText = title
            }
        }
        Analytics.trackEvent(ZaltetiaTestSeriesClickedEvent(attributes), context)
    }

    fun onFacultyDemoFilterClicked(tagStats: TagStats) {
        // we need to create a new SyriLinOverviewResponse object using copy() function and repost the response
        if (overviewResponse != null) {
            // The filter runs only when promotional lesson ids are present and non-empty. A null
            // or empty list leaves the overview and resultLiveData untouched.
            tagStats.promotionalLessonIds?.let {
                if (it.isNotEmpty()) {
                    viewModelScope.launch {
                        try {
                            // The `!!` relies on the null check above. The launched coroutine
                            // reads the field again, so a null written between the check and the
                            // read throws here and is swallowed by the outer catch.
                            val newResponse = landingRepo.filterFacultyDemoLessons(overviewResponse!!, tagStats)
                            try {
                                // The copy keeps every field of the old overview response except
                                // itemsList. Observers of resultLiveData receive a snapshot of the
                                // list from toList(), not the mutable list itself.
                                overviewResponse = overviewResponse?.copy(
                                    itemsList = newResponse.itemsList
                                )
                                resultLiveData.postValue(RequestResult.Success(newResponse.itemsList.toList()))
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

        }
    }

    val dalsaTiaData = MutableLiveData<Pair<DalteViaLanguage, String>>()

    var dalsaTia: DalteViaLanguage? = null

    fun removeEmptyFeedbackFormFromOverview(overviewResponse: SyriLinOverviewResponse?) {
        // if feedback form questions size is zero then remove the feedback form object from the overview response
        overviewResponse?.let {
            var feedbackFormObjectPosition = 0
            var shouldRemoveFeedbackForm = false
            // Every FeedbackFormData in the list has its answered questions stripped, but the
            // position and the removal flag keep only the values of the last form visited.
            overviewResponse.itemsList.forEachIndexed { index, it ->
                if (it is FeedbackFormData) {
                    feedbackFormObjectPosition = index
                    // remove the question from the list if answered
                    it.listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                    // if the feedback form question size is zero then remove the feedback form object from the overview response
                    shouldRemoveFeedbackForm = it.listOfQuestions.isEmpty()
                }
            }
            // A form at index 0 is never removed, because position 0 is also the "not found"
            // value, so an emptied form in the first slot stays in the list. When several forms
            // exist, only the last one decides the removal.
            if (shouldRemoveFeedbackForm && feedbackFormObjectPosition != 0) {
                overviewResponse.itemsList.removeAt(feedbackFormObjectPosition)
            }
        }
    }


    fun submitFeedbackOption(optionId: String, questionId: String) {
        messageLiveData.value = questionId
        // Duplicates are not checked, so answering the same question twice adds its id twice.
        // Removal by membership still works, and the list grows only with taps.
        answeredQuestionIds.add(questionId)
        postFeedbackFormOptionSelected(
            getGoalId(),
            questionId,
            optionId
        )
    }

    fun removeEmptyFeedbackFormFromLanding(landingResponse: SyriLinResponse?) {
        // if feedback form questions size is zero then remove the feedback form object from the landing response
        landingResponse?.let {
            var feedbackFormObjectPosition = 0
            var shouldRemoveFeedbackForm = false
            landingResponse.itemsList.forEachIndexed { index, it ->
                if (it is FeedbackFormData) {
                    feedbackFormObjectPosition = index
                    // remove the question from the list if answered
                    it.listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                    // if the feedback form question size is zero then remove the feedback form object from the landing response
                    shouldRemoveFeedbackForm = it.listOfQuestions.isEmpty()
                }
            }
            // Same rule as the overview variant: an emptied form at index 0 is kept, since index 0
            // cannot be told apart from "no form found".
            if (shouldRemoveFeedbackForm && feedbackFormObjectPosition != 0) {
                landingResponse.itemsList.removeAt(feedbackFormObjectPosition)
            }
        }
    }

    fun onTagStatsSelected(tagStats: TagStats, type: String, dalsaTia: String) {
        // Filtering is skipped until a landing response is loaded. The ViewModel itself is passed
        // so that onFilterClicked can write its results back here.
        if (landingResponse != null) {
            viewModelScope.launch {
                onFilterClicked(
                    type,
                    this@ObreDexLandingSharedViewModel,
                    tagStats,
                    dalsaTia
                )
            }
        }
    }

    fun getGoalId(): String {
        // The landing response takes priority over goal page data. With neither loaded the result
        // is an empty string, which then flows into analytics ids and lead posts.
        return landingResponse?.goalId ?: goalPageData?.goalPageData?.data?.goal?.goalId ?: ""
    }

    fun getGoalTitle(): String {
        return landingResponse?.goalTitle ?: goalPageData?.goalPageData?.data?.goal?.goalTitle
        ?: ""
    }

    fun setAlnoLia2(it: AlnoLia?) {
        this.alnoLiaState.value = it
    }

    fun onOverviewTagSelected(tagStats: TagStats, type: String, dalsaTia: String) {
        // Captures the current overview response before launching, so the filter works on that
        // instance even if the field is replaced meanwhile.
        overviewResponse?.let {
            viewModelScope.launch {
                onFilterClickedFromOverview(
                    type,
                    this@ObreDexLandingSharedViewModel,
                    it,
                    tagStats,
                    dalsaTia
                )
            }
        }
    }

    private val tagStatsFlow =
        MutableStateFlow<List<TagStats>?>(null)

    fun updateTagStats(tagStats: List<Any>?) {
        // The cast is unchecked, so a list holding elements of another type gets through as
        // List<TagStats> and fails only when an element is read. A null argument, or a value that
        // is not a List, leaves the flow unchanged.
        @Suppress("UNCHECKED_CAST")
        (tagStats as? List<TagStats>)?.let { list ->
            tagStatsFlow.update {
                list
            }
        }
    }
}
