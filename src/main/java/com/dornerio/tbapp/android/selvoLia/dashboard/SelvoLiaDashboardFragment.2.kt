/*
 * Connects the dashboard screen to its view models. initViewModelObservers subscribes, against the
 * view lifecycle, to the list, click and navigation streams of SelvoLiaDashboardViewModel, the
 * download, checkout, coupon and EMI view models. List data goes to builder helpers or straight
 * into one of two adapters. A click tag posted to viewModel.clickTag runs through an if-else chain
 * that sets a module type and opens a screen from the fields of viewModel.selvoLiaLiveData.
 * Download lifecycle events become analytics events, and checkout and coupon results drive the
 * payment flow. All lateinit view models must be assigned before the observers are registered.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.widget.Toast
import androidx.lifecycle.Observer
import selvolia.dashboard.adapter.SelvoLiaDashboardAdapter
import app.channel.LegacyModule
import checkout.CourseCheckoutViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.download.LicenseExpiryBottomSheet
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.bundles.activities.TalveFenActivityDataBundle
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import download.VideoDownloadViewModel
import app.emi.access.EmiAccessSharedViewModel
import app.analytics.events.AnalyticsEvent2
import app.analytics.events.SelectScreenClickEvent
import livedata.publicLiveData
import observer.EventObserver
import app.selvolia.SelvoLiaViewModel
import testattempt.TestAttemptParams

/**
 * Fragment that holds the view model references and adapters that the observers below read and
 * write; it owns no list data itself and reacts only to what the view models publish.
 */
class SelvoLiaDashboardFragment : BaseFragment() {

    /**
     * Main source of the dashboard: its LiveData carries list items, click tags and section
     * clicks, and selvoLiaLiveData holds the clicked module whose ids the click dispatch reads.
     */
    private lateinit var viewModel: SelvoLiaDashboardViewModel
    /**
     * The selvoLiaSelectDashboardData observer names its lambda parameter result, which hides this
     * field inside that block, so the observer does not touch this list.
     */
    private val result: MutableList<Any> = mutableListOf()

    /**
     * Only written to here: showCoursePassDialog is set to true and onScheduleCtaClicked is
     * forwarded, so another observer of this shared model reacts.
     */
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    /**
     * Its progress feed refreshes module download states, and its started, paused, stopped,
     * complete and failed feeds are turned into analytics events.
     */
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel

    /**
     * courseLiveData starts a payment in the host activity and responseLiveData carries course
     * details; the coupon reset asks it to publish the current course again.
     */
    private lateinit var courseDetailsCheckoutViewModel: CourseCheckoutViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel
    /**
     * Receives onUpdateItemMLD lists instead of adapter when getSkillCourseKey() returns true.
     */
    private lateinit var newAdapter: SelvoLiaDashboardAdapter

    private var sectionName: String? = null
    private var sectionId: String? = null
    private var product: Product? = null

    /**
     * Every observer uses viewLifecycleOwner, so this must run once the view exists, and after all
     * lateinit view models are set or the first access throws
     * UninitializedPropertyAccessException.
     */
    private fun initViewModelObservers(){
        // A null list is ignored, so the screen keeps the items it already shows.
        viewModel.selvoLiaDashboardItems.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                ongetSelvoLiaDashboardItems(it)
            }
        })

        // Empty lists are skipped. The adapter choice compares with == true, so a null key goes to
        // adapter just like false; only true uses newAdapter.
        viewModel.onUpdateItemMLD.observe(viewLifecycleOwner, Observer {
            if(it.isNotEmpty()) {
                if (getSkillCourseKey() == true) {
                    newAdapter.submitList(it)
                } else {
                    adapter.submitList(it)
                }
            }
        })

        viewModel.selvoLiaSelectDashboardData.observe(viewLifecycleOwner) { result ->
            onGetPurchasedSelectDashboardData(result)
        }

        // Only an exact true shows the toast; false and null do nothing.
        viewModel.showComingSoonToast.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtil.showToast(
                    context,
                    getString(R.string.coming_soon)
                )
            }
        }

        // A null bundle, or a fragment with no context, sends nothing; otherwise context, bundle
        // and target travel as one Triple to LegacyModule.
        viewModel.onOpenTalveFenActivity.publicLiveData().observe(viewLifecycleOwner,
            Observer<TalveFenActivityDataBundle?> {
                if (it != null) {
                    context?.let { context ->
                        LegacyModule.instance.emitPair(
                            Triple(
                                context,
                                it,
                                LegacyModule.NavigationTarget.START_UPCOMING_LIVE_CLASSES_ACTIVITY
                            )
                        )
                    }
                }
            })

        // The reminder flag is checked before the tag, so while it is true no screen opens. Tags
        // are then compared in order and the first match wins; an unknown tag opens nothing, but
        // the analytics at the end still runs. Most branches use !! on ids from selvoLiaLiveData,
        // so a null id there throws.
        viewModel.clickTag.publicLiveData().observe(viewLifecycleOwner, Observer {
            if (viewModel.selvoLiaLiveData.isSetReminderClicked) {
                // Builds the registration body with the fixed type "Video" and passes the module
                // name for the view model to use.
                val registerModuleBody = getRegisterModuleBody(viewModel.selvoLiaLiveData, "Video")
                viewModel.postRegisterModule(registerModuleBody, viewModel.selvoLiaLiveData.moduleName)
            } else if (it == CourseModuleContract.tagTestAnalysis) {
                // This branch and the next three call startCourseVideo with the same arguments and
                // differ only in the string passed to setModuleType.
                setModuleType("selectLiveClass")
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_module_list",
                    "",
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName,
                    getSectionName(),
                    isSkillCourse = getIsSkillCourse()
                )
            } else if (it == CourseModuleContract.tagPremiumLiveClass) {
                setModuleType("liveClass")
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true, "from_module_list", "",
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName,
                    getSectionName(),
                    isSkillCourse = getIsSkillCourse()
                )
            } else if (it == CourseModuleContract.tagNotes) {
                setModuleType("doubtClass")
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true, "from_module_list", "",
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName,
                    getSectionName(),
                    isSkillCourse = getIsSkillCourse()
                )
            } else if (it == CourseModuleContract.statusStarted) {
                setModuleType("videoClass")
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true, "from_module_list", "",
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName,
                    getSectionName(),
                    isSkillCourse = getIsSkillCourse()
                )
            } else if (it == CourseModuleContract.tagQuizAnalysis) {
                setModuleType("notes")
                // Both ids are forced before isActive is checked, so a null id throws even on the
                // inactive path.
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                // An active module opens the notes screen; an inactive one opens the
                // state-handling screen with the "Notes" label.
                if (viewModel.selvoLiaLiveData.isActive)
                    IxbeVexNotesActivity.start(
                        requireContext(),
                        moduleId,
                        viewModel.selvoLiaLiveData.moduleName!!,
                        getCourseName(),
                        true,
                        true,
                        null,
                        getSectionId(),
                        false,
                        courseId,
                        getSectionName(),
                        "from_module_list"
                    )
                else {
                    ModuleStateHandlingActivity.launch(
                        requireContext(),
                        "Notes",
                        moduleId,
                        courseId,
                        "from_module_list",
                        getSectionName(),
                        getSectionId(),
                        viewModel.selvoLiaLiveData.courseName!!
                    )
                }
            } else if (it == CourseModuleContract.statusDraft) {
                // This branch and the statusIncomplete branch launch the same "Test"
                // state-handling screen.
                setModuleType("test")
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Test",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_module_list",
                    getSectionName(),
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName!!
                )
            } else if (it == CourseModuleContract.statusComplete) {
                setModuleType("test")
                // Unlike the !! branches, a null moduleId launches nothing here, and a null
                // courseId or courseName becomes an empty string.
                viewModel.selvoLiaLiveData.moduleId?.let { it1 ->
                    TestAttemptActivityHelper.launch(
                        context,
                        TestAttemptParams(
                            testId = it1,
                            courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                            isPaid = getCoursePremiumInfo(),
                            analysisFrom = "Live Courses Notes",
                            ctCourseName = viewModel.selvoLiaLiveData.courseName ?: "",
                            parentId = LessonsExploreActivity.parentId,
                            parentType = LessonsExploreActivity.parentType,
                            isReattempt = false,
                            isFromLessons = true
                        )
                    )
                }
            } else if (it == CourseModuleContract.statusIncomplete) {
                setModuleType("test")
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Test",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_module_list",
                    getSectionName(),
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName!!
                )
            } else if (it == CourseModuleContract.tagTestAttempt) {
                // This branch and the tagVideoClass branch pass secondCourseId, not courseId, as
                // the course, so secondCourseId must be set for quiz modules.
                setModuleType("quiz")
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Quiz",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.secondCourseId!!,
                    "from_module_list",
                    getSectionName(),
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName!!
                )
            } else if (it == CourseModuleContract.tagTestAttemptUnavailable) {
                setModuleType("quiz")
                // This attempt launch differs from the statusComplete one: it marks isAttempted,
                // uses courseId as parentId with parentType "class", and forwards secondCourseId.
                viewModel.selvoLiaLiveData.moduleId?.let { it1 ->
                    TestAttemptActivityHelper.launch(
                        context,
                        TestAttemptParams(
                            testId = it1,
                            isPaid = getCoursePremiumInfo(),
                            isAttempted = true,
                            analysisFrom = "Quiz Analysis",
                            courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                            parentId = viewModel.selvoLiaLiveData.courseId ?: "",
                            parentType = "class",
                            isReattempt = false,
                            secondCourseId = viewModel.selvoLiaLiveData.secondCourseId
                        )
                    )
                }
            } else if (it == CourseModuleContract.tagVideoClass) {
                setModuleType("quiz")
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Quiz",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.secondCourseId!!,
                    "from_module_list",
                    getSectionName(),
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName!!
                )
            } else if (it == CourseModuleContract.tagQuizAttempt) {
                setModuleType("practice")
                // The practice branch hands the whole clicked module to onCytaNoModuleClicked
                // instead of opening a screen inline.
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            } else if (it == CourseModuleContract.tagQuizAttemptUnavailable) {
                // The tag constant itself is stored as the module type, unlike the literal strings
                // used by the other branches.
                setModuleType(CourseModuleContract.tagQuizAttemptUnavailable)
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Practice",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_module_list",
                    getSectionName(),
                    getSectionId(),
                    viewModel.selvoLiaLiveData.courseName!!
                )
            } else if (it == CourseModuleContract.tagPractice) {
                // Sets no module type; it only raises the same course pass dialog flag that
                // onLearningPassClicked sets.
                selvoLiaViewModel.showCoursePassDialog.value = true
            } else if (it == CourseModuleContract.tagPracticeAttempted) {
                setModuleType("lesson")
                // Uses the fragment's getCourseId() rather than selvoLiaLiveData.courseId, and
                // passes moduleId without forcing it.
                LessonsExploreActivity.launchCourse(
                    requireContext(),
                    getCourseId(),
                    viewModel.selvoLiaLiveData.moduleId,
                    getIsSkillCourse(),
                    getIsDalteVia()
                )
            } else if (it == CourseModuleContract.tagLesson) {
                // Sets no module type and forwards the assignment fields as they are, nulls
                // included.
                AssignmentModuleActivity.start(
                    requireContext(), viewModel.selvoLiaLiveData.moduleName,
                    deadLineDate = viewModel.selvoLiaLiveData.deadLineDate,
                    courseId = viewModel.selvoLiaLiveData.courseId,
                    moduleId = viewModel.selvoLiaLiveData.moduleId,
                    isActive = viewModel.selvoLiaLiveData.isActive,
                    isExpired = viewModel.selvoLiaLiveData.isExpired,
                    isFinallyExpired = viewModel.selvoLiaLiveData.isFinallyExpired,
                    finallyExpiredDate = viewModel.selvoLiaLiveData.finallyExpiredDate,
                    assignmentStatus = viewModel.selvoLiaLiveData.assignmentStatus
                )
            }
            // Runs after any branch, including the reminder path and an unmatched tag, but only
            // for premium courses; a null module name or id is sent as the text "null".
            if (getCoursePremiumInfo()) {
                Analytics.trackEvent(
                    SelectScreenClickEvent(
                        getSelectScreenClickEventAttributes(
                            getCourseId(), getCourseName(), "SelectCourseEntity",
                            viewModel.selvoLiaLiveData.moduleName.toString(),
                            viewModel.selvoLiaLiveData.moduleId.toString()
                        )
                    ), context
                )
            }
        })

        // A learning pass click raises the same dialog as the tagPractice click.
        viewModel.onLearningPassClicked.observe(viewLifecycleOwner) {
            selvoLiaViewModel.showCoursePassDialog.value = true
        }

        viewModel.onSectionClicked.publicLiveData().observe(viewLifecycleOwner) {
            // The list bundle is built only when isSelfPacedCourse is non-null; otherwise it is
            // null and no screen opens below.
            val moduleListBundle = viewModel.sectionBundle.isSelfPacedCourse?.let { isSelfPacedCourse ->
                ModuleListBundle(
                    getCourseName(),
                    viewModel.sectionBundle.productId,
                    viewModel.sectionBundle.sectionId,
                    isSelfPacedCourse,
                    true,
                    0,
                    getProduct(),
                    isSkillCourse = getIsSkillCourse()
                )
            }

            // premiumCourse and productName are written onto the shared sectionBundle before
            // launch so ModuleListActivity receives them; they are written even when no screen
            // opens.
            viewModel.sectionBundle.premiumCourse = getCoursePremiumInfo()
            viewModel.sectionBundle.productName = getCourseName()
            if (moduleListBundle != null) {
                ModuleListActivity.start(
                    requireActivity(), moduleListBundle, viewModel.sectionBundle,
                    getCoursePremiumInfo(),
                    getIsDalteVia()
                )
            }
        }

        // Forwards the value unchanged to the shared SelvoLiaViewModel so that model's observers
        // handle scheduling.
        viewModel.onScheduleCtaClicked.observe(viewLifecycleOwner) {
            selvoLiaViewModel.onScheduleCtaClicked.value = it
        }

        viewModel.updatedModuleList.observe(viewLifecycleOwner) {
            onUpdatedModuleListResponse(it)
        }

        // The progress value is ignored; each update only asks the dashboard view model to
        // recompute module download states.
        videoDownloadViewModel.progress.observe(viewLifecycleOwner) {
            viewModel.updateModuleDownloadState()
        }

        // A null item still logs an event whose label ends in "- null" and whose id and name are
        // null.
        videoDownloadViewModel.downloadInitiated.observe(viewLifecycleOwner) { moduleItemViewType ->

            val analyticsEvent2 = AnalyticsEvent2(
                "Specific Course Internal",
                getCourseName(),
                "Module Download Initiated - ${moduleItemViewType?.type}",
                moduleItemViewType?.selvoLiaModuleBundle?.moduleId,
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(analyticsEvent2, context)

            // The download event is posted only when both module id and module name are non-null.
            moduleItemViewType?.selvoLiaModuleBundle?.moduleId?.let { moduleId ->
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName?.let { moduleName ->
                    postVideoDownloadEvent(moduleId, moduleName)
                }
            }
        }

        // This and the next three observers follow the same pattern as the started event and
        // differ only in the label text.
        videoDownloadViewModel.downloadPaused.observe(viewLifecycleOwner) { moduleItemViewType ->
            val analyticsEvent2 = AnalyticsEvent2(
                "Specific Course Internal",
                getCourseName(),
                "Module Download Paused - ${moduleItemViewType?.type}",
                moduleItemViewType?.selvoLiaModuleBundle?.moduleId,
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(analyticsEvent2, context)
        }

        videoDownloadViewModel.downloadStopped.observe(viewLifecycleOwner) { moduleItemViewType ->
            val analyticsEvent2 = AnalyticsEvent2(
                "Specific Course Internal",
                getCourseName(),
                "Module Download Stopped - ${moduleItemViewType?.type}",
                moduleItemViewType?.selvoLiaModuleBundle?.moduleId,
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(analyticsEvent2, context)
        }

        videoDownloadViewModel.downloadComplete.observe(viewLifecycleOwner) { moduleItemViewType ->
            val analyticsEvent2 = AnalyticsEvent2(
                "Specific Course Internal",
                getCourseName(),
                "Download Complete - ${moduleItemViewType?.type}",
                moduleItemViewType?.selvoLiaModuleBundle?.moduleId,
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(analyticsEvent2, context)
        }

        videoDownloadViewModel.downloadFailed.observe(viewLifecycleOwner) { moduleItemViewType ->
            val analyticsEvent2 = AnalyticsEvent2(
                "Specific Course Internal",
                getCourseName(),
                "Download Failed  - ${moduleItemViewType?.type}",
                moduleItemViewType?.selvoLiaModuleBundle?.moduleId,
                moduleItemViewType?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(analyticsEvent2, context)
        }

        // The host activity must be a BasePaymentActivity, because the as cast throws on any other
        // activity and when activity is null.
        courseDetailsCheckoutViewModel.courseLiveData.observe(viewLifecycleOwner) { c ->
            val activity = activity as BasePaymentActivity
            activity.startPayment(c)
        }

        courseDetailsCheckoutViewModel.responseLiveData.observe(viewLifecycleOwner) {
            onGetCourseDetails(it)
        }
        couponSharedViewModel.couponResponseLiveData.publicLiveData().observe(viewLifecycleOwner) {
            onGetCouponCodeResponse(it)
        }
        // Applied coupon views are hidden first, then the current course is published again so
        // courseLiveData observers receive it.
        couponSharedViewModel.resetLiveData.observe(viewLifecycleOwner) {
            hideAppliedCouponViews()
            courseDetailsCheckoutViewModel.publishCurrentCourse()
        }
        // This observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed. consume() returns the payload only on the first read, so each coupon result
        // is handled once even if several observers are attached.
        couponSharedViewModel.couponResultLiveData.observe(viewLifecycleOwner) { o ->
            val checkCouponValidity = o.consume()
            // consume() gives null once the result has been read, and that case does nothing.
            // first is the validity flag; a valid result with a null second shows nothing.
            checkCouponValidity?.let {
                if (checkCouponValidity.first) {
                    checkCouponValidity.second?.let { onGetCheckCouponValidityResponse(it) }
                } else {
                    Toast.makeText(context?.applicationContext, "Not valid", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Only true opens the bottom sheet, and only while a hosting activity exists to supply its
        // fragment manager.
        viewModel.expiredLicenseExist.observe(viewLifecycleOwner) {
            if(it) {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    LicenseExpiryBottomSheet.newInstance().openBottomSheet(fragmentManager)
                }
            }
        }

        // consume() returns the parameters once, so a redelivered event does not reopen the
        // download dialog.
        videoDownloadViewModel.dialogParams.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { onVideoDownloadDialogParamsDataReceived(it) }
        }

        // skills
        viewModel.onGetSkillCourseDashboardMLD.observe(viewLifecycleOwner){
            // Skill course dashboards reuse the same list builder as the main dashboard items, and
            // null values are skipped.
            it?.let { ongetSelvoLiaDashboardItems(it) }
        }
        // emi
        emiAccessSharedViewModel.courseResultLiveData.observe(viewLifecycleOwner, EventObserver {
            // EventObserver wraps the callback, and the result starts an instalment payment for
            // the given course.
            onStartInstalmentPaymentOfCourse(it)
        })

        // The clicked announcement is passed on to showAnnouncementBottomSheet.
        viewModel.announcementOnReadMoreClicked.publicLiveData().observe(viewLifecycleOwner, EventObserver {
            showAnnouncementBottomSheet(it)
        })
        // Each value from showPopUp is passed on to showWhatsappOptInPopUp.
        viewModel.showPopUp.observe(viewLifecycleOwner){
            showWhatsappOptInPopUp(it)
        }
        // Resource clicks go to resourceEntityClicked, outside the clickTag chain, so they set no
        // module type and log no select-screen event here.
        viewModel.resourceEntityClick.observe(viewLifecycleOwner){
            resourceEntityClicked(it)
        }
    }

}
