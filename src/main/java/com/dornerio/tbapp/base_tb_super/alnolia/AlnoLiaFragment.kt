/*
 * Shows a goal's subscription purchase page in Compose and connects it to coupon, EMI, PDF-sharing
 * and analytics flows. onCreateView copies the arguments into fields. SetupUI then starts loading
 * through alnoLiaViewModel, attaches the LiveData observers and creates draveToViewModel, and
 * AlnoLiaContent renders whatever RequestResult the view model publishes. Coupon results from
 * draveToViewModel are written back into alnoLiaViewModel, which drives the bottom bar, the
 * coupon-applied dialog and payment. A chosen subscription leaves through proceedToPayment, either
 * to a parent AlnoLiaBottomSheet or as an action event. obreDexLandingViewModel must be assigned
 * in onViewCreated before the observers attach.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.GoalPitchCarouselEventAttrs
import com.dornerio.tbapp.analytics.analytics_events.attributes.ApplyCouponEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponUsedEventAttribute
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaProceededToPaymentEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog.PDFLanguageSelectionBottomSheetFragment
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexHowItWorksBundle
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymodePartnersDeeplinkBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import com.dornerio.ui_kit.base.BaseComposeFragment
import draveto.DraveToViewModel
import components.isDarkTheme
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import usecase.GetEmiPreviewUseCase
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes
import app.analytics.emi.ViewEmiPlansClickedEventAttributes
import app.emi.events.EmiMandateInfoPopupEvent
import app.emi.events.ViewEmiPlansClickedEvent
import analytics.events.CouponComponentAttributes
import eventattributes.EmiToggleEventAttributes
import app.analytics.events.ApplyCouponClickedEvent
import app.analytics.events.ApplyCouponOnPageComponentEvent
import app.analytics.events.CouponUsedEvent
import events.EmiToggleEvent
import app.analytics.events.GoalPitchCarouselEvent
import events.ProceedToPaymentEvent
import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import livedata.toLiveData
import app.telravia.ui.BaseObreDexModule
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import popup.BackPressPopup
import theme.eliteGlowColor
import theme.eliteGradientColor
import theme.eliteTitleTextColor
import theme.goalTitleStyle
import theme.superCoachingGlowColor
import theme.superCoachingGradientColor
import theme.titleTextColor
import event.Event
import event.EventObserver
import viewmodel.ViewModelFactory

/**
 * Build it through newInstance. goalId and every other setting come only from the arguments
 * Bundle, and newInstance rejects an empty goalId.
 */
class AlnoLiaFragment : BaseComposeFragment() {

    /**
     * Starts false and only onCouponApplied sets it to true. Once it is true, later subscription
     * emissions skip onCouponApplied, and the page's EMI toggle callback begins reporting
     * trackEmiToggle under its own screen name.
     */
    private var isElite: Boolean = false
    /**
     * Read from "is_emi_on". It seeds the coupon-applied flag before the first subscription load
     * and is passed to onCouponApplied by the subscription observer.
     */
    private var isEmiOn: Boolean = false
    /**
     * Read from "for_pass_elite". When true, the goal-details fetch is skipped, the background and
     * logo switch, the title and header image are hidden, subscriptions are marked isElite and the
     * proceed-to-payment event name changes.
     */
    private var forWelriRa: Boolean = false

    /**
     * Read from "is_deeplink". It is passed to the page content, and in onCouponApplied it appends
     * " Deeplink" to the reported screen name.
     */
    private var isDeeplink: Boolean = false
    /**
     * Activity-scoped and assigned in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, so the observers, AlnoLiaScreen and the lead tracking
     * must only run after the view exists.
     */
    private lateinit var obreDexLandingViewModel: ObreDexLandingSharedViewModel
    /**
     * Stays null until initDraveToViewModel runs from SetupUI. Every coupon action here uses ?.,
     * so a coupon chosen before then is silently dropped.
     */
    var draveToViewModel: DraveToViewModel? = null
        private set
    /**
     * Holds the sheet last shown by toggleDraveToSheet, so that a later call with show false can
     * dismiss that same instance.
     */
    private var draveToBottomSheet: DraveToBottomSheet? = null

    /**
     * Read once on first access. A missing argument gives "", although newInstance refuses that
     * value.
     */
    private val goalId by lazy {
        arguments?.getString("goalId").orEmpty()
    }
    private val goalTitle by lazy {
        arguments?.getString("goalTitle").orEmpty()
    }
    /**
     * Set in onCreateView. The alnoLiaViewModel factory reads it when the view model is first
     * created, so it must be filled before the first access.
     */
    private var goalSubsIds = ""
    /**
     * A coupon passed in the arguments. It is applied once when AlnoLiaScreen reports readiness
     * and then cleared, so later readiness calls fall through to onCouponApplied.
     */
    private var couponCode = ""
    /**
     * getBoolean without a default returns false for a missing key, so this true only survives
     * when arguments are absent. newInstance always writes the key.
     */
    private var shouldLoadDraveTo = true
    /**
     * Sent as the source of the apply-coupon click event when the argument coupon is applied
     * automatically.
     */
    private var couponCategory = ""
    /**
     * These four appliedFrom values are forwarded to applyCoupon and into the coupon sheet's
     * arguments. The on-page coupon callback overrides only the type and the component.
     */
    private var appliedFromId = ""
    private var appliedFromType = ""
    private var appliedFromFor = ""
    private var appliedFromComponent = ""
    /**
     * A value equal to "payInEMI", ignoring case, enables the pay-in flag in the bottom bar.
     * payMode and partners also go to the components request and into the partners bundle of
     * non-payIn3 payments.
     */
    private var payMode = ""
    private var partners = ""
    /**
     * Passed to getGoalSubScreenComponents with the other page settings.
     */
    private var selectedPlanId = ""

    /**
     * Scoped to this fragment. It carries the subscription chosen for EMI from handleEmiSelection
     * to the getEmiEnabled observer.
     */
    private val emiValbeMexSharedViewModel: EmiValbeMexSharedViewModel by viewModels {
        ViewModelFactory(EmiValbeMexSharedViewModel::class) { EmiValbeMexSharedViewModel(GetEmiPreviewUseCase(EmiValbeMexRepoImpl())) }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share it. Its PDF list is
     * relayed into obreDexLandingViewModel.
     */
    private val landingViewModel: RequestCallbackViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory(RequestCallbackViewModel::class) { RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo()) } }
    )

    // Shares the bottom sheet's view model when hosted in one, otherwise the activity's.
    private val alnoLiaViewModel: AlnoLiaViewModel by viewModels(
        ownerProducer = {
            if (parentFragment is AlnoLiaBottomSheet) this else requireActivity()
        },
        factoryProducer = {
            ViewModelFactory(AlnoLiaViewModel::class) { AlnoLiaViewModel(goalId, goalSubsIds) }
        }
    )

    // The goal page view model, for the sheet actions beside this fragment.
    val viewModel: AlnoLiaViewModel get() = alnoLiaViewModel

    /**
     * Builds the page: a Scaffold with the payment bottom bar and the content, plus an optional
     * back popup drawn over both.
     */
    @Composable
    override fun SetupUI() {
        // LaunchedEffect(Unit) runs once each time this composable enters composition. The
        // forWelriRa page skips the goal-details fetch.
        LaunchedEffect(Unit) {
            if (!forWelriRa) {
                alnoLiaViewModel.fetchGoalDetails(goalId)
            }
        }
        // Defaults to false until the view model emits, so the popup starts hidden.
        val showBackPopup by alnoLiaViewModel.showBackPopup().observeAsState(false)
        // Nullable before the first emission. The bar receives forEmi == false and the EMI
        // callback needs forEmi == true, so null counts as neither.
        val forEmi = alnoLiaViewModel.getCouponApplied().observeAsState().value
        val scaffoldState = rememberScaffoldState()
        // Order matters here. The EMI flag is set before subscriptions load so the first load sees
        // it. Observers are attached after loading starts, and they depend on
        // obreDexLandingViewModel having been assigned in onViewCreated.
        LaunchedEffect(Unit) {
            alnoLiaViewModel.setCouponApplied(isEmiOn)
            alnoLiaViewModel.getGoalSubScreenComponents(goalId, payMode, partners, forWelriRa, selectedPlanId)
            initViewModelObservers()
            // The null check inside makes repeated runs of this effect reuse the existing coupon
            // view model.
            initDraveToViewModel()
        }
        Box(Modifier.fillMaxSize()) {
            Scaffold(
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                scaffoldState = scaffoldState,
                bottomBar = {
                    if (alnoLiaViewModel.getSubscriptions().isNotEmpty()) {
                        // The callbacks, in order: pay without EMI, show EMI details (only in EMI
                        // mode) and open the coupon sheet.
                        AlnoLiaBottomBar(
                            alnoLiaViewModel,
                            payMode.equals("payInEMI", true),
                            forEmi == false,
                            { subscription, isPayIn3 -> proceedToPayment(subscription, false, isPayIn3) },
                            { emi, emiFlow, paymentStructureItem ->
                                if (forEmi == true) {
                                    handleEmiSelection(emi, emiFlow, paymentStructureItem)
                                }
                            },
                            { toggleDraveToSheet(true) }
                        )
                    } else {
                        Spacer(Modifier.fillMaxWidth())
                    }
                },
                snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }
            ) { innerPadding ->
                AlnoLiaContent(
                    Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
                    isDeeplink,
                    {
                        // Inside a AlnoLiaBottomSheet only the sheet closes; otherwise
                        // the activity handles back.
                        val parent = parentFragment
                        if (parent is AlnoLiaBottomSheet) {
                            parent.dismiss()
                        } else {
                            activity?.onBackPressed()
                        }
                    }
                )
            }
            // Drawn only while the flag is set and the goal carries a backPopupImage.
            if (showBackPopup) {
                val backPopupImage =
                    alnoLiaViewModel.getGoal()?.goalProperties?.customerGluCampaign?.backPopupImage
                if (backPopupImage != null) {
                    BackPressPopup(
                        backPopupImage,
                        { alnoLiaViewModel.setShowBackPopup(false) },
                        {
                            // Hides the popup first. Then, only if a context is still attached, it
                            // dispatches a deeplink navigation through BaseObreDexModule.
                            alnoLiaViewModel.setShowBackPopup(false)
                            context?.let {
                                val params = SuperPitchDeeplinkParams()
                                params.deeplink = "testbook://tbapp/customerGlu"
                                BaseObreDexModule.dispatchTriple(Triple(it, params, BaseObreDexModule.NavigationTarget.NAVIGATE_VIA_DEEPLINK))
                            }
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun AlnoLiaContent(modifier: Modifier, isDeeplink: Boolean, onBackClick: () -> Unit) {
        val configuration = LocalConfiguration.current
        // Converts the screen width to pixels for the radial centre. For example, 360dp at density
        // 3 gives 1080px, so the centre x is 540px, 30px above the top edge, with a 550px radius.
        val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
        // There are four variants, chosen by forWelriRa and by theme. Dark themes use a faint
        // radial glow at alpha 0.15. Light themes use five evenly spaced stops, so the colour
        // fades to transparent within the top quarter of the height.
        val backgroundBrush = if (forWelriRa) {
            if (isDarkTheme()) {
                Brush.radialGradient(
                    listOf(eliteGlowColor.copy(alpha = 0.15f), Color.Transparent),
                    Offset(screenWidthPx / 2f, -30f),
                    550f
                )
            } else {
                Brush.verticalGradient(
                    listOf(
                        eliteGradientColor,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent
                    )
                )
            }
        } else {
            if (isDarkTheme()) {
                Brush.radialGradient(
                    listOf(superCoachingGlowColor.copy(alpha = 0.15f), Color.Transparent),
                    Offset(screenWidthPx / 2f, -30f),
                    550f
                )
            } else {
                Brush.verticalGradient(
                    listOf(
                        superCoachingGradientColor,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent
                    )
                )
            }
        }
        Column(modifier.background(backgroundBrush)) {
            // Starts as the argument title and is replaced on Success by the goal's title from the
            // view model.
            var title by remember { mutableStateOf(goalTitle) }
            val goalPageData = alnoLiaViewModel.getRequestResultLiveData().observeAsState().value
            // When the goal has expiry info, the header background image is hidden.
            val hideTopBackground = alnoLiaViewModel.hasExpiryInfo()
            val topContent: @Composable () -> Unit = {
                AlnoLiaTopContent(title, hideTopBackground, { onBackClick() })
            }
            // On Error, or before the first value arrives (null), nothing is drawn in the column,
            // not even the top bar with its back icon.
            when (goalPageData) {
                is RequestResult.Loading -> {
                    AlnoLiaLoading()
                }
                is RequestResult.Success -> {
                    val data = goalPageData.data
                    // Falls back to the argument title when the goal or its title is missing.
                    title = alnoLiaViewModel.getGoal()?.goalProperties?.title ?: goalTitle
                    // Requires a List and loaded subscriptions. Items that are not UIComponent are
                    // dropped by filterIsInstance. A Success without subscriptions keeps showing
                    // the loader.
                    if (data is List<*> && alnoLiaViewModel.getSubscriptions().isNotEmpty()) {
                        AlnoLiaScreen(
                            topContent,
                            data.filterIsInstance<UIComponent>(),
                            alnoLiaViewModel,
                            landingViewModel,
                            obreDexLandingViewModel,
                            isDeeplink,
                            forWelriRa,
                            {
                                // Opens the plans-offer know-more dialog with the item passed back
                                // by the screen.
                                PlansOfferKnowMoreDialogFragment.Companion().newInstance(it)
                                    .show(childFragmentManager, "PlansOfferKnowMoreDialogFragment")
                            },
                            { isEmi ->
                                clearSelectedSubs()
                                // Runs when the screen reports readiness. An argument coupon is
                                // applied once and couponCode is cleared. If draveToViewModel is
                                // still null, nothing happens and the code is kept. Without a
                                // coupon, the toggle is reported through onCouponApplied.
                                if (couponCode.isNotEmpty()) {
                                    draveToViewModel?.let {
                                        it.applyCoupon(
                                            couponCode,
                                            appliedFromId,
                                            appliedFromFor,
                                            appliedFromType,
                                            appliedFromComponent,
                                            isEmi
                                        )
                                        couponCode = ""
                                        trackCouponAppliedAutomatically()
                                        trackApplyCouponClicked(couponCategory)
                                    }
                                } else {
                                    onCouponApplied(isEmi)
                                }
                                // Coupons are requested only when allowed and when
                                // alnoLiaViewModel has none yet. The response arrives through the
                                // couponsResult observer set up in initDraveToViewModel.
                                if (shouldLoadDraveTo && alnoLiaViewModel.getCoupons() == null) {
                                    draveToViewModel?.fetchCoupons(
                                        alnoLiaViewModel.getSubscriptionIdsJoined(),
                                        goalId
                                    )
                                }
                            },
                            { isEmi ->
                                if (isElite) {
                                    // This toggle is reported only after onCouponApplied has set
                                    // isElite.
                                    trackEmiToggle(isEmi, "Zaltetia Purchase Screen Toggle")
                                }
                            },
                            { code, isEmi ->
                                draveToViewModel?.let {
                                    // A coupon picked on the page always uses type
                                    // "superSubscriptionPage" and component "offer_component"
                                    // instead of the stored values. It is tracked as applied via
                                    // clicks with the source "draveTo".
                                    it.applyCoupon(
                                        code,
                                        appliedFromId,
                                        appliedFromFor,
                                        "superSubscriptionPage",
                                        "offer_component",
                                        isEmi
                                    )
                                    trackCouponAppliedViaClicks()
                                    trackApplyCouponClicked("draveTo")
                                }
                            }
                        )
                    } else {
                        AlnoLiaLoading()
                    }
                }
                is RequestResult.Error -> {}
                else -> {}
            }
        }
    }

    @Composable
    private fun AlnoLiaTopContent(title: String, hideTopBackground: Boolean, onBackClick: () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            // The image is 98dp tall and stretched with FillBounds. It is skipped on the
            // forWelriRa page or when the goal has expiry info.
            if (!hideTopBackground && !forWelriRa) {
                Image(
                    painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_goal_subscription_bg_png),
                    "",
                    Modifier.fillMaxWidth().height(98.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
            Column {
                // The 52dp clickable area is padded by 12dp on each side, so the drawn icon is
                // 28dp.
                Icon(
                    ImageVector.vectorResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white),
                    "Navigate Back icon",
                    Modifier.size(52.dp).clickable { onBackClick() }.padding(12.dp),
                    MaterialTheme.colors.onBackground
                )
                // Picks one of four logos, chosen by forWelriRa and by theme.
                val logoRes = if (forWelriRa) {
                    if (isDarkTheme()) {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light
                    } else {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark
                    }
                } else {
                    if (isDarkTheme()) {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                    } else {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching
                    }
                }
                Image(
                    painterResource(logoRes),
                    "ZalteTia",
                    Modifier.fillMaxWidth(),
                    Alignment.CenterStart,
                    ContentScale.Inside
                )
                Spacer(Modifier.size(6.dp))
                // An empty title falls back to the goal's title from the view model, then to "".
                val displayTitle = if (title.isEmpty()) {
                    alnoLiaViewModel.getGoal()?.goalProperties?.title ?: ""
                } else {
                    title
                }
                // The title text is shown only on the non-forWelriRa page.
                if (!forWelriRa) {
                    val titleColor = if (forWelriRa) {
                        MaterialTheme.colors.eliteTitleTextColor
                    } else {
                        MaterialTheme.colors.titleTextColor
                    }
                    Text(
                        displayTitle,
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        color = titleColor,
                        textAlign = TextAlign.Center,
                        style = goalTitleStyle
                    )
                }
            }
        }
        // Emitted into the caller's layout after the header box, adding 24dp before the page
        // components.
        Spacer(Modifier.size(24.dp))
    }

    /**
     * Every observer is bound to viewLifecycleOwner and so is removed with the view. Each call
     * adds a new set of observers.
     */
    fun initViewModelObservers() {
        // A true event logs the source "applyCoupon" and opens the coupon sheet. False is ignored.
        alnoLiaViewModel.getProceedEvent().observe(viewLifecycleOwner, EventObserver<Boolean> { show ->
            if (show) {
                trackApplyCouponClicked("applyCoupon")
                toggleDraveToSheet(show)
            }
        })
        alnoLiaViewModel.getSubscriptionLive().toLiveData().observe(viewLifecycleOwner) { subId ->
            if (subId != "-1") {
                onApplyCoupon(subId)
                showCouponAppliedDialog()
                if (!isElite) {
                    onCouponApplied(isEmiOn)
                }
            }
        }
        alnoLiaViewModel.getPitchCarouselEvent().toLiveData().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { trackPitchCarouselEvent(it) }
        }
        // Each emitted PDF is shared, with null fields replaced by "".
        obreDexLandingViewModel.currPdf.toLiveData().observe(viewLifecycleOwner) { pdf ->
            shareGoalDetails(pdf.id ?: "", pdf.url ?: "", pdf.language ?: "")
        }
        // A PDF list opens the language selection sheet in this fragment's child manager.
        obreDexLandingViewModel.currPdfs.toLiveData().observe(viewLifecycleOwner) { pdfs ->
            val sheet = PDFLanguageSelectionBottomSheetFragment.newInstance(PDFLanguageSelectionBundle(pdfs))
            childFragmentManager.let {
                sheet.show(it, PDFLanguageSelectionBottomSheetFragment.TAG)
            }
        }
        landingViewModel.currPdfList.toLiveData().observe(viewLifecycleOwner) { pdfs ->
            obreDexLandingViewModel.setCurrPdfs(pdfs)
        }
        emiValbeMexSharedViewModel.getEmiEnabled().toLiveData().observe(viewLifecycleOwner) { proceed ->
            if (proceed == true) {
                emiValbeMexSharedViewModel.getAlnoLiaState().value?.let {
                    proceedToPayment(it, true, false)
                }
                emiValbeMexSharedViewModel.setEmiEnabled(false)
            }
        }
        // Both analytics streams go through onAnalyticsEvent, which ignores types it does not
        // know.
        emiValbeMexSharedViewModel.getAnalyticsEvent().observe(viewLifecycleOwner) { onAnalyticsEvent(it) }
        alnoLiaViewModel.getAttributesModelLiveData().observe(viewLifecycleOwner) { onAnalyticsEvent(it) }
    }

    /**
     * Copies the arguments into fields before super builds the Compose view, so SetupUI and the
     * alnoLiaViewModel factory see the final values.
     */
    override fun onCreateView(inflater: LayoutInflater, v: ViewGroup?, b: Bundle?): View {
        arguments?.run {
            goalSubsIds = getString("goal_subs_ids", "")
            couponCode = getString("coupon_Code", "")
            isDeeplink = getBoolean("is_deeplink", false)
            // Returns false when the key is missing.
            shouldLoadDraveTo = getBoolean("should_load_dynamic_coupon")
            couponCategory = getString("coupon_category") ?: ""
            appliedFromId = getString("appliedFromId") ?: ""
            appliedFromComponent = getString("appliedFromComponent") ?: ""
            appliedFromFor = getString("appliedFromFor") ?: ""
            appliedFromType = getString("appliedFromType") ?: ""
            payMode = getString("pay_mode") ?: ""
            partners = getString("partners") ?: ""
            isEmiOn = getBoolean("is_emi_on", false)
            forWelriRa = getBoolean("for_pass_elite", false)
            selectedPlanId = getString("selected_plan_id", "")
        }

        // The !! asserts that the base class returned a view.
        return super.onCreateView(inflater, v, b)!!
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, for example when the app goes to the background, so an applied
        // coupon is cleared before the page is seen again.
        alnoLiaViewModel.resetCoupon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obreDexLandingViewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingSharedViewModel::class.java)

        // The view must be focusable and focused to receive key events. On API 26 and later, the
        // focus highlight is turned off so focusing draws nothing.
        view.isFocusableInTouchMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.defaultFocusHighlightEnabled = false
        }
        view.requestFocus()

        // Sends every key through handleBackKey. Only the back key is consumed.
        view.setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    /**
     * The back key is always consumed (returns true), so it never reaches the default handler.
     * Inside a AlnoLiaBottomSheet only the sheet is dismissed; otherwise the activity
     * handles back.
     */
    private fun handleBackKey(code: Int, event: KeyEvent): Boolean {
        if (code == KeyEvent.KEYCODE_BACK) {
            // ACTION_DOWN and any other non-UP action is consumed with no effect, so back runs
            // once per press, on release.
            if (event.action != KeyEvent.ACTION_UP) return true
            val goal = alnoLiaViewModel.getGoal()
            when (goal?.goalProperties?.customerGluCampaign) {
                else -> {
                    val parent = parentFragment
                    if (parent is AlnoLiaBottomSheet) {
                        parent.dismiss()
                    } else {
                        (activity as? ComponentActivity)?.onBackPressed()
                    }
                }
            }
            return true
        }
        return false
    }

    private fun shareGoalDetails(goalTag: String, referralShortUrl: String, goalTitle: String) {
        val referralTextBuilder = StringBuilder()

        // Callers pass the PDF id as goalTag and its language as goalTitle. For example, title
        // "X", language "en" and id "7" give "X ZalteTia - en 7".
        val shareMessage = referralTextBuilder.append(alnoLiaViewModel.getGoal()?.goalProperties?.title)
            .append(" ZalteTia - ").append("$goalTitle $goalTag").toString()

        // Passes the PDF url, the built message, the download directory, goalId and the goal title
        // to DownloadUtil.
        DownloadUtil.downloadFile(
            referralShortUrl,
            shareMessage,
            requireContext(),
            DownloadUtil.getDownloadDirectory(),
            goalId,
            alnoLiaViewModel.getGoal()?.goalProperties?.title ?: ""
        )
    }

    private fun onApplyCoupon(subId: String) {
        // Returns without tracking when no loaded subscription matches subId. The discount is
        // oldCost minus cost: for example, 1000 and 800 give 200.0.
        val subscription = alnoLiaViewModel.getSubscriptions().firstOrNull { it.id == subId } ?: return
        val attribute = CouponUsedEventAttribute()
        attribute.setQuantity(1)
        attribute.setCouponId("INR")
        attribute.setAmount(subscription.cost.toDouble())
        attribute.setDiscount((subscription.oldCost - subscription.cost).toDouble())
        attribute.setCouponCode(subscription.coupon ?: "")
        attribute.setOrderId(subscription.id)
        attribute.setCartId(subscription.title)
        attribute.setScreen("")
        attribute.setProductId(arguments?.getString("screen") ?: "goal_subscription_page")
        attribute.setProductName("ZalteTia")
        attribute.setTax(subscription.cost.toDouble())
        attribute.setTotal(subscription.oldCost.toDouble())
        attribute.setCategory("Android")
        attribute.setPageName(goalId)
        attribute.setSessionId(goalTitle)
        Analytics.trackEvent(CouponUsedEvent(attribute), context)
    }

    /**
     * Reports the toggle under "Zaltetia Purchase Screen", or "Zaltetia Purchase Screen Deeplink"
     * when opened by deeplink. It then sets isElite, which changes how later toggles and
     * subscription emissions are handled.
     */
    private fun onCouponApplied(isEmi: Boolean) {
        val screen = if (isDeeplink) {
            "Zaltetia Purchase Screen" + " Deeplink"
        } else {
            "Zaltetia Purchase Screen"
        }
        trackEmiToggle(isEmi, screen)
        isElite = true
    }

    private fun handleEmiSelection(emi: Emi, emiFlow: String, paymentStructureItem: String) {
        // A blank emiId shows nothing and stores nothing.
        if (emi.emiId.isNotBlank()) {
            val bundle = ValbeMexHowItWorksBundle(
                emi.emiId,
                emiFlow,
                paymentStructureItem,
                "Zaltetia Purchase Screen",
                "Zaltetia Purchase Screen PTP"
            )

            val howItWorksBottomSheet: BaseComposeBottomSheetDialogFragment =
                ValbeMexHowItWorksInformationBottomSheet.factory.newInstance(
                    bundle,
                    ValbeMexHowItWorksInformationBottomSheet.Factory.CtaAction.CONTINUE_TO_PAY,
                    true
                )
            // The selected subscription must be stored before the sheet opens. Its CONTINUE_TO_PAY
            // action ends in the getEmiEnabled observer, which reads this value to pay.
            emiValbeMexSharedViewModel.setAlnoLia(alnoLiaViewModel.findSubscriptionById(alnoLiaViewModel.getSelectedSubscriptionId()))
            emiValbeMexSharedViewModel.trackAlnoLiaClick(
                "Zaltetia Purchase Screen",
                "Zaltetia Purchase Screen PTP",
                EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.VIEW
            )

            val fm = childFragmentManager

            howItWorksBottomSheet.show(fm, "ValbeMexHowItWorksInformationBottomSheet")
        }
    }

    private fun trackPitchCarouselEvent(pitchCarouselEvent: GoalPitchCarouselEventAttrs) {
        val event = GoalPitchCarouselEvent(pitchCarouselEvent)
        Analytics.trackEvent(event, context)
    }

    // ====== DYNAMIC COUPON
    fun buildFilterMap(): Map<String, String> {
        // These keys are read back with non-null assertions in buildDraveToBundle, so they
        // must stay present.
        return mutableMapOf<String, String>().apply {
            // Fixed type values plus the current goalId.
            put("_for", "goal")
            put("itemType", "goalSubs")
            put("itemId", goalId)
        }
    }

    /**
     * Rebuilt on each call, so the predefined product ids reflect the subscriptions loaded at that
     * moment.
     */
    private fun buildDraveToBundle(): DraveToBundle {
        val filterMap = buildFilterMap()

        val bundle = DraveToBundle(
            filterMap["_for"]!!,
            filterMap["itemType"]!!,
            filterMap["itemId"]!!,
        )
        bundle.setPredefinedProductIds(alnoLiaViewModel.getSubscriptionIdsJoined())

        return bundle
    }

    /**
     * Scoped to this fragment. The bundle passed to the factory is built only when the view model
     * is first created. Later calls only reuse it.
     */
    private fun initDraveToViewModel() {
        if (draveToViewModel == null) {
            val factory = ViewModelFactory(DraveToViewModel::class) {
                DraveToViewModel(DraveToRepository(), buildDraveToBundle())
            }
            draveToViewModel = ViewModelProvider(this, factory).get(DraveToViewModel::class.java)
            // Plain coupon and EMI coupon lists share one handler, told apart by the isEmi flag.
            draveToViewModel?.couponsResult?.toLiveData()?.observe(viewLifecycleOwner) {
                handleDraveToResult(it, false)
            }
            draveToViewModel?.applyCouponResult?.toLiveData()?.observe(viewLifecycleOwner) {
                handleCouponCodeResult(it)
            }
            draveToViewModel?.emiCouponsResult?.toLiveData()?.observe(viewLifecycleOwner) {
                handleDraveToResult(it, true)
            }
        }
    }

    private fun handleDraveToResult(result: RequestResult<Any>, isEmi: Boolean) {
        // Loading and error results are ignored without any message.
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success -> handleDraveToSuccess(result, isEmi)
            else -> {}
        }
    }

    private fun handleDraveToSuccess(success: RequestResult.Success<*>, isEmi: Boolean) {
        // Data that is not a DraveToResponse is ignored.
        val data = success.data
        if (data is DraveToResponse) {
            val hasEmiPlans = alnoLiaViewModel.getSubscriptions().any { !it.emis.isNullOrEmpty() }
            // A plain coupon result is mapped first. If any subscription has EMIs, EMI coupons are
            // then requested, and that reply comes back through emiCouponsResult with isEmi true
            // and is stored separately.
            if (!isEmi) {
                alnoLiaViewModel.mapDynamicCoupons(data)
                if (hasEmiPlans) {
                    draveToViewModel?.fetchEmiCoupons(alnoLiaViewModel.getSubscriptionIdsJoined(), goalId)
                }
            } else {
                alnoLiaViewModel.setEmiDraveToData(data)
            }
        }
    }

    private fun proceedToPayment(subscription: AlnoLia, isValbeMexEmi: Boolean, isPayIn3: Boolean) {
        // Modifies the passed subscription in place before handing it on.
        subscription.isElite = forWelriRa
        subscription.isValbeMexEmiPayment = isValbeMexEmi
        Bundle()
        subscription.draveToBundle = buildDraveToBundle()
        if (isPayIn3) {
            // Names of partners whose plan is "payIn3" are joined with commas. For example,
            // A(payIn3), B(other) and C(payIn3) give "A,C". A null partner list leaves the
            // partners bundle null.
            val partnerIds = subscription.allowedPaymentPartners
                ?.filter { it.plan == "payIn3" }
                ?.joinToString(",") { it.name }
            subscription.paymodePartnersDeeplinkBundle =
                if (partnerIds != null) PaymodePartnersDeeplinkBundle("payInEMI", partnerIds) else null
        } else {
            // Any other payment reuses payMode and partners from the arguments.
            subscription.paymodePartnersDeeplinkBundle = PaymodePartnersDeeplinkBundle(payMode, partners)
        }
        // Inside a AlnoLiaBottomSheet the sheet receives the choice directly; otherwise a
        // navigation event is posted. In both cases onProceedClicked is reported afterwards.
        val parent = parentFragment
        if (parent is AlnoLiaBottomSheet) {
            parent.startPayment(subscription)
        } else {
            alnoLiaViewModel.getActionEventLiveData().value =
                Event(AlnoLiaViewModel.PaymentEvent.SubscriptionEvent(subscription))
        }
        // The lead is posted after either hand-off.
        alnoLiaViewModel.postProceededToPaymentLead(goalId)
    }

    private fun toggleDraveToSheet(show: Boolean, directCoupon: String = "") {
        // Without a context, neither branch runs. Showing builds a new sheet each time, with the
        // current subscription ids and for_emi taken from the coupon-applied flag, where null
        // counts as false.
        if (show && context != null) {
            val bundle = buildDraveToBundle()
            val args = Bundle()
            args.putParcelable("bundle", bundle)
            args.putString("appliedFromType", appliedFromType)
            args.putString("appliedFromId", appliedFromId)
            args.putString("appliedFromFor", appliedFromFor)
            args.putString("appliedFromComponent", appliedFromComponent)
            args.putString("screen", arguments?.getString("screen"))
            args.putString("goalId", arguments?.getString("goalId"))
            args.putBoolean("for_emi", alnoLiaViewModel.getCouponApplied().value == true)
            if (directCoupon.isNotBlank()) {
                args.putString("direct_coupon", directCoupon)
            }
            draveToBottomSheet = DraveToBottomSheet.getInstance(args, alnoLiaViewModel)
            // Showing is skipped when this instance is already added.
            if (!draveToBottomSheet!!.isAdded) {
                draveToBottomSheet!!.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            // Hiding dismisses only a sheet that is currently added.
            if (draveToBottomSheet != null && draveToBottomSheet!!.isAdded) {
                draveToBottomSheet!!.dismiss()
            }
        }
    }

    private fun handleCouponCodeResult(result: RequestResult<Any>) {
        // Only an Error result gives user feedback, as a toast. Loading is ignored.
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success -> handleCouponCodeSuccess(result)
            is RequestResult.Error -> ToastUtil.showToast(
                activity,
                "Invalid coupon code applied.\nDon't worry! you can apply available coupons \ud83d\ude42"
            )
            else -> {}
        }
    }

    private fun handleCouponCodeSuccess(success: RequestResult.Success<*>) {
        val data = success.data
        // Only a CouponCodeResponse is forwarded, with "goal_subscription_page" as the fallback
        // screen.
        if (data is CouponCodeResponse) {
            alnoLiaViewModel.onCouponAppliedSuccess(
                data,
                data.couponCode,
                requireContext(),
                arguments?.getString("screen") ?: "goal_subscription_page"
            )
        }
    }

    private fun trackApplyCouponClicked(source: String) {
        // Uses the default subscription. When none matches, cost is null and cost.toString()
        // yields "null".
        val subscription = alnoLiaViewModel.getSubscriptions()
            .firstOrNull { it.id == alnoLiaViewModel.pickDefaultSubscriptionId() }
        val cost = subscription?.cost
        // Only the source "onPageComponent" adds the component event. Among the calls here, only
        // couponCategory could carry that value.
        if (source == "onPageComponent") {
            val attributes = CouponComponentAttributes(
                goalId,
                goalTitle,
                arguments?.getString("screen") ?: "goal_subscription_page",
                "ZalteTiaCourse",
                cost.toString(),
                subscription?.id ?: "",
                subscription?.title ?: ""
            )
            Analytics.trackEvent(ApplyCouponOnPageComponentEvent(attributes), context)
        }
        val attributes = ApplyCouponEventAttributes()
        attributes.setScreen(goalId)
        attributes.setStatus(goalTitle)
        attributes.setCartId(alnoLiaViewModel.getSubscriptionIdsJoined())
        attributes.setCouponCode(alnoLiaViewModel.getSubscriptionTitlesJoined())
        attributes.setDiscountAmount(arguments?.getString("screen") ?: "goal_subscription_page")
        attributes.setOrderId("ZalteTiaCourse")
        attributes.setCouponType(cost.toString())
        attributes.setSource(source)
        Analytics.trackEvent(ApplyCouponClickedEvent(attributes), context)
    }

    private fun trackCouponAppliedAutomatically() {
        // Both lead calls send empty middle fields and differ only in their final label.
        obreDexLandingViewModel.postValidCouponCodeAppliedLead(goalId, "", "", "valid_code_applied_automatically")
    }

    private fun trackCouponAppliedViaClicks() {
        obreDexLandingViewModel.postValidCouponCodeAppliedLead(goalId, "", "", "valid_code_applied_via_clicks")
    }

    private fun showCouponAppliedDialog() {
        // Requires a coupon code and an attached fragment. The pair is cleared after showing, so
        // each discount produces one dialog.
        if (alnoLiaViewModel.getCouponDiscount().first != null && isAdded && !isDetached) {
            val pair = alnoLiaViewModel.getCouponDiscount()
            val code = pair.first
            val amount = pair.second
            val dialog = CouponAppliedDialogFragment.factory.newInstance(amount, code)
            dialog.show(parentFragmentManager, "CouponAppliedDialogFragment")
            alnoLiaViewModel.setCouponDiscount(null to null)
        }
    }

    private fun onAnalyticsEvent(event: Any?) {
        // Proceed-to-payment events are named by forWelriRa. Any other type is dropped.
        when (event) {
            is ViewEmiPlansClickedEventAttributes -> trackEvent(ViewEmiPlansClickedEvent(event))
            is ZalteTiaProceededToPaymentEventAttributes -> {
                if (forWelriRa) {
                    trackEvent(ProceedToPaymentEvent(event, "elite_proceeded_to_payment"))
                } else {
                    trackEvent(ProceedToPaymentEvent(event, "zaltetia_proceeded_to_emi_payment"))
                }
            }
            is EmiMandateInfoPopupViewCloseEventAttributes -> trackEvent(EmiMandateInfoPopupEvent(event))
        }
    }

    private fun trackEvent(event: BaseEvent) {
        // Skipped when the fragment has no context.
        context?.let {
            Analytics.trackEvent(event, it)
        }
    }

    private fun trackEmiToggle(isEmi: Boolean?, screen: String) {
        // Returns without tracking when detached. A blank selected id falls back to the default
        // subscription.
        val context = context ?: return
        val selectedId = alnoLiaViewModel.getSelectedSubscriptionId()
        val subscription = alnoLiaViewModel.findSubscriptionById(
            if (selectedId.isBlank()) alnoLiaViewModel.pickDefaultSubscriptionId() else selectedId
        )
        // The amount comes from the first EMI's first payment structure, or null when there is
        // none.
        val emi = subscription?.emis?.getOrNull(0)
        val attributes = EmiToggleEventAttributes(
            if (isEmi == true) "EMI" else "Non-EMI",
            screen,
            goalId,
            goalTitle,
            goalId,
            goalTitle,
            RepoUtil.companion.getGoalUserType(goalId),
            emi?.emiPaymentStructures?.getOrNull(0)?.amount,
            alnoLiaViewModel.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        )
        Analytics.trackEvent(EmiToggleEvent(attributes), context)
    }

    /**
     * Does the same coupon reset as onStop, for callers holding this fragment.
     */
    fun resetViewModelState() {
        alnoLiaViewModel.resetCoupon()
    }

    companion object {
        /**
         * Held in the companion, so all instances in the process share it and it outlives any one
         * fragment. It is cleared on each readiness callback.
         */
        private var selectedSubs: String? = null

        fun clearSelectedSubs() {
            setSelectedSubs(null)
        }

        fun setSelectedSubs(id: String?) {
            selectedSubs = id
        }

        fun getSelectedSubs(): String? {
            return selectedSubs
        }

        fun newInstance(
            goalId: String,
            goalTitle: String,
            subIds: String,
            couponCode: String = "",
            isDeeplink: Boolean = false,
            screen: String = "",
            shouldLoadDraveTo: Boolean = true,
            couponCategory: String = "",
            appliedFromId: String = "",
            appliedFromType: String = "",
            appliedFromFor: String = "",
            appliedFromComponent: String = "",
            payMode: String = "",
            partners: String = "",
            isEmiOn: Boolean = false,
            forWelriRa: Boolean = false,
            selectedPlanId: String,
        ): AlnoLiaFragment {
            // Throws IllegalArgumentException for an empty goalId. selectedPlanId has no default,
            // so every caller must supply it.
            require(goalId.isNotEmpty()) { "GoalId Can't be Empty" }

            val fragment = AlnoLiaFragment()
            val args = Bundle()
            args.apply {
                // These keys must match the reads in onCreateView, including the capital C in
                // "coupon_Code". "screen" is not copied into a field and is read from the
                // arguments when needed.
                putString("goalId", goalId)
                putString("goalTitle", goalTitle)
                putString("goal_subs_ids", subIds)
                putString("coupon_Code", couponCode)
                putBoolean("is_deeplink", isDeeplink)
                putString("screen", screen)
                putBoolean("should_load_dynamic_coupon", shouldLoadDraveTo)
                putString("coupon_category", couponCategory)
                putString("appliedFromComponent", appliedFromComponent)
                putString("appliedFromId", appliedFromId)
                putString("appliedFromFor", appliedFromFor)
                putString("appliedFromType", appliedFromType)
                putString("pay_mode", payMode)
                putString("partners", partners)
                putBoolean("is_emi_on", isEmiOn)
                putBoolean("for_pass_elite", forWelriRa)
                putString("selected_plan_id", selectedPlanId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
