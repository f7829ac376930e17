package com.dornerio.tbapp.base_tb_super.landingScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import analytics.AnalyticsEventSource
import goal.GoalSelectionCallback
import kotlinx.coroutines.launch

class ObreDexLandingSharedViewModel : ViewModel() , AnalyticsEventSource,
    GoalSelectionCallback {

    var active: Boolean = false

    private val obreDexLandingRepo = ObreDexLandingRepo()

    private val goalPreferencesRepo = GoalPreferencesRepo()

    private val lazyEvent by lazy { MutableLiveData<Any>() }

    var sourceScreen: String = ""

    var selectedSectionName: String = ""

    val loaderVisibility = MutableLiveData<Boolean>()

    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()

    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()

    val messageLiveData = MutableLiveData<String?>(null)

    private val componentClickEvents = MutableLiveData<OneShotEvent<ComponentClickedData>>()

    private val superCommonRepo = SuperCommonRepo()

    val selectedType = MutableLiveData<String>()

    val goalClickedData = MutableLiveData<ComponentClickedData>()

    val flagLiveData = MutableLiveData<Boolean>()

    private val subjectTabClickedData = MutableLiveData<SubjectTabClickedEventAttributes>()

    /**
     * This exposes the tab-click attributes read-only; only this class writes
     * subjectTabClickedData.
     */
    val subjectTabClickedEvent: LiveData<SubjectTabClickedEventAttributes>
        get() = subjectTabClickedData

    /**
     * This is a single-shot event, so a selected goal id is not redelivered after a configuration
     * change.
     */
    val goalSelectedEvent = SingleLiveEvent<String>()

    val targetsCoveredEvent = SingleLiveEvent<List<TargetCovered>>()

    val textLiveData = MutableLiveData<String>()

    val anyLiveData = MutableLiveData<Any>()

    val secondTextLiveData = MutableLiveData<String>()

    val stringListLiveData = MutableLiveData<ArrayList<String>>()

    var thirdTextLiveData = MutableLiveData<String>()

    val goalNameLiveData = MutableLiveData<String?>()

    val goalPageDataWithTabSequence = MutableLiveData<GoalPageDataWithTabSequence>()

    val secondFlagLiveData = MutableLiveData<Boolean>()

    val alnoLia = MutableLiveData<AlnoLia>()

    val thirdFlagLiveData = MutableLiveData<Boolean>()

    val uiStateLiveData = MutableLiveData<UIState<String>>()

    var selectedValue: String? = null

    val goalPreferencesData = MutableLiveData<GoalPreferencesData>()

    fun changeDalteViaLanguageFromOverview(language : DalteViaLanguage,goalId:String){
        viewModelScope.launch
        {
            try {
                // The repo returns a pair of earned badges and subject data for the chosen
                // language; either part may be null.
                val (earnedBadges, subjectData) =
                    obreDexLandingRepo.changeDalteViaLanguage(language.id, goalId)
                // Only course items in the overview list are touched; every other item keeps its
                // position and value.
                val supportBox = overviewResponse?.itemsList?.filterIsInstance<SyriLinCoursesItem>()

                // This copies the badges so the list the repo returned is not modified in place.
                val updatedBadge = earnedBadges?.toMutableList()
                // Only the first badge is marked unlocked. A null or empty badge list is passed on
                // as it is.
                if (!updatedBadge.isNullOrEmpty()) updatedBadge[0] = updatedBadge[0].copy(isUnlocked = true)
                val oldCourse = supportBox?.firstOrNull()
                // This stays null when the overview has no course item, so nothing is rebuilt in
                // that case.
                val updatedType = if (!supportBox.isNullOrEmpty() && oldCourse != null)
                {
                    oldCourse
                        .copy(subject =subjectData ?: emptyList(),
                            earnedBadges = updatedBadge,
                            selectedLanguage =  language.language
                        )
                }
                else{
                    null
                }
                if (!supportBox.isNullOrEmpty()){
                    // The lookup uses equality on the first course item, so it finds where that
                    // item currently sits in the list.
                    val index = overviewResponse?.itemsList?.indexOf(supportBox.firstOrNull())

                    // A fresh list is built and emitted, rather than mutating the one observers
                    // already hold.
                    val myNewList  = overviewResponse?.itemsList?.toMutableList()
                    if (index != null && myNewList != null)
                    myNewList[index] = updatedType as Any
                    if (myNewList != null) {
                        // Keeping overviewResponse in step with the emitted list means later
                        // updates start from the new language.
                        overviewResponse = overviewResponse?.copy(itemsList = myNewList)
                        overviewItemsResult.setValue(RequestResult.Success(myNewList.toMutableList()))
                    }
                }
            }
            catch (e: Exception){

            }
        }

    }

    /**
     * Loads the goal preferences for the goal into [goalPreferencesDetails], or null on failure
     */
    fun checkGoalPreferencesExist(goalId: String) {
        // setValue is used because viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            try {
                val data = obreDexLandingRepo.checkGoalPreferencesExist(goalId)
                goalPreferencesDetails.setValue(data)
            } catch (e: Exception) {
                // Observers get null on failure, so they can tell it apart from a missing answer.
                goalPreferencesDetails.setValue(null)
            }
        }
    }

    /**
     * Checks whether course preferences are answered by that sibling lead id
     * Result is posted to [courseForYou]
     */
    fun checkIfGarmeNiaQuestionsAnswered(siblingLeadId: String) {
        viewModelScope.launch {
            try {
                val data = goalPreferencesRepo.checkIfGarmeNiaQuestionsAnswered(siblingLeadId)
                // A null result is not posted, so observers keep the last value they received.
                if (data != null) {
                    courseForYou.postValue(data)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Checks whether goal preferences are answered by that sibling lead id
     * Result is posted to [goalPreferencesStatus]
     */
    fun checkIfGoalPreferencesQuestionsAnswered(siblingLeadId: String) {
        viewModelScope.launch {
            try {
                val status = goalPreferencesRepo.checkIfGoalPreferencesQuestionsAnswered(siblingLeadId)
                // A null status is ignored, and the previous goalPreferencesStatus stays in place.
                if (status != null) {
                    goalPreferencesStatus.postValue(status)
                }
            } catch (e: Exception) {

            }
        }
    }

    fun onTypeSelected(type: String) {
        selectedType.setValue(type)
    }

    fun onGoalClicked(gId: String, goalName: String) {
        // This pairs the goal id with its name, so observers receive both in one value.
        goalClickedData.setValue(ComponentClickedData(gId, goalName))
    }

    fun onGoalSelected(goalId: String) {
        goalSelectedEvent.setValue(goalId)
    }

    fun setGoalName(goalName: String?) {
        goalNameLiveData.setValue(goalName)
    }

    companion object
}
