/*
 * Holds the state that the test analysis screens share and receives their clicks, since it
 * implements several listener interfaces. Selected chapter, question, section, category and chip
 * progress are kept in LiveData for the views to observe. All re-attempt callbacks end in
 * onReattemptRequested, which publishes one DataForReattemptingTest. Consumers are expected to
 * call clearReattemptData or clearReattemptFrom once they have acted, so the request is not
 * handled again. Goal-suggestion callbacks load the purchased goals in a coroutine, publish an
 * analytics attribute object and call the component-viewed tracker.
 * getEntityDetailsForNextActivity publishes its fetch outcome as a RequestResult.
 */
package com.dornerio.tbapp.test.analysis2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.sectional.OnChipClickListener
import app.analytics.usecase.GoalSuggestionEventUseCase
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterDetailsItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import coupon.CouponCallback
import kotlinx.coroutines.launch
import listeners.JallaRixListener
import listeners.ReattemptTestCardClickListener
import sectionselect.SectionClickListener
import goalselection.GoalSelection
import goalselection.GoalSelectionCallback
import reattempt.AttemptedTestsListener
import reattempt.ReattemptListener

class TestAnalysis2ViewModel : ViewModel(), CouponCallback, SectionClickListener,
    GoalSelectionCallback, OnChipClickListener, AttemptedTestsListener, ReattemptListener,
    JallaRixListener, ReattemptTestCardClickListener {
    /**
     * A single repository instance is used both for the purchased-goal lookups and for the course
     * entity request.
     */
    private var productsRepo = ProductsRepo()

    val selectedChapter = MutableLiveData<ChapterDetailsItem>()
    val chapterDetail = MutableLiveData<ChapterDetailsItem>()
    val selectedPosition = MutableLiveData<Int>()
    /**
     * Starts as "General" until setCategory replaces it.
     */
    val category = MutableLiveData<String>("General")

    val selectedCategory = MutableLiveData<String>()

    val entityDetailsResult = MutableLiveData<RequestResult<Any>>()


    /**
     * Together with addSelectedChapter, this keeps selectedChapters free of duplicates, where
     * equality is decided by ChapterDetailsItem's equals.
     */
    fun removeSelectedChapter(chapterDetailsItem: ChapterDetailsItem) {
        if (selectedChapters.contains(chapterDetailsItem)) {
            selectedChapters.remove(chapterDetailsItem)
        }
    }

    /**
     * Adding a chapter that is already in the list does nothing, so repeated selection events
     * cannot store it twice.
     */
    fun addSelectedChapter(chapterDetailsItem: ChapterDetailsItem) {
        if (!selectedChapters.contains(chapterDetailsItem)) {
            selectedChapters.add(chapterDetailsItem)
        }
    }

    /**
     * This is a plain list rather than LiveData, so changes to it notify no observer. It is
     * initialized at construction, before either helper above can run.
     */
    val selectedChapters = mutableListOf<ChapterDetailsItem>()
    private var selectedChip: String = ""
    val selectedQuestion = MutableLiveData<ChapterQuestionItem>()
    val url = MutableLiveData<String>()
    /**
     * Written only by onChipClick. Views read it through the read-only progress property.
     */
    private val progressLiveData = MutableLiveData<Int>(0)
    val progress: LiveData<Int> = progressLiveData
    /**
     * The setter is private, so only onSectionSelected can replace the section shown.
     */
    var sectionView = MutableLiveData<SectionViewData>()
        private set
    val goalSuggestionViewedEvent =
        MutableLiveData<GoalSuggestionEventAttributes>()
    /**
     * Called like a function, so the use case exposes an invoke operator. The repository it wraps
     * is created here.
     */
    private val componentViewedTracker = GoalSuggestionEventUseCase(ComponentViewedRepo())
    val goalSuggestionClickedEvent =
        MutableLiveData<GoalSuggestionClickedEventAttributes>()
    /**
     * Null means no re-attempt request is pending.
     */
    val reattemptData = MutableLiveData<DataForReattemptingTest?>(null)
    val reattemptFrom = MutableLiveData<String?>(null)


    fun setUrl(url: String) {
        this.url.value = url
    }


    fun setCategory(selectedCategory: String) {
        this.category.value = selectedCategory
    }

    override fun onSectionSelected(sectionId: String, index: Int) {
        sectionView.value = SectionViewData(sectionId, index)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun setSelectedChapter(chapterDetailsItem: ChapterDetailsItem) {
        selectedChapter.value = chapterDetailsItem
    }

    fun setSelectedQuestion(chapterQuestionItem: ChapterQuestionItem) {
        selectedQuestion.value = chapterQuestionItem
    }

    fun clearReattemptFrom(){
        reattemptFrom.value = null
    }

    fun clearReattemptData() {
        reattemptData.value = null
    }

    /**
     * Runs in viewModelScope, so the lookup is dropped if the ViewModel is cleared. isPaid is true
     * when at least one purchased goal is returned. joinToString uses its default ", " separator,
     * so goals a and b become "a, b". weCategoryName becomes "" when no current goal or category
     * title exists.
     */
    override fun goalSuggestionClicked(goalSuggestionClickListenerAttributes: GoalSelection) {
        viewModelScope.launch {
            val allGoals = productsRepo.getPurchasedGoals()
            val userHasPurchasedGoal = allGoals.isNotEmpty()
            val goalClickedEvent = GoalSuggestionClickedEventAttributes(
                screen = goalSuggestionClickListenerAttributes.screen,
                goalId = goalSuggestionClickListenerAttributes.goalId,
                goalName = goalSuggestionClickListenerAttributes.goalName,
                isPaid = userHasPurchasedGoal,
                purchasedGoals = allGoals.joinToString(),
                weCategoryName = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title
                    ?: ""
            )
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher. The LiveData is updated before the tracker is called.
            goalSuggestionClickedEvent.value = goalClickedEvent
            componentViewedTracker(
                screen = goalSuggestionClickListenerAttributes.screen,
                goalId = goalSuggestionClickListenerAttributes.goalId,
                isPaid = userHasPurchasedGoal,
                purchasedGoals = allGoals.joinToString()
            )
        }
    }

    override fun onReattemptRequested(
        testName: String,
        testId: String,
        hasNegativeMarking: Boolean,
        totalQuestions: Int,
        totalMarks: Int,
        orientationSupport: Boolean,
        data: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
        // fromScreen and referrer are always these fixed strings, whichever card triggered the
        // request. The other arguments are passed through in their given order.
        reattemptData.value = DataForReattemptingTest(
            testName,
            testId,
            hasNegativeMarking,
            totalQuestions,
            totalMarks,
            orientationSupport,
            data,
            fromScreen = "Test Analysis",
            pdfID = pdfID,
            referrer = "Test Analysis - Unlock Reattempt Mode",
            reattemptPurchaseInfo = reattemptPurchaseInfo
        )
    }


    /** The re-attempt card's click (ReattemptCardViewHolder): a reattempt request. */
    override fun onReattempt(
        testName: String, testId: String, isFreeTest: Boolean, numberOfQuestions: Int, testMaxMarks: Int,
        isNegativeMarking: Boolean, popupData: PreventStartTestPopupData?, pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    ) = onReattemptRequested(testName, testId, isFreeTest, numberOfQuestions, testMaxMarks, isNegativeMarking,
        popupData, pdfID, reattemptPurchaseInfo)

    /** The purchased re-attempt card's click (ReattemptTestCardViewHolder): a reattempt request. */
    override fun onReattemptTestClicked(
        testName: String, testId: String, isReattempt: Boolean, attemptsCompleted: Int, maxAllowedAttempts: Int,
        isReattemptResumable: Boolean, preventStartReattemptPopUp: PreventStartTestPopupData?, pdfId: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    ) = onReattemptRequested(testName, testId, isReattempt, attemptsCompleted, maxAllowedAttempts,
        isReattemptResumable, preventStartReattemptPopUp, pdfId, reattemptPurchaseInfo)

    override fun goalSuggestionViewed(goalSuggestionClickListenerAttributes: GoalSelection) {
        viewModelScope.launch {
            val allGoals = productsRepo.getPurchasedGoals()
            val userHasPurchasedGoal = allGoals.isNotEmpty()
            // Mirrors goalSuggestionClicked, but builds the viewed-event attributes and reports
            // the suggested goal instead of the clicked one.
            val goalClickedEvent = GoalSuggestionEventAttributes(
                screen = goalSuggestionClickListenerAttributes.screen,
                isPaid = userHasPurchasedGoal,
                purchasedGoals = allGoals.joinToString(),
                goalId = goalSuggestionClickListenerAttributes.goalId,
                goalName = goalSuggestionClickListenerAttributes.goalName
            )
            goalSuggestionViewedEvent.value = goalClickedEvent
            // Unlike the click handler, this passes the goal as suggestionGoalId.
            componentViewedTracker(
                screen = goalSuggestionClickListenerAttributes.screen,
                suggestionGoalId = goalSuggestionClickListenerAttributes.goalId,
                isPaid = userHasPurchasedGoal,
                purchasedGoals = allGoals.joinToString()
            )
        }
    }

    /**
     * Both coupon callbacks are empty, so coupon interactions on this screen have no effect here.
     */
    override fun onCouponClick(view: View, coupon: TestPassCouponItem) {}
    override fun onCouponShown(view: View, coupon: TestPassCouponItem) {}
    /**
     * Because postValue is used, this may be called from any thread. The new position is delivered
     * later on the main thread, and only the last of several quick posts may be seen.
     */
    override fun onChipClick(pos: Int) {
        progressLiveData.postValue(pos)
    }

    /**
     * Called through ReattemptListener. clearReattemptFrom resets it to null.
     */
    override fun setReattemptFrom(from: String) {
        reattemptFrom.value = from
    }

    fun setSelectedChip(chipText: String) {
        selectedChip = chipText
    }

    /**
     * Returns "" until setSelectedChip has been called. It is not observable.
     */
    fun getSelectedChip(): String = selectedChip

    fun setChapterDetail(chapterDetailsItem: ChapterDetailsItem) {
        chapterDetail.value = chapterDetailsItem
    }

    fun setSelectedCategory(selectedCategory: String) {
        this.selectedCategory.value = selectedCategory
    }

    /**
     * The last argument to the repository is passed as an empty string. Any Exception thrown by
     * the request becomes RequestResult.Error, and a normal response becomes
     * RequestResult.Success. Observers of entityDetailsResult see one of these two outcomes per
     * call.
     */
    fun getEntityDetailsForNextActivity(testId: String, courseId: String, projection: String) {
        viewModelScope.launch {
            try {
                val response = productsRepo.getCourseEntitySpecificResponse(courseId, testId, projection, "")
                entityDetailsResult.value = RequestResult.Success(response)
            } catch (exception: Exception) {
                entityDetailsResult.value = RequestResult.Error(exception)
            }
        }
    }


}
