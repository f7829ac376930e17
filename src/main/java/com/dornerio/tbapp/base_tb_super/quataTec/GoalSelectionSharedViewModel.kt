/*
 * Holds UI state shared by the screens of a goal-selection flow: prompt visibility, completion and
 * dismiss flags, two status cards, and click and navigation events. The two lookup methods query
 * GoalPreferencesRepo in viewModelScope, copy any non-null result into the caller's
 * SuperCardUiModel and post it to its card LiveData. The click methods build
 * GoalSuggestionClickedEventAttributes, labelled from a remote config flag, and emit them wrapped
 * in OneShotEvent. Opening the target-wise page and reporting its click are separate calls.
 */
package com.dornerio.tbapp.base_tb_super.quataTec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.models.feedback.CourseForYouData
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import kotlinx.coroutines.launch

class GoalSelectionSharedViewModel : ViewModel() {

    /**
     * One repository per ViewModel instance, also handed out through getRepo.
     */
    private val repo: GoalPreferencesRepo = GoalPreferencesRepo()

    private val visibilityState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val hasShownPrompt: MutableLiveData<Boolean> = MutableLiveData(false)
    private val completionFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Unlike the flags above, which start at false, this has no initial value, so observers
     * receive nothing until triggerDismiss runs.
     */
    private val dismissTrigger: MutableLiveData<Boolean> = MutableLiveData()
    private val goalClickEvents = MutableLiveData<OneShotEvent<GoalSuggestionClickedEventAttributes>>()

    private val goalStatusCard = MutableLiveData<SuperCardUiModel>()

    private val courseStatusCard = MutableLiveData<SuperCardUiModel>()

    /**
     * The caller's model is changed in place and that same instance is posted. postValue can be
     * called from any thread. A null result or any exception posts nothing, so observers of
     * courseStatusCard keep the last card they saw.
     */
    fun checkIfGarmeNiaQuestionsAnswered(siblingLeadId: String, superCardUiModel: SuperCardUiModel) {
        viewModelScope.launch {
            try {
                val superSiblingCoursePreference: CourseForYouData? =
                    repo.getGarmeNiaAnsweredStatus(siblingLeadId)
                superSiblingCoursePreference?.let {
                    superCardUiModel.coursesForYouData = it
                    courseStatusCard.postValue(superCardUiModel)
                }
            } catch (e: Exception) {
                // a failed lookup leaves the card unchanged
            }
        }
    }

    /**
     * Same pattern as the course lookup, but it fills goalPreferencesStatusClass and posts to
     * goalStatusCard. Calling both lookups with one model posts the same object to two separate
     * LiveData.
     */
    fun checkIfGoalPreferencesQuestionsAnswered(siblingLeadId: String, superCardUiModel: SuperCardUiModel) {
        viewModelScope.launch {
            try {
                val superSiblingGoalPreference: GoalPreferencesStatusClass? =
                    repo.getGoalPreferencesAnsweredStatus(siblingLeadId)
                superSiblingGoalPreference?.let {
                    superCardUiModel.goalPreferencesStatusClass = it
                    goalStatusCard.postValue(superCardUiModel)
                }
            } catch (e: Exception) {
                // a failed lookup leaves the card unchanged
            }
        }
    }

    fun getRepo(): GoalPreferencesRepo = repo

    fun getCourseStatusCard() = courseStatusCard
    fun getGoalStatusCard() = goalStatusCard

    fun getHasShownPrompt() = hasShownPrompt
    /**
     * These two expose the MutableLiveData itself, so observers can write to them. The views below
     * are typed as read-only LiveData.
     */
    val visibilityStateView: MutableLiveData<Boolean> = visibilityState
    val hasShownPromptView: MutableLiveData<Boolean> = hasShownPrompt
    fun getVisibilityState() = visibilityStateView

    val completionFlagView: LiveData<Boolean> = completionFlag

    fun getCompletionFlag(): LiveData<Boolean> = completionFlagView

    val goalClickEventsView: LiveData<OneShotEvent<GoalSuggestionClickedEventAttributes>> = goalClickEvents

    fun getGoalClickEvents(): LiveData<OneShotEvent<GoalSuggestionClickedEventAttributes>> = goalClickEventsView

    val dismissTriggerView: LiveData<Boolean> = dismissTrigger

    fun getDismissTrigger(): LiveData<Boolean> = dismissTriggerView

    fun markPromptShown() {
        hasShownPrompt.value = true
    }

    /**
     * A null model stands for the "view all" tap: the category becomes viewAllClicked and goalId,
     * goalName and type stay unset. Otherwise type is Post for a subscribed goal and Pre for an
     * unsubscribed one. For example, a subscribed card with the remote flag off gives
     * goalItemClicked, Post, A. weCategoryName falls back to an empty string when there is no
     * current goal or no category.
     */
    fun prepareGoalSuggestionClickedEventAttributes(superCardUiModel: SuperCardUiModel?, screenName: String) {
        viewModelScope.launch {
            val shouldShowTargetBasedDashboardRevampUi =
                RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()
            val attributes = GoalSuggestionClickedEventAttributes()
            attributes.screen = screenName
            if (superCardUiModel != null) {
                attributes.goalId = superCardUiModel.id
                attributes.goalName = superCardUiModel.goalTitle
                attributes.type = if (superCardUiModel.isSubscribed) "Post" else "Pre"
                attributes.category = "goalItemClicked"
            } else {
                attributes.category = "viewAllClicked"
            }
            attributes.isPaid = null
            // The label marks the remote config variant: B when the revamp flag is on, A when it
            // is off.
            attributes.label = if (shouldShowTargetBasedDashboardRevampUi) "B" else "A"
            attributes.weCategoryName = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""

            // Plain value assignment is allowed here because viewModelScope runs on the main
            // dispatcher.
            goalClickEvents.value = OneShotEvent(attributes)
        }
    }

    /**
     * Course clicks are always typed Post. They carry the course's id and title as well as its
     * goal, and the label and category name follow the same rules as goal clicks.
     */
    fun prepareGoalSuggestionCourseCardClickedEventAttributes(courseUiData: CourseUiData, screenName: String) {
        viewModelScope.launch {
            val shouldShowTargetBasedDashboardRevampUi =
                RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()
            val attributes = GoalSuggestionClickedEventAttributes()
            attributes.screen = screenName
            attributes.goalId = courseUiData.goalId
            attributes.goalName = courseUiData.goalTitle
            attributes.isPaid = null
            attributes.category = "courseItemClicked"
            attributes.type = "Post"

            attributes.label = if (shouldShowTargetBasedDashboardRevampUi) "B" else "A"
            attributes.courseId = courseUiData.id
            attributes.courseName = courseUiData.title
            attributes.weCategoryName =
                GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""

            goalClickEvents.value = OneShotEvent(attributes)
        }
    }

    fun showCompletion() {
        completionFlag.value = true
    }

    fun hideCompletion() {
        completionFlag.value = false
    }

    /**
     * This only ever sets true. Observers must act on the change itself, because the value never
     * returns to false from this class.
     */
    fun triggerDismiss() {
        dismissTrigger.value = true
    }

    /**
     * Requests to open the target-wise home page (the goal rows' "view all" on the home tab): the
     * target to show first (null for none) and the screen it is opened from, consumed once by the
     * host that shows the page.
     */
    private val targetWiseHomeRequests = MutableLiveData<OneShotEvent<Pair<String?, String>>>()

    fun getTargetWiseHomeRequests(): LiveData<OneShotEvent<Pair<String?, String>>> = targetWiseHomeRequests

    /**
     * The tap on a goal row's "view all": reported as a goal suggestion click with no goal
     * ("viewAllClicked") from the home page.
     */
    fun onTargetWiseClicked() {
        prepareGoalSuggestionClickedEventAttributes(null, "TargetWiseHomePage")
    }

    /**
     * Wraps the optional target id and the source screen in one Pair. This does not log analytics,
     * so callers that also want the click reported must call onTargetWiseClicked as well.
     */
    fun openTargetWiseHome(targetId: String?, from: String) {
        targetWiseHomeRequests.value = OneShotEvent(Pair(targetId, from))
    }
}
