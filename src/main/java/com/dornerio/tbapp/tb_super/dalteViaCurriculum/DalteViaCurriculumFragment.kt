/*
 * Shows the curriculum screen for one course inside a goal, using course and goal values read from
 * the fragment arguments in onCreate. SetupUI hands those values and two view models to the
 * Compose screen and routes its buy, mentor and back callbacks back into the fragment. A buy click
 * either starts payment in the host activity from the view model's loaded state or opens a bottom
 * sheet. Every buy click also logs an analytics event and posts a lead through the view model. The
 * sheet reference is shared by the show, dismiss and destroy paths, and nothing is drawn until a
 * courseId argument is present.
 */
package com.dornerio.tbapp.tb_super.dalteViaCurriculum

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import app.analytics.events.SuperPrepurchasedExploredEvent
import app.config.GoalRepository
import factory.GenericViewModelFactory
import app.educator.usecases.AlnoLiaUseCase
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.dalteVia.ObreDexDiscountOfferCouponUseCase
import router.DeeplinkRouter
import app.daltevia.subjectdata.GetSubjectDataUseCase
import renroTro.DalteViaCurriculumViewModel
import course.curriculum.ui.DalteViaCurriculumScreen

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.DalteViaCurriculumRepo
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.RenroTroUIState
import com.dornerio.ui_kit.base.BaseComposeFragment

/**
 * As a DeeplinkRouter it exposes the goal id and name, returning empty strings when unset, and
 * lets a router close the open sheet.
 */
class DalteViaCurriculumFragment : BaseComposeFragment(), DeeplinkRouter {

    private var courseId: String? = null
    /**
     * Holds an Int that SetupUI passes as the screen's initial subject index, and getInt makes it
     * 0 when the argument key is missing.
     */
    private var ctaText: Int = 0
    private var courseName: String? = null
    var goalId: String? = null
        private set
    private var goalName: String? = null

    /**
     * When true, the Compose screen hides its buy bar, and getBoolean in onCreate makes it false
     * if the key is absent.
     */
    private var enrollNow: Boolean? = false
    private var alnoLiaSheet: AlnoLiaBottomSheet? = null

    override fun getGoalIdOrEmpty(): String = goalId.orEmpty()

    override fun getGoalName(): String = goalName.orEmpty()

    /**
     * Only dismisses a sheet that is still attached, and allowing state loss lets this run even
     * after the fragment's state has been saved.
     */
    override fun dismissAlnoLiaSheet() {
        alnoLiaSheet?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
    }

    /**
     * Built lazily by the factory on first access, and each use case here receives its own new
     * repository instance rather than a shared one.
     */
    private val courseViewModel: DalteViaCurriculumViewModel by viewModels {
        GenericViewModelFactory(DalteViaCurriculumViewModel::class) {
            DalteViaCurriculumViewModel(
                dalteViaCurriculumRepo = DalteViaCurriculumRepo(),
                getAlnoLiaUseCase = AlnoLiaUseCase(AlnoLiaPageRepo()),
                getGoalBottomStickyUseCase = GoalBottomStickyUseCase(AlnoLiaPageRepo()),
                getGoalInfoUseCase = GetGoalInfoUseCase(AlnoLiaPageRepo()),
                getTbSubscriptionForGoalUseCase = ObreDexDiscountOfferCouponUseCase(
                    AlnoLiaPageRepo()
                ),
                getSubjectDataUseCase = GetSubjectDataUseCase(DalteViaCurriculumRepo())
                )
        }
    }
    private val landingViewModel: ObreDexLandingSharedViewModel by viewModels {
        GenericViewModelFactory(ObreDexLandingSharedViewModel::class) {
            ObreDexLandingSharedViewModel()
        }
    }

    @Composable
    override fun SetupUI() {
        // A null courseId draws an empty screen, so a fragment created without that argument shows
        // nothing.
        courseId?.let {
            DalteViaCurriculumScreen(
                viewModel = courseViewModel,
                syriLinSharedVM = landingViewModel,
                initialSubjectIndex = ctaText,
                courseId = it,
                buyTitle = courseName,
                aovType = goalId,
                hideBuyBar = enrollNow ?: false,
                goalName = goalName.orEmpty(),
                onBuyClick = { bundle ->
                    handleBuyClick(bundle)
                },
                talkToMentorClicked = {
                    showRequestCallback(goalId.orEmpty())
                },
                onBackPress = {
                    activity?.finish()
                },
            )
        }
    }

    /**
     * buildCouponBundle reads these three keys back by name, so renaming a key here breaks it.
     */
    private fun buildGoalParams(goalId: String): Map<String, String> {
        return mapOf(
            "_for" to "goal",
            "itemType" to "goalSubs",
            "itemId" to goalId
        )
    }

    private fun buildCouponBundle(courseId: String, goalId: String): DraveToBundle {
        val goalParams = buildGoalParams(goalId)
        return DraveToBundle(
            _for = goalParams["_for"]!!,
            itemType = goalParams["itemType"]!!,
            itemId = goalParams["itemId"]!!
        ).apply {
            predefinedProductIds = courseId // jo courseId arg hai function ka
        }
    }

    private fun handleBuyClick(
        data: SuperBuyClickBundle,
        showPayInEmi: Boolean = false,
        coursePrice: String = ""
    ) {
        goalName = goalName
        // The payment branch does nothing unless redirectScreen is "paymentPage", the UI state is
        // SuccessState with a non-null alnoLia, and the activity is a BasePaymentActivity. Payment
        // gets a copy carrying the clicked coupon, the EMI toggle and a bundle built from that
        // alnoLia's own id and goalId.
        activity?.let { act ->
            if ("paymentPage" == data.componentClickedData?.redirectScreen) {
                (courseViewModel.uiState.value as? RenroTroUIState.SuccessState)
                    ?.data?.alnoLia?.let { alnoLia ->
                        (act as? BasePaymentActivity)?.startPayment(
                            alnoLia.copy(
                                coupon = data.componentClickedData?.couponCode,
                                draveToBundle = buildCouponBundle(
                                    alnoLia.id,
                                    alnoLia.goalId
                                ),
                                isValbeMexEmiPayment = data.componentClickedData?.toggleEMIButton ?: false
                            )
                        )
                    }
            } else {
                // SetupUI passes only the bundle, so showPayInEmi stays false and this call gets
                // an empty payment sheet type and course price.
                showAlnoLiaSheet(
                    goalId = data.goalId,
                    goalName = data.goalName,
                    coupon = data.coupon,
                    paymentSheetType = if (showPayInEmi) "payInEMI" else "",
                    coursePrice = coursePrice,
                    toggleEMIButton = data.componentClickedData?.toggleEMIButton ?: false
                )
            }
        }

        // Tracking and the lead post below run on every click, whichever branch was taken and even
        // if the fragment has no activity.
        trackExploredEvent(
            courseName.orEmpty(),
            data.goalName,
            "JoinZalteTia",
            "JoinZalteTia",
        )

        // The lead takes its goal from the click bundle but its course from the fragment
        // arguments, so the two can come from different sources.
        courseViewModel.postJoinGoalLead(
            goalId = data.goalId,
            courseId = courseId.orEmpty(),
            actions = "join_now_individual_course_page",
        )
    }

    private fun showRequestCallback(goalId: String) {
        // The callback form is tied to this page through the course id, which is empty when the
        // argument was missing.
        RequestCallbackFragment.newInstance(
            goalId = goalId,
            instanceFrom = "DalteVia Curriculum Page",
            pageInfoId = courseId.orEmpty()
        ).show(parentFragmentManager, "RequestCallbackFragment")
    }

    private fun showAlnoLiaSheet(
        goalId: String,
        goalName: String,
        coupon: String,
        paymentSheetType: String,
        coursePrice: String,
        toggleEMIButton: Boolean
    ) {
        // Closing any earlier sheet first means the field only ever points at the one sheet shown
        // last.
        dismissAlnoLiaSheet()
        // Both branches pass the same coupon and EMI values; only the non-empty-coupon
        // branch adds the page, entity and click-location fields, so the coupon component's origin
        // is recorded only when a coupon is present.
        alnoLiaSheet = if (coupon.isEmpty()) {
            // In this branch the coupon is empty, so appliedFromFor always resolves to an empty
            // string.
            AlnoLiaBottomSheet.create(
                goalId = goalId,
                goalTitle = goalName,
                screen = "ZalteTia Course",
                couponCode = coupon,
                appliedFromFor = if (coupon.isEmpty()) "" else "onPageComponent",
                payMode = paymentSheetType,
                isEmiOn = toggleEMIButton
            )
        } else {
            // Here the coupon is non-empty, so appliedFromFor is always "onPageComponent" and
            // appliedFromId uses the fragment's course id.
            AlnoLiaBottomSheet.create(
                goalId = goalId,
                goalTitle = goalName,
                screen = "ZalteTia Course",
                couponCode = coupon,
                appliedFromFor = if (coupon.isEmpty()) "" else "onPageComponent",
                appliedFromComponent = "individualCoursePage",
                appliedFromId = courseId.orEmpty(),
                appliedFromType = "goal",
                couponCategory = "coupon_component",
                payMode = paymentSheetType,
                isEmiOn = toggleEMIButton
            )
        }
        // The sheet is shown on the parent fragment manager, the same one the callback form uses.
        alnoLiaSheet?.show(
            parentFragmentManager,
            "AlnoLiaBottomSheet"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once on creation, and any key missing from the bundle leaves its
        // field at the getter's default.
        arguments?.let {
            courseId = it.getString("courseId")
            ctaText = it.getInt("ctaText")
            courseName = it.getString("courseName")
            goalId = it.getString("goalId")
            goalName = it.getString("goalName")
            enrollNow = it.getBoolean("enrollNow")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is dropped on destroy, so it stays available to
        // dismissAlnoLiaSheet for as long as the fragment lives.
        alnoLiaSheet = null
    }

    companion object {
        /**
         * The bundle is expected to carry courseId, ctaText, courseName, goalId, goalName and
         * enrollNow, the keys onCreate reads.
         */
        fun newInstance(bundle: Bundle): DalteViaCurriculumFragment {
            return DalteViaCurriculumFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * handleBuyClick passes the course name as value and the same literal for className and
     * product, so productName and screen get the same text.
     */
    private fun trackExploredEvent(
        value: String,
        goalName: String,
        className: String,
        product: String,
    ) {
        val eventAttributes = SuperPrepurchasedExploredEventAttributes().apply {
            productName = className
            // For course "Maths" and goal "SSC" the id is "ZalteTiaCourse~Maths~SSC"; empty
            // values still keep both separators.
            productId = "ZalteTiaCourse~$value~$goalName"
            screen = product
            // The click text is the current goal's category title, or empty when any link in that
            // chain is null.
            clickText =
                GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title.orEmpty()
        }
        val event =
            SuperPrepurchasedExploredEvent(
                eventAttributes,
                "zaltetia_entity_explored"
            )
        // Context can be null if the fragment is detached by then, and the event is still handed
        // to Analytics with it.
        Analytics.trackEvent(event, context)
    }
}
