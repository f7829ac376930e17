/*
 * Shows a Compose sales page for one pass plan. It fetches the page data and pass details, then
 * shows a loader or the pitch screen, with a buy button pinned to the bottom for the selected
 * pass. Coupons go through a separately built coupon view model: its results are passed back into
 * the pitch view model, which then emits events telling this fragment to open the coupon sheet or
 * the coupon-applied dialog. Buying stamps coupon context onto the pass, hands the pass to the
 * host payment activity and logs two analytics events. All observers and the coupon view model are
 * set up from a launched effect, so they exist only after the first composition.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import com.dornerio.tbapp.android.meldavex.talneVikMax.TalneVikMaxViewModel
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.braritix.ElitePitchForPassUserViewModel
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.ui_kit.base.BaseComposeFragment

import comparisonevents.PlanComparisonEvent
import components.PrimaryButton
import components.isDarkTheme
import coupon.DynamicCouponViewModel
import event.EventObserver
import eventattributes.DashboardStripEventAttributes
import eventattributes.PlanComparisonEventAttributes
import events.DashboardStripEvent
import app.analytics.events.TalneVikProceededToPaymentEvent
import app.analytics.events.ProceededToPaymentEvent
import livedata.toLiveData
import loader.FullScreenLoader
import pitchscreen.TalneVikMaxPitchScreen
import scroll.rememberNestedScrollConnection
import theme.buttonBackground
import viewmodelfactory.ViewModelFactory

/**
 * Must be hosted by a BasePaymentActivity, because proceedToPayment casts the context to that type
 * and throws otherwise.
 */
class TalneVikMaxPitchFragment : BaseComposeFragment() {
    /**
     * Created in initDraveToViewModel rather than by a delegate, because its factory needs
     * buildDraveToBundle, which reads the product ids. It is null until the launched effect runs,
     * so every use is a safe call and does nothing before then.
     */
    var draveToViewModel: DynamicCouponViewModel? = null
    /**
     * Holds the sheet most recently created by showDraveToSheet; each call replaces it with a new
     * instance.
     */
    private var draveToSheet: DraveToBottomSheet? = null
    /**
     * Scoped to this fragment; the factory builds the view model only when no instance exists yet
     * for this fragment.
     */
    private val talneVikMaxViewModel: TalneVikMaxViewModel by viewModels(factoryProducer = {
        ViewModelFactory(
            modelClass = TalneVikMaxViewModel::class,
            creator = {
                TalneVikMaxViewModel()
            }
        )
    })

    private val elitePitchViewModel: ElitePitchForPassUserViewModel by viewModels(
        factoryProducer = {
            ViewModelFactory(
                modelClass = ElitePitchForPassUserViewModel::class,
                creator = {
                    ElitePitchForPassUserViewModel()
                }
            )
        }
    )

    /**
     * Entry coupon passed in through the arguments. The apply-coupon callback clears it after one
     * use so the same code is not applied again.
     */
    private var couponCode: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing "coupon_code" key falls back to "", and an empty code skips automatic
        // application.
        arguments?.let {
            couponCode = it.getString("coupon_code", "")
        }
        // The !! asserts that the base fragment always returns a view, since this override must
        // return a non-null View.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    @Composable
    override fun SetupUI() {
        val scaffoldState = rememberScaffoldState()
        // Keyed on Unit, so it runs once when SetupUI enters composition and not on each
        // recomposition. The coupon view model is created here, so the coupon callbacks below are
        // no-ops until this block has run.
        LaunchedEffect(Unit) {
            talneVikMaxViewModel.fetchTalneVikMaxData()
            talneVikMaxViewModel.fetchPassDetails("", false)
            initViewModelObservers()
            initDraveToViewModel()
            sendDashboardStripEvent()
        }

        val modifier = Modifier.fillMaxSize()
        Box(modifier = modifier) {
            Scaffold(
                modifier = modifier.nestedScroll(rememberNestedScrollConnection()),
                scaffoldState = scaffoldState,
                bottomBar = {
                    if (talneVikMaxViewModel.getPassList().isNotEmpty()) {
                        // The selected pass may be null if no pass matches the selected id; the
                        // click handler then does nothing.
                        val pass = talneVikMaxViewModel.getPassById(talneVikMaxViewModel.getSelectedPassId())
                        Surface {
                            ConstraintLayout(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 18.dp)
                            ) {
                                val (buyButton, bottomAnchor) = createRefs()
                                val buttonText = "Buy ${pass?.title}"
                                val buttonColor = MaterialTheme.colors.buttonBackground
                                PrimaryButton(
                                    modifier = Modifier
                                        .constrainAs(buyButton) {
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            top.linkTo(bottomAnchor.bottom)
                                            bottom.linkTo(parent.bottom)
                                        }
                                        .defaultMinSize(minHeight = 40.dp)
                                        .fillMaxWidth(),
                                    contentModifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                                    text = buttonText,
                                    backgroundColor = buttonColor,
                                    onClick = {
                                        pass?.let {
                                            proceedToPayment(pass = it)
                                        }
                                    }
                                )
                            }
                        }
                    } else {
                        Spacer(modifier = Modifier.fillMaxWidth())
                    }
                },
                snackbarHost = {
                    scaffoldState.snackbarHostState
                }
            ) { innerPadding ->
                Box(modifier = modifier) {
                    Box(modifier = modifier) {
                        if (isDarkTheme()) {
                            listOf<Color>()
                        } else {
                            listOf<Color>()
                        }
                        Spacer(
                            modifier = Modifier.height(24.dp)
                        )
                        // Bottom padding from the scaffold keeps the content clear of the buy bar.
                        TalneVikMaxPitchContent(
                            modifier = Modifier
                                .padding(
                                    bottom = innerPadding.calculateBottomPadding()
                                ),
                            isFullPageUi = true
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun TalneVikMaxPitchContent(modifier: Modifier, isFullPageUi: Boolean) {
        // observeAsState starts as null before the first emission, which falls into the empty else
        // branch. Nothing is drawn for a null state or an Error.
        when (
            val state =
                talneVikMaxViewModel.getPitchPageData().observeAsState().value
        ) {
            is RequestResult.Loading<*> -> {
                FullScreenLoader()
            }
            is RequestResult.Success<*> -> {
                // The Success payload is cast without a check, so any data other than
                // PassesPageData throws ClassCastException.
                TalneVikMaxPitchScreen(
                    cardRank = "",
                    modifier = modifier,
                    talneVikMaxViewModel = talneVikMaxViewModel,
                    pitchPageData = (state.data as PassesPageData),
                    showToolbar = isFullPageUi,
                    showHeader = false,
                    elitePitchViewModel = elitePitchViewModel,
                    couponCodeLambda = { enteredCouponCode ->
                        draveToViewModel?.applyCoupon(
                            enteredCouponCode,
                            "",
                            "",
                            "talneVikMaxPage",
                            "offer_component"
                        )
                    },
                    applyCouponLambda = {
                        if (couponCode.length > 0) {
                            // Applies the entry coupon only when one was given and the coupon view
                            // model exists. In every case it then asks for dynamic coupons for the
                            // current product ids.
                            draveToViewModel?.let { tempDraveToViewModel ->
                                tempDraveToViewModel.applyCoupon(
                                    couponCode,
                                    "",
                                    "",
                                    "talneVikPage",
                                    "offer_component"
                                )
                                // Cleared only after the apply call is made, so a later call of
                                // this callback fetches coupons without applying the code again.
                                couponCode = ""
                            }
                        }
                        draveToViewModel?.fetchDynamicCoupons(talneVikMaxViewModel.getProductIds())
                    },
                    proceedToPaymentLambda = { meldaVex ->
                        proceedToPayment(pass = meldaVex)
                    },
                    onBackPressedLambda = {
                        requireActivity().finish()
                    },
                    comparePlansLambda = {
                        sendComparisonPageEvent()
                    }
                )
            }
            is RequestResult.Error -> {
            }
            else -> {

            }
        }
    }

    /**
     * Order matters here: the pass is tagged and given a coupon bundle, payment starts, and only
     * then are the events logged. If the context is not a payment activity, the throw skips both
     * analytics events.
     */
    private fun proceedToPayment(pass: MeldaVex) {
        pass.itemType = "talneVikMax"
        pass.itemId = ""
        val couponParams = getCouponParams()
        // getCouponParams always puts these three keys, so the !! lookups find values.
        pass.draveToBundle = DraveToBundle(
            type = couponParams["_for"]!!,
            couponFor = couponParams["itemType"]!!,
            couponForId = couponParams["itemId"]!!
        )
        (context as? BasePaymentActivity)?.startPayment(pass)
            ?: throw IllegalArgumentException("ERROR: Pass pro fragment/bottomsheet should be added in BasePaymentActivity")
        val event = TalneVikProceededToPaymentEventAttributes()
        with(event) {
            passIxbeVexId = pass._id
            passIxbeVexName = pass.title
            // Price before the discount, computed as oldCost minus priceDrop. For example, oldCost
            // 1000 and priceDrop 200 give 800.
            originalPrice =
                pass.oldCost.minus(other = pass.priceDrop)
            discountedPrice = pass.cost
            isCouponApplied = pass.couponApplied
            couponName = pass.couponCode
            // Coupon savings: the price before the discount minus the paid cost. With the numbers
            // above and cost 600, this is 800 − 600 = 200.
            discountedAmount =
                pass.oldCost.minus(other = pass.priceDrop)
                    .minus(other = pass.cost)
            billingCycle = ""
            pageScreen = Analytics.getCurrentScreenName()
            userType = BaseCommonUtil.getUserType()
        }
        Analytics.trackEvent(TalneVikProceededToPaymentEvent(event = event), requireActivity())
        // Also logs the generic proceeded-to-payment event for the same pass, with an empty
        // billing cycle.
        trackProceededToPayment(pass = pass, billingCycle = "")
    }

    /**
     * A fixed map shared by proceedToPayment and buildDraveToBundle, so the payment bundle and the
     * coupon bundle carry the same type, target and empty id.
     */
    private fun getCouponParams(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["_for"] = "pass"
        map["itemType"] = "talneVikMax"
        map["itemId"] = ""
        return map
    }

    /**
     * Reads the product ids at call time. Bundles built at different moments can therefore carry
     * different ids, one when the coupon view model is created and another each time the sheet
     * opens.
     */
    private fun buildDraveToBundle(): DraveToBundle {
        val couponParams = getCouponParams()
        return DraveToBundle(
            type = couponParams["_for"]!!,
            couponFor = couponParams["itemType"]!!,
            couponForId = couponParams["itemId"]!!
        ).also {
            it.setPredefinedProductIds(
                predefinedProductIds = talneVikMaxViewModel.getProductIds()
            )
        }
    }

    /**
     * Bound to viewLifecycleOwner, so these observers stop with the fragment's view rather than
     * the fragment itself.
     */
    private fun initViewModelObservers() {
        talneVikMaxViewModel.getShowCouponSheetEvent().observe(
            viewLifecycleOwner,
            EventObserver { showSheet: Boolean ->
                if (showSheet) {
                    // Only a true event opens the sheet; false is ignored.
                    showDraveToSheet(showSheet)
                }
            }
        )
        // An empty id or "-1" means no applied coupon and is ignored. Any other id opens the
        // applied dialog.
        talneVikMaxViewModel.getAppliedCouponSubId().toLiveData().observe(
            viewLifecycleOwner,
            Observer<String> { subId: String ->
                if (subId.isNotEmpty() && subId != "-1") {
                    showCouponAppliedDialog()
                }
            }
        )
    }

    private fun initDraveToViewModel() {
        // Skips setup when the coupon-code result already has observers, which avoids attaching
        // duplicate observers. ViewModelProvider returns an existing instance for this fragment,
        // so the factory and buildDraveToBundle run only on first creation.
        if (draveToViewModel?.getCouponCodeResult()?.hasObservers() != true) {
            draveToViewModel =
                ViewModelProvider(
                    this,
                    ViewModelFactory(
                        modelClass = DynamicCouponViewModel::class,
                        creator = {
                            DynamicCouponViewModel(
                                DraveToRepository(),
                                buildDraveToBundle()
                            )
                        }
                    )
                ).get(DynamicCouponViewModel::class.java)
            // Fetched dynamic coupons are routed into handleDraveToResult.
            draveToViewModel?.getDynamicCouponsResult()?.toLiveData()?.observe(
                viewLifecycleOwner,
                Observer<RequestResult<Any>> { it: RequestResult<Any> ->
                    handleDraveToResult(result = it)
                }
            )
            // Results of applying a coupon code are routed into handleCouponCodeResult.
            draveToViewModel?.getCouponCodeResult()?.toLiveData()?.observe(
                viewLifecycleOwner,
                Observer<RequestResult<Any>> { it: RequestResult<Any> ->
                    handleCouponCodeResult(result = it)
                }
            )
        }
    }

    private fun handleDraveToResult(result: RequestResult<Any>) {
        // Only Success is acted on; Loading and Error are ignored.
        when (result) {
            is RequestResult.Loading<*> -> {
            }
            is RequestResult.Success<*> -> {
                handleDraveToSuccess(response = result)
            }
            is RequestResult.Error -> {
            }
        }
    }

    private fun handleDraveToSuccess(response: RequestResult.Success<Any>) {
        // Payloads that are not a DraveToResponse are dropped without notice.
        when (val data = response.data) {
            is DraveToResponse -> {
                talneVikMaxViewModel.onDynamicCouponsFetched(couponsResponse = data)
            }
        }
    }

    /**
     * The parameter is not read. Opening is triggered only from the observer, which passes true.
     */
    private fun showDraveToSheet(couponsAvailable: Boolean) {
        if (context != null) {
            // The sheet gets a fresh coupon bundle and the "screen" argument, which is null unless
            // the caller set it. The pitch view model is the callback that receives the user's
            // coupon choice.
            draveToSheet = DraveToBottomSheet.newInstance(
                bundle = Bundle().apply {
                    putParcelable(
                        "bundle",
                        buildDraveToBundle()
                    )
                    putString(
                        "screen",
                        arguments?.getString("screen")
                    )
                },
                callback = talneVikMaxViewModel
            )
            // A freshly created sheet is not added yet, so it is shown on parentFragmentManager
            // with an empty tag.
            if (!draveToSheet?.isAdded!!) {
                draveToSheet?.show(
                    parentFragmentManager,
                    ""
                )
            }
        } else if (context != null &&
            draveToSheet?.isAdded == true
        ) {
            draveToSheet?.dismiss()
        }
    }

    private fun handleCouponCodeResult(result: RequestResult<Any>) {
        // A failed coupon is reported only by a toast; Loading is ignored.
        when (result) {
            is RequestResult.Loading<*> -> {
            }
            is RequestResult.Success<*> -> {
                handleCouponCodeSuccess(result = result)
            }
            is RequestResult.Error -> {
                ToastUtil.showToast(
                    activity,
                    "Invalid coupon code applied.\nDon't worry! " +
                        "you can apply available coupons \uD83D\uDE42"
                )
            }
        }
    }

    /**
     * Forwards a valid coupon response to the pitch view model. The screen name falls back to
     * "pass_pro_screen" when the "screen" argument is missing.
     */
    private fun handleCouponCodeSuccess(result: RequestResult.Success<Any>) {
        (result.data as? CouponCodeResponse)?.let { successData ->
            talneVikMaxViewModel.applyCouponCode(
                couponArr = successData,
                couponCodeArg = successData.couponCode,
                context = requireContext(),
                screen = arguments?.getString("screen") ?: "pass_pro_screen"
            )
        }
    }

    /**
     * Sent from the pitch screen's compare-plans callback, with fixed item and object names.
     */
    private fun sendComparisonPageEvent() {
        val event = PlanComparisonEventAttributes(
            itemName = "Single Plan Comparison Page",
            objectType = "Pass Pro Max"
        )
        Analytics.trackEvent(PlanComparisonEvent(event = event), context)
    }

    /**
     * Sent once from the launched effect with fixed screen names. requireContext throws if the
     * fragment is not attached.
     */
    private fun sendDashboardStripEvent() {
        val event = DashboardStripEventAttributes(
            pageScreen = "DashboardStrip",
            fromScreen = "ProMaxPitchPage",
            userType = BaseCommonUtil.getUserType()
        )
        Analytics.trackEvent(DashboardStripEvent(event = event), requireContext())
    }

    private fun trackProceededToPayment(
        pass: MeldaVex,
        billingCycle: String
    ) {
        // Arguments are positional, so their order must match the attributes constructor. With
        // oldCost 1000, priceDrop 200 and cost 600, the three amounts are sent as "200", "600" and
        // "800".
        val event = ProceededToPaymentEventAttributes(
            Analytics.getCurrentScreenName(),
            "",
            BaseCommonUtil.getUserType(),
            "Single Plan Comparison Page",
            pass.couponApplied,
            pass.couponCode,
            pass.oldCost.minus(pass.priceDrop)
                .minus(pass.cost).toString(),
            pass.cost.toString(),
            pass.oldCost.minus(other = pass.priceDrop)
                .toString(),
            pass._id,
            pass.title,
            billingCycle
        )
        Analytics.trackEvent(ProceededToPaymentEvent(event = event), context)
    }

    private fun showCouponAppliedDialog() {
        // Shows the dialog only when coupon info exists and the fragment is attached, so nothing
        // is shown on a detached fragment.
        if (talneVikMaxViewModel.getCouponAppliedInfo() != null &&
            isAdded && !isDetached
        ) {
            // Destructures the info into message and saved amount; the !! is covered by the null
            // check above.
            val (successMessage, savedAmount) = talneVikMaxViewModel.getCouponAppliedInfo()!!
            CouponAppliedDialogFragment.newInstance(
                savedCoupon = savedAmount,
                getSuccessMessage = successMessage
            ).also {
                it.show(parentFragmentManager, "CouponAppliedDialogFragment")
            }
            // Clears the info after showing, so a repeated applied-id emission finds null and
            // shows no second dialog.
            talneVikMaxViewModel.setCouponAppliedInfo(value = null)
        }
    }

    companion object {
        /**
         * Fixed tag name that callers can use to identify this fragment.
         */
        const val TAG: String = "TalneVikMaxPitchFragment"
        /**
         * Of the keys put here, this class reads only "coupon_code". The "screen" key it reads
         * elsewhere is not set here, so it stays null unless the caller adds it.
         */
        fun newInstance(
            isFullPageUi: Boolean = false,
            previousPageName: String,
            isFromHamburger: Boolean = false,
            couponCode: String = ""
        ): TalneVikMaxPitchFragment {
            val fragment = TalneVikMaxPitchFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("is_full_page_ui", isFullPageUi)
                putString("previous_page", previousPageName)
                putString("coupon_code", couponCode)
                putBoolean("is_from_hamburger", isFromHamburger)
            }
            return fragment
        }
    }
}
