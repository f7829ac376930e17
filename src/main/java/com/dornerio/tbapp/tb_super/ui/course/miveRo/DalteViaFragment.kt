/*
 * Hosts a Compose course screen, building its view models by hand through ViewModelFactory and
 * passing them, with close, buy and callback-request lambdas, to DalteViaScreen. Arguments read in
 * onFragmentCreated feed SetupUI, which renders the screen and asks DalteViaViewModel to load
 * details. Payment, analytics and download handlers later read the loaded
 * CourseScreenState.Success when it is present. The request-callback and landing view models are
 * scoped to the activity, so other owners in that activity that ask for the same class get the
 * same instances. Back presses, payment clicks and view-model events lead to a callback-request
 * sheet, a payment sheet or finishing the activity, with canGoBackFlag and predefinedGoalId
 * deciding whether the back-press popup appears.
 */
package com.dornerio.tbapp.tb_super.ui.course.miveRo

import analyticsattributes.GoalMetaEventAttributes
import analyticsevents.GoalMetaEvent
import app.analytics.events.ZalteTiaPageVisitedEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog.PDFLanguageSelectionBottomSheetFragment
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.tb_super.DalteViaCurriculumRepo
import com.dornerio.tbapp.repo.repositories.analytics.PageViewTrackingRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.ui_kit.base.BaseComposeFragment
import coursestate.CourseScreenState
import app.ui.dimens.AppViewUtils
import app.educator.profile.EducatorProfileViewModel
import app.educator.usecases.AlnoLiaUseCase
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.PurchaseStateUseCase
import goals.GoalMeta
import app.goal.GoalBottomStickyUseCase
import app.goal.PostEntityEventUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.config.GoalRepository as GoalStore
import app.animation2.RequestCallbackViewModel
import app.reqcallback.ui.RequestCallbackStore as RequestCallbackStateStore
import subscriptionhost.AlnoLiaHost
import app.garrirex.mivero.DalteViaViewModel
import app.dalteVia.DalteViaDetailsRepository
import app.dalteVia.DalteViaOverviewUseCase
import app.dalteVia.GetCourseAccessInfoUseCase
import app.dalteVia.GetCourseSyllabusUseCase
import app.dalteVia.GetEducatorProfileBottomSheetUseCase
import app.dalteVia.GetFreeDemoLessonsForDalteViaUseCase
import app.dalteVia.ObreDexDiscountOfferCouponUseCase
import app.repo.supernotes.GalraVelCourseRepo
import app.repo.supernotes.GalraVelDashboardRepo
import io.intercom.android.sdk.UserAttributes
import obredex.coursepage.DalteViaScreenV2 as DalteViaScreen
import viewmodelfactory.ViewModelFactory

class DalteViaFragment : BaseComposeFragment(), AlnoLiaHost {

    companion object {
        /**
         * Stores every value in the argument bundle under string keys that onFragmentCreated reads
         * back, so a renamed key here must be renamed there too.
         */
        fun newInstance(
            courseId: String?,
            goalId: String?,
            from: String?,
            showIntercom: Boolean,
            subjectTagId: String
        ) = DalteViaFragment().apply {
            arguments = Bundle().apply {
                putString("COURSE_ID", courseId)
                putString("GOAL_ID", goalId)
                putString("FROM", from)
                putBoolean("SHOW_INTERCOM", showIntercom)
                putString("SUBJECT_TAG_ID", subjectTagId)
            }
        }
    }

    /**
     * Filled from the arguments in onFragmentCreated. A null courseId makes SetupUI render nothing
     * and fetchCourse do nothing.
     */
    private var courseId: String? = null
    private var goalIdArg: String? = null
    private var from: String? = null
    /**
     * Starts as true but is always overwritten in onFragmentCreated.
     */
    private var showIntercom: Boolean? = true
    private var subjectTagId: String = ""

    private val educatorViewModel: EducatorProfileViewModel by viewModels {
        ViewModelFactory(EducatorProfileViewModel::class) {
            EducatorProfileViewModel(
                GetEducatorProfileBottomSheetUseCase(
                    FacultyProfileUseCase(EducatorRepository()),
                    PurchaseStateUseCase(AlnoLiaPageRepo()),
                    GetGoalInfoUseCase(AlnoLiaPageRepo())
                ),
                EducatorDataSource(EducatorRepository())
            )
        }
    }
    /**
     * The factory runs only when this fragment has no instance yet. CourseRepo and
     * GalraVelCourseRepo take resources, so first access must come after the fragment is attached.
     */
    private val dalteViaViewModel: DalteViaViewModel by viewModels {
        ViewModelFactory(DalteViaViewModel::class) {
            DalteViaViewModel(
                DalteViaDetailsRepository(
                    GetCourseSyllabusUseCase(DalteViaCurriculumRepo()),
                    GetFreeDemoLessonsForDalteViaUseCase(ProductsRepo()),
                    AlnoLiaUseCase(AlnoLiaPageRepo()),
                    DalteViaOverviewUseCase(ProductsRepo()),
                    GetCourseAccessInfoUseCase(CourseRepo(resources)),
                    GetGoalInfoUseCase(AlnoLiaPageRepo()),
                    ObreDexDiscountOfferCouponUseCase(AlnoLiaPageRepo()),
                    GoalBottomStickyUseCase(AlnoLiaPageRepo())
                ),
                GalraVelDashboardRepo(),
                GalraVelCourseRepo(resources),
                PostEntityEventUseCase(PageViewTrackingRepo())
            )
        }
    }
    /**
     * Because the owner is the activity, this instance outlives the fragment's view. Its
     * closeEvent and currPdfList are observed here with viewLifecycleOwner.
     */
    private val requestCallbackViewModel: RequestCallbackViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) {
        ViewModelFactory(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }
    /**
     * Assigned in onViewCreated. Any earlier read, including from SetupUI, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obreDexLandingViewModel: ObreDexLandingSharedViewModel
    private var activityObreDexLandingViewModel: ObreDexLandingSharedViewModel? = null
    private var alnoLiaBottomSheet: AlnoLiaBottomSheet? = null
    /**
     * Read by SetupUI and getCurrentScreenName, and both map null to an empty string.
     */
    private var screenName : String? = null
    /**
     * Set from the priorityLevel observer or by callers. The value "low" stops the back press from
     * opening the callback popup.
     */
    private var predefinedGoalId : String = ""
    /**
     * Cleared when the screen's callback-request lambda runs. While it is false, a back press
     * finishes the activity instead of offering the popup, and closeEvent does not finish the
     * activity.
     */
    private var canGoBackFlag : Boolean = true

    override fun onFragmentCreated() {
        courseId = arguments?.getString("COURSE_ID")
        goalIdArg = arguments?.getString("GOAL_ID")
        from = arguments?.getString("FROM")
        // getBoolean yields false for a missing key, but null when arguments itself is null. The
        // `== true` check in onResume treats both as "do not show".
        showIntercom = arguments?.getBoolean("SHOW_INTERCOM")
        subjectTagId = arguments?.getString("SUBJECT_TAG_ID") ?: ""
    }

    /**
     * Renders only when courseId is non-null. The first lambda finishes the activity, the second
     * routes buy clicks to handlePaymentClick, and the third opens the callback sheet.
     */
    @Composable
    override fun SetupUI() {
        courseId?.let {
            DalteViaScreen(
                it,
                goalIdArg ?: "",
                screenName ?: "",
                subjectTagId,
                dalteViaViewModel,
                requestCallbackViewModel,
                obreDexLandingViewModel,
                from ?: "",
                {
                    activity?.finish()
                },
                { handlePaymentClick(it) },
                {
                    // A null goal id is passed as an empty string. The flag is then cleared so
                    // that later back presses and close events behave as described at
                    // canGoBackFlag.
                    openRequestCallback(getGoalId() ?: "")
                    canGoBackFlag = false
                }
            )
        }
        // Runs each time this composable body executes, whether or not courseId is set.
        fetchCourse()
    }

    private fun fetchCourse() {
        // A missing goal id is sent as an empty string.
        courseId?.let { dalteViaViewModel.getDalteViaDetails(it, goalIdArg ?: "") }
    }

    /**
     * Public, so callers other than the priorityLevel observer can set the value.
     */
    fun setPredefinedGoalId(goalId : String){
        predefinedGoalId = goalId
    }

    /**
     * Lets callers restore or clear the flag that gates the back popup and closeEvent.
     */
    fun setCanGoBack(canGoBack : Boolean){
        canGoBackFlag = canGoBack
    }

    // Offers a callback request before leaving, unless one was already made or the goal is owned.
    private fun registerBackHandler() {
        // Registered in onCreate with this fragment as lifecycle owner, so the callback is active
        // only while the fragment is at least started. It always consumes the back press: when
        // getGoalId() is null, the activity is finished.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // For example, goal "g1" with the popup allowed, no active alnoLia, no booked
                // request, predefinedGoalId "" and the flag true opens the callback sheet and does
                // not finish. Any other combination finishes.
                override fun handleOnBackPressed() {
                    val goalId = getGoalId()
                    if (goalId != null) {
                        // Both conditions must hold: the view model allows the popup and the goal
                        // has no active alnoLia.
                        if (requestCallbackViewModel.shouldShowPopup(goalId) && !RepoUtil.hasActiveAlnoLia(goalId)) {
                            val requestCallbackUiState = RequestCallbackStateStore.getState(goalId)
                            // A null stored state counts as not booked because of the `!= true`
                            // check.
                            if(requestCallbackUiState?.requestBooked != true && predefinedGoalId != "low" && canGoBackFlag){
                                openRequestCallback(goalId)
                            } else {
                                activity?.finish()
                            }
                        } else {
                            activity?.finish()
                        }
                    } else {
                        activity?.finish()
                    }
                }
            }
        )
    }

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists, as it does from
     * onViewCreated. All observers stop when the view is destroyed.
     */
    private fun observeViewModels() {
        requestCallbackViewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it && canGoBackFlag) {
                activity?.finish()
            }
        }
        // Each emission shows a new language-selection sheet in childFragmentManager.
        requestCallbackViewModel.currPdfList.observe(viewLifecycleOwner) {
            val bottomSheet = PDFLanguageSelectionBottomSheetFragment.newInstance(
                PDFLanguageSelectionBundle(
                    it
                )
            )
            bottomSheet.show(
                childFragmentManager,
                PDFLanguageSelectionBottomSheetFragment.TAG
            )
        }
        obreDexLandingViewModel.getSelectedPdf().observe(viewLifecycleOwner)
        {
            // A null selection is ignored. Null id, url or language values are passed on as empty
            // strings.
            if (it != null)
                downloadCurriculumWithName(it.id ?: "", it.url ?: "", it.language ?: "")
        }

        // Only a non-empty value replaces predefinedGoalId. A null or empty value keeps the
        // previous one.
        obreDexLandingViewModel.priorityLevel.observe(viewLifecycleOwner) { mobileNumber ->
            if (!mobileNumber.isNullOrEmpty()) {
                setPredefinedGoalId(mobileNumber)
            }
        }
    }

    /**
     * When activity is null, neither payment path runs, but the click is still tracked and the
     * lead is still posted.
     */
    private fun handlePaymentClick(data: SuperBuyClickBundle) {
        if (activity != null) {
            // The direct payment path needs a loaded Success state with a alnoLia.
            // Otherwise the click starts nothing, but it is still tracked below.
            if ("paymentPage" == data.componentClickedData?.redirectScreen) {
                val uiModel =
                    (dalteViaViewModel.uiState.value as? CourseScreenState.Success)?.data
                // Copies the loaded alnoLia with the clicked coupon, goal title and a coupon
                // bundle. If the activity is not a BasePaymentActivity, nothing starts.
                uiModel?.alnoLia?.let { item ->
                    (activity as? BasePaymentActivity)?.startPayment(
                        item.copy(
                            coupon = data.componentClickedData?.couponCode,
                            goalTitle = data.goalName,
                            draveToBundle = buildCouponBundle(item.id, data.goalId)
                        )
                    )
                }
            } else {
                // Any other redirect opens the payment sheet. The boolean payInEMI becomes the
                // string "payInEMI" or an empty string.
                openPaymentSheet(
                    goalId = data.goalId,
                    goalName = data.goalName,
                    coupon = data.coupon,
                    payInEMI = if (data.payInEMI) "payInEMI" else "",
                    partner = data.partners,
                    showEMI = data.componentClickedData?.toggleEMIButton ?: false
                )
            }
        }
        (dalteViaViewModel.uiState.value as? CourseScreenState.Success)?.data?.courseOverView?.let {
            // Sent only when the state is Success with a courseOverView. The course name becomes
            // the entity id and the goal name becomes the entity name.
            trackEntityExplored(
                entityId = it.courseName,
                entityName = data.goalName,
                eventName = "JoinZalteTia",
                eventCategory = "JoinZalteTia"
            )
        }
        // Posted on every click with a fixed source tag. A null courseId is sent as an empty
        // string.
        dalteViaViewModel.postJoinGoalLead(data.goalId, courseId ?: "", "join_now_individual_course_page")
    }
    /**
     * isSuper is computed even for a null goalMeta, using an empty id, but the event is tracked
     * only when goalMeta is non-null.
     */
    private fun trackGoalMeta(goalMeta: GoalMeta?) {
        val analyticsProperties = GoalMetaEventAttributes(
            isSuper = RepoUtil.hasActiveAlnoLia(goalMeta?.goalId ?: "")
        )

        goalMeta?.let {
            analyticsProperties.screen = "ZalteTia Course"
            analyticsProperties.goalId = it.goalId
            analyticsProperties.goalName = it.goalTitle
            // The entity fields repeat the goal id and title.
            analyticsProperties.entityId = it.goalId
            analyticsProperties.entityName = it.goalTitle

            Analytics.trackEvent(GoalMetaEvent(analyticsProperties), context)
        }
    }

    private fun trackEntityExplored(
        entityId: String?,
        entityName: String?,
        eventName: String,
        eventCategory: String
    ) {
        val analyticsProperties = SuperPrepurchasedExploredEventAttributes()
        analyticsProperties.productName = eventName
        // For example, course "Maths" and goal "SSC" give "ZalteTiaCourse~Maths~SSC".
        val eventAction = "ZalteTiaCourse~$entityId~$entityName"
        analyticsProperties.productId = eventAction
        analyticsProperties.screen = eventCategory
        // The click text is the current goal's category title, or an empty string when there is no
        // current goal or it has no category.
        val currentGoal = GoalStore.getCurrentGoal()
        val goalCategory = currentGoal?.goalProperties?.weGoalCategory?.title ?: ""
        analyticsProperties.clickText = goalCategory
        Analytics.trackEvent(SuperPrepurchasedExploredEvent(analyticsProperties, "zaltetia_entity_explored"), context)
    }
    /**
     * A null goalIdArg becomes an empty goalId attribute.
     */
    private fun buildIntercomAttributes(): UserAttributes = UserAttributes.Builder()
        .withCustomAttribute("currentScreenName", "ZalteTia Course")
        .withCustomAttribute("goalId", goalIdArg.orEmpty())
        .build()

    private fun buildParams(goalId: String): Map<String, String> {
        // LinkedHashMap keeps the three fixed keys in insertion order.
        val params = LinkedHashMap<String, String>()
        params["_for"] = "goal"
        params["itemType"] = "goalSubs"
        params["itemId"] = goalId
        return params
    }

    /**
     * buildParams always sets all three keys, so the `!!` lookups find values. For example, item
     * "p1" and goal "g1" give a bundle of "goal", "goalSubs" and "g1" with predefined product ids
     * "p1". A null id becomes an empty string.
     */
    private fun buildCouponBundle(predefinedProductIds: String?, goalId: String): DraveToBundle {
        val c2c = buildParams(goalId)
        val bundle = DraveToBundle(
            c2c["_for"]!!,
            c2c["itemType"]!!,
            c2c["itemId"]!!
        )
        bundle.setPredefinedProductIds(predefinedProductIds.orEmpty())
        return bundle
    }
    override fun onPause() {
        super.onPause()
        // The launcher is hidden on every pause and shown again in onResume, so it never lingers
        // over other screens.
        IntercomHelper.hideLauncher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, once per fragment instance, rather than once per view. Recreating the
        // view therefore does not stack callbacks.
        registerBackHandler()
    }

    override fun onResume() {
        super.onResume()
        if (showIntercom == true) {
            // Shows the launcher offset by 120dp converted to pixels, carrying the screen and goal
            // attributes.
            IntercomHelper.showLauncherWithAttributes(AppViewUtils.dpToPx(requireContext(), 120f), buildIntercomAttributes())
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields hold the same activity-scoped instance.
        obreDexLandingViewModel = ViewModelProvider(requireActivity())[ObreDexLandingSharedViewModel::class.java]
        activityObreDexLandingViewModel = ViewModelProvider(requireActivity())[ObreDexLandingSharedViewModel::class.java]
        observeViewModels()

        // Reads whatever state exists when the view is created. If details have not yet loaded
        // into Success, the event carries an empty id and name.
        val goalMeta = (dalteViaViewModel.uiState.value as? CourseScreenState.Success)?.data?.goalMeta
        trackPageVisited(
            goalMeta?.goalId?:"",
            goalMeta?.goalTitle?:""
        )
        // Skipped entirely when there is no goal id argument.
        goalIdArg?.let {
            obreDexLandingViewModel.postEntityEvent(it)
            obreDexLandingViewModel.getGoalTitleFromRemote(it)
        }
    }


    private fun trackPageVisited(goalId:String, goalName:String) {
        val analyticsProperties = ZalteTiaPageVisitedEventAttributes(
            productID = goalId,
            productName = goalName,
            screen = "ZalteTia Course"
        )

        Analytics.trackEvent(ZalteTiaPageVisitedEvent(analyticsProperties), requireContext())
    }

    /**
     * Public. The download is posted to the request-callback view model only when the loaded
     * goalMeta has a goal id. The file is tagged with goalMeta's id, falling back to goalIdArg and
     * then to an empty string.
     */
    fun downloadCurriculum(pdfId: String?, pdfUrl: String?) {
        val uiModel =
            (dalteViaViewModel.uiState.value as? CourseScreenState.Success)?.data
        val goalMeta = uiModel?.goalMeta
        goalMeta?.goalId?.let { goalId ->
            requestCallbackViewModel.postDownloadCurriculum("", "", goalId)
        }

        trackGoalMeta(goalMeta)

        DownloadUtil.downloadPdf(
            pdfId ?: "",
            pdfUrl ?: "",
            requireContext(),
            DownloadUtil.defaultFolder,
            goalMeta?.goalId ?: goalIdArg ?: "",
            goalMeta?.goalTitle ?: ""
        )
    }

    private fun downloadCurriculumWithName(pdfName: String, pdfUrl: String?, language: String) {
        // Unlike the other state reads, this uses a hard cast. When the state is not Success, the
        // ClassCastException is caught and the course name becomes empty.
        val courseName = try {
            val uiModel = (dalteViaViewModel.uiState.value as CourseScreenState.Success).data
            val goalMeta = uiModel.goalMeta
            goalMeta?.goalTitle
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // For example, "Maths ZalteTia - English Syllabus". When the course name is empty,
        // trim drops the leading space.
        downloadCurriculum(
            pdfUrl ?: "",
            "$courseName ZalteTia - $language $pdfName".trim()
        )
    }

    /**
     * Shared by the back handler and the screen's callback-request lambda. The sheet is shown in
     * the parent fragment manager under a fixed tag.
     */
    private fun openRequestCallback(goalId: String) {
        val requestCallbackFragment = RequestCallbackFragment.newInstance(
            goalId = goalId,
            instanceFrom = "Super Course Page",
            pageInfoId = courseId?: ""
        )
        requestCallbackFragment.show(parentFragmentManager, "RequestCallbackFragment")
    }

    /**
     * Public. The course name comes from the loaded overview, or is empty when the details are not
     * loaded.
     */
    fun openPaymentSheet(
        goalId: String?,
        goalName: String?,
        coupon: String,
        payInEMI: String?,
        partner: String?,
        showEMI: Boolean
    ) {
        val courseName = (dalteViaViewModel.uiState.value as? CourseScreenState.Success)?.data
            ?.courseOverView?.courseName ?: ""
        // ignoreCase is true, so "{COURSENAME}" would match as well. For course "Maths", this
        // gives "ZalteTiaCourse - Maths".
        val subjectName = "ZalteTiaCourse - {courseName}".replace(
            "{courseName}",
            courseName,
            true
        )
        // The two branches differ only in what a non-empty coupon adds: the applied-from id,
        // component and type, and the coupon category that tie the coupon to this course page.
        if (coupon.isEmpty()) {
            alnoLiaBottomSheet = AlnoLiaBottomSheet.create(
                goalId = goalId ?: "",
                goalTitle = goalName ?: "",
                screen = subjectName,
                couponCode = coupon,
                appliedFromFor = if (coupon.isEmpty()) "" else "onPageComponent",
                payMode = payInEMI ?: "",
                partners = partner ?: "",
                isEmiOn = showEMI
            )
        } else {
            alnoLiaBottomSheet = AlnoLiaBottomSheet.create(
                goalId = goalId ?: "",
                goalTitle = goalName ?: "",
                screen = subjectName,
                couponCode = coupon,
                appliedFromFor = if (coupon.isEmpty()) "" else "onPageComponent",
                appliedFromId = courseId ?: "",
                appliedFromComponent = "individualCoursePage",
                appliedFromType = "goal",
                couponCategory = "coupon_component",
                payMode = payInEMI ?: "",
                partners = partner ?: "",
                isEmiOn = showEMI
            )
        }
        // The reference is kept so dismissAlnoLiaSheet can close this sheet later.
        alnoLiaBottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
    }

    /**
     * Dismisses only a sheet that is still added. dismissAllowingStateLoss also works after the
     * activity state has been saved.
     */
    override fun dismissAlnoLiaSheet() {
        alnoLiaBottomSheet?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
    }

    /**
     * Host callbacks return empty strings instead of null.
     */
    override fun getCurrentScreenName(): String {
        return screenName.orEmpty()
    }

    override fun getCurrentGoalId(): String {
        return goalIdArg.orEmpty()
    }
    /**
     * Returns the raw nullable argument. A null result makes the back handler finish the activity.
     */
    fun getGoalId(): String? {
        return goalIdArg
    }
}
