/*
 * Backs the previous-year paper screen with LiveData fields that the view observes. Most fetch
 * methods launch a coroutine in viewModelScope, call the repository, and post
 * RequestResult.Success or RequestResult.Error to one LiveData. Some state is shared across calls:
 * setSearchTerm and setYearAndSkip store a query, year and skip, which fetchTestDetails and
 * fetchIndividualYearResumeData read later, so those setters must run first. yearSkipMap holds a
 * paging offset for each year, and it is wiped whenever a list is reloaded from the start.
 * fetchTargetList and fetchTestList run under a shared job that cancelRunningJobAndLoad can
 * cancel.
 */
package app.pyp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.PreviousYearPaperRepo
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.exam.ExamOverviewResponse
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.models.viewType.PreviousYearPaperUploadViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import attempted.AttemptedTestsListener as JallaRixListener
import chapteractions.ChapterActionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.Resource

/**
 * The two listener interfaces are served by onReattemptClicked and handle, which turn list clicks
 * into LiveData values for the view.
 */
class PreviousYearPaperViewModel(
    private val repository: PreviousYearPaperRepo
) : ViewModel(), JallaRixListener, ChapterActionHandler {

    /**
     * Created on first use, and only by fetchOptedTargets and changeOptedTarget.
     */
    private val userPreparationTargetsRepo by lazy {
        UserPreparationTargetsRepo()
    }

    private val feedbackRepository = BrisaZoRepository()
    private val pypDataLiveData = MutableLiveData<RequestResult<Any>>()
    val targetSuperGroupLiveData = MutableLiveData<TargetSuperGroupResponse>()
    val filtersLiveData = MutableLiveData<RequestResult<Any>>()
    val previousYearPaperLiveData = MutableLiveData<RequestResult<Any>>()
    val individualYearLiveData = MutableLiveData<RequestResult<Any>>()
    private val resultLiveData = MutableLiveData<RequestResult<Any>>()
    val superGroupTargetsLiveData = MutableLiveData<RequestResult<Any>>()
    private val scholarshipLiveData = MutableLiveData<RequestResult<Any>>()
    private val workshopLiveData = MutableLiveData<RequestResult<Any>>()
    private val selectedTargets = mutableListOf<Any>()
    private var selectedLanguage = LanguageView(-1, "English", false, "")
    private var selectedLanguageId = -1
    private var isFirstLoad: Boolean = true
    private var pagedDataLiveData = MutableLiveData<Resource<Any>>()
    val targetListLiveData = MutableLiveData<RequestResult<Any>>()
    val loadingLiveData = MutableLiveData<RequestResult<Any>>()
    val testResultLiveData = MutableLiveData<RequestResult<Any>>()
    val toastEvent = SingleLiveEvent<String>()
    private val elapsedTimeLiveData = MutableLiveData<Long>()
    private val flagLiveData = MutableLiveData<Boolean>()
    val toolbarTitleLiveData = MutableLiveData<String>()
    val filterDataLiveData = MutableLiveData<String>()
    val eliteDataLiveData = MutableLiveData<WelriRaData>()
    val termsLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Maps a year to the skip reached for it; a null year is a valid key. Written by putYearSkip,
     * read by getStoredSkipForYear, and cleared by applyFilterAndReload and by
     * fetchIndividualYearTargets unless loadMoreYear is true.
     */
    val yearSkipMap = hashMapOf<Int?, Int?>()
    /**
     * Parent of the search coroutines; a new one replaces it once it is no longer active.
     */
    private var job: Job? = null
    /**
     * -1 means no year is set; fetchTestDetails resets it to -1 after every attempt.
     */
    private var selectedYear: Int = -1
    /**
     * Set only by setYearAndSkip and passed as pos by fetchIndividualYearResumeData.
     */
    private var skip: Int? = 0
    private var searchQuery: String? = ""
    private val messageLiveData = MutableLiveData<Any>()
    val formLinkLiveData = MutableLiveData<String>()
    /**
     * Starts as null, is filled by onReattemptClicked and is set back to null by
     * clearReattemptData, so observers must handle null.
     */
    val reattemptLiveData =
        MutableLiveData<DataForReattemptingTest?>(null)

    val proPopupShownLiveData = MutableLiveData<Boolean>()

    // the targets that the person has opted for.
    val currentSelectedTargets = MutableLiveData<List<TargetChipUIData>>()

    // plain target id, not backed by MutableLiveData
    var currentTargetId: String = ""

    // registration in master-classes and scholarship.
    private val workshopsRepo by lazy {
        WorkshopsRepo()
    }

    /**
     * Stays null until registerScholarship or registerWorkshop writes a message.
     */
    val registrationMessageLiveData = MutableLiveData<String?>(null)

    private val scholarshipsRepo by lazy {
        ScholarshipsRepo()
    }
    /**
     * Passes on whatever value the repository's getSelectedIndex returns.
     */
    fun getDefaultLimit() = repository.getSelectedIndex()

    /**
     * Returns 0 when the year has no entry or is mapped to null; after putYearSkip(2019, 10), year
     * 2019 gives 10 and year 2020 gives 0.
     */
    fun getStoredSkipForYear(year: Int?): Int {
        if (yearSkipMap.containsKey(year) && yearSkipMap[year] != null) {
            return yearSkipMap[year]!!
        }
        return 0
    }

    /**
     * Does nothing unless both a non-empty query and a year other than -1 were stored first
     * through setSearchTerm and setYearAndSkip.
     */
    fun fetchTestDetails() {
        if (!searchQuery.isNullOrEmpty() && selectedYear != -1) {
            viewModelScope.launch {
                try {
                    val response =
                        repository.getTestInfo(searchQuery!!, selectedYear)
                    testResultLiveData.value = RequestResult.Success(response)
                    // Both the success branch and the error branch clear the query and year, so
                    // each lookup needs fresh setter calls.
                    searchQuery = ""
                    selectedYear = -1
                } catch (e: Exception) {
                    e.printStackTrace()
                    testResultLiveData.value = RequestResult.Error(e)
                    searchQuery = ""
                    selectedYear = -1
                }
            }
        }
    }

    /**
     * The cast to ExamOverviewResponse is inside the try, so a failed call or an unexpected type
     * leaves the current title in place and posts nothing.
     */
    fun fetchToolbarTitle(targetId: String) {
        var result = ""
        viewModelScope.launch {
            try {
                val response = repository.getTargetTitle(targetId) as ExamOverviewResponse
                result = response.overViewData.overView.title
                toolbarTitleLiveData.value = result
            } catch (e: Exception) {
            }
        }
    }

    // if nothing is selected, then by default we will choose targets[0].
    fun getSelectedTargetId(): String? = currentSelectedTargets.value?.firstOrNull {
        it.isSelected
    }?.let {
        it.targetId
    } ?: currentSelectedTargets.value?.getOrNull(0)?.targetId

    /**
     * Reads the link from a new PreviousYearPaperUploadViewType and posts it without any network
     * call.
     */
    fun loadPreviousYearPaperUploadFormLink() {
        val formLink =
            PreviousYearPaperUploadViewType().previousYearPaperUploadGoogleFormLink
        formLinkLiveData.value = formLink
    }

    /**
     * Cancelling the parent also cancels every search coroutine started under it; the next search
     * then gets a new parent, because a cancelled job is not active.
     */
    fun cancelRunningJobAndLoad() {
        job?.cancel()
        loadingLiveData.value = RequestResult.Loading("Loading")
    }

    /**
     * These values are consumed later by fetchTestDetails and fetchIndividualYearResumeData.
     */
    fun setYearAndSkip(year: Int, skip: Int?) {
        this.skip = skip
        this.selectedYear = year
    }

    /**
     * The repository returns a title, or null, for the chosen filter; null is posted as an empty
     * string. The list then reloads from skip 0 with limit 5, using that title as the
     * attemptedTest argument, no year and default false, so no Loading state is posted.
     */
    fun applyFilterAndReload(
        targetId: String,
        loadJallaRix: Boolean,
        filterData: String
    ) {
        val title = repository.updateFilterSelection(loadJallaRix, filterData)

        title?.let {
            filterDataLiveData.value = it
        } ?: kotlin.run {
            filterDataLiveData.value = ""
        }
        yearSkipMap.clear()
        fetchIndividualYearTargets(targetId, title, null, 0, 5, false)
    }

    /**
     * pos and index come from the skip and year stored by setYearAndSkip, not from this method's
     * skip parameter, so setYearAndSkip must be called beforehand.
     */
    fun fetchIndividualYearResumeData(
        targetId: String,
        year_to_load: String?,
        skip: Int,
        loadJallaRix: Boolean?
    ) {
        viewModelScope.launch {
            try {
                val response = repository.fetchPypData(
                    cuid = targetId,
                    query = year_to_load,
                    pos = this@PreviousYearPaperViewModel.skip,
                    index = selectedYear,
                    offSet = 1,
                    firstPage = false,
                    reload = loadJallaRix,
                    isFilter = true,
                    isStageFilters = false
                )
                individualYearLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                individualYearLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * If the call fails, the previously posted target list stays as it was.
     */
    fun fetchOptedTargets() {
        viewModelScope.launch {
            try {
                val res = userPreparationTargetsRepo.getTargetsData()
                currentSelectedTargets.value = res
            } catch (e: Exception) {

            }
        }
    }

    fun fetchPreviousYearPaperData() {
        viewModelScope.launch {
            try {
                val response = repository.getPypSectionWiseData()
                previousYearPaperLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                previousYearPaperLiveData.value = RequestResult.Error(e)
            }
        }
    }

    // The search loads run under one parent job, so cancelRunningJobAndLoad stops all of them.
    private fun searchJob(): Job =
        job?.takeIf { it.isActive } ?: Job(viewModelScope.coroutineContext[Job]).also { job = it }

    /**
     * The search term is saved only after the results arrive. Cancellation is rethrown, so a
     * cancelled search posts neither a result nor an error.
     */
    fun fetchTargetList(query: String, limit: Int) {
        viewModelScope.launch(searchJob()) {
            try {
                val response = repository.getExamData(query, limit)
                targetListLiveData.value = RequestResult.Success(response)
                repository.saveSearchTerm(query = query, filterData = "pyp")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                targetListLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Unlike most fetches here, errors are posted without being printed.
     */
    fun fetchTerms() {
        viewModelScope.launch {
            try {
                val terms = repository.getSearchTerms()
                termsLiveData.value = RequestResult.Success(terms)
            } catch (e: Exception) {
                termsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The parameters map onto differently named fields: loadJallaRix becomes isTest, pageNumber
     * becomes attemptsCompleted, position becomes maxAllowedAttempts and convertToPdf becomes
     * isReattemptResumable. Null purchase info becomes an empty list.
     */
    override fun onReattemptClicked(
        testName: String,
        testId: String,
        loadJallaRix: Boolean,
        pageNumber: Int,
        position: Int,
        convertToPdf: Boolean,
        dataForTestStart: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>?
    ) {
        // fromScreen is fixed for every reattempt started from this screen.
        val value = DataForReattemptingTest(
            testName = testName,
            testId = testId,
            isTest = loadJallaRix,
            attemptsCompleted = pageNumber,
            maxAllowedAttempts = position,
            isReattemptResumable = convertToPdf,
            preventStartReattemptPopUp = dataForTestStart,
            fromScreen = "PYP - Exam Page",
            pdfID = pdfID,
            reattemptPurchaseInfo = reattemptPurchaseInfo ?: emptyList()
        )
        reattemptLiveData.value = value
    }

    /**
     * Runs under the same parent job as fetchTargetList, so cancelRunningJobAndLoad stops it too,
     * and cancellation is rethrown instead of being posted as an error.
     */
    fun fetchTestList(query: String, limit: Int) {
        viewModelScope.launch(searchJob()) {
            try {
                val response = repository.fetchZenraLinResults(query, limit)
                testResultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                testResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Runs outside the search job, so cancelRunningJobAndLoad does not stop it. It calls with
     * limit 0 and the extra true flag, and it shares testResultLiveData with fetchTestList and
     * fetchTestDetails.
     */
    fun fetchUnlockState(searchedTerm: String) {
        viewModelScope.launch {
            try {
                val response = repository.fetchZenraLinResults(searchedTerm, 0, true)
                testResultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                testResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The referrer is ignored; every call posts true.
     */
    override fun handle(referrer: String) {
        proPopupShownLiveData.value = true
    }

    /**
     * Only calls repository.prefetchData, and any failure is dropped.
     */
    fun increaseProPopupShownCount() {
        viewModelScope.launch {
            try {
                repository.prefetchData()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The success message is posted once the repository call returns without throwing.
     */
    fun registerScholarship(scholarshipId: String) {
        viewModelScope.launch {
            scholarshipsRepo.registerUserForScholarships(scholarshipId)
            registrationMessageLiveData.value = "You have successfully registered for the Scholarship Test!"
        }
    }

    /**
     * The repository takes lessonId before masterClassId. A null or unsuccessful result posts an
     * error message, while a success whose reminderFlag is false posts nothing.
     */
    fun registerWorkshop(masterClassId: String, lessonId: String, isBooked: Boolean) {
        viewModelScope.launch {
            val res = workshopsRepo.registerUserForWorkshop(lessonId, masterClassId, isBooked)
            if (res == null || !res.success) {
                registrationMessageLiveData.value = "Something went wrong."
            } else if (res.details.reminderFlag) {
                registrationMessageLiveData.value = "You have successfully registered for the Workshop!"
            }
        }
    }

    fun clearReattemptData() {
        reattemptLiveData.value = null
    }

    /**
     * A later call for the same year overwrites the earlier skip.
     */
    fun putYearSkip(year: Int?, skip: Int) {
        yearSkipMap.put(year, skip)
    }

    fun setSearchTerm(term: String?) {
        searchQuery = term
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine and no error wrapping.
     */
    fun fetchTargetSuperGroup(loadJallaRix: Boolean, id: Int) {
        targetSuperGroupLiveData.value =
            repository.selectSuperGroup(loadJallaRix, id)
    }

    /**
     * Builds a copy in which only the chosen target is selected; for example, with A selected and
     * B chosen, A becomes false and B true. The new list is posted even when the server update
     * fails, and if no list was loaded, an empty list is posted.
     */
    fun changeOptedTarget(targetChipUIData: TargetChipUIData) {
        viewModelScope.launch {
            val origin = currentSelectedTargets.value
            val newData = mutableListOf<TargetChipUIData>()
            origin?.forEach { t ->
                val change = t.copy(isSelected = (t.targetId == targetChipUIData.targetId))
                newData.add(change)
            }
            try {
                userPreparationTargetsRepo.postCurrentSelectedTarget(targetChipUIData.targetId)
            } catch (e: Exception) {

            }
            currentSelectedTargets.value = newData
        }
    }

    /**
     * A failed call or a result of another type leaves the elite data unchanged.
     */
    fun fetchEliteData(targetId: String) {
        viewModelScope.launch {
            try {
                val res = (repository.getWelriRaDataFromTarget(targetId)) as WelriRaData
                eliteDataLiveData.value = res
            } catch (e: Exception) {

            }
        }
    }

    fun fetchFilters(targetId: String) {
        viewModelScope.launch {
            try {
                // Loading is posted inside the coroutine, right before the request.
                filtersLiveData.value = RequestResult.Loading("Loading")
                // The arguments are positional: no year, no skip, cache key 0, limit 5, and the
                // sixth flag true. This sixth flag is false in every other fetchPypData call here.
                // The last asks for the stage filters, which come back as the filter chips.
                val response = repository.fetchPypData(
                    targetId,
                    null,
                    null,
                    0,
                    5,
                    true,
                    false,
                    false,
                    true
                )
                filtersLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                filtersLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * A failed call or an unexpected response type is posted as an error.
     */
    fun fetchIndividualSuperGroupTargets(tsgId: String) {
        viewModelScope.launch {
            try {
                val response = (repository.fetchSuperGroupTargets(tsgId)) as SuperGroupTargets_PyPResponse
                superGroupTargetsLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                superGroupTargetsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * default == true posts Loading and asks for the first page. A null default sends false as the
     * sixth argument and null as the seventh.
     */
    fun fetchIndividualYearTargets(
        targetId: String,
        attemptedTest: String?,
        yearOrEmpty: Int?,
        skip: Int,
        limit: Int,
        default: Boolean?,
        loadMoreYear: Boolean = false
    ) {
        viewModelScope.launch {
            try {
                if (default == true) {
                    individualYearLiveData.value = RequestResult.Loading("Loading")
                }
                // A fresh load forgets all stored per-year offsets, and only load-more requests
                // keep them.
                if (!loadMoreYear) {
                    yearSkipMap.clear()
                }
                // A default load is the list's first page, which carries the workshops and
                // scholarships rows.
                val response = repository.fetchPypData(
                    targetId,
                    attemptedTest,
                    yearOrEmpty, skip, limit, default == true, default
                )
                individualYearLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                individualYearLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
