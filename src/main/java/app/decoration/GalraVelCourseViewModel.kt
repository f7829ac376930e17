/*
 * Holds the state for a course listing screen. It fetches tag stats, course lists, enrolled lists
 * and per-course detail from GalraVelCourseRepo and the use cases built on it, and exposes the
 * results through LiveData and StateFlow. Each loader first sets a Loading value, then launches in
 * viewModelScope and replaces it with a success or error value. getCourseData must finish before
 * onTagStatsSelected does anything, because it stores landingResponse, and before
 * replaceViewMoreWithCourses runs, because it sets mainListForAllCourses. itemsList is shared by
 * the enrolled-list loaders and addItemsAfterViewMore, and the two stored jobs let selectTagStats
 * cancel pending loads.
 */
package app.decoration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.common.OneShotEvent
import app.course.detail.SelvoLiaFilterUseCase
import app.course.detail.GetAllCoursesByGoalCategoryUseCase as DalteViaMapper
import app.repo.supernotes.GalraVelCourseRepo
import app.daltevia.purchased.DalteViaListener
import app.daltevia.purchased.TagSelectionListener
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models.CourseDataUiState
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models.GalraVelCourseDetailUiState
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.models.AllCourseData
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.models.GalraVelCourseV2UiState
import garrirex.GalraVelCourseV2UseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Listener callbacks from DalteViaListener and TagSelectionListener land in getScreenName,
 * onTagSelected, onCourseSelected and onCourseClick below.
 */
class GalraVelCourseViewModel(val repo: GalraVelCourseRepo) : ViewModel(),
    DalteViaListener, TagSelectionListener {

    val courseDataResult by lazy {
        MutableLiveData<RequestResult<Any>>()
    }

    val enrollResult by lazy {
        MutableLiveData<RequestResult<Any>>()
    }

    var allCoursesData = MutableLiveData<AllCourseData>()

    val selectedCourseFlag = MutableLiveData(false)

    val tagsResult: MutableLiveData<RequestResult<Any>> by lazy {
        MutableLiveData<RequestResult<Any>>()
    }

    val tagsBottomSheetResult: MutableLiveData<RequestResult<Any>> by lazy {
        MutableLiveData<RequestResult<Any>>()
    }


    /**
     * Set only by onTagStatsSelected and returned by getScreenName, so it stays empty until a tag
     * stat is picked.
     */
    private var tagId:String = ""

    val filterStatsEvent: MutableLiveData<OneShotEvent<Boolean>> by lazy {
        MutableLiveData()
    }

    val selectedIndex = MutableLiveData<Int>()

    /**
     * Current enrolled-list items. getEnrollCourseData and onTagStatsSelected replace it, and
     * addItemsAfterViewMore edits it in place.
     */
    private var itemsList: MutableList<Any>? = listOf<Any>().toMutableList()
    /**
     * Reading this before getCourseData has succeeded throws UninitializedPropertyAccessException,
     * which matters for replaceViewMoreWithCourses and loadNextItems.
     */
    lateinit var mainListForAllCourses: SyriLinResponse
    val enrollStatus = MutableLiveData<Pair<PerticularSuperCoursesDetails, Int>>()
    val enrollMessage = MutableLiveData<String>()
    val selectedCourse = MutableLiveData<Course>()
    val recommendedCourse = MutableLiveData<Course>()
    var courseTitle = MutableLiveData<String>()
    var purchasedModuleBundle = SelvoLiaModuleBundle()
    val unenrollStatus = MutableLiveData<Pair<PerticularSuperCoursesDetails, Int>>()

    /**
     * Starts in LoadingState. loadMoreAllCourses only appends a page while this holds a
     * SuccessState.
     */
    private val courseV2State = MutableStateFlow<GalraVelCourseV2UiState>(GalraVelCourseV2UiState.LoadingState.instance)
    val courseV2StateFlow: StateFlow<GalraVelCourseV2UiState> = courseV2State
    private val courseV2Repository: GalraVelCourseV2UseCase = GalraVelCourseV2UseCase(repo)
    val goalTitle = MutableStateFlow("")
    val isLoadingMore = MutableStateFlow<Boolean>(false)
    /**
     * Cleared by loadMoreAllCourses when a page comes back empty or with fewer than 10 classes;
     * nothing in this class sets it back to true.
     */
    val hasMoreCourses = MutableStateFlow<Boolean>(true)

    private val courseDetailRepository: SelvoLiaFilterUseCase by lazy { SelvoLiaFilterUseCase(repo) }
    private val courseFilterRepository: DalteViaMapper by lazy { DalteViaMapper(repo) }
    private val courseDetailState = MutableStateFlow<GalraVelCourseDetailUiState>(GalraVelCourseDetailUiState.LoadingState.instance)
    val courseDetailStateFlow: StateFlow<GalraVelCourseDetailUiState> = courseDetailState
    /**
     * Both jobs are kept so selectTagStats can cancel them when the saved filter is no longer
     * offered.
     */
    var courseDataJob: Job? = null
    var enrollJob: Job? = null
    /**
     * Filled by setLandingResponse after getCourseData succeeds; while it is null,
     * onTagStatsSelected returns without doing anything.
     */
    private var landingResponse: SyriLinResponse? = null
    val filterResult: MutableLiveData<RequestResult<Any>> by lazy {
        MutableLiveData<RequestResult<Any>>()
    }

    /**
     * Success is posted only when selectTagStats returns false, meaning the saved filter id was
     * found. Otherwise tagsResult stays at Loading and filterStatsEvent carries true instead.
     */
    fun getTagsData(goalId: String) {
        tagsResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                val tagStats = repo.getTagStats(goalId)
                if(selectTagStats(tagStats).not())
                    tagsResult.value = RequestResult.Success(tagStats)
            } catch (ex: Exception) {
                ex.printStackTrace()
                tagsResult.value = RequestResult.Error(ex)
            }

        }
    }

    /**
     * Same flow as getTagsData, but it writes to a separate LiveData so the bottom sheet's
     * observers and the main list's observers don't receive each other's results.
     */
    fun getTagsDataForBottomSheet(goalId: String) {
        tagsBottomSheetResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                val tagStats = repo.getTagStats(goalId)
                if(selectTagStats(tagStats).not())
                tagsBottomSheetResult.value = RequestResult.Success(tagStats)
            } catch (ex: Exception) {
                ex.printStackTrace()
                tagsBottomSheetResult.value = RequestResult.Error(ex)
            }

        }
    }

    /**
     * Although declared suspend, it only launches a coroutine and returns at once. postValue
     * delivers the loading state on the main thread later, and a failure posts the exception
     * message with isLoading false.
     */
    suspend fun onFilterClicked(goalId: String, newTagId:String, sectionId:String, tabIndex:Int) {
        allCoursesData.postValue(AllCourseData(CourseDataUiState(isLoading = true)))
        viewModelScope.launch {
            try {
                val response = courseFilterRepository(
                    goalId,
                    newTagId,
                    sectionId,
                    tabIndex
                )
                allCoursesData.postValue(AllCourseData(response))
            }catch (ex: Exception) {
                ex.printStackTrace()
                allCoursesData.postValue(AllCourseData(CourseDataUiState(error = ex.message, isLoading = false)))
            }

        }
    }

    /**
     * tagStatsList is rebuilt before the request starts, so the tag selection updates even if
     * filtering later fails. Only the "classes" type is handled; any other type leaves
     * filterResult at Loading.
     */
    fun onTagStatsSelected(tagStats: TagStats, type: String, index: Int?) {
        val response = landingResponse ?: return
        tagStatsList.value = repo.buildTagStats(response, tagStats)
        tagId = tagStats.id
        filterResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                when(type){
                    "classes" -> {
                        val filteredResponse = repo.onClassesFilterClicked(response, tagStats)
                        // The caller's index travels on the response so observers know which
                        // position triggered the filter.
                        filteredResponse.index = index
                        // Replacing itemsList makes a later addItemsAfterViewMore work on the
                        // filtered list rather than the previous one.
                        itemsList = filteredResponse.enrolledCourseItemsList as MutableList<Any>?
                        filterResult.postValue(RequestResult.Success(filteredResponse))
                    }
                }
            } catch (ex: Exception) {
                // Errors are set synchronously, while the success value above goes through
                // postValue.
                filterResult.value = RequestResult.Error(ex)
            }
        }

    }

    /**
     * Removes the first ViewMoreModel and appends result[0] at the end of the list, followed by
     * result[1] when result has more than one element. Example: [A, B, ViewMore] with result [C,
     * ViewMore2] becomes [A, B, C, ViewMore2]. The method expects a ViewMoreModel in the list and
     * a non-empty result.
     */
    fun replaceViewMoreWithCourses(result: List<Any>) {
        // The cast gives direct access to mainListForAllCourses.itemsList, so the edits below
        // change that object, which is then republished.
        val mappedList = mainListForAllCourses.itemsList as MutableList<Any>
        val viewMorePosition = mappedList.firstOrNull { it is ViewMoreModel }
        val index = mappedList.indexOf(viewMorePosition)
        mappedList.removeAt(index)
        if(result.size == 1){
            mappedList.add(result[0] as AllCoursesWithTags)
        }else{
            mappedList.add(result[0] as AllCoursesWithTags)
            mappedList.add(result[1] as ViewMoreModel)
        }
        publishCourseSuccess(mainListForAllCourses)
    }

    fun addItemsAfterViewMore() {
        val needToInsertList = mutableListOf<Any>()
        // The repo fills needToInsertList; an empty list leaves itemsList unchanged, and the list
        // is still republished when a marker exists.
        repo.addRemainingEnrolledItems(needToInsertList)
        // The first inserted item replaces the ViewMoreModel in place and the rest follow it.
        // Example: marker at 4 with three items gives them positions 4, 5 and 6. If no marker
        // exists, nothing is inserted.
        val viewMorePosition = itemsList?.firstOrNull { it is ViewMoreModel }
        val initialPos = itemsList?.indexOf(viewMorePosition)?.takeIf { it >= 0 }
        if (initialPos != null) {
            needToInsertList.forEachIndexed { index, item ->
                if (index == 0)
                    itemsList?.set(initialPos, item)
                else
                    itemsList?.add(initialPos + index, item)
            }
            // A copy is published so observers receive a new list instance instead of the one this
            // class keeps editing.
            updateList(itemsList?.toMutableList())
        }
    }


    val tagStatsList by lazy {
        MutableLiveData<List<TagStats>>()
    }

    /**
     * A null list is published as an empty list.
     */
    private fun updateList(itemList: MutableList<Any>?) {
        enrollResult.value = RequestResult.Success(itemList ?: arrayListOf<Any>())
    }

    /**
     * Looks up the saved filter id in the list. If it is absent, which includes an empty list, the
     * saved filter resets to empty and "All Courses", both loading jobs are cancelled, true is
     * emitted and returned, and callers skip their Success. Example: a match at the third entry
     * saves its titles, sets selectedIndex to 2 and returns false.
     */
    private fun selectTagStats(list: List<TagStats>): Boolean{
        val indexOfFirst = list.indexOfFirst { it.id == AppPreferences.getToShowFilterInSuper() }
        return if(indexOfFirst == -1) {
            AppPreferences.saveToShowFilterInSuper("")
            AppPreferences.saveSelectedFilterInSuper("All Courses")
            enrollJob?.cancel()
            courseDataJob?.cancel()
            filterStatsEvent.value = OneShotEvent(true)
            true
        } else {
            AppPreferences.saveSelectedFilterInSuper(list[indexOfFirst].titles)
            selectedIndex.value = indexOfFirst
            filterStatsEvent.value = OneShotEvent(false)
            false
        }
    }

    fun getCourseData(request: SuperRequestBundle) {
        courseDataResult.value = RequestResult.Loading("")
        // The job is stored so selectTagStats can cancel this load.
        courseDataJob = viewModelScope.launch {
            try {
                val result = repo.getCoursesData(request)
                mainListForAllCourses = result
                // Publishing happens before landingResponse is stored, so onTagStatsSelected still
                // returns early if it runs between these two steps.
                publishCourseSuccess(mainListForAllCourses)
                setLandingResponse(mainListForAllCourses)
            }catch (ex: Exception) {
                ex.printStackTrace()
                // kotlinx coroutine cancellation is a java.util.concurrent.CancellationException
                // on the JVM. A job cancelled by selectTagStats therefore leaves the Loading value
                // in place instead of showing an error.
                if (ex is CancellationException) return@launch
                courseDataResult.value = RequestResult.Error(ex)
            }

        }
    }

    /**
     * courseTagId is passed as superGoalId and customTagId as classId. The response's
     * selectedFilter is mirrored into selectedCourseFlag.
     */
    fun getCourseDetailData(goalId: String, courseTagId: String, customTagId: String) {
        courseDetailState.value = GalraVelCourseDetailUiState.LoadingState.instance
        viewModelScope.launch {
            try {
                val response = courseDetailRepository.loadCourseFilters(
                    goalId = goalId,
                    superGoalId = courseTagId,
                    classId = customTagId
                )
                courseDetailState.value = GalraVelCourseDetailUiState.SuccessState(response)
                selectedCourseFlag.value = response.selectedFilter
            } catch (e: Exception) {
                e.printStackTrace()
                courseDetailState.value = GalraVelCourseDetailUiState.ErrorState(e)
            }
        }
    }

    /**
     * Runs in two steps: it loads the filters, then the course list. If selectedFilter is true,
     * examId is sent empty; otherwise customTagId is sent. For example, selectedFilter false with
     * customTagId "x" sends examId "x", and count takes the filter's selectedIndex. A failure in
     * either step sets both the detail state and allCoursesData to errors, even when the first
     * step had already succeeded.
     */
    fun getCourseDetailDataOnLangChanged(goalId: String, courseTagId: String, customTagId: String, langId: String) {
        courseDetailState.value = GalraVelCourseDetailUiState.LoadingState.instance
        viewModelScope.launch {
            try {
                val response = courseDetailRepository.loadCourseFilters(
                    goalId = goalId,
                    superGoalId = courseTagId,
                    classId = customTagId
                )
                courseDetailState.value = GalraVelCourseDetailUiState.SuccessState(response)
                allCoursesData.postValue(AllCourseData(CourseDataUiState(isLoading = true)))
                val innerResponse = courseFilterRepository(
                    goalId = goalId,
                    categoryId = courseTagId,
                    examId = if(response.selectedFilter) "" else customTagId,
                    count = response.selectedIndex
                )
                allCoursesData.postValue(AllCourseData(innerResponse))
            } catch (e: Exception) {
                e.printStackTrace()
                courseDetailState.value = GalraVelCourseDetailUiState.ErrorState(e)
                allCoursesData.postValue(AllCourseData(CourseDataUiState(error = e.message, isLoading = false)))
            }
        }
    }

    fun getCourseTagForSuperV2(goalId: String, isLangEnable: Boolean, langId: String) {
        courseV2State.value = GalraVelCourseV2UiState.LoadingState.instance
        viewModelScope.launch {
            try {
                val response = courseV2Repository(goalId, isLangEnable, langId)
                // A null result from the use case becomes an ErrorState with a fixed message
                // instead of a success.
                if (response != null) {
                    courseV2State.value = GalraVelCourseV2UiState.SuccessState(response)
                } else {
                    courseV2State.value = GalraVelCourseV2UiState.ErrorState(Throwable("Something went wrong"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                courseV2State.value = GalraVelCourseV2UiState.ErrorState(e)
            }
        }
    }

    fun getEnrollCourseData(request: SuperRequestBundle) {
        enrollResult.value = RequestResult.Loading("")
        // The job is stored so selectTagStats can cancel it.
        enrollJob = viewModelScope.launch {
            try {
                val result = repo.getEnrollCoursesData(request)
                // The result is copied into a mutable list so addItemsAfterViewMore can set and
                // insert items.
                itemsList = result.toMutableList()
                updateList(itemsList)
            } catch (ex: Exception) {
                ex.printStackTrace()
                if (ex is CancellationException) return@launch
                enrollResult.value = RequestResult.Error(ex)
            }
        }
    }

    /**
     * Failures are only printed; no state changes, so the list keeps its ViewMoreModel.
     */
    fun loadNextItems() {
        viewModelScope.launch {
            try {
                val result = repo.getNextItemForAllCourses()
                replaceViewMoreWithCourses(result)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getScreenName(): String {
        return tagId
    }

    override fun onTagSelected(goalId: String) {
        goalSelectedEvent.value = goalId
    }

    override fun onCourseSelected(perticularSuperCoursesDetails: PerticularSuperCoursesDetails, position: Int) {
        viewModelScope.launch {
            try {
                // Posts an un-enroll request. A null id throws inside the try and is only printed.
                repo.postUnEnrollCourse(perticularSuperCoursesDetails.getId()!!).collect {
                    // The flags flip only on true. unenrollStatus is posted for every emitted
                    // value, so a false result is reported with unchanged flags.
                    if (it) {
                        perticularSuperCoursesDetails.setUnenroll(true)
                        perticularSuperCoursesDetails.setEnroll(false)
                    }
                    unenrollStatus.value = Pair(perticularSuperCoursesDetails, position)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Posts an enroll request. On failure, the catch still posts enrollStatus with the course's
     * flags unchanged, so observers hear back on success and on failure.
     */
    override fun onCourseClick(perticularSuperCoursesDetails: PerticularSuperCoursesDetails, position: Int) {
        viewModelScope.launch {
            repo.postEnrollCourse(perticularSuperCoursesDetails.getId()!!)
                .onStart {

                }.catch {
                    it.printStackTrace()
                    enrollStatus.value = Pair(perticularSuperCoursesDetails, position)
                }.collect {
                    if (it) {
                        perticularSuperCoursesDetails.setUnenroll(false)
                        perticularSuperCoursesDetails.setEnroll(true)
                    }
                    enrollStatus.value = Pair(perticularSuperCoursesDetails, position)
                }
        }
    }

    /**
     * For every emitted value, true or false, enrollMessage receives the course id. Errors are
     * swallowed silently.
     */
    fun postEnrollCourseId(courseId: String) {
        viewModelScope.launch {
            repo.postEnrollCourse(courseId)
                .onStart {

                }.catch {

                }.collect {
                    enrollMessage.value = courseId
                }
        }
    }

    fun setLandingResponse(searchResult: SyriLinResponse) {
        landingResponse = searchResult
    }

    private fun publishCourseSuccess(data: SyriLinResponse) {
        courseDataResult.value = RequestResult.Success(data)
    }

    val goalSelectedEvent = SingleLiveEvent<String>()

    val showLoadMore = MutableLiveData<Boolean>()

    val showEnrollProgress = MutableLiveData<Boolean>()

    val showBottomSheet = MutableLiveData<Boolean>()

    fun setShowLoadMore(showLoadMore: Boolean) {
        this.showLoadMore.value = showLoadMore
    }

    fun setShowEnrollProgress(showEnroll: Boolean) {
        showEnrollProgress.value = showEnroll
    }

    fun showBottomSheet() {
        showBottomSheet.value = true
    }

    /**
     * Appends one page of classes to the current SuccessState. Null classes are skipped, and the
     * rest are mapped to PerticularSuperCoursesDetails and added in place to the existing
     * allCoursesData list. The state is then republished.
     */
    fun loadMoreAllCourses(goalId: String, pageTemp: Int){
        viewModelScope.launch {
            try {
                // This returns before isLoadingMore is touched, so no loading flag appears when
                // the first load has not succeeded.
                if(courseV2State.value !is GalraVelCourseV2UiState.SuccessState) return@launch
                val prevListItems = courseV2State.value as GalraVelCourseV2UiState.SuccessState
                val addModel = prevListItems.data
                isLoadingMore.value = true
                val response = repo.getAllCoursesByPage(goalId = goalId, page = pageTemp)
                val result = response?.getData()?.getClasses()
                val mappedList = arrayListOf<PerticularSuperCoursesDetails>()
                // A null or empty page clears hasMoreCourses. The `?: 10` below keeps a null page
                // from being checked a second time.
                if(result.isNullOrEmpty()) hasMoreCourses.value = false
                result?.forEach { item ->
                    if (item == null) return@forEach
                    val innerModel = PerticularSuperCoursesDetails()
                    innerModel.setId(item.get_id())
                    innerModel.setTitles(item.getTitles())
                    // The badge is "liveBatch" only when the flag is explicitly true. A null flag
                    // or missing properties give an empty badge.
                    innerModel.setCourseBadge(if(item.getClassProperties()?.getShowIxbeVexTag() == true) "liveBatch" else "")
                    innerModel.setCourseLogo(item.getCourseLogo())
                    innerModel.setTotalModules(item.getTotalModules())
                    innerModel.setCompletedModules(item.getCompletedModules())
                    innerModel.setEnroll(item.getEnrolled())
                    innerModel.setUnenroll(item.getUnEnrolled())
                    innerModel.setVideoModule(item.getVideoModules())
                    innerModel.setTeacherName(item.getClassProperties()?.getInstructors()?.firstOrNull()?.getName())
                    innerModel.setClassType(item.getClassProperties()?.getClassType()?.getType() ?: "")
                    innerModel.setCourseCardBadgeDetails(item.getClassProperties()?.getCourseCardBadgeDetails())
                    // Language titles are trimmed and joined with spaces, so ["Hindi ", "English"]
                    // becomes "Hindi English". Missing or empty tags give an empty string.
                    innerModel.setLanguage(if(item.getClassProperties()?.getLanguagesTags().isNullOrEmpty()) "" else item.getClassProperties()?.getLanguagesTags()?.joinToString(separator = " ") { langTag -> (langTag.title ?: "").trim() } ?: "")
                    innerModel.setCourseRecommendedForYou(false)
                    mappedList.add(innerModel)
                }
                // A page with fewer than 10 classes marks the end. For example, 7 classes clears
                // hasMoreCourses, while exactly 10 keeps it true and allows another page.
                if((result?.size ?: 10) < 10) hasMoreCourses.value = false
                (addModel.allCoursesData as MutableList<PerticularSuperCoursesDetails>).addAll(mappedList)
                courseV2State.value = GalraVelCourseV2UiState.SuccessState(addModel)
                // Not reached when the request throws; the catch below clears isLoadingMore after
                // a failed page.
                isLoadingMore.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                isLoadingMore.value = false
            }
        }
    }
}
