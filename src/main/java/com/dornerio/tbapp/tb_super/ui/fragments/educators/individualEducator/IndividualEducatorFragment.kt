/*
 * Shows one educator's profile page in Compose and connects its buttons to checkout, PDF
 * downloads, analytics and a callback-request prompt on back press. onFragmentCreated reads the
 * arguments. SetupUI and onViewCreated then use them to load the profile, fetch the
 * activity-scoped shared view models, post a page visit and request the cheapest plan for the
 * goal. onViewCreated then starts LiveData observers, which turn emissions into bottom sheets,
 * downloads, payment starts, goal publishing or analytics events. obreDexLandingViewModel is
 * assigned in onViewCreated, and joinGoal, the observers and handleCouponChange all depend on that
 * having happened.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperEnrollNowEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog.PDFLanguageSelectionBottomSheetFragment
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import com.dornerio.tbapp.repo.repositories.analytics.PageViewTrackingRepo
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.GetIndividualEducatorScreenUseCase
import app.educator.usecases.GetSimilarEducatorsUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.PostEntityEventUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.sylalia.GetSylaLiaUseCase
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import com.dornerio.tbapp.tb_super.ui.fragments.educators.EducatorsSharedViewModel
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import com.dornerio.ui_kit.base.BaseComposeFragment
import com.dornerio.video_module.youtube.YoutubePlayerDialogFragment
import crash.CrashReporter
import errors.SuperFacultyErrorEvent
import app.analytics.events.SuperEnrollNowEvent
import factory.ViewModelFactory
import app.reqcallback.ui.RequestCallbackStore
import app.educator.bio.EducatorProfile
import app.educator.usecases.EducatorCoursesUseCase
import app.educator.profile.IndividualEducatorViewModel

/**
 * Create it through newInstance so the argument keys match the ones onFragmentCreated reads.
 */
class IndividualEducatorFragment : BaseComposeFragment() {

    /**
     * These stay null when an argument is missing. A null educatorId skips the details fetch, and
     * a null goalId skips every goal post and makes back press finish the activity straight away.
     */
    private var educatorId: String? = null
    private var goalId: String? = null
    private var sourceScreen: String? = null
    private var showCouponPopup: Boolean = false

    /**
     * The factory lambda runs only when this fragment's view model store has no
     * IndividualEducatorViewModel yet, so the use case graph is built once and survives
     * recomposition.
     */
    private val individualEducatorViewModel: IndividualEducatorViewModel by viewModels {
        // One AlnoLiaPageRepo instance is shared by the subscription and features use
        // cases, while GoalPlansUseCase gets its own separate instance.
        ViewModelFactory(IndividualEducatorViewModel::class) {
            val alnoLiaPageRepo = AlnoLiaPageRepo()
            // EducatorCoursesUseCase is built twice: once inside the screen use case and once
            // passed directly to the view model, each with its own CoursesRepo.
            IndividualEducatorViewModel(
                GetIndividualEducatorScreenUseCase(
                    FacultyProfileUseCase(EducatorRepository()),
                    EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase()),
                    GetSylaLiaUseCase(LessonsRepo()),
                    GetSimilarEducatorsUseCase(EducatorRepository()),
                    PurchaseStateUseCase(alnoLiaPageRepo),
                    GetGoalInfoUseCase(AlnoLiaPageRepo()),
                    GoalBottomStickyUseCase(alnoLiaPageRepo)
                ),
                EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase()),
                EducatorDataSource(EducatorRepository()),
                PostEntityEventUseCase(PageViewTrackingRepo())
            )
        }
    }
    /**
     * Scoped to this fragment; it supplies the PDF language lists and the shouldShowPopup check
     * that the back handler relies on.
     */
    private val landingViewModel: RequestCallbackViewModel by viewModels {
        ViewModelFactory(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }
    /**
     * Nullable because it is only assigned in onViewCreated; every call goes through ?. so earlier
     * calls do nothing.
     */
    private var educatorsSharedViewModel: EducatorsSharedViewModel? = null

    private lateinit var obreDexLandingViewModel: ObreDexLandingSharedViewModel
    /**
     * Holds the last non-empty priority label; the back handler treats "low" as a callback already
     * submitted.
     */
    private var pendingLabel: String = ""
    private var selectedEducatorName: String? = null

    @Composable
    override fun SetupUI() {
        // Buy-now and pay-in-EMI clicks both go through joinGoal, with EMI adding the partner
        // names; a null YouTube id opens the player with an empty id.
        EducatorProfile(
            viewModel = individualEducatorViewModel,
            educatorId = educatorId,
            educatorName = goalId,
            from = sourceScreen.orEmpty(),
            requestCallbackViewModel = landingViewModel,
            onBuyNowClick = { goalId, goalName ->
                joinGoal(goalId, goalName)
            },
            onPayInEmiClicked = { goalId, goalName, partners ->
                joinGoal(goalId, goalName, isEmiCheckOut = true, partnersNames = partners)
            },
            onClickWatchIntro = { youtube_id ->
                val dialogFragment = YoutubePlayerDialogFragment.Companion().newInstance(youtube_id.orEmpty())
                dialogFragment.show(childFragmentManager, "YoutubePlayerDialogFragment")
            }
        )
        // This runs on every composition of SetupUI, so the details fetch and the
        // selected-goal post repeat whenever the content recomposes, not only once per view.
        loadEducatorDetails()
        // A failing post is reported to CrashReporter under "IndividualEducatorPage" instead of
        // crashing composition; a null message is sent as an empty string.
        goalId?.let { goal ->
            try {
                educatorsSharedViewModel?.postSelectedGoal(goal)
            } catch (e: Exception) {
                CrashReporter.getInstance().report(SuperFacultyErrorEvent(e.localizedMessage ?: "", "IndividualEducatorPage"))
            }
        }
    }

    /**
     * Keys match those written by newInstance; the coupon flag falls back to false when arguments
     * are absent or lack it.
     */
    override fun onFragmentCreated() {
        educatorId = arguments?.getString("EDUCATOR_ID")
        goalId = arguments?.getString("GOAL_ID")
        sourceScreen = arguments?.getString("FROM")
        showCouponPopup = arguments?.getBoolean("show_coupon_popup", false) ?: false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addCallback with this fragment as owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        registerBackHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using requireActivity() as the owner shares these view models with other fragments of
        // the same activity.
        educatorsSharedViewModel = ViewModelProvider(requireActivity()).get(
            EducatorsSharedViewModel::class.java)
            // obreDexLandingViewModel is lateinit, so it has to be assigned before
            // observeViewModels and before any back press or click handler reads it.
            obreDexLandingViewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingSharedViewModel::class.java)
            // Without a goal id, no page visit is posted and the cheapest plan is never requested.
            goalId?.let { goal ->
                educatorsSharedViewModel?.postSelectedGoal(goal)
                obreDexLandingViewModel.postSuperPageVisitedApiCall(
                    screen = "ZalteTia Individual Educator",
                    goalId = goal,
                    entityId = educatorId.orEmpty()
                )
                obreDexLandingViewModel.getLatestCheapestAlnoLia(goal)
            }
            // The observers use viewLifecycleOwner, so they detach when the view is destroyed and
            // are attached again for a new view.
            observeViewModels()
    }

    private fun loadEducatorDetails() {
        // Fetches with an empty goal id when none was passed.
        educatorId?.let { individualEducatorViewModel.getIndividualEducator(it, goalId.orEmpty()) }
    }

    private fun observeViewModels() {
        // Every emission opens a new language-selection sheet.
        landingViewModel.currPdfList.observe(viewLifecycleOwner) { currPdfs ->
            val bottomSheet = PDFLanguageSelectionBottomSheetFragment.newInstance(PDFLanguageSelectionBundle(currPdfs))
            bottomSheet.show(childFragmentManager, PDFLanguageSelectionBottomSheetFragment.TAG)

        }
        obreDexLandingViewModel.currPdf.observe(viewLifecycleOwner) {
            // Null emissions are ignored, and missing id, url or language fields become empty
            // strings.
            it ?: return@observe
            sharePdfFor(it.id.orEmpty(), it.url.orEmpty(), it.language.orEmpty())

        }
        obreDexLandingViewModel.priorityLevel.observe(viewLifecycleOwner) {
            // Null or empty emissions keep the previous label.
            if (!it.isNullOrEmpty()) {
                pendingLabel = it

            }
        }
        individualEducatorViewModel.componentClickedLiveData.observe(viewLifecycleOwner) {
            handleCouponChange(it)
        }
        obreDexLandingViewModel.enrollNowAttributesEvent.observe(viewLifecycleOwner) {
            handleEventFor(it)
        }
    }

    /**
     * A redirectScreen of "paymentPage" starts checkout on the host activity with a copy of the
     * cached plan carrying the coupon, a coupon bundle and the EMI flag. It returns quietly when
     * there is no cached plan or the host is not a BasePaymentActivity. Any other redirect
     * publishes the goal with the coupon code instead.
     */
    private fun handleCouponChange(data: ComponentClickedData?) {
        if (data == null) return

        if ("paymentPage" == data.redirectScreen) {
            val alnoLia = obreDexLandingViewModel.getAlnoLia() ?: return
            val activity = activity as? BasePaymentActivity ?: return
            activity.startPayment(
                alnoLia.copy(
                    coupon = data.couponCode,
                    draveToBundle = createCouponBundle(alnoLia.id),
                    isEmiAvailable = data.toggleEMIButton
                )
            )
        } else {
            educatorsSharedViewModel?.publishGoal(
                data.goalName,
                data.goalId,
                data.couponCode
            )
        }
    }

    /**
     * goalId here is the PDF id from the observer, not the fragment's goal. When goalFacultyInfo
     * or its title is null, Kotlin interpolation writes the word null at the start of the file
     * name.
     */
    private fun sharePdfFor(goalId: String, goalUrl: String, pdfLang: String) {
        // The file name joins title, language and id. For example, title "Bank PO", language
        // "Hindi" and id "g1" give "Bank PO ZalteTia - Hindi g1".
        val goalInfo = individualEducatorViewModel.pageStateFlow.value.goalFacultyInfo
        downloadPdf(goalUrl, "${goalInfo?.goalTitle} ZalteTia - $pdfLang $goalId")
    }

    private fun downloadPdf(pdfUrl: String, fileName: String) {
        // The curriculum-download event is posted only when the fragment has a goal id, with two
        // empty strings as its other arguments.
        goalId?.let { obreDexLandingViewModel.postDownloadCurriculum("", "", it) }
        // The goal id passed on prefers the page state's goalId, then the fragment argument, then
        // an empty string.
        DownloadUtil.downloadFile(
            pdfUrl,
            fileName,
            requireContext(),
            DownloadUtil.getDownloadDirectory(),
            individualEducatorViewModel.pageStateFlow.value.goalFacultyInfo?.goalId
                ?: goalId ?: "",
            individualEducatorViewModel.pageStateFlow.value.goalFacultyInfo?.goalTitle
                ?: ""
        )
    }

    /**
     * The keys are fixed, and itemId is empty when no goal was passed.
     */
    private fun buildGoalItemParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["_for"] = "goal"
        params["itemType"] = "goalSubs"
        params["itemId"] = goalId ?: ""
        return params
    }

    private fun createCouponBundle(productId: String?): DraveToBundle {
        val params = buildGoalItemParams()
        // The !! lookups cannot fail because buildGoalItemParams always sets all three keys.
        val couponBundle = DraveToBundle(params["_for"]!!, params["itemType"]!!, params["itemId"]!!)
        // A null product id gives empty predefined product ids.
        couponBundle.predefinedProductIds = productId.orEmpty()
        return couponBundle
    }

    /**
     * Back press finishes the whole activity rather than popping this fragment, unless a callback
     * prompt is shown. For example, goal "g1" with shouldShowPopup true, no active plan, no saved
     * state and pendingLabel "" shows RequestCallbackFragment and keeps the activity open.
     */
    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goalId?.let { goal ->
                    // Offer a callback request before leaving when the goal isn't purchased yet
                    if (landingViewModel.shouldShowPopup(goal) && !RepoUtil.hasActiveAlnoLia(goal)) {
                        val savedState = RequestCallbackStore.getState(goal)
                        // Either a booked request saved for the goal or a "low" priority label
                        // counts as submitted, which lets the activity finish.
                        val isSubmitted = savedState?.requestBooked == true || pendingLabel == "low"
                        if (!isSubmitted) {
                            showRequestCallback(goal)
                            return
                        }
                    }
                    activity?.finish()
                } ?: activity?.finish()
            }
        })
    }

    private fun handleEventFor(raw: Any) {
        // Only SuperEnrollNowEventAttributes emissions are tracked; any other value is ignored.
        if (raw is SuperEnrollNowEventAttributes) {
            postAnalyticsEvent(SuperEnrollNowEvent(raw))
        }
    }

    private fun postAnalyticsEvent(event: BaseEvent) {
        // When the fragment is detached, context is null and the event is dropped.
        context?.let { Analytics.trackEvent(event, it) }
    }

    /**
     * The pay-in-three path runs only when isEmiCheckOut is set and partner names are non-empty;
     * an EMI click with empty partners publishes the goal as a normal purchase. A null activity
     * skips only the shared view model call, while onGoalClicked and the lead post still run.
     */
    private fun joinGoal(goalId: String, goalName: String, activeBatchId: String = "", isEmiCheckOut: Boolean = false, partnersNames: String = "") {
        selectedEducatorName = goalName
        if (activity != null) {
            if (isEmiCheckOut && partnersNames.isNotEmpty()) {
                educatorsSharedViewModel?.selectPayInThreeGoal(goalName, goalId, activeBatchId, partnersNames)
            } else {
                educatorsSharedViewModel?.publishGoal(goalName, goalId, activeBatchId)
            }
        }

        obreDexLandingViewModel.onGoalClicked(
            gId = goalId,
            goalName = goalName,
        )
        individualEducatorViewModel.postJoinGoalLead(
            goalId,
            educatorId.orEmpty(),
            "join_now_individual_teacher_page"
        )
    }

    private fun showRequestCallback(selectedGoal: String) {
        // pageInfoId is empty when no educator id was passed.
        val fragment = RequestCallbackFragment.newInstance(selectedGoal,
            instanceFrom = "Individual Educator Page",
            pageInfoId = educatorId.orEmpty())
        // Shown on parentFragmentManager, so the sheet is owned by the host rather than by this
        // fragment's children.
        fragment.show(parentFragmentManager, "RequestCallbackFragment")
    }

    companion object {
        fun newInstance(
            educatorId: String?,
            goalId: String?,
            from: String,
            showCouponPopup: Boolean
        ): IndividualEducatorFragment {
            // Null ids are stored as null and come back as null in onFragmentCreated.
            val args = Bundle().apply {
                putString("EDUCATOR_ID", educatorId)
                putString("GOAL_ID", goalId)
                putString("FROM", from)
                putBoolean("show_coupon_popup", showCouponPopup)
            }
            return IndividualEducatorFragment().apply {
                arguments = args
            }
        }
    }
}
