/*
 * Loads lesson details for either a course or a non-course entity into one lesson LiveData, and
 * exposes separate LiveData streams for practice modules, progress, saving, promotion, reminders
 * and masterclass join state. Most remote calls run in viewModelScope coroutines that publish
 * Loading and then Success or Error. Module status and download-state updates use RxJava
 * subscriptions kept in disposables, which onCleared clears. updateModuleDownloadState,
 * onGetUpdatedModuleListSuccess and togglePracticeReminder read the current lesson value and act
 * only when it is a Success, so one of the two lesson loaders must have finished first. Promotion
 * loading depends on pitchCid: getPromotionDetails fills it from series details when it is null,
 * and fetchDetails then uses it.
 */
package app.lesson

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.usecase.PostComponentViewedUseCase
import app.common.OneShotEvent
import app.config.AppPreferences
import app.masterclass.usecase.SetUnsetRemindMeUseCase
import app.selvolia.dashboard.LessonsExploreRepo
import app.repo.galvevan.ChapterRepository
import app.scheduler.AppSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dornerio.tbapp.android.modulelist.ModuleListRepo
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.common.entity.SaveEntityRequest
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams
import com.dornerio.tbapp.models.course.lesson.LessonCoursePurchasedData
import com.dornerio.tbapp.models.course.lesson.LessonLiveStatus
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.models.masterclassmodule.lessonPromotion.ProductResponseModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.SeriesDetailsModel
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SectionDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.course.listener.CourseHomeListener

/**
 * Acts as the CourseHomeListener for the lesson screen, so module clicks and view-more clicks
 * become LiveData values. The Resources passed in are handed to three of the repositories built
 * below.
 */
class LessonsExploreViewModel(val resources: Resources) : ViewModel(), CourseHomeListener {

	val courseRepo: LessonsExploreRepo = LessonsExploreRepo(resources)
	private val moduleListRepo: ModuleListRepo = ModuleListRepo(resources)
	val sectionRepo: ChapterRepository = ChapterRepository(resources)
	val savedItemsRepo: SavedItemsRepo = SavedItemsRepo()
	/**
	 * Shared lesson state written by both lesson loaders and by the reminder and download-state
	 * updates. Its Success data is cast to LessonResponse wherever the module list is read or
	 * replaced.
	 */
	private val lessonResponseLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
	/**
	 * getMasterclassDetails reads this and sends an empty string when it is null. pitchCid and
	 * pitchImage are filled only by updateSeriesDetails.
	 */
	var masterclassSeriesId:String?=null
	var pitchCid:String? =null
	var pitchImage:String? =null

	fun getLessonLiveData(): MutableLiveData<RequestResult<Any>> = lessonResponseLiveData

	private val masterclassJoinedLiveData: MutableLiveData<Boolean> = MutableLiveData()

	private val masterclassJoinEventLiveData = MutableLiveData<OneShotEvent<MasterclassJoinUnjoinData>>()
	val masterclassJoinLiveData: LiveData<OneShotEvent<MasterclassJoinUnjoinData>>
		get() = masterclassJoinEventLiveData

	private val sectionDetailsLiveData: MutableLiveData<RequestResult<SectionDetailsResponse>> =
		MutableLiveData()
	private val classProgressLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
	var clickTag: MutableLiveData<String> = MutableLiveData()
	var selvoLiaLiveData: SelvoLiaModuleBundle = SelvoLiaModuleBundle()
	var viewMoreLiveData: MutableLiveData<String> = MutableLiveData()

	var liveStatusLiveData: MutableLiveData<LessonLiveStatus> = MutableLiveData()
	var completedLiveData: MutableLiveData<Boolean> = MutableLiveData()
	var practiceLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
	var incompleteEntitiesLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
	var moduleListLiveData: MutableLiveData<List<Any>> = MutableLiveData()
	var progressCountLiveData: MutableLiveData<Int> = MutableLiveData()
	val moduleUpdateLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

	val autoStartCancelledLiveData = MutableLiveData<LessonAutoStartCancelledParams>()
	/**
	 * The JvmName gives Java callers an isAutoStartEnabled() getter in place of
	 * getAutoStartEnabled().
	 */
	@get:JvmName("isAutoStartEnabled")
	var autoStartEnabled: Boolean = false

	fun getMasterclassJoinedLiveData(): LiveData<Boolean> = masterclassJoinedLiveData

	fun getSectionDetailsLiveData(): MutableLiveData<RequestResult<SectionDetailsResponse>> =
		sectionDetailsLiveData

	fun getClassProgressLiveData(): MutableLiveData<RequestResult<Any>> = classProgressLiveData

	fun refreshProgressCount() {
		// Uses setValue, so like the other synchronous refresh methods it must be called on the
		// main thread.
		progressCountLiveData.value = courseRepo.getItemCount()
	}

	/**
	 * Runs synchronously, so Loading is replaced by Success or Error within the same call. Any
	 * exception from getItems is published as Error.
	 */
	fun loadPracticeModules() {
		try {
			practiceLiveData.value = RequestResult.Loading("loading")
			val practiceItems = courseRepo.getItems()
			practiceLiveData.value = RequestResult.Success(practiceItems)
		} catch (e: Exception) {
			practiceLiveData.value = RequestResult.Error(e)
		}
	}

	fun refreshCompletedState() {
		completedLiveData.value = courseRepo.isAllModulesDone()
	}

	fun refreshLiveStatus() {
		liveStatusLiveData.value = courseRepo.getLessonLiveStatus()
	}

	val coursePurchasedLiveData: MutableLiveData<LessonCoursePurchasedData> = MutableLiveData()
	val reminderDialogLiveData = MutableLiveData<Boolean>()

	/**
	 * Created on first use. onCleared touches it, so it is created there if no subscription was
	 * ever added.
	 */
	val disposables: CompositeDisposable by lazy { CompositeDisposable() }
	val lessonUpdateLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

	/**
	 * Returns null on any exception, so a failed request and a response with no details look the
	 * same to getPromotionDetails.
	 */
	suspend fun getMasterclassDetails(): SeriesDetailsModel? {
		return try {
			masterclassSeriesRepo.getSeriesDetails(masterclassSeriesId?:"")
		}
		catch (ex:Exception){
			null
		}
	}

	/**
	 * Acts only when success is exactly true. Only the first pitch id is kept: pitchCids ["a","b"]
	 * gives pitchCid "a", and an empty list gives null. When marketingDetails is null, the earlier
	 * pitchCid and pitchImage stay as they were.
	 */
	fun updateSeriesDetails(seriesDetailsModel: SeriesDetailsModel?) {
		if(seriesDetailsModel?.success == true){
			seriesDetailsModel.details?.masterclassSeries?.marketingDetails?.let { marketingDetails ->
				pitchCid = marketingDetails.pitchCids?.getOrNull(0)
				pitchImage = marketingDetails.pitchImage
			}
		}
	}

	/**
	 * Only ever sets true, and only for a free course. Otherwise the LiveData keeps its last
	 * value.
	 */
	fun checkReminderDialog() {
		if (courseRepo.isFreeCourse) {
			reminderDialogLiveData.value = true
		}
	}

	fun markLessonStatus(status: String, lessonId: String, courseId: String) {
		// With no user id, or a blank one, no request is made and moduleUpdateLoadingLiveData is
		// not touched.
		val studentId = AppPreferences.getUserId() ?: return
		if (studentId.isBlank()) return
		// The subscription is added to disposables. The loading flag is true on completion and
		// false on error.
		disposables.add(courseRepo.updateModuleStatus(courseId, studentId, status, lessonId)
			.subscribeOn(AppSchedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ moduleUpdateLoadingLiveData.value = true },
				{ moduleUpdateLoadingLiveData.value = false }
			))
	}

	/**
	 * Mutates the module list on the LessonResponse already held, then republishes that same
	 * object to both lessonResponseLiveData and lessonUpdateLiveData. When the current value is
	 * not a Success, nothing happens.
	 */
	fun onGetUpdatedModuleListSuccess(moduleList: Any?) {
		val lessonResponseValue = lessonResponseLiveData.value
		if (lessonResponseValue is RequestResult.Success<*>) {
			val lessonResponse = lessonResponseValue.data as LessonResponse
			lessonResponse.moduleList = moduleList as ArrayList<Any>
			lessonResponseLiveData.value = RequestResult.Success(lessonResponse)
			lessonUpdateLiveData.value = RequestResult.Success(lessonResponse)
		}
	}

	override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
		// The bundle is stored before clickTag changes, so an observer of clickTag reads the
		// bundle that matches the tag.
		this.selvoLiaLiveData = selvoLiaDashboardModuleBundle
		clickTag.value = selvoLiaDashboardModuleBundle.clickTag
	}

	/**
	 * Publishes courseRepo's purchased-course data to coursePurchasedLiveData;
	 * lessonResponseLiveData is left unchanged.
	 */
	fun clearLessonLiveData() {
		coursePurchasedLiveData.value = courseRepo.getCoursePurchasedData()
	}

	fun getClassProgress(courseId: String, lessonId: String) {
		// May be null; it is passed on to fetchClassProgress without the blank check that
		// markLessonStatus applies.
		val studentId = AppPreferences.getUserId()
		viewModelScope.launch {
			try {
				classProgressLiveData.value = RequestResult.Loading("loading")
				val staticClassProgressData =
					courseRepo.fetchClassProgress(courseId, studentId, lessonId)
				classProgressLiveData.value = RequestResult.Success(staticClassProgressData)
			} catch (e: Exception) {
				classProgressLiveData.value = RequestResult.Error(e)
			}
		}
	}

	fun updateModuleDownloadState() {
		// A module list exists only when the lesson value is a Success whose LessonResponse has a
		// non-null moduleList. Otherwise no request is made.
		val moduleList =
			if (lessonResponseLiveData.value is RequestResult.Success<*>) ((lessonResponseLiveData.value as RequestResult.Success<*>).data as LessonResponse).moduleList
			else null
		moduleList?.let {
			// The updated list returns on the main thread through onGetUpdatedModuleListSuccess.
			// On error the stack trace is printed and the lesson data stays as it was.
			val disposable =
				moduleListRepo.updateModuleDownloadState(moduleList as ArrayList<Any>)
					.subscribeOn(AppSchedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
						{ onGetUpdatedModuleListSuccess(it) },
						{ it.printStackTrace() }
					)

			disposables.add(disposable)
		}

	}

	/**
	 * On an exception moduleListLiveData keeps its previous value and no error is published.
	 */
	fun loadModuleList() {
		try {
			val moduleItems = courseRepo.getItems()
			moduleListLiveData.value = moduleItems
		} catch (e: Exception) {
		}
	}

	fun getIncompletedLimitedEntitiesWithPromotion(
		showLimited: Boolean,
		parentId: String,
		masterclassName: String
	) {
		viewModelScope.launch {
			try {
				incompleteEntitiesLiveData.value = RequestResult.Loading("loading")
				val incompleteEntities = courseRepo.getIncompleteLimitedEntities(
					showLimited,
					parentId,
					masterclassName
				)
				incompleteEntitiesLiveData.value = RequestResult.Success(incompleteEntities)
			} catch (e: Exception) {
				incompleteEntitiesLiveData.value = RequestResult.Error(e)
			}
		}
	}

	/**
	 * Both lesson loaders write the same LiveData, so whichever request finishes last sets the
	 * value observers see.
	 */
	fun getLessonDetails(
		courseId: String,
		moduleId: String,
		entityDetailsProjection: String,
		ODS: String?,
		from_explore: Boolean,
		hasAnalytics: Boolean,
		hasPYP: Boolean,
		masterclassSeriesID: String = ""
	) {
		viewModelScope.launch {
			try {
				lessonResponseLiveData.value = RequestResult.Loading("loading")
				val lessonExplore = courseRepo.fetchLessonDetails(
					courseId, moduleId, entityDetailsProjection, ODS, from_explore,
					hasAnalytics, hasPYP, masterclassSeriesID
				)
				lessonResponseLiveData.value = RequestResult.Success(lessonExplore)
			} catch (e: Exception) {
				lessonResponseLiveData.value = RequestResult.Error(e)
			}
		}
	}

	fun getLessonDetailsForNonCourseEntities(
		moduleId: String,
		cohortId: String?,
		isLive: Boolean,
		isVideo: Boolean,
		parentType: String,
		parentId: String,
		hasPYP: Boolean = false
	) {
		viewModelScope.launch {
			try {
				lessonResponseLiveData.value = RequestResult.Loading("loading")
				val result = courseRepo.fetchNonCourseLessonDetails(
					moduleId, cohortId, isLive, isVideo, parentId, parentType, hasPYP
				)
				lessonResponseLiveData.value = RequestResult.Success(result)
			} catch (e: Exception) {
				lessonResponseLiveData.value = RequestResult.Error(e)
			}
		}
	}

	override fun onViewMoreItemViewTypeClicked() {
		viewMoreLiveData.value = "clicked"
	}

	override fun onScheduleCtaClicked() {
	}

	/**
	 * Uses postValue, so it can be called from any thread. The last constructor argument is the
	 * inverse of isJoin: isJoin true passes false.
	 */
	fun postMasterclassJoinState(seriesTitle: String, seriesID: String, isJoin: Boolean){
		masterclassJoinEventLiveData.postValue(
			OneShotEvent(
				MasterclassJoinUnjoinData(seriesID,null,seriesTitle,!isJoin)
			))
	}


	/**
	 * Publishes nothing when the response is null or success is not true. There is no Loading or
	 * Error state for joining.
	 */
	fun joinMasterclassSeries(join: Boolean, masterclassSeriesID: String) {
		viewModelScope.launch {
			val masterclassSeriesJoinResponse = courseRepo.joinSeries(masterclassSeriesID, join, false)
			if (masterclassSeriesJoinResponse?.success == true) {
				masterclassJoinedLiveData.postValue(join)
			}

		}
	}

	/**
	 * Publishes no Loading state. A null data field publishes nothing, and any exception,
	 * including a failed cast, becomes Error.
	 */
	fun getSectionDetails(sectionId: String) {
		viewModelScope.launch {
			try {
				(sectionRepo.getSectionDetails(sectionId) as BaseResponse<*>).data?.let {
					sectionDetailsLiveData.value =
						RequestResult.Success(it as SectionDetailsResponse)
				}
			} catch (ex: Exception) {
				sectionDetailsLiveData.value = RequestResult.Error(ex)
			}
		}
	}


	/**
	 * save and unsave share this LiveData, so an observer cannot tell which operation produced a
	 * given result.
	 */
	val saveEntityLiveData = MutableLiveData<RequestResult<Any>>()

	fun saveLesson(request: SaveEntityRequest) {
		viewModelScope.launch {
			saveEntityLiveData.value = RequestResult.Loading("")
			try {
				val response = savedItemsRepo.saveItem(request)
				saveEntityLiveData.value = RequestResult.Success(response)
			} catch (e: Exception) {
				saveEntityLiveData.value = RequestResult.Error(e)
			}
		}
	}

	fun unSaveLesson(request: SaveEntityRequest) {
		viewModelScope.launch {
			saveEntityLiveData.value = RequestResult.Loading("")
			try {
				val response = savedItemsRepo.unSaveItem(request)
				saveEntityLiveData.value = RequestResult.Success(response)
			} catch (e: Exception) {
				saveEntityLiveData.value = RequestResult.Error(e)
			}
		}
	}

	/**
	 * async followed at once by await runs the series lookup in sequence before fetchDetails.
	 * fetchDetails starts its own coroutine, so its failures are not caught by this try. An empty,
	 * non-null pitchCid skips the lookup and leads to the "No pitchid" error.
	 */
	fun getPromotionDetails(){
		viewModelScope.launch {
			try{
				var details : SeriesDetailsModel? = null
				if(pitchCid == null){
					val seriesDetailsJob = async { this@LessonsExploreViewModel.getMasterclassDetails() }
					details = seriesDetailsJob.await()
					updateSeriesDetails(details)
				}
				fetchDetails()
			}catch (ex:Exception){
				promotionLiveData.value = RequestResult.Error(ex)
			}
		}
	}

	/**
	 * The whole try expression is assigned to promotionLiveData. The early-return branch therefore
	 * sets the error itself, because return@launch skips that outer assignment.
	 */
	fun fetchDetails() {
		viewModelScope.launch {
			promotionLiveData.value = try {
				val pitchId = pitchCid
				if (pitchId.isNullOrEmpty()) {
					promotionLiveData.value = RequestResult.Error(NullPointerException("No pitchid"))
					return@launch
				}
				val productResponseModel = courseRepo.promotionDataApiFrom(pitchId)
				// A response with success false becomes an Error carrying "No Data", not a
				// Success.
				if (productResponseModel.success) {
					RequestResult.Success(productResponseModel)
				} else {
					RequestResult.Error(Exception("No Data"))
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
				RequestResult.Error(ex)
			}
		}
	}
	/**
	 * Declared below the methods that use it. All property initializers run during construction,
	 * so the LiveData exists before any method can run. It starts as null, meaning no promotion
	 * result yet.
	 */
	val promotionLiveData: MutableLiveData<RequestResult<ProductResponseModel>?> = MutableLiveData(null)

	private var masterclassSeriesRepo = MasterclassSeriesDetailRepo()

	/**
	 * The use case is called like a function through its invoke operator, as
	 * postPageVisitedApiCall does.
	 */
	private val  componentViewedRepo = PostComponentViewedUseCase(ComponentViewedRepo())
	private val superCommonRepo by lazy { SuperCommonRepo() }

	fun postPageVisitedApiCall(
		screen: String,
		entityId:String,
		groupingId:String
	) {
		// The call is made and its result is discarded; nothing is published on success or
		// failure.
		viewModelScope.launch {
			componentViewedRepo(
				componentName = screen,
				courseId = entityId,
				label = groupingId,
			)
		}
	}

	/**
	 * null until the first successful reminder toggle, after which it holds the flag returned by
	 * the server.
	 */
	val reminderLiveData = MutableLiveData<Boolean?>(null)
	private val masterclassSeriesService by lazy { SetUnsetRemindMeUseCase(MasterclassSeriesRepoImpl()) }

	/**
	 * The request's unset flag is the inverse of reminderFlag: true asks to set the reminder. If
	 * the call fails or the lesson value is not a Success with a LessonResponse, nothing is
	 * published.
	 */
	fun togglePracticeReminder(
		lessonId: String,
		masterclassSeriesID: String,
		reminderFlag:Boolean,
		moduleId: String
	){
		viewModelScope.launch {
			// Call the reminder API
			val reminderResult = masterclassSeriesService(
				lessonId = lessonId,
				masterclassSeriesId = masterclassSeriesID,
				unset = !reminderFlag
			)

			// Check if the reminder API call was successful
			if (reminderResult is RequestResult.Success &&
				lessonResponseLiveData.value is RequestResult.Success<*>
			) {
				val successData = (lessonResponseLiveData.value as? RequestResult.Success<*>)?.data
				if (successData is LessonResponse) {
					val moduleItems = successData.moduleList
					val module = moduleItems?.find { it is PracticeModuleItemViewType && it.id == moduleId }

					// Update the module's reminder flag if found
					if (module is PracticeModuleItemViewType) {
						// Uses the reminder flag returned by the server, not the requested
						// reminderFlag. The module object inside the existing list is changed in
						// place.
						module.isReminderSet = (reminderResult.data as RemindMeModel).details.reminderFlag
					}

					// Update LiveData with modified list
					lessonResponseLiveData.value = RequestResult.Success(
						data = successData.copy(moduleList = moduleItems)
					)
					// Update reminder live data
					reminderLiveData.value = (reminderResult.data as RemindMeModel).details.reminderFlag
				}
			}

		}
	}

	fun setAutoStartCancelled(lessonAutoStartCancelledParams: LessonAutoStartCancelledParams) {
		autoStartCancelledLiveData.value = lessonAutoStartCancelledParams
	}

	override fun onCleared() {
		// Clears the RxJava subscriptions; coroutines in viewModelScope are cancelled by the
		// ViewModel itself when it is cleared.
		disposables.clear()
		super.onCleared()
	}
}
