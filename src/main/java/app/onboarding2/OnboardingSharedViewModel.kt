/*
 * Shared onboarding state: keeps an in-memory list of selected exams and the super-group IDs
 * derived from them, and publishes every change through LiveData. Add and remove events change
 * selectedExams, then post that same list to enrolledTargets and an adapter position to examCount.
 * Network calls go through OnboardingRepo inside viewModelScope coroutines, each posting Loading
 * and then Success or Error. loadEnrolledTargets fills selectedExams and selectedTargetIds, and
 * postTargetsAddDelete later sends selectedTargetIds with the new selection; after a successful
 * save it fetches a page suggestion and may store a goal id. searchExams keeps its Job so that
 * cancelLoading can cancel it.
 */
package app.onboarding2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.events.CategoryClickListener
import com.dornerio.tbapp.models.dashboard.PageSuggestionResponse
import com.dornerio.tbapp.models.onboarding.models.AllExamCategoryItem
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestExamTargetSearchedClickedEvent
import com.dornerio.tbapp.onboarding.versionC.models.RemoveTargetAction
import com.dornerio.tbapp.onboarding.versionC.models.SelectTargetAction
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam
import com.dornerio.tbapp.repo.repositories.ExamSelectionRepo
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a CategoryClickListener, category clicks arrive in onCategoryClicked and are forwarded
 * unchanged to categoryClickEvent.
 */
class OnboardingSharedViewModel(private val resources: Resources) : ViewModel(),
    CategoryClickListener {
    val repo = OnboardingRepo(resources)
    private val targetsRepo by lazy { UserPreparationTargetsRepo() }
    val examSelectionRepo = ExamSelectionRepo()

    /**
     * Set to Loading when a save starts, then to Success with the repo response or Error with the
     * caught exception.
     */
    val targetAddDeleteResult = MutableLiveData<RequestResult<Any>>()

    val loadingState = MutableLiveData<Boolean>()

    val enrolledTargets = MutableLiveData<List<Any?>>()
    val examCount = MutableLiveData<Int>()
    val refreshTrigger = MutableLiveData<Any>()
    val buttonEnabled = MutableLiveData<Boolean>()

    /**
     * Holds SelectedRvExam entries but is typed Any? so the repo result can be assigned after a
     * cast; collectExamIds ignores entries of any other type.
     */
    var selectedExams = mutableListOf<Any?>()
    /**
     * Super-group ids of the selected exams; onExamAdded adds only ids not already present, and
     * onExamRemoved replaces the whole list from collectExamIds.
     */
    var selectedExamIds = mutableListOf<String>()


    val searchResult = MutableLiveData<RequestResult<Any>>()
    val requestNewExamResult = MutableLiveData<RequestResult<Any>>()
    val cancelRequestResult = MutableLiveData<RequestResult<Any>>()

    // RV Requests
    val categoryClickEvent = MutableLiveData<OnboardingCategoryClickedEvent>()
    val allExamCategory = MutableLiveData<AllExamCategoryItem>()

    // search
    var job: Job? = null

    /**
     * Acts only on a successful response whose page is "goalSelectionPage". The goal id is saved
     * only when exactly one id is present: one id is saved, while two ids save none. The page name
     * is saved in either case.
     */
    private fun handlePageSuggestion(response: PageSuggestionResponse) {
        if (response.success) {
            val pageInfo = response.data.pageInfo

            when (pageInfo.page) {
                "goalSelectionPage" -> {
                    if (pageInfo.ids.size == 1) {
                        AppPreferences.saveSelectedGoalId(pageInfo.ids[0])
                    }

                    AppPreferences.saveDashboardPageSuggestion(pageInfo.page)
                }
            }
        }
    }

    val progressVisible = MutableLiveData<Boolean>()
    val searchedTargetClick: MutableLiveData<RequestExamTargetSearchedClickedEvent> = MutableLiveData()
    /**
     * Filled with the ids of the enrolled targets in loadEnrolledTargets and passed as the second
     * list to repo.postTargetsAddDelete.
     */
    val selectedTargetIds = mutableListOf<String>()

    fun onExamRemoved(examRemovedEvent: RemoveTargetAction) {

        // remove depends on SelectedRvExam equality matching the stored entry; the probe copies
        // the event fields but sets no position.
        selectedExams.remove(SelectedRvExam(examRemovedEvent.id).apply {
            name = examRemovedEvent.name
            imageUrl = examRemovedEvent.imageUrl
            superGroups = examRemovedEvent.superGroups
            subtitle = examRemovedEvent.subtitle
        })

        //  remove the superGroup IDs for the removed exam by rebuilding the list from still-selected exams
        selectedExamIds = collectExamIds()

        // The same list instance is posted each time, so observers receive the mutated list rather
        // than a copy.
        enrolledTargets.value = selectedExams
        // The value is the adapter position from the event, which the list refreshes.
        examCount.value = examRemovedEvent.position

    }

    fun cancelLoading() {
        // Does nothing when no search has started; cancelRequestResult is set to Loading in both
        // cases.
        job?.cancel()
        cancelRequestResult.value = RequestResult.Loading("Loading")
    }

    fun onExamAdded(examAddedEvent: SelectTargetAction) {

        selectedExams.add(SelectedRvExam(examAddedEvent.id).apply {
            name = examAddedEvent.name
            imageUrl = examAddedEvent.imageUrl
            superGroups = examAddedEvent.superGroups
            subtitle = examAddedEvent.subtitle
            position = examAddedEvent.position
        })

        // Each id is added at most once, so two exams that share group "s1" leave a single "s1".
        examAddedEvent.superGroups?.let { groups ->
            groups.forEach {
                if (!selectedExamIds.contains(it.id)) {
                    selectedExamIds.add(it.id)
                }
            }
        }

        enrolledTargets.value = selectedExams
        examCount.value = examAddedEvent.position
    }

    /**
     * Builds a new list by walking selectedExams in order and appending the id of every
     * super-group of each SelectedRvExam.
     */
    fun collectExamIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        selectedExams.forEach { exam ->
            if (exam is SelectedRvExam) {
                exam.superGroups?.forEach { superGroup ->
                    ids.add(superGroup.id)
                }
            }
        }
        return ids
    }

    override fun onCategoryClicked(superGroup: OnboardingCategoryClickedEvent) {
        categoryClickEvent.value = superGroup
    }

    fun triggerRefresh() {
        refreshTrigger.value = true
    }

    /**
     * Loading is posted from inside the coroutine, and any exception from the repo becomes Error
     * after its stack trace is logged.
     */
    fun postRequestNewExam(examName: String) {
        viewModelScope.launch {
            try {
                requestNewExamResult.value = RequestResult.Loading("Loading")
                val response = repo.postRequestNewExam(examName)
                requestNewExamResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                requestNewExamResult.value = RequestResult.Error(e)
            }
        }
    }

    fun postTargetsAddDelete(targetSelectedIDList: ArrayList<String>) {
        viewModelScope.launch {
            try {
                targetAddDeleteResult.value = RequestResult.Loading("Loading")
                val addDeleteResponse = repo.postTargetsAddDelete(targetSelectedIDList, selectedTargetIds)
                 // A failed suggestion fetch, including a null response that fails at !!, is only
                 // logged, so Success for the add/delete call is still posted.
                 try {
                        val response = examSelectionRepo.getDashboardPageSuggestions()
                        handlePageSuggestion(response!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                targetAddDeleteResult.value = RequestResult.Success(addDeleteResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                targetAddDeleteResult.value = RequestResult.Error(e)
            }
        }
    }

    fun loadEnrolledTargets() {
        viewModelScope.launch {
            try {
                // If the call or the cast throws, the catch only logs it, and enrolledTargets
                // keeps its old value.
                selectedExams = repo.getEnrolledTargets() as MutableList<Any?>
                selectedExams.forEach {
                    // Each entry must be a SelectedRvExam; any other type throws here, and the ids
                    // added before it stay in the list.
                    selectedTargetIds.add((it as SelectedRvExam).id)
                }
                enrolledTargets.value = selectedExams

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun searchExams(query: String, shouldShowDuplicateResult: Boolean) {
        // Each call replaces job without cancelling the previous search, so cancelLoading can
        // reach only the most recent one.
        job = viewModelScope.launch {
            try {
                searchResult.value = RequestResult.Loading("loading")
                val response =
                    repo.getSearchTargetResponse(query, shouldShowDuplicateResult)
                searchResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                // A search cancelled by cancelLoading posts nothing.
                if (e is CancellationException) throw e
                e.printStackTrace()
                searchResult.value = RequestResult.Error(e)
            }
        }
    }
}
