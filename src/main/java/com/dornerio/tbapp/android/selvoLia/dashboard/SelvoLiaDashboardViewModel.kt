/*
 * Backs the dashboard screen: it loads list data through two repositories and publishes results,
 * loading states and click events as LiveData fields that the UI observes. The dashboard, filtered
 * schedule and module download state come from Rx streams that are moved to the io scheduler and
 * observed on the main thread. The select dashboard, skill course dashboard, next activity and
 * module registration run as coroutines in viewModelScope. mainList is shared state: both
 * dashboard loaders write the latest list into it, and announcement dismissal rebuilds it.
 * updateModuleDownloadState does nothing until getSelvoLiaDashboard has delivered a Success.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basecourse.LessonSubModuleClickListener
import attemptdate.AttemptDateViewHolder
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import app.selvolia.dashboard.SelvoLiaSelectDashboardRepo
import app.scheduler.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.bundles.activities.TalveFenActivityDataBundle
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.courseResource.ResourceEntityModel
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import event.Resource
import postpurchase.AnnouncementListener
import course.resources.ResourceClickListener
import ui.course.listener.CourseHomeListener
import crash.CrashReporter
import courseitem.CourseItem
import com.dornerio.tbapp.android.common.state.TaskState

/**
 * Implements several adapter listener interfaces, so the adapters can pass this instance as their
 * callback; each callback only stores its argument or sets a LiveData value for the UI to act on.
 */
class SelvoLiaDashboardViewModel(val resources: Resources, var repo : SelvoLiaDashboardRepo) : ViewModel()
    , CourseHomeListener,   CourseItem, AttemptDateViewHolder, SelvoLiaDashboardLearningPassListener,LessonSubModuleClickListener, AnnouncementListener, ResourceClickListener {

    var onLearningPassClicked: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var selvoLiaDashboardItems = MutableLiveData<RequestResult<Any>> ()
    /**
     * Only the two dashboard subscriptions made in getSelvoLiaDashboard are added here; onCleared
     * clears them.
     */
    private val disposables by lazy { CompositeDisposable() }
    var nextActivityData = MutableLiveData<CurrentActivityData>()
    var onUpdateItemMLD = MutableLiveData<List<Any>>()
    val expiredLicenseExist = MutableLiveData<Boolean>()
    var taskState = MutableLiveData<TaskState>()

    /**
     * Holds the last list loaded by onSelvoLiaDashboardSuccess or initGetData; onDismissClicked
     * passes it to appendAnnouncement and replaces it with the result.
     */
    private var mainList :List<Any>? = arrayListOf()
    var clickTag = MutableLiveData<String>()
    var showComingSoonToast = MutableLiveData<Boolean>()
    /**
     * This is a plain property, not LiveData; click handlers set it before they emit on clickTag,
     * so observers can read the clicked module from here.
     */
    var selvoLiaLiveData = SelvoLiaModuleBundle()
    var onSectionClicked = MutableLiveData<Boolean>()
    /**
     * Plain property set by onSectionClicked before onSectionClicked emits true.
     */
    var sectionBundle = SelvoLiaSectionBundle()
    var onScheduleCtaClicked = MutableLiveData<Boolean>()
    var updatedModuleList = MutableLiveData<RequestResult<Any>>()
    val onGetSkillCourseDashboardMLD = MutableLiveData<RequestResult<Any>>()
    var selvoLiaScheduleFilteredItems = MutableLiveData<SelvoLiaScheduleItemViewType>()

    private val selvoLiaSelectDashboardRepo =
        SelvoLiaSelectDashboardRepo(
            resources
        )

    var selvoLiaSelectDashboardData =
        MutableLiveData<RequestResult<Any>>()
    /**
     * Starts with a null value, so observers receive null until postRegisterModule posts a triple
     * and must handle null.
     */
    val showPopUp = MutableLiveData<WhatsappTextTriple>(null)
    private val whatsappOptInRepo by lazy { WhatsappOptInRepo() }
    var registerModuleResponseMLD = MutableLiveData<RequestResult<Any>>()
    val announcementOnReadMoreClicked = MutableLiveData<Resource<AnnouncementItem>>()
    var resourceEntityClick: SingleLiveEvent<ResourceEntityModel> =
        SingleLiveEvent<ResourceEntityModel>()

    var onOpenTalveFenActivity = MutableLiveData<TalveFenActivityDataBundle>()

    /**
     * Stores a mutable copy in mainList, so later edits to mainList do not change the list already
     * emitted.
     */
    private fun onSelvoLiaDashboardSuccess(moduleList:ArrayList<Any>){
        selvoLiaDashboardItems.value =RequestResult.Success(moduleList)
        mainList = moduleList.toMutableList()
    }

    /**
     * Runs on the main thread, so setValue delivers the loaded state at once, while postValue
     * delivers the items on a later pass of the main looper.
     */
    private fun onSelvoLiaFilteredSchedule(selvoLiaScheduleItems : SelvoLiaScheduleItemViewType){
        taskState.value = TaskState("loaded")
        selvoLiaScheduleFilteredItems.postValue(selvoLiaScheduleItems)
    }

    /**
     * The safe calls allow the repo to return null; in that case nothing is subscribed and
     * taskState stays as it is.
     */
    fun getFilteredSchedule(courseId: String, filterId: String) {
        repo.getSelvoLiaFilteredSchedule(
            courseId,
            filterId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    // A null item is skipped, so taskState is not set to loaded in that case.
                    it?.apply {
                        onSelvoLiaFilteredSchedule(this)
                    }
                },
                {
                    it.printStackTrace()
                    // The error path also sets the loaded state, so a loading indicator driven by
                    // taskState stops on failure too.
                    taskState.value = TaskState("loaded")
                }
            )
    }

    /**
     * Emits Loading before the request starts; isSuperRenleRel, true by default, chooses which
     * repo method to call, and both branches report through the same success and error handlers.
     */
    fun getSelvoLiaDashboard(courseId: String, courseName: String
                                    , showActiveModules: Boolean,courseAccessResponse: CourseAccessResponse?, showComingSoon: Boolean = false,isSuperRenleRel:Boolean = true) {
        selvoLiaDashboardItems.value =RequestResult.Loading("")
        disposables.add(
                if (isSuperRenleRel)
                    repo.getSelvoLiaDashboardForSuperRenleRel(courseId, courseName, showActiveModules,courseAccessResponse)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSelvoLiaDashboardSuccess, this::onSelvoLiaDashboardError)
                else
                repo.getSelvoLiaDashboard(courseId, courseName, showActiveModules,courseAccessResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSelvoLiaDashboardSuccess, this::onSelvoLiaDashboardError))

    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        // The bundle is stored before clickTag fires, so observers reading selvoLiaLiveData
        // see the clicked module.
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        // A coming soon module only triggers the toast; clickTag is not emitted, so no navigation
        // follows.
        if(selvoLiaDashboardModuleBundle.isComingSoon){
            showComingSoonToast.value = true
        } else {
            clickTag.value = selvoLiaDashboardModuleBundle.clickTag
        }
    }

    /**
     * Unlike onModuleClicked, this has no coming soon check and always emits clickTag.
     */
    override fun onResumeModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        clickTag.value = selvoLiaDashboardModuleBundle.clickTag
    }

    override fun onSectionClicked(
        selvoLiaSectionBundle: SelvoLiaSectionBundle,
        position: Int
    ) {
        // The position argument is not used.
        sectionBundle = selvoLiaSectionBundle
        onSectionClicked.value = true
    }

    /**
     * Skill courses go through the select repo; if its result is not an ArrayList, including null,
     * an empty list is emitted.
     */
    fun removeAnnouncement(id: String, isSkillCourse: Boolean) {
        if(!isSkillCourse) {
            onUpdateItemMLD.value = repo.removeAnnouncement(id)
        } else {
            onUpdateItemMLD.value = selvoLiaSelectDashboardRepo.removeAnnouncementById(id) as? ArrayList<Any> ?: arrayListOf()
        }
    }

    /**
     * Here the select repo handles the non-skill case and repo handles skill courses, the other
     * way round from removeAnnouncement.
     */
    fun removeEmiElement(id: String, isSkillCourse: Boolean) {
        if(!isSkillCourse) {
            onUpdateItemMLD.value = selvoLiaSelectDashboardRepo.removePendingInstalments(id) as? ArrayList<Any> ?: arrayListOf()
        } else {
            onUpdateItemMLD.value = repo.removeEmiElement(id)
        }
    }

    fun updateModuleDownloadState(){
        // Loading, Error or no value skip the refresh, so this only acts after a dashboard load
        // has succeeded.
        if(selvoLiaDashboardItems.value is RequestResult.Success){
            // The cast assumes Success data is an ArrayList, which holds for values set by
            // onSelvoLiaDashboardSuccess.
            val purchaseCourseModulesList = (selvoLiaDashboardItems.value as RequestResult.Success<*>).data as ArrayList<Any>

            // The result goes to updatedModuleList, not selvoLiaDashboardItems or mainList; errors
            // are dropped by the empty handler.
            repo.updateModuleDownloadState(purchaseCourseModulesList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onGetUpdatedModuleListSuccess, { })
        }
    }

    private fun onGetUpdatedModuleListSuccess(moduleList:Any){
        updatedModuleList.value =RequestResult.Success(moduleList)
    }
    private fun onSelvoLiaDashboardError(throwable: Throwable){
        selvoLiaDashboardItems.value =RequestResult.Error(throwable)

    }

    private fun updateList(list: List<Any>?) {
        // A null list is emitted as an empty list.
        onUpdateItemMLD.value = list ?: arrayListOf()
    }

    private fun updateWhatsappOptIn(b: Boolean) {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(b)

        }

    }

    fun doesExpiredLicenseExist() {
        expiredLicenseExist.value = repo.getDoesExpiredLicenseExist()
    }

    /**
     * Any Exception thrown by the suspend call is emitted as Error in place of the Loading value.
     */
    fun getDashboardForSkillCourses(courseId: String) {
        viewModelScope.launch {
            try{
                onGetSkillCourseDashboardMLD.value = RequestResult.Loading("loading")
                val dashboard = repo.getSkillCoursesDashboard(courseId, null)
                onGetSkillCourseDashboardMLD.value = RequestResult.Success(dashboard)
            }catch (e : Exception){
                onGetSkillCourseDashboardMLD.value = RequestResult.Error(e)
            }
        }
    }

    fun getNewfilters(filterId: String): ArrayList<SubjectFilterItemViewType> {
        // Synchronous pass-through; the result is returned to the caller, not posted to LiveData.
        return repo.getUpdatedFilters(filterId)
    }

    /**
     * Failures are only printed, so nextActivityData keeps its previous value.
     */
    fun getNextActivity(courseId: String) {
        viewModelScope.launch {
            try {
                nextActivityData.value = repo.getNextActivityData(courseId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * shouldAddHeaderFooter chooses between the ongoing and upcoming loaders. classFrom is used
     * only for upcoming classes, the coming up, payment due and shimmer flags only for ongoing
     * ones, and isSuperIxbeVex only as a crash report key.
     */
    fun initGetData(
        classId: String,
        className: String,
        shouldAddHeaderFooter: Boolean,
        classFrom: String,
        isComingUpNeeded: Boolean,
        isPaymentDueNeeded: Boolean,
        isSkillCourse: Boolean = false,
        checkShouldAddShimmer: Boolean = false,
        isSuperIxbeVex: Boolean = false
    ) {

        viewModelScope.launch {

            try {
                selvoLiaSelectDashboardData.value = RequestResult.Loading("")
                var tempMainList: List<Any> = arrayListOf()
                if (shouldAddHeaderFooter) {
                    tempMainList = selvoLiaSelectDashboardRepo.getSelectDashboardDataForOngoingClasses(
                        classId,
                        className,
                        isComingUpNeeded,
                        isPaymentDueNeeded,
                        isSkillCourse,
                        checkShouldAddShimmer
                    )
                } else {
                    tempMainList =
                        selvoLiaSelectDashboardRepo.getSelectDashboardDataForUpcomingClasses(
                            classId,
                            className,
                            classFrom,
                            isSkillCourse
                        )
                }
                selvoLiaSelectDashboardData.value = RequestResult.Success(tempMainList)
                // mainList changes only after a successful load, so a failure leaves the previous
                // list in place.
                mainList = tempMainList

            } catch (e : Exception){
                e.printStackTrace()
                // The custom keys are always set, but log and recordException run only when the
                // exception has a message; an exception with a null message is not recorded.
                CrashReporter.getInstance().apply {
                    setCustomKey("page", "SelvoLiaDashboard")
                    setBoolCustomKey("isSkillCourse", isSkillCourse)
                    setBoolCustomKey("isSuperIxbeVex", isSuperIxbeVex)
                    e.message?.let { log(it);
                        recordException(e)}
                }
                selvoLiaSelectDashboardData.value = RequestResult.Error(e)

            }
        }

    }

    override fun onDismissClicked(announcementItem: AnnouncementItem) {
        viewModelScope.launch {
            // appendAnnouncement receives the current mainList, possibly null, and its result
            // becomes the new mainList.
            mainList = selvoLiaSelectDashboardRepo.appendAnnouncement(announcementItem, mainList)
            // A mutable copy is emitted; updateList turns a null result into an empty list.
            updateList(mainList?.toMutableList())
        }
    }

    override fun onViewMoreItemViewTypeClicked() {

    }

    override fun onLearningPassClickListener() {
        onLearningPassClicked.value = true
    }



    override fun onLessonModuleClicked(lessonSubModuleClickedBundle: LessonSubModuleClickedBundle) {

    }

    override fun onPostStreakSeen(moduleId: String?) {
        // Calls the default body from CourseHomeListener.
        super<CourseHomeListener>.onPostStreakSeen(moduleId)

    }

    override fun onReadMoreClicked(announcementItem: AnnouncementItem) {
        // Wraps the item in a Resource before handing it to the observer.
        announcementOnReadMoreClicked.value = Resource(announcementItem)
    }

    override fun onScheduleCtaClicked() {
        onScheduleCtaClicked.value = true
    }
    fun onViewAllTalveFenClicked(bundle: TalveFenActivityDataBundle) {
        onOpenTalveFenActivity.value = bundle
    }

    /**
     * Emits Loading, reads three WhatsApp flags from shared preferences, then posts the
     * registration. Any Exception from these steps or from the request is emitted as Error.
     */
    fun postRegisterModule(registerModuleBody: RegisterModuleBody, popUpText: String?) {
        viewModelScope.launch {
            try {
                registerModuleResponseMLD.value = RequestResult.Loading("Registering...")
                val whatsappOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
                val shouldShowWAPopUp =
                    whatsappOptInRepo.getMasterclassWAPopUpStatusFromSharedPrefs()
                val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()
                val registerModuleResponse = StudentsRepo().postRegisterModule(registerModuleBody)

                // The popup triple is posted only when the response reports success; Success below
                // is emitted either way, after the module id is set.
                if (registerModuleResponse.success) {
                    // First flag: the popup is enabled, the user has not opted in and the mobile
                    // is verified. Third flag: the mobile is verified and that popup case does not
                    // apply. Example: enabled, not opted in, verified gives (true, text, false);
                    // disabled, not opted in, verified gives (false, text, true); unverified gives
                    // (false, text, false).
                    showPopUp.postValue(
                        WhatsappTextTriple(
                            shouldShowWAPopUp && !whatsappOptIn && isMobileVerified,
                            popUpText,
                            !(shouldShowWAPopUp && !whatsappOptIn) && isMobileVerified
                        )
                    )
                    // A verified user who has not opted in is opted in after a successful
                    // registration, whether or not the popup is shown.
                    if (!whatsappOptIn && isMobileVerified) {
                        updateWhatsappOptIn(true)
                    }
                }
                // Copies the module id from the request body onto the response, so observers can
                // tell which module was registered.
                registerModuleResponse.setModuleId(registerModuleBody.mid)
                registerModuleResponseMLD.value = RequestResult.Success(registerModuleResponse)
            }catch (e : Exception){
                registerModuleResponseMLD.value = RequestResult.Error(e)
            }
        }
    }


    override fun resourceEntityClicked(resourceEntityModel: ResourceEntityModel) {
        resourceEntityClick.value = resourceEntityModel

    }

    override fun scrollToAnalytics() {
        // Calls the default body from CourseHomeListener.
        super<CourseHomeListener>.scrollToAnalytics()

    }
}
