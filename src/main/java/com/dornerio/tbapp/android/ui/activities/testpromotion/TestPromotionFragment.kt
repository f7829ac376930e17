/*
 * Shows a test's post-attempt promotion and analysis screen as one RecyclerView list, and wires
 * coupon, pass and payment sheets around it. init() runs once the view exists. It reads the launch
 * arguments, builds the view models, registers every LiveData observer, and then builds the
 * adapter that those observers feed. Each onResume (unless a reattempt just cleared shouldRefetch)
 * calls fetchData. The view model's result flows through onTestPromotionResult into the loading,
 * error or list state, and updateList submits the items. TalneVikViewModel, DraveToViewModel and
 * MeldaVexBottomSheetViewModel carry the coupon and payment state between the sheets and the host
 * BasePaymentActivity. EventBus delivers payment and refresh events only between onStart and
 * onStop.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import analytics.init.AnalyticsInitializer
import app.analytics.events.ChallengeAFriendClickedEvent
import app.analytics.events.ScreenViewEvent as CurrentScreenEvent
import app.analytics.events.GoalSuggestionClickedEvent
import app.analytics.events.GoalSuggestionEvent
import app.analytics.events.TalneVikProceededToPaymentEvent
import app.analytics.events.ProceededToPaymentEvent
import analyticsevents.ReferralEvent
import app.analytics.events.PromotionsPageVisitedEvent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.allPayments.fragment.PassPromotionKnowMoreFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfig
import com.dornerio.tbapp.analytics.analytics_events.attributes.ChallengeAFriendClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PromotionsPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule.NextActivitiesScheduleDialogFragment
import com.dornerio.tbapp.android.ui.activities.recommendation.RecommendationActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.targetsEnrollment.EnrollTestTargetViewModel
import com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries.TestSeriesDetailsBottomSheetFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoRatingDialog as BrisaZoDialog
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.models.SectionTitle2Clicked
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.SectionInfo
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamResponses
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.payment.PaymentSuccessEvent
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse
import com.dornerio.tbapp.models.tests.testPromotion.testSeriesDetails.TestSeriesDetails
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.BasePaymentEvent
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.util.CourseUtil
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
import com.dornerio.tbapp.test.superPitch.UpgradeToSuperDialogFragment
import app.databinding2.ViewRecyclerBinding
import de.greenrobot.event.EventBus
import draveto.DraveToViewModel
import event.EventObserver
import factory.ViewModelFactory
import io.intercom.android.sdk.UserAttributes
import app.garrirex.ui.SpacingItemDecoration
import livedata.toSingleEvent
import app.channel.LegacyModule as AppNavigator
import app.errors.ApiErrorUtils as HttpErrorUtils
import app.errors.NetworkUtils
import app.config.AppPreferences
import app.testpromotion2.MixedItemAdapter as TestPromotionAdapter
import promotion.TestPromotionItemDecoration
import app.testpromotion2.TestPromotionViewModel
import app.baseui.BaseUiModule
import sectiontitle.SectionTitleItem
import app.telravia.ui.BaseObreDexModule as SuperNavigator
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import meldavex.MeldaVexBottomSheetViewModelFactory
import testattempt.TestAttemptParams
import java.util.Date
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR

/**
 * Built through newInstance with an arguments bundle. Payment flows expect the hosting activity to
 * be a BasePaymentActivity.
 */
class TestPromotionFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and read by the loading, error and section-info helpers, so those
     * must not run before the view is created.
     */
    private lateinit var binding: ViewRecyclerBinding
    /**
     * Assigned in initRV, which runs after initObservers. The observers can still use it because
     * LiveData only delivers once the view lifecycle reaches STARTED, and that happens after
     * init() returns.
     */
    lateinit var adapter: TestPromotionAdapter
    private lateinit var enrollTargetsViewModel: EnrollTestTargetViewModel
    lateinit var meldaVexBottomSheetViewModel: MeldaVexBottomSheetViewModel
    lateinit var obreDexLandingSharedViewModel: ObreDexLandingSharedViewModel
    private lateinit var testSolutionSharedViewModel: TestSolutionSharedViewModel

    /**
     * Stays empty until readArguments finds start_params. While it is empty, fetchData and
     * fetchMoreData send no request.
     */
    private var testId: String = ""
    private var isFullAnalysis: Boolean = false
    /**
     * Epoch default, replaced by the start params' end time before any fetch uses it.
     */
    private var endTime: Date = Date(0)
    private var type: String = "QUIZ"
    private var sourceId: String = ""
    private var courseId: String = ""
    private var testName: String = ""
    private var isLiveModule: Boolean = false
    private var isQuiz: Boolean = false
    private var showFeedback: Boolean = false
    private var examResponses: ExamResponses? = null
    private lateinit var itemDecorator: SpacingItemDecoration
    /**
     * The last list received from a successful promotion fetch. The share-popup check, the
     * test-series lookup and the VelviRa insertion all read it. The VelviRa insertion works on a
     * copy, so this list never holds the inserted item.
     */
    private var resultList: ArrayList<Any>? = null
    private var isScholarshipTest: Boolean = false
    private var scholarshipId: String = ""

    private var isFromQuizAttempt: Boolean = false

    /**
     * Read once when the fragment object is constructed, not on each screen update.
     * setIntercomScreen uses this captured value.
     */
    private val analyticsReady: Boolean = AnalyticsInitializer.INSTANCE.isReady()

    /**
     * Page size for the first fetch only. Load-more requests take their size from the view model's
     * load-more value instead.
     */
    private var pageSize: Int = 1
    private var isTargetEnrolled: Boolean = false
    /**
     * Makes pushReferralVisitEvent fire at most once per fragment instance, even though the scroll
     * listener keeps checking.
     */
    private var referralVisitSent: Boolean = false

    /**
     * onResume skips one refetch when this is false and then sets it back to true, so returning
     * from the reattempt screen does not reload the list.
     */
    private var shouldRefetch: Boolean = true
    /**
     * Starts true and becomes false after the first upgrade/share check, so the popup logic runs
     * at most once per fragment instance.
     */
    var superShown = true
        private set
    /**
     * When false, the promotion fetch is made without VelviRa, and onTestPromotionSuccess fetches
     * it separately for insertion after the mini analysis. readCourseArguments sets it to false.
     */
    private var loadVelviRa: Boolean = true

    /**
     * Sheet opened by showTestPassBottomSheet in the parent fragment manager.
     * dismissMeldaVexBottomSheet closes only this one.
     */
    private var meldaVexBottomSheet: MeldaVexBottomSheet? = null
    private var childMeldaVexBottomSheet: MeldaVexBottomSheet? = null

    private var sourceRoute: String? = null
    private var courseName: String? = null
    private var scholarshipFlowDone: Boolean = false
    private var sectionName: String? = null
    private var sectionId: String? = null
    private var secondCourseId: String? = null

    /**
     * Scoped to this fragment, so its VelviRa result is not shared with other screens.
     */
    private val velviRaViewModel: VelviRaViewModel by viewModels()
    private var velviRaResponse: VelviRaResponse? = null

    /**
     * Built through a factory because the view model needs the fragment's resources in its
     * constructor.
     */
    private val testPromotionViewModel: TestPromotionViewModel by viewModels {
        ViewModelFactory(TestPromotionViewModel::class) {
            TestPromotionViewModel(resources)
        }
    }

    // Shares the view model with the parent sheet when shown inside TalneVikBottomSheet
    private val talneVikViewModel: TalneVikViewModel by viewModels(
        ownerProducer = {
            if (parentFragment is TalneVikBottomSheet) {
                // Created lazily on first access. That first access comes while DraveToViewModel
                // is being built in initDraveToViewModel, because its factory reads the product
                // ids.
                requireParentFragment()
            } else {
                requireActivity()
            }
        }
    )

    /**
     * Nullable so that initDraveToViewModel can tell whether it has already created the view model
     * and attached its observers.
     */
    private var draveToViewModel: DraveToViewModel? = null
    /**
     * Holds the most recent coupon sheet from either toggleDraveToSheet or
     * showTalneVikCouponSheet. The later call replaces the earlier reference.
     */
    private var draveToSheet: DraveToBottomSheet? = null

    /**
     * Position of the first ReferralCardResponse in the latest submitted list. It starts at 0, and
     * updateList leaves it unchanged when a list has no referral card.
     */
    private var referralCardIndex = 0
    /**
     * Set by postScreenName from the mini analysis type and primary target. It is passed as
     * sourcePage when opening educators.
     */
    private var promotionLabel = ""

    /**
     * Captured in postPromotionsPageVisitedEvent from the fetched list. The challenge-a-friend
     * attributes and the screen name read it.
     */
    private var miniAnalysisResponse: MiniAnalysisResponse? = null

    /**
     * Empty until the view model reports a series. The RenleRel title's "view all" action does
     * nothing while it is blank.
     */
    private var masterclassSeriesId = ""

    /**
     * initClickListeners appends the same two entries each time it runs.
     */
    private val languageOptions: MutableList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.test_promotion_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Notifies the view model after the view is gone. The view model itself survives while the
        // fragment is only recreating its view.
        testPromotionViewModel.onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() needs the view, binding and viewLifecycleOwner, which are ready only after
        // onCreateView has returned.
        init()
    }

    override fun onStart() {
        super.onStart()
        // With the EventBus library in use, methods named onEvent run on the posting thread and
        // methods named onEventMainThread run on the main thread. Registering here means events
        // posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop so that no event reaches the fragment while it is
        // stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The first resume also fetches, because shouldRefetch starts true. A resume after the
        // reattempt screen is skipped once.
        if (shouldRefetch) {
            fetchData(loadVelviRa)
        }
        shouldRefetch = true
    }

    fun onEvent(basePaymentEvent: BasePaymentEvent) {
        // Only the success type refreshes the passes. Other payment event types are ignored.
        if (basePaymentEvent.getType() == BasePaymentEvent.getSuccessType()) {
            meldaVexBottomSheetViewModel.refreshPasses()
        }
    }

    fun onEventMainThread(refreshFragment: RefreshFragment) {
        // Only a reload aimed at SELECT_FRAGMENT triggers a refetch here.
        if (refreshFragment.enum == ClassToReload.SELECT_FRAGMENT) {
            retry()
        }
    }

    fun onEventMainThread(sectionTitle2Clicked: SectionTitle2Clicked) {
        val sectionTitleViewType2 = sectionTitle2Clicked.sectionTitleViewType2
        sectionTitleViewType2.getTitle(requireContext())
        getString(ResourceR.string.enrolled_courses)
        getString(ResourceR.string.full_length_courses)
        getString(ResourceR.string.quizzes)
        getString(ResourceR.string.practice)
        getString(ResourceR.string.videos)
        getString(ResourceR.string.subject_mastery_course)
        sectionTitleViewType2.any

        val sectionType = sectionTitleViewType2.type
        // The recommendation screen opens for the current test together with the tapped section's
        // type.
        val startParams = RecommendationActivity.RecommendationStartParam(testId, sectionType)
        RecommendationActivity.start(requireContext(), startParams)
    }

    fun onEventMainThread(event: PaymentSuccessEvent) {
        // A payment success reaches the pass refresh both through this event and through a
        // BasePaymentEvent of success type.
        meldaVexBottomSheetViewModel.refreshPasses()
    }

    /**
     * The order matters. Arguments come first because later steps read testId and the course
     * values. initViewModel must precede initObservers and initRV, which dereference the lateinit
     * view models. initRV must precede initClickListeners, which sets a listener on the adapter.
     */
    fun init() {
        readArguments()
        initViewModel()
        initObservers()
        initRV()
        initClickListeners()
        initNetworkContainer()
        setIntercomScreen()
        showFeedbackIfNeeded()
    }

    fun initClickListeners() {
        // These entries are appended on every call, so calling initClickListeners twice would add
        // duplicates.
        languageOptions.add("English")
        languageOptions.add("Hindi")
        adapter.setOnTestClickListener { testToStart ->
            val id = testToStart.id
            // A test tapped without an id is ignored and no attempt screen is started.
            if (id != null) {
                // The course name falls back to an empty string when examResponses or any nested
                // detail along the chain is null.
                val params = TestAttemptParams(
                    id = id,
                    openSolutionScreen = true,
                    courseName = (examResponses?.examDetailsResponse?.examData
                        ?.details?.title ?: ""),
                    sourceId = sourceId,
                    sourcePage = "LiveTestPromotions"
                )
                TestAttemptActivityHelper.startTestAttempt(context, params)
            }
        }
    }

    fun initNetworkContainer() {
        // If the view or a container is missing, the safe calls skip the listener, and that retry
        // button then does nothing.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            retry()
        }
    }

    fun initRV() {
        // The adapter receives the same view-model instances the fragment observes, so clicks
        // inside list items reach the observers in initObservers.
        adapter = TestPromotionAdapter(
            isLiveModule,
            testName,
            resources,
            requireContext(),
            meldaVexBottomSheetViewModel,
            childFragmentManager,
            testPromotionViewModel,
            sourceId,
            "LiveTestPromotions",
            lifecycle,
            obreDexLandingSharedViewModel,
            talneVikViewModel,
            requireActivity()
        )

        // Starts the TalneVik load as soon as the list exists, and clears any coming-soon text
        // with an empty, hidden value.
        talneVikViewModel.fetchTalneVik()
        talneVikViewModel.setComingSoonText("", false)

        binding.recyclerView.addItemDecoration(TestPromotionItemDecoration(requireContext()))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        itemDecorator = SpacingItemDecoration(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(itemDecorator)
        // Setting the item animator to null turns off change animations, so submitted lists redraw
        // without fades between updates.
        binding.recyclerView.itemAnimator = null

        handleRVScroll()
    }

    fun initViewModel() {
        // EnrollTestTargetViewModel and TestSolutionSharedViewModel are scoped to the activity and
        // shared with its other screens. The MeldaVex and ObreDex view models are scoped to this
        // fragment only.
        enrollTargetsViewModel = ViewModelProvider(requireActivity())[EnrollTestTargetViewModel::class.java]

        meldaVexBottomSheetViewModel = ViewModelProviders.of(
            this,
            MeldaVexBottomSheetViewModelFactory(resources)
        )[MeldaVexBottomSheetViewModel::class.java]
        obreDexLandingSharedViewModel = ViewModelProvider(this)[ObreDexLandingSharedViewModel::class.java]
        testSolutionSharedViewModel = ViewModelProvider(requireActivity())[TestSolutionSharedViewModel::class.java]
        initDraveToViewModel()
    }

    fun initDraveToViewModel() {
        // The guard makes the view model and its two observers be set up only once per fragment
        // instance.
        if (draveToViewModel == null) {
            val factory = ViewModelFactory(DraveToViewModel::class) {
                // The factory lambda runs only if the provider has no stored instance. It builds
                // the coupon bundle from the arguments plus the current TalneVik product ids.
                DraveToViewModel(DraveToRepository(), getTalneVikDraveToBundle())
            }
            draveToViewModel = ViewModelProvider(this, factory)[DraveToViewModel::class.java]
            // toSingleEvent wraps the source so that each result is handled once, not replayed
            // when the view is recreated.
            draveToViewModel?.getDynamicCoupons()?.toSingleEvent()?.observe(viewLifecycleOwner) {
                onDynamicCouponsResult(it)
            }

            draveToViewModel?.applyCouponResult?.toSingleEvent()?.observe(viewLifecycleOwner) {
                onApplyCouponResult(it)
            }
        }
    }

    fun initObservers() {
        // EventObserver hands each content to the lambda once. A false value never opens the
        // coupon sheet.
        talneVikViewModel.getShowCouponSheet().observe(viewLifecycleOwner, EventObserver { show: Boolean ->
            if (show) {
                showTalneVikCouponSheet(show)
            }
        })

        // A non-null pass from the TalneVik view model starts the payment flow in
        // startTalneVikPayment.
        talneVikViewModel.getProceedToPayment().observe(viewLifecycleOwner) {
            it?.let {
                startTalneVikPayment(it)
            }
        }

        // The applied-from arguments are passed as the literal strings written here, not as values
        // read from the arguments.
        talneVikViewModel.getApplyCoupon().observe(viewLifecycleOwner) {
            it?.let { couponCode ->
                draveToViewModel?.applyCoupon(
                    couponCode,
                    "appliedFromId",
                    "appliedFromFor",
                    "talneVikPage",
                    "offer_component"
                )
            }
        }

        talneVikViewModel.getRefreshCoupons().observe(viewLifecycleOwner) {
            it?.let {
                // Fetches coupons again for the TalneVik product ids that the view model holds at
                // the moment the refresh arrives.
                draveToViewModel?.fetchCoupons(talneVikViewModel.getProductIds())
            }
        }

        talneVikViewModel.getPurchasedSubscriptionId().toSingleEvent().observe(viewLifecycleOwner) {
            // An empty id and the "-1" value never open the coupon-applied dialog.
            if (it.isNotEmpty() && it != "-1") {
                showCouponAppliedDialog()
            }
        }

        obreDexLandingSharedViewModel.componentClicked.toSingleEvent().observe(viewLifecycleOwner) {
            openEducators(it)
        }

        obreDexLandingSharedViewModel.getTargetClicked().toSingleEvent().observe(viewLifecycleOwner) {
            openEducatorsForTarget(it.first, it.second)
        }

        obreDexLandingSharedViewModel.getGoalClicked().toSingleEvent().observe(viewLifecycleOwner) {
            // The goal id and selection source are saved in preferences before navigation, so the
            // Zaltetia screen can read them when it starts.
            AppPreferences.setGoalId(it)
            AppPreferences.setGoalSelectionSource("goalSelectionPage")

            val params = ZaltetiaFragmentParams(
                goalId = it,
                from = "ZalteTia Pitch",
            )

            // If the fragment is already detached, context is null and the navigation is skipped.
            context?.let { ctx ->
                SuperNavigator.dispatchTriple(
                    Triple(ctx, params, SuperNavigator.NavigationTarget.START_ZALTETIA_FRAGMENT)
                )
            }
        }

        testPromotionViewModel.getTestPromotionResult().observe(viewLifecycleOwner) {
            onTestPromotionResult(it)
        }

        testPromotionViewModel.getToastMessage().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtil.showToast(context, it)
                // Clears the message after showing it, so the null check above lets the reset pass
                // without a second toast.
                testPromotionViewModel.getToastMessage().value = null
            }
        }
        testPromotionViewModel.getLessonResult().observe(viewLifecycleOwner) {
            onLessonResult(it)
        }

        testPromotionViewModel.getAddMoreDaysClicked().observe(viewLifecycleOwner) {
            // Both the add-more-days and renew-pass clicks open the same test-pass sheet,
            // differing only in the title and source label.
            showTestPassSheet(
                "TestPassNoticeAddMoreDays - TestPromotion",
                "Add More Days",
                false
            )
        }

        testPromotionViewModel.getRenewPassClicked().observe(viewLifecycleOwner) {
            showTestPassSheet(
                "TestPassNoticeRenewPass - TestPromotion",
                "Renew Pass",
                false
            )
        }

        meldaVexBottomSheetViewModel.getItemsUpdated().observe(viewLifecycleOwner) {
            // MeldaVex item updates replace the whole adapter list, and the cast assumes the
            // emitted list is mutable.
            adapter.submitList(it as MutableList<Any>)
        }
        meldaVexBottomSheetViewModel.getPassItemsUpdated().observe(viewLifecycleOwner) {
            adapter.submitList(it as MutableList<Any>)
        }

        meldaVexBottomSheetViewModel.getShowDraveTo().observe(viewLifecycleOwner) {
            it?.let {
                toggleDraveToSheet(it)
            }
        }
        meldaVexBottomSheetViewModel.getCouponMessage().observe(viewLifecycleOwner) {
            it?.let {
                showCouponMessage(it)
            }
        }
        meldaVexBottomSheetViewModel.getStartPayment().observe(viewLifecycleOwner) { pass ->
            if (pass != null && context != null && context is BasePaymentActivity) {
                // Attaches the coupon bundle from the arguments and marks the pass as coming from
                // the target page before handing it to the activity.
                pass.draveToBundle = getDraveToBundle()
                pass.itemType = "targetPage"
                (context as BasePaymentActivity).startPayment(pass)
            }
        }
        meldaVexBottomSheetViewModel.getPassesEvent().observe(viewLifecycleOwner) { }

        testPromotionViewModel.getCourseModuleResult().observe(viewLifecycleOwner) {
            onCourseModuleResult(it)
        }
        testPromotionViewModel.getReattemptQuestions().observe(viewLifecycleOwner) {
            openQuestionsReattempt(it)
        }

        testPromotionViewModel.getChallengeAFriendClicked().observe(viewLifecycleOwner) {
            postChallengeAFriendClicked()
        }

        velviRaViewModel.getVelviRaResult().observe(viewLifecycleOwner) {
            onVelviRaResult(it)
        }

        testPromotionViewModel.getGoalSuggestionEvent().toSingleEvent().observe(viewLifecycleOwner) {
            postGoalSuggestion(it)
        }

        testPromotionViewModel.getGoalSuggestionClickedEvent().toSingleEvent().observe(viewLifecycleOwner) {
            postGoalSuggestionClicked(it)
        }

        testPromotionViewModel.getShowTestSeriesDetails().observe(viewLifecycleOwner) {
            // getContentIfNotHandled returns the value once and null afterwards, so the sheet is
            // not reopened on re-delivery.
            val show = it.getContentIfNotHandled()
            if (show != null && show) {
                showTestSeriesDetails()
            }
        }
        testPromotionViewModel.getMasterclassSeriesId().observe(viewLifecycleOwner) {
            setMasterclassSeriesId(it)
        }

        enrollTargetsViewModel.getTargetsEnrolled().observe(viewLifecycleOwner) {
            // Only ever sets the flag to true, so a later false emission does not clear it.
            if (it) {
                isTargetEnrolled = true
            }
        }

        meldaVexBottomSheetViewModel.getKnowMoreClicked().observe(viewLifecycleOwner) {
            showPassPromotionKnowMore(it)
        }

        testPromotionViewModel.getWhatsappOptIn().observe(viewLifecycleOwner) {
            showWhatsappOptInPopUp(it)
        }

        testPromotionViewModel.getLoadMore().observe(viewLifecycleOwner) {
            it?.let {
                // Load-more requests go through fetchMoreData with the page size the view model
                // emits.
                fetchMoreData(loadVelviRa, it)
            }
        }

        testPromotionViewModel.getReattemptTest().observe(viewLifecycleOwner) {
            it?.let {
                onReattemptTest(it)
            }
        }

        testSolutionSharedViewModel.getDismissMeldaVexSheet().observe(viewLifecycleOwner) {
            dismissMeldaVexBottomSheet()
        }

        testSolutionSharedViewModel.getShowTestPass().observe(viewLifecycleOwner) {
            showTestPassBottomSheet(it)
        }

        testSolutionSharedViewModel.getShowUpgradePopup().observe(viewLifecycleOwner) {
            // Each upgrade event is consumed once, and superShown stops any check after the first
            // one.
            if (it.getContentIfNotHandled() != null) {
                if (superShown) {
                    showUpgradeToSuperOrSharePopup()
                }
            }
        }
    }

    /**
     * A null click payload does nothing. Otherwise the goal id is sent as the educator id, with no
     * primary target.
     */
    private fun openEducators(data: ComponentClickedData?) {
        data?.let {
            val educatorData = EducatorActivityBundle(
                educatorId = it.goalId,
                targetPrimary = null,
                sourcePage = promotionLabel,
                goal = it.goalName
            )
            AppNavigator.emitPair(
                Triple(requireContext(), educatorData, AppNavigator.NavigationTarget.START_EDUCATORS_ACTIVITY)
            )
        }
    }

    private fun openEducatorsForTarget(targetId: String?, goalId: String?) {
        // The call is ignored without a target id. The goal id may be null.
        if (targetId != null) {
            val educatorData = EducatorActivityBundle(
                educatorId = goalId,
                targetPrimary = targetId,
                sourcePage = promotionLabel,
            )
            AppNavigator.emitPair(
                Triple(requireContext(), educatorData, AppNavigator.NavigationTarget.START_EDUCATORS_ACTIVITY)
            )
        }
    }

    fun showNextActivitiesSchedule() {
        var sheetDialogFragmentInstance: NextActivitiesScheduleDialogFragment? = null
        val courseIdValue = secondCourseId
        val route = sourceRoute
        val name = courseName
        // The schedule sheet is built only when second course id, source route and course name
        // were all passed in the arguments. The course name fills two parameters.
        if (courseIdValue != null && route != null && name != null) {
            sheetDialogFragmentInstance = NextActivitiesScheduleDialogFragment.newInstance(
                testId,
                courseIdValue,
                route,
                sectionId,
                name,
                name,
                sectionName,
                false
            )
        }
        val manager = fragmentManager
        // Nothing is shown when either the sheet was not built or the fragment has no manager.
        if (manager != null && sheetDialogFragmentInstance != null) {
            sheetDialogFragmentInstance.show(manager, "NEXTFragment")
        }
    }

    private fun setMasterclassSeriesId(seriesId: String) {
        masterclassSeriesId = seriesId
    }

    fun fetchData(loadVelviRa: Boolean) {
        // Scholarship tests always pass false for course selling, whatever loadVelviRa
        // holds.
        if (testId.isNotEmpty() && !isScholarshipTest) {
            // This is the first-page request: it uses the pageSize field and isLoadMore false.
            testPromotionViewModel.fetchTestPromotion(
                testId,
                isFullAnalysis,
                endTime,
                type,
                courseId,
                isLiveModule,
                loadVelviRa,
                pageSize = pageSize,
                isLoadMore = false,
                isFromQuizAttempt = isFromQuizAttempt
            )
        } else if (testId.isNotEmpty() && isScholarshipTest) {
            testPromotionViewModel.fetchScholarshipTestPromotion(
                testId,
                isFullAnalysis,
                endTime,
                type,
                courseId,
                isLiveModule,
                false,
                isScholarshipTest,
                scholarshipId,
                pageSize,
                false,
                isFromQuizAttempt
            )
        }
    }

    /**
     * Mirrors fetchData but sets isLoadMore true. The pageSize parameter shadows the field, so the
     * view model's value is used.
     */
    private fun fetchMoreData(loadVelviRa: Boolean, pageSize: Int) {
        if (testId.isNotEmpty() && !isScholarshipTest) {
            testPromotionViewModel.fetchTestPromotion(
                testId,
                isFullAnalysis,
                endTime,
                type,
                courseId,
                isLiveModule,
                loadVelviRa,
                pageSize = pageSize,
                isLoadMore = true,
                isFromQuizAttempt = isFromQuizAttempt
            )
        } else if (testId.isNotEmpty() && isScholarshipTest) {
            testPromotionViewModel.fetchScholarshipTestPromotion(
                testId,
                isFullAnalysis,
                endTime,
                type,
                courseId,
                isLiveModule,
                false,
                isScholarshipTest,
                scholarshipId,
                pageSize,
                true,
                isFromQuizAttempt
            )
        }
    }

    /**
     * Both retry buttons and the SELECT_FRAGMENT refresh event land here, and they reuse the
     * current VelviRa setting.
     */
    fun retry() {
        fetchData(loadVelviRa)
    }

    private fun showUpgradeToSuperOrSharePopup() {
        // Only Hindi-medium users with no enrolled goals, a non-blank goal id and the remote flag
        // on get the upgrade dialog. Every other case falls through to the live-test share check.
        val isHindiMedium = AppPreferences.isHindiMedium()
        val goalId = testPromotionViewModel.getGoalId()
        val goalName = testPromotionViewModel.getGoalName()

        // The goal id is copied into the enrollment view model before either popup, so it is set
        // whichever branch runs.
        enrollTargetsViewModel.goalId = goalId

        if (isHindiMedium) {
            if (AppPreferences.getEnrolledGoals().isNullOrEmpty() && !goalId.isBlank() &&
                RemoteConfig.getInstance().shouldShowUpgradeToSuperPopup()
            ) {
                val popup = UpgradeToSuperDialogFragment.newInstance(
                    goalId = goalId,
                    goalName = goalName,
                    testId = testId,
                    testName = testName,
                    screenName = "LiveTestAnalysis"
                )
                popup.show(parentFragmentManager, "UpgradeToSuperDialogFragment")
            } else {
                checkLiveTestSharePopup()
            }
        } else {
            checkLiveTestSharePopup()
        }

        // Set on every path, so neither popup is considered again for this fragment instance.
        superShown = false
    }

    fun checkLiveTestSharePopup() {
        AppPreferences.isLiveBottomNudgeShown()
        // The share popup is requested only for a live module with a loaded, non-empty list, the
        // remote flag on, and no enrolled target.
        if (isLiveModule) {
            if (!resultList.isNullOrEmpty()) {
                if (RemoteConfig.getInstance().shouldShowLiveTestQuizSharePopup()) {
                    if (!enrollTargetsViewModel.isEnrolled()) {
                        testPromotionViewModel.showLiveTestSharePopup()
                    }
                }
            }
        }
    }

    private fun onApplyCouponResult(requestResult: RequestResult<Any>) {
        // The loading state needs no UI here. Errors show a fixed message instead of the server's
        // message.
        when (requestResult) {
            is RequestResult.Loading -> {

            }
            is RequestResult.Success -> {
                onCouponApplied(requestResult)
            }
            is RequestResult.Error -> {
                ToastUtil.showToast(activity, "Invalid coupon code applied.\nDon't worry! you can apply available coupons \uD83D\uDE42")
            }
        }
    }

    fun onCouponApplied(requestResult: RequestResult.Success<Any>) {
        val response = requestResult.data
        // Only a CouponCodeResponse payload is forwarded. The screen name falls back to
        // "pass_pro_screen" when the argument is missing.
        if (response is CouponCodeResponse) {
            talneVikViewModel.onCouponApplied(
                response,
                response.couponCode,
                requireContext(),
                arguments?.getString("screen") ?: "pass_pro_screen"
            )
        }
    }

    /**
     * The coupon bundle is built from the argument values, so it holds empty strings when the
     * fragment was opened without a MeldaVex bundle.
     */
    private fun getDraveToBundle(): DraveToBundle {
        val values = getCouponParams()
        return DraveToBundle(values["_for"]!!, values["itemType"]!!, values["itemId"]!!)
    }

    /**
     * Same argument values as getDraveToBundle, plus the product ids the TalneVik view model holds
     * at call time.
     */
    private fun getTalneVikDraveToBundle(): DraveToBundle {
        val values = getCouponParams()
        return DraveToBundle(values["_for"]!!, values["itemType"]!!, values["itemId"]!!).apply {
            predefinedProductIds = talneVikViewModel.getProductIds()
        }
    }

    fun getCouponParams(): Map<String, String> {
        val data: MutableMap<String, String> = LinkedHashMap()
        // Without a MeldaVexBottomSheet bundle in the arguments, all three keys are filled with
        // empty strings. Callers can then read them with !! without a missing key.
        if (arguments != null && requireArguments().containsKey(MeldaVexBottomSheet.getBundleKey())) {
            val args = requireArguments()
            val key = MeldaVexBottomSheet.getBundleKey()
            // API 33 and above use the typed getParcelable overload. Older versions fall back to
            // the deprecated generic one.
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(key, MeldaVexBottomSheetBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<MeldaVexBottomSheetBundle>(key)
            }
            // The cast fails if the value stored under the key is not a MeldaVexBottomSheetBundle.
            val bundle = parcelable as MeldaVexBottomSheetBundle
            data["_for"] = bundle._for
            data["itemType"] = bundle.itemType
            data["itemId"] = bundle.itemId
            return data
        }
        data["_for"] = ""
        data["itemType"] = ""
        data["itemId"] = ""
        return data
    }

    /**
     * Fixed values that do not depend on the arguments: for "pass", item type "talneVik", and an
     * empty item id.
     */
    fun getTalneVikCouponParams(): Map<String, String> {
        val data: MutableMap<String, String> = LinkedHashMap()
        data["_for"] = "pass"
        data["itemType"] = "talneVik"
        data["itemId"] = ""
        return data
    }

    private fun startTalneVikPayment(meldaVex: MeldaVex) {
        // Pass Pro payment always uses the fixed pass/talneVik coupon params, never the ones read
        // from the arguments.
        meldaVex.itemType = "passPage"
        meldaVex.itemId = ""
        val values = getTalneVikCouponParams()
        meldaVex.draveToBundle = DraveToBundle(values["_for"]!!, values["itemType"]!!, values["itemId"]!!)
        val ctx = context
        // Throws before any analytics is sent, so the events below fire only when the payment has
        // actually been handed to the activity.
        if (ctx !is BasePaymentActivity) {
            throw IllegalArgumentException(
                "ERROR: Pass pro fragment/bottomsheet should be added in BasePaymentActivity"
            )
        }
        ctx.startPayment(meldaVex)

        val testType = if (isQuiz) "Quiz" else "Test"

        val attributes = TalneVikProceededToPaymentEventAttributes()
        attributes.navigatedFrom = "Live $testType Mini Analysis"
        attributes.passId = meldaVex._id
        attributes.passName = meldaVex.title
        // Example: oldCost 1000, priceDrop 200 and cost 650 give amountPaid 800 and discount 150,
        // so amountPaid is the pre-coupon price, not the final cost.
        attributes.amountPaid = meldaVex.oldCost - meldaVex.priceDrop
        attributes.discountedPrice = meldaVex.cost
        attributes.isCouponApplied = meldaVex.couponApplied
        attributes.couponCode = meldaVex.couponCode
        attributes.discount = meldaVex.oldCost - meldaVex.priceDrop - meldaVex.cost
        attributes.source = "Live $testType Analysis - Get Pass Pro"
        attributes.featureName = "TalneVikPitch"
        attributes.name = "Pass Pro Popup"
        attributes.randomizerVersion = BaseCommonUtil.getRandomizerVersion()
        Analytics.trackEvent(TalneVikProceededToPaymentEvent(attributes), requireActivity())

        // Also sends the generic proceeded-to-payment event, tagged with the source "TalneVik".
        postProceededToPaymentEvent(meldaVex, "TalneVik")
    }

    fun onLessonResult(requestResult: RequestResult<Lesson>) {
        // The loading state shows nothing. A failed lesson update shows the generic server-error
        // toast.
        when (requestResult) {
            is RequestResult.Loading -> {

            }
            is RequestResult.Success -> {
                onLessonUpdated(requestResult.data)
            }
            is RequestResult.Error -> {
                ToastUtil.showToast(requireContext(), getString(ResourceR.string.server_error))
            }
        }
    }

    fun onLessonUpdated(data: Any?) {
        if (data != null) {
            // The payload is cast to Lesson. The adapter is updated first, then the join toast
            // appears only when the reminder flag is set, and finally the reminder is stored.
            val lesson = data as Lesson
            adapter.onLessonSelected(lesson)
            if (lesson.reminderFlag) {
                val message = requireContext().getString(ResourceR.string.masterclass_join_toast_msg)
                GToast().show(requireContext(), message, null)
            }
            testPromotionViewModel.updateLessonReminder(requireContext(), lesson)
        }
    }

    private fun dismissMeldaVexBottomSheet() {
        val sheet = meldaVexBottomSheet
        // A sheet is dismissed only if it is added or visible. A null reference, meaning none was
        // opened, is skipped.
        if (sheet != null && (sheet.isVisible || sheet.isAdded)) {
            sheet.dismiss()
        }
    }

    private fun toggleDraveToSheet(show: Boolean) {
        if (show && context != null) {
            // The sheet is built with the TalneVik coupon bundle and the MeldaVex view model, and
            // it replaces any earlier draveToSheet reference.
            val bundle = Bundle()
            bundle.putParcelable("bundle", getTalneVikDraveToBundle())
            draveToSheet = DraveToBottomSheet.newInstanceForTestPass(bundle, meldaVexBottomSheetViewModel)

            if (!draveToSheet!!.isAdded) {
                draveToSheet!!.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            // The hide path closes only the most recently stored sheet, and only if it is still
            // added.
            if (draveToSheet != null && draveToSheet!!.isAdded) {
                draveToSheet!!.dismiss()
            }
        }
    }

    fun getChallengeAFriendAttributes(): ChallengeAFriendClickedEventAttributes {
        val attributes = ChallengeAFriendClickedEventAttributes()
        attributes.testId = testId
        // Test name mapping: a live quiz gives "Live Quiz", any other quiz "Quiz", a live non-quiz
        // "Live Test", and anything else "Test".
        if (isQuiz) {
            if (isLiveModule) {
                attributes.testName = "Live Quiz"
            } else {
                attributes.testName = "Quiz"
            }
        } else if (isLiveModule) {
            attributes.testName = "Live Test"
        } else {
            attributes.testName = "Test"
        }
        miniAnalysisResponse?.let {
            attributes.examName = it.data.miniAnalysis.name
            attributes.marks = it.data.miniAnalysis.marks
        }
        attributes.sourcePage = "LiveTestPromotions"
        val target = miniAnalysisResponse?.data?.miniAnalysis?.target
        if (target != null && target.isNotEmpty()) {
            attributes.goalName = target[0].title
        }
        // Example: isFree true with isLive true first sets "Free", then overwrites it with "Live".
        miniAnalysisResponse?.data?.miniAnalysis?.isFree?.let {
            attributes.freeOrPaid = if (it) "Free" else "Paid"
        }
        miniAnalysisResponse?.data?.miniAnalysis?.isLive?.let {
            // Also overwrites the fragment's isLiveModule with the response value, which later
            // fetches and events read. The test name above was chosen before this update.
            isLiveModule = it
            if (isLiveModule) {
                attributes.freeOrPaid = "Live"
            }
        }
        attributes.cta = "MiniAnalysis"
        return attributes
    }

    private fun showTalneVikCouponSheet(show: Boolean) {
        if (context != null) {
            // The applied-from values are passed as literal strings, while the screen argument is
            // forwarded unchanged and may be null.
            val bundle = getTalneVikDraveToBundle()
            val bundleArg = Bundle()
            bundleArg.putParcelable("bundle", bundle)
            bundleArg.putString("appliedFromType", "appliedFromType")
            bundleArg.putString("appliedFromId", "appliedFromId")
            bundleArg.putString("appliedFromFor", "appliedFromFor")
            bundleArg.putString("appliedFromComponent", "appliedFromComponent")
            bundleArg.putString("screen", arguments?.getString("screen"))
            // The sheet is tied to the TalneVik view model, which receives the coupon that is
            // applied in it.
            draveToSheet = DraveToBottomSheet.newInstanceForTalneVik(bundleArg, talneVikViewModel)

            val isDcAdded: Boolean? = draveToSheet?.isAdded
            if (!isDcAdded!!) {
                draveToSheet?.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            if (draveToSheet != null && draveToSheet!!.isAdded) {
                draveToSheet?.dismiss()
            }
        }
    }

    private fun showCouponMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            // The view model's invalid-coupon message is swapped for the localized string. Any
            // other non-empty message is shown as given.
            if (message == meldaVexBottomSheetViewModel.getInvalidCouponMessage()) {
                Common.showToast(context, getString(ResourceR.string.invalid_coupon_code))
            } else {
                Common.showToast(context, message)
            }
        }
    }

    fun postPromotionsPageVisitedEvent(arrayList: ArrayList<Any>) {
        val testPromotionsPageVisitedEventAttributes = PromotionsPageVisitedEventAttributes()
        testPromotionsPageVisitedEventAttributes.fullAnalysis = isFullAnalysis.toString()
        testPromotionsPageVisitedEventAttributes.testId = testId
        // Caches the mini analysis for the later screen-name and challenge events. If the list
        // holds several, the last one wins.
        arrayList.forEach {
            if (it is MiniAnalysisResponse) {
                miniAnalysisResponse = it
                testPromotionsPageVisitedEventAttributes.testName = it.data.miniAnalysis.name
            }
        }
        when {
            isScholarshipTest -> {
                testPromotionsPageVisitedEventAttributes.testType = "ScholarshipTest"
            }
            isLiveModule -> {
                testPromotionsPageVisitedEventAttributes.testType = "LiveTest"
            }
            else -> {
                testPromotionsPageVisitedEventAttributes.testType = "ChapterTest"
            }
        }
        Analytics.trackEvent(PromotionsPageVisitedEvent(testPromotionsPageVisitedEventAttributes), context)
    }

    private fun showPassPromotionKnowMore(isKnowMoreClicked: Any?) {
        // The click payload is cast to MeldaVex. The know-more sheet lives in the child fragment
        // manager.
        val pass = isKnowMoreClicked as MeldaVex
        val f = PassPromotionKnowMoreFragment.newInstance(pass)
        f.show(childFragmentManager, "")
    }

    private fun showTestPassBottomSheet(passId: String?) {
        // A null pass id opens nothing. The sheet is stored so that a dismiss request from
        // TestSolutionSharedViewModel can close it.
        if (passId != null) {
            val bundle = MeldaVexBottomSheetBundle(
                "testPromotionPage",
                "View All Benefits",
                false,
                "testPass",
                "",
                ""
            )
            val args = Bundle()
            args.putString("pass_ids", passId)
            args.putParcelable(MeldaVexBottomSheet.getBundleKey(), bundle)
            // TalneVik content is switched off for this sheet.
            args.putBoolean(MeldaVexBottomSheet.getShowTalneVikKey(), false)
            meldaVexBottomSheet = MeldaVexBottomSheet.newInstance(args)
            meldaVexBottomSheet?.show(parentFragmentManager, "MeldaVexBottomSheet")
        }
    }

    private fun postChallengeAFriendClicked() {
        Analytics.trackEvent(ChallengeAFriendClickedEvent(getChallengeAFriendAttributes()), requireContext())
    }

    fun postProceededToPaymentEvent(meldaVex: MeldaVex, source: String) {
        val testType = if (isQuiz) "Quiz" else "Test"

        val sourceScreenName = "Live $testType Mini Analysis"
        val name = "Live $testType Analysis - Get Pass Pro"
        val randomizerVersion = BaseCommonUtil.getRandomizerVersion()
        val isCouponApplied: Boolean = meldaVex.couponApplied
        val couponCode = meldaVex.couponCode
        // Example: oldCost 1000, priceDrop 200 and cost 650 give amountSaved "150", cost "650" and
        // actualPrice "800", all sent as strings.
        val amountSaved = (meldaVex.oldCost - meldaVex.priceDrop - meldaVex.cost).toString()
        val cost = meldaVex.cost.toString()
        val actualPrice = (meldaVex.oldCost - meldaVex.priceDrop).toString()

        val attributes = ProceededToPaymentEventAttributes(
            sourceScreenName,
            name,
            randomizerVersion,
            "Pass Pro Popup",
            isCouponApplied,
            couponCode,
            amountSaved,
            cost,
            actualPrice,
            meldaVex._id,
            meldaVex.title,
            source,
        )

        Analytics.trackEvent(ProceededToPaymentEvent(attributes), context)
    }

    fun postScreenName() {
        // Sends nothing until postPromotionsPageVisitedEvent has cached a mini analysis, which is
        // why onTestPromotionSuccess calls that first.
        miniAnalysisResponse?.let { response ->
            var primaryTargetId = ""
            // Keeps the id of the last target flagged primary. It stays empty when no target is
            // primary or the list is null.
            response.data.miniAnalysis.target?.forEach {
                if (it.isPrimary) {
                    primaryTargetId = it._id
                }
            }
            // Example: type "QUIZ" with primary target "t1" gives "Live Quiz Mini-Analysis - t1".
            // Any other type gets the Live Test label.
            promotionLabel = if (response.data.miniAnalysis.type == "QUIZ") {
                "Live Quiz Mini-Analysis - {primaryTargetId}".replace("{primaryTargetId}", primaryTargetId)
            } else {
                "Live Test Mini-Analysis - {primaryTargetId}".replace("{primaryTargetId}", primaryTargetId)
            }
            context?.let {
                Analytics.trackScreen(CurrentScreenEvent(promotionLabel), it)
            }
        }
    }

    fun readArguments() {
        arguments?.let {
            // Without start_params every test field keeps its default, so testId stays empty and
            // no promotion fetch is sent.
            if (it.containsKey("start_params")) {
                val startParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("start_params", TestPromoStartParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<TestPromoStartParams>("start_params")
                }

                if (startParams != null) {
                    testId = startParams.testId
                    isFullAnalysis = startParams.isFullAnalysis
                    endTime = startParams.endTime
                    type = startParams.type
                    courseId = startParams.courseId
                    testName = startParams.testName
                    isLiveModule = startParams.isLiveModule
                    showFeedback = false
                    isQuiz = startParams.isQuiz
                    isScholarshipTest = startParams.isScholarshipTest
                    // A null scholarship id becomes an empty string before it is sent in
                    // scholarship fetches.
                    scholarshipId = startParams.scholarshipId ?: ""
                    isFromQuizAttempt = startParams.isFromQuizAttempt
                }
            }

            // Course arguments are read whether or not start_params existed. This runs after
            // testId is set because the course-module fetch needs it.
            readCourseArguments(it)
        }
    }

    fun showSectionInfo() {
        // The next-activity row stays hidden until a next activity arrives, and only the section
        // name and schedule button are shown.
        binding.nextActivityLayout.root.visibility = View.VISIBLE
        binding.nextActivityLayout.nextActivityContainer.visibility = View.GONE
        binding.nextActivityLayout.sectionName.text = sectionName
        binding.nextActivityLayout.scheduleButton.setOnClickListener {
            showNextActivitiesSchedule()
        }
    }

    fun setIntercomScreen() {
        // Nothing is sent when analytics was not ready at construction time.
        if (analyticsReady) {
            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute(
                    "currentScreenName",
                    "LiveTestPromotions"
                )
                .build()
            IntercomUtil.updateUser(userAttributes)
        }
    }

    fun showFeedbackIfNeeded() {
        if (showFeedback) {
            // The student's first name, capitalized, replaces "{student}" in the quiz or test
            // rating text.
            val name = TextUtil.capitalize(getStudentName())
            val title = if (isQuiz) "quizzes" else "tests"
            val strUseUserName = if (isQuiz) ResourceR.string.rate_quiz_quality else ResourceR.string.rate_test_quality
            val description = getString(strUseUserName).replace("{student}", name)

            val extras = BrisaZoExtras(
                testId,
                "tests",
                title,
                "",
                testName,
                description,
                "Solution & Analysis - Analysis",
                false
            )
            BrisaZoDialog.Companion().show(requireContext(), requireActivity().supportFragmentManager, extras)
        }
    }

    private fun showCouponAppliedDialog() {
        // The data is read again after the null check and cleared once the dialog is shown, so the
        // same coupon never opens it twice.
        if (talneVikViewModel.getCouponAppliedData() != null && isAdded && !isDetached) {
            val couponData = talneVikViewModel.getCouponAppliedData()!!
            val couponCode = couponData.first
            val amount = couponData.second
            CouponAppliedDialogFragment
                .newInstance(amount, couponCode)
                .show(parentFragmentManager, "CouponAppliedDialogFragment")
            talneVikViewModel.setCouponAppliedData(null)
        }
    }

    private fun showTestPassSheet(title: String?, sourceName: String?, isSuper: Boolean) {
        val bottomSheetBundle = MeldaVexBottomSheetBundle(
            title!!,
            sourceName!!,
            isSuper,
            "testPass",
            "TestPromotion",
            ""
        )
        val args = Bundle()
        args.putParcelable(MeldaVexBottomSheet.getBundleKey(), bottomSheetBundle)
        // Unlike showTestPassBottomSheet, this sheet does not set the TalneVik key.
        childMeldaVexBottomSheet = MeldaVexBottomSheet.newInstance(args)
        // This sheet lives in the child fragment manager and is kept separately from
        // meldaVexBottomSheet. dismissMeldaVexBottomSheet does not close it.
        childMeldaVexBottomSheet?.show(childFragmentManager, getTAG())
    }

    private fun showTestSeriesDetails() {
        if (!scholarshipFlowDone) {
            var series: TestSeries? = null
            // Only the first TestSeries in the latest list is used.
            resultList?.forEach {
                if (it is TestSeries && series == null) {
                    series = it
                }
            }
            series?.let {
                val title = it.details.name
                val entityId = it.details.id
                val totalTests = it.details.totalTestCount

                val sections = ArrayList<String>()
                for (section in it.details.sections) {
                    var totalCount = 0
                    for (subsection in section.subsections) {
                        // Example: a section with subsections of 2 free plus 3 paid and 1 free
                        // plus 0 paid becomes "6 Physics".
                        totalCount += subsection.freeTestCount + subsection.paidTestCount
                    }
                    sections.add("$totalCount ${section.name}")
                }

                val details = TestSeriesDetails(
                    entityId,
                    title, it.details.freeTestCount, totalTests, sections,
                    it.details.icon
                )

                TestSeriesDetailsBottomSheetFragment.show(childFragmentManager, details)
                // Set only after a sheet was actually shown, so a list without a series still
                // allows a later attempt.
                scholarshipFlowDone = true
            }
        }
    }

    /**
     * Reads the course and section values passed in the arguments.
     */
    fun readCourseArguments(args: Bundle) {
        if (args.containsKey("instance_from")) sourceRoute = args.getString("instance_from")
        if (args.containsKey("course_name")) courseName = args.getString("course_name")
        if (args.containsKey("section_id")) sectionId = args.getString("section_id")
        if (args.containsKey("second_course_id")) secondCourseId =
            args.getString("second_course_id")
        if (args.containsKey("section_name")) sectionName = args.getString("section_name")

        // Coming from the select landing page always turns off the combined VelviRa load.
        if (sourceRoute != null && sourceRoute == "from_select_landing") {
            loadVelviRa = false
        }

        // When all five course values are present, the course module is fetched. Its result drives
        // the section info and the next-activity row.
        if (sourceRoute != null && courseName != null && sectionId != null && sectionName != null && secondCourseId != null) {
            loadVelviRa = false
            testPromotionViewModel.fetchCourseModule(secondCourseId!!, testId, getCourseModuleFields())
        }
    }

    fun updateList(newResult: ArrayList<Any>) {
        // addRenleRelTitle changes newResult in place and returns it. The loop below therefore
        // sees the same indices, including an inserted title, as the list given to the adapter.
        val items = addRenleRelTitle(newResult)
        adapter.submitList(items)
        for ((index, item) in newResult.withIndex()) {
            if (item is ReferralCardResponse) {
                // Uses the same index the adapter sees, because the title was inserted into this
                // same list.
                referralCardIndex = index
                break
            }
        }
    }

    fun showNextActivity(nextActivity: NextActivity, screen: String) {
        binding.nextActivityLayout.nextActivityContainer.visibility = View.VISIBLE
        // The label takes the activity's type, for example "Next: Video".
        binding.nextActivityLayout.nextActivityText.text = "Next: ${nextActivity.getType()}"

        binding.nextActivityLayout.nextActivityContainer.setOnClickListener {
            onNextActivityClicked(nextActivity)
        }
    }

    fun onNextActivityClicked(activity: NextActivity?) {
        // Asserts a non-null activity.
        activity!!
        // Live Class, Video and Doubt Class, compared ignoring case, go to the video screen. Notes
        // go to the notes screen once available. Everything else goes to module state handling.
        if (!activity.getType().equals("Live Class", ignoreCase = true) &&
            !activity.getType().equals("Video", ignoreCase = true) &&
            !activity.getType().equals("Doubt Class", ignoreCase = true)
        ) {
            if (activity.getType().equals("Notes", ignoreCase = true)) {
                // Notes that are not yet available fall through to module state handling below.
                // Both time values must be non-null here.
                if (SelvoLiaUtil.isAvailable(activity.getCurTime()!!, activity.getAvailableFrom()!!)) {
                    requireActivity().finish()
                    // Every section except "Free Demo" is opened with this flag set.
                    val isNotFreeDemo = sectionName != "Free Demo"
                    IxbeVexNotesActivity.start(
                        requireContext(),
                        activity.getId(),
                        activity.getName(),
                        courseName ?: "",
                        true,
                        isNotFreeDemo,
                        null,
                        sectionId,
                        false,
                        secondCourseId,
                        sectionName,
                        sourceRoute
                    )
                    return
                }
            }
            // The current activity finishes first. When secondCourseId is null, nothing new is
            // started.
            requireActivity().finish()
            secondCourseId?.let {
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    activity.getType(),
                    activity.getId(),
                    it,
                    sourceRoute,
                    sectionName,
                    sectionId,
                    courseName
                )
            }
        } else {
            requireActivity().finish()
            secondCourseId?.let {
                CourseVideoActivity.start(
                    context = requireContext(),
                    courseId = it,
                    learnableId = activity.getId(),
                    fromNextLearnable = true,
                    screen = sourceRoute,
                    top_bar_title = courseName,
                    moduleId = sectionId,
                    contentEntityId = courseName,
                    contentEntityTitle = sectionName
                )
            }
        }
    }

    private fun postGoalSuggestionClicked(attributes: GoalSuggestionClickedEventAttributes) {
        Analytics.trackEvent(GoalSuggestionClickedEvent(attributes), context)
    }

    private fun postGoalSuggestion(attributes: GoalSuggestionEventAttributes) {
        Analytics.trackEvent(GoalSuggestionEvent(attributes), context)
    }

    fun updateSectionInfo(data: SectionInfo?, entity: String?) {
        if (sourceRoute != null) {
            // The day view supplies only an entity date and the module list only section info. Any
            // other mix, or another route, leaves the section unchanged.
            if (sourceRoute == "from_day_view" && data == null && entity != null) {
                sectionName = CourseUtil.getSectionName(entity)
                sectionId = CourseUtil.getSectionId(entity)
                showSectionInfo()
            } else if (sourceRoute == "from_module_list" && data != null && entity == null) {
                sectionName = data.sectionName
                sectionId = data.sectionId
                showSectionInfo()
            }
        }
    }

    fun getFileLineNo(): String {
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller. From
        // postServerError this gives "TestPromotionFragment.postServerError():" followed by that
        // line.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    fun hideLoading() {
        // Shows the list and hides the top view, spinner and both error containers.
        binding.recyclerView.visibility = View.VISIBLE
        binding.topView.visibility = View.GONE
        view?.apply {
            findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
            findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
            findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        }
    }

    fun showLoading() {
        // The opposite of hideLoading: the list is hidden and only the spinner container is shown
        // over the top view.
        binding.recyclerView.visibility = View.GONE
        binding.topView.visibility = View.VISIBLE
        view?.apply {
            findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
            findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
            findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        }
    }

    private fun showWhatsappOptInPopUp(whatsappTextTriple: WhatsappTextTriple?) {
        // The opt-in dialog opens when either the popup flag or the direct-send flag is set. The
        // direct-send flag is passed on in the bundle.
        if (whatsappTextTriple != null &&
            (whatsappTextTriple.shouldShowPopUp
                    || whatsappTextTriple.directlySendText)
        ) {
            val fragmentBundle = OptInConfirmationFragmentBundle(
                "TestPromotionFragment",
                "live_test_report_card",
                whatsappTextTriple.assetName,
                whatsappTextTriple.directlySendText
            )

            context?.let {
                AppNavigator.emitPair(
                    Triple(it, fragmentBundle, AppNavigator.NavigationTarget.OPEN_WHATSAPP_OPT_IN_DIALOG)
                )
            }
        }
    }

    fun onNetworkError(error: Throwable) {
        // Shows only the no-network container, animates it, and shows a network error message.
        binding.topView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiR.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(ResourceR.string.network_not_found))
    }

    fun onServerError(error: Throwable) {
        // Shows only the error container, shows the server's message, and then records an error
        // event.
        binding.topView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiR.id.empty_state_error_container))

        val errorMessage = NetworkUtils.getErrorMessage(requireContext(), error)
        ErrorUtils.showError(requireContext(), errorMessage)
        postServerError(error)
    }

    fun postServerError(error: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorMessage(requireContext(), error)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())
        // HTTP failures add an error code and an API value, with -1 and empty string when those
        // cannot be read.
        if (error is retrofit2.HttpException) {
            attributes.errorCode = HttpErrorUtils.getErrorCode(error) ?: -1
            attributes.api = HttpErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(attributes, error)
    }

    private fun pushReferralVisitEvent(isLive: Boolean) {
        val referralEventAttributes = ReferralEventAttributes()
        // The page type is "liveTestAnalysis" for live modules and "quizAnalysis" otherwise. The
        // flag set afterwards stops repeat sends.
        referralEventAttributes.setSid(AppPreferences.getStudent()._id)
        if (isLive) {
            referralEventAttributes.setPageType("liveTestAnalysis")
        } else {
            referralEventAttributes.setPageType("quizAnalysis")
        }
        referralEventAttributes.setClient("tbApp")
        Analytics.trackEvent(ReferralEvent(referralEventAttributes), context)
        referralVisitSent = true
    }

    fun addAfterMiniAnalysis(oldList: MutableList<Any>, newItem: Any): MutableList<Any> {
        // Inserts right after the first MiniAnalysisResponse. Example: [M, A] with X gives [M, X,
        // A]. A list without one is returned unchanged and the item is not added.
        for ((index, item) in oldList.withIndex()) {
            if (item is MiniAnalysisResponse) {
                oldList.add(index + 1, newItem)
                break
            }
        }
        return oldList
    }

    private fun onVelviRaResult(requestResult: RequestResult<Any>) {
        // Loading is ignored.
        when (requestResult) {
            is RequestResult.Success -> {
                onVelviRaSuccess(requestResult)
            }
            is RequestResult.Error -> {
                onVelviRaError(requestResult)
            }
            else -> {

            }
        }
    }

    fun onVelviRaSuccess(requestResult: RequestResult.Success<Any>) {
        val response = requestResult.data
        if (response is VelviRaResponse) {
            velviRaResponse = response

            // Inserted only when VelviRa was fetched separately. Working on a copy leaves
            // resultList without the inserted response.
            if (!loadVelviRa) {
                val newList = resultList?.toMutableList()?.let {
                    addAfterMiniAnalysis(it, response)
                }
                if (newList != null) {
                    updateList(newList as ArrayList<Any>)
                }
            }
        }
    }

    fun onVelviRaError(requestResult: RequestResult.Error<Any>) {
    }

    private fun onDynamicCouponsResult(requestResult: RequestResult<Any>) {
        // Only successful coupon results are forwarded. Loading and errors change nothing here.
        when (requestResult) {
            is RequestResult.Success -> {
                onDynamicCouponsSuccess(requestResult)
            }
            else -> {

            }
        }
    }

    fun refreshTalneVik() {
        talneVikViewModel.refresh()
    }

    fun onDynamicCouponsSuccess(requestResult: RequestResult.Success<Any>) {
        val couponResponse = requestResult.data
        // A payload of any other type is ignored.
        if (couponResponse is DraveToResponse) {
            talneVikViewModel.onDynamicCouponsReceived(couponResponse)
        }
    }

    private fun onCourseModuleResult(requestResult: RequestResult<Any>?) {
        when (requestResult) {
            is RequestResult.Success -> {
                onCourseModuleSuccess(requestResult)
            }
            is RequestResult.Error -> {
                // A failed course-module fetch hides the next-activity row.
                binding.nextActivityLayout.nextActivityContainer.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    fun onCourseModuleSuccess(requestResult: RequestResult.Success<Any>) {
        val response = requestResult.data

        if (response is CourseModuleResponse) {
            if (sourceRoute != null) {
                // Module-list responses show the next activity only when both its type and id are
                // non-empty. Day-view responses show the scheduled activity without that check.
                if (sourceRoute == "from_module_list") {
                    val nextActivity = response.data.nextActivity
                    updateSectionInfo(response.data.sectionInfo, null)
                    nextActivity?.let {
                        if (!it.getType().isNullOrEmpty() && !it.getId().isNullOrEmpty()) {
                            showNextActivity(nextActivity, "from_module_list")
                        }
                    }
                } else if (sourceRoute == "from_day_view") {
                    val nextActivity = response.data.nextScheduledActivity
                    updateSectionInfo(null, response.data.entity.availableFrom)
                    nextActivity?.let {
                        showNextActivity(nextActivity, "from_day_view")
                    }
                }
            }
        }
    }

    fun handleRVScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // Checked on every scroll. The event fires once the last fully laid-out item
                // reaches the referral card's position and has not been sent yet.
                if (layoutManager.findLastVisibleItemPosition() == referralCardIndex && !referralVisitSent) {
                    pushReferralVisitEvent(isLiveModule)
                }
            }
        })
    }

    fun addRenleRelTitle(newResult: MutableList<Any>): MutableList<Any> {
        // Puts the RenleRel title right before the first LessonsModel.Data: an existing section
        // title there is replaced, otherwise one is inserted. Example: [A, Data] becomes [A,
        // Title, Data].
        for ((index, item) in newResult.withIndex()) {
            if (item is LessonsModel.Data) {
                if (newResult[index - 1] !is SectionTitleItem) {
                    newResult.add(index, getRenleRelTitle())
                } else {
                    newResult[index - 1] = getRenleRelTitle()
                }
                // The break is required because the list was just changed under its own iterator,
                // and continuing would throw ConcurrentModificationException.
                break
            }
        }
        return newResult
    }

    fun getRenleRelTitle(): SectionTitleItem {
        return SectionTitleItem(
            ResourceR.string.free_title,
            ResourceR.string.live_classes_title,
            ResourceR.string.view_all,
            onViewAllClick = {
                if (masterclassSeriesId.isNotEmpty() && !masterclassSeriesId.isBlank()) {
                    AllMasterclassSeriesActivity.start(requireContext(), masterclassSeriesId)
                }
            }
        )
    }

    private fun openQuestionsReattempt(show: Boolean?) {
        if (show != null && show) {
            // Keeps the next onResume from reloading the promotion list when the user returns from
            // the reattempt screen.
            shouldRefetch = false
            context?.let {
                QuestionsReattemptActivity.companion.start(
                    it,
                    testId,
                    testName,
                    "",
                    BaseUiModule.localeManager.language,
                    true,
                    courseId,
                    true,
                    isLiveModule,
                    testPromotionViewModel.getAttemptNo()
                )
            }
        }
    }

    private fun onReattemptTest(test: DataForReattemptingTest) {
        // The reattempt is handled and then reported back, so the view model can clear the
        // request.
        ReAttemptHelper.reattemptTest(test, activity, context, childFragmentManager, true)
        testPromotionViewModel.onReattemptHandled()
    }

    fun onTestPromotionLoading() {
        showLoading()
    }

    private fun onTestPromotionResult(requestResult: RequestResult<Any>) {
        when (requestResult) {
            is RequestResult.Loading -> {
                onTestPromotionLoading()
            }

            is RequestResult.Success -> {
                onTestPromotionSuccess(requestResult)
            }

            is RequestResult.Error -> {
                onTestPromotionError(requestResult)
            }
        }
    }

    fun onTestPromotionError(requestResult: RequestResult.Error<Any>) {
        // A connection that is available means the failure came from the server. Otherwise the
        // no-network state is shown.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            onServerError(requestResult.error)
        } else {
            onNetworkError(requestResult.error)
        }
    }

    fun onTestPromotionSuccess(requestResult: RequestResult.Success<Any>) {
        hideLoading()
        // The payload is cast to ArrayList, and the same instance is kept as resultList and
        // submitted to the adapter.
        val list = requestResult.data as ArrayList<Any>
        resultList = list
        // When course selling is not loaded along with the promotion, it is fetched separately
        // here and later inserted after the mini analysis by onVelviRaSuccess.
        if (!loadVelviRa) {
            velviRaViewModel.fetchVelviRa(courseId)
        }
        // The page-visited event must run before postScreenName because it caches the mini
        // analysis that postScreenName reads.
        postPromotionsPageVisitedEvent(list)
        postScreenName()
        meldaVexBottomSheetViewModel.onPromotionItemsLoaded(list)
        updateList(list)
        testSolutionSharedViewModel.onPromotionLoaded()
    }

    fun getCourseModuleFields(): String {
        // Field selection sent with the course-module request, naming the parts that
        // onCourseModuleSuccess reads.
        return "{\"nextActivity\":1,\"sectionInfo\":1,\"entity\":{\"availableFrom\":1},\"nextScheduled\":1}"
    }

    fun getStudentName(): String {
        // Only the first name from the stored full name is used.
        return TextUtil.getFirstName(AppPreferences.getName())
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments. It should carry start_params and,
         * optionally, the course keys and a MeldaVex bundle.
         */
        fun newInstance(bundle: Bundle): TestPromotionFragment {
            val fragment = TestPromotionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
