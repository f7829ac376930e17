/*
 * Shows a Compose purchase popup for the passes held by TalneVikMaxViewModel and hands the chosen
 * pass to the host payment activity. onCreateView reads the arguments from newInstance first. The
 * first composition then loads page data, registers LiveData observers and creates the
 * DraveToViewModel, in that order. Coupon codes come from the plans content or the stored
 * couponCode and go into DraveToViewModel.applyCoupon; its results return through
 * handleCouponResult to the pass view model, whose sub id then opens the coupon-applied dialog. A
 * purchase from the bottom bar or the plans content goes through proceedToPayment, which tags the
 * pass, starts payment and logs two analytics events.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import components.PrimaryButton

import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import com.dornerio.tbapp.android.meldavex.talneVikMax.TalneVikMaxViewModel
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.braritix.BrariTixActivity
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

import draveto.DraveToViewModel

import event.EventObserver

import app.analytics.events.TalneVikProceededToPaymentEvent
import app.analytics.events.ProceededToPaymentEvent

import factory.ViewModelFactory

import livedata.toLiveData

import loaders.LoadingView

import nestedscroll.rememberNestedScrollConnection

import pageevents.PlanComparisonPageEventAttributes

import passpromax.TalneVikMaxPlansContent

import theme.buttonBackground

/**
 * Must be hosted in a BasePaymentActivity, because proceedToPayment throws when the context is
 * anything else.
 */
class TalneVikMaxPurchasePopupFragment : BaseComposeFragment() {

    /**
     * Coupon given through newInstance, where empty means none. It is applied on the first
     * onClickProMax call that finds a DraveTo view model, then cleared so later clicks don't apply
     * it again.
     */
    private var couponCode: String = ""

    /**
     * Created by initDraveToViewModel during the first composition and null before that, so coupon
     * callbacks that fire earlier do nothing.
     */
    private var draveToViewModel: DraveToViewModel? = null

    /**
     * Holds the last sheet built by showDraveToSheet; each request for a sheet replaces it with a
     * new instance.
     */
    private var draveToSheet: DraveToBottomSheet? = null
    /**
     * Scoped to this fragment through viewModels, so it is the same instance that the plans
     * content and the DraveTo sheet receive.
     */
    private val talneVikMaxViewModel: TalneVikMaxViewModel by viewModels {
        ViewModelFactory(TalneVikMaxViewModel::class) { TalneVikMaxViewModel() }
    }
    private val elitePitchViewModel: ElitePitchForPassUserViewModel by viewModels {
        ViewModelFactory(ElitePitchForPassUserViewModel::class) { ElitePitchForPassUserViewModel() }
    }

    /**
     * Set from the "is_from_hamburger" argument, or false when that key is missing, and passed on
     * to the plans content.
     */
    var isFromHamburger: Boolean = false
    /**
     * Empty when no argument was given; both analytics events then report "BrariTixPage" in its
     * place.
     */
    private var previousPage: String = ""

    companion object {
        /**
         * Stores all three values as fragment arguments so they are restored with the fragment;
         * onCreateView reads them back under the same keys.
         */
        fun newInstance(
            previousPageName: String,
            isFromHamburger: Boolean,
            couponCode: String
        ): TalneVikMaxPurchasePopupFragment {
            return TalneVikMaxPurchasePopupFragment().apply {
                arguments = Bundle().apply {
                    putString("previous_page", previousPageName)
                    putString("coupon_code", couponCode)
                    putBoolean("is_from_hamburger", isFromHamburger)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read before the base view is built, so SetupUI already sees these fields
        // when it composes.
        arguments?.let {
            isFromHamburger = if (it.containsKey("is_from_hamburger")) it.getBoolean("is_from_hamburger") else false
            previousPage = it.getString("previous_page", "")
            couponCode = it.getString("coupon_code", "")
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    private fun trackComparisonPageView() {
        val currentScreenName = Analytics.getCurrentScreenName()
        val analyticsTag = BaseCommonUtil.getAnalyticsTag()
        val pageType = "Single Plan Comparison Page"

        // The attributes are only built here, no event is logged with them
        PlanComparisonPageEventAttributes(pageType, analyticsTag, "", currentScreenName)
    }

    /**
     * Sends the generic proceed-to-payment event. The saved amount is oldCost − priceDrop − cost
     * and the strike price is oldCost − priceDrop. For example, 1000, 200 and 700 give a saving of
     * 100 and a strike price of 800, both sent as strings.
     */
    private fun trackProceedToPayment(meldaVex: MeldaVex, userSelectedTalneVikType: String) {
        Analytics.trackEvent(
            ProceededToPaymentEvent(
                ProceededToPaymentEventAttributes(
                    Analytics.getCurrentScreenName(),
                    previousPage.ifEmpty { "BrariTixPage" },
                    BaseCommonUtil.getAnalyticsTag(),
                    "Single Plan Comparison Page",
                    meldaVex.couponApplied,
                    meldaVex.couponCode,
                    (meldaVex.oldCost - meldaVex.priceDrop - meldaVex.cost).toString(),
                    meldaVex.cost.toString(),
                    (meldaVex.oldCost - meldaVex.priceDrop).toString(),
                    meldaVex._id,
                    meldaVex.title,
                    userSelectedTalneVikType
                )
            ), context
        )
    }

    @Composable
    override fun SetupUI() {
        val scaffoldState = rememberScaffoldState()
        // Keyed on Unit, so it runs once when SetupUI enters composition and not on every
        // recomposition. Observers are registered here, after the view exists, because they
        // observe with viewLifecycleOwner.
        LaunchedEffect(Unit) {
            talneVikMaxViewModel.initialize()
            talneVikMaxViewModel.fetchPassesPageData("", true)
            initViewModelObservers()
            initDraveToViewModel()
            trackComparisonPageView()
        }

        // The same width-filling, content-height modifier is used for both the Box and the
        // Scaffold; the Scaffold also takes nested scroll.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        Box(modifier = modifier) {
            Scaffold(
                modifier = modifier.nestedScroll(rememberNestedScrollConnection()),
                scaffoldState = scaffoldState,
                bottomBar = {
                    if (talneVikMaxViewModel.getPasses().isNotEmpty()) {
                        // The selected pass may not be found; talneVik is then null and the click
                        // below does nothing.
                        val selectedPassId = talneVikMaxViewModel.getSelectedPassId()
                        val talneVik = talneVikMaxViewModel.getPassById(selectedPassId)
                        Surface {
                            ConstraintLayout(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 18.dp)
                            ) {
                                val (buyButtonRef, topRef) = createRefs()
                                PrimaryButton(
                                    modifier = Modifier
                                        .constrainAs(buyButtonRef) {
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            top.linkTo(topRef.bottom)
                                            bottom.linkTo(parent.bottom)
                                        }
                                        .defaultMinSize(minHeight = 40.dp)
                                        .fillMaxWidth(),
                                    contentModifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                                    text = "Buy ${talneVik?.title}",
                                    backgroundColor = MaterialTheme.colors.buttonBackground,
                                    onClick = {
                                        if (talneVik != null) {
                                            proceedToPayment(talneVik)
                                        }
                                    }
                                )
                            }
                        }
                    } else {
                        Spacer(
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                },
                // Only reads the host state; no snackbar is shown
                snackbarHost = {
                    scaffoldState.snackbarHostState
                },
                content = { innerPadding ->
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    TalneVikMaxPopupContent(
                        modifier = Modifier
                            .padding(
                                bottom = innerPadding.calculateBottomPadding()
                            ),
                        isFullPage = false
                    )
                }
            )
        }
    }

    @Composable
    private fun TalneVikMaxPopupContent(
        modifier: Modifier,
        isFullPage: Boolean
    ) {
        // observeAsState recomposes this content whenever the page state changes. Before the first
        // value it is null, which falls into the else branch and shows nothing.
        val uiState = talneVikMaxViewModel.getPassesPageState().observeAsState()

        when (val state = uiState.value) {
            is RequestResult.Loading -> {
                LoadingView()
            }
            is RequestResult.Success<*> -> {
                // Success data must be PassesPageData, because the cast here is unchecked.
                TalneVikMaxPlansContent(
                    previousPage = previousPage,
                    modifier = modifier,
                    viewModel = talneVikMaxViewModel,
                    data = (state.data as PassesPageData),
                    isFullPage = isFullPage,
                    isFromHamburger = isFromHamburger,
                    elitePitchViewModel = elitePitchViewModel,
                    onApplyCoupon = { code ->
                        draveToViewModel?.let { vm ->
                            vm.applyCoupon(code, "", "", "talneVikMaxPage", "offer_component")
                        }
                    },
                    onClickProMax = {
                        if (couponCode.isNotEmpty()) {
                            // The stored coupon is applied and cleared only when the DraveTo view
                            // model exists. If the model isn't ready, the coupon is kept for a
                            // later click.
                            draveToViewModel?.let { vm ->
                                vm.applyCoupon(couponCode, "", "", "talneVikPage", "offer_component")
                                couponCode = ""
                            }
                        }
                        draveToViewModel?.fetchDynamicCoupons(talneVikMaxViewModel.getProductIds())
                    },
                    onProceedToPayment = { pass ->
                        proceedToPayment(pass)
                    },
                    onClickNonProMax = {
                        requireContext().let { context ->
                            BrariTixActivity.start(context, "TalneVikMaxPopup")
                        }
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
     * Tags the pass as "talneVikMax" with an empty itemId and a coupon bundle for "pass", then
     * hands it to the host activity. The pass object passed in is changed in place, so the same
     * MeldaVex held elsewhere carries these values afterwards.
     */
    private fun proceedToPayment(pass: MeldaVex) {
        // The map always holds all three keys, so the !! lookups below cannot fail.
        val couponCodeParams = getCouponParams()

        pass.apply {
            itemType = "talneVikMax"
            itemId = ""
            draveToBundle = DraveToBundle(
                couponCodeParams["_for"]!!,
                couponCodeParams["itemType"]!!,
                couponCodeParams["itemId"]!!
            )
        }

        // Payment can only be started through a BasePaymentActivity context.
        val activity = context

        if (activity is BasePaymentActivity) {
            activity.startPayment(pass)
        } else {
            // Thrown before any tracking, so no analytics event is logged when the host has the
            // wrong type.
            throw IllegalArgumentException("ERROR: Pass pro fragment/bottomsheet should be added in BasePaymentActivity")
        }

        // Strike cost and margin use the same formulas as trackProceedToPayment, but here they are
        // sent as numbers rather than strings.
        val mPurchaseEvent = TalneVikProceededToPaymentEventAttributes()
        mPurchaseEvent.talneVikId = pass._id
        mPurchaseEvent.passTitle = pass.title
        mPurchaseEvent.strikeCost = pass.oldCost - pass.priceDrop
        mPurchaseEvent.finalCost = pass.cost
        mPurchaseEvent.couponApplied = pass.couponApplied
        mPurchaseEvent.couponCode = pass.couponCode
        mPurchaseEvent.marginSaved = pass.oldCost - pass.priceDrop - pass.cost
        mPurchaseEvent.previousPageName = previousPage.ifEmpty { "BrariTixPage" }
        mPurchaseEvent.screenName = Analytics.getCurrentScreenName()
        mPurchaseEvent.analyticsTag = BaseCommonUtil.getAnalyticsTag()
        Analytics.trackEvent(TalneVikProceededToPaymentEvent(mPurchaseEvent), requireActivity())

        // The generic event, tagged "TalneVik", is sent after the pass-specific one.
        trackProceedToPayment(pass, "TalneVik")
    }

    /**
     * Returns a new map on each call. proceedToPayment and buildDraveToBundle both depend on all
     * three keys being present.
     */
    private fun getCouponParams(): MutableMap<String, String> {
        return mutableMapOf(
            "_for" to "pass",
            "itemType" to "talneVikMax",
            "itemId" to ""
        )
    }

    /**
     * Product ids are read from the pass view model at the time of the call, so the bundle holds
     * whatever ids exist then.
     */
    private fun buildDraveToBundle(): DraveToBundle {
        val couponCodeParams = getCouponParams()
        return DraveToBundle(
            couponCodeParams["_for"]!!,
            couponCodeParams["itemType"]!!,
            couponCodeParams["itemId"]!!
        ).apply {
            predefinedProductIds = talneVikMaxViewModel.getProductIds()
        }
    }

    private fun initViewModelObservers() {
        // Only a true value opens the sheet; false is ignored.
        talneVikMaxViewModel.getOpenCouponSheetEvent().observe(viewLifecycleOwner, EventObserver<Boolean> { showDialog ->
            if (showDialog) {
                showDraveToSheet(showDialog)
            }
        })

        // Empty and "-1" sub ids are skipped; any other value opens the coupon-applied dialog.
        talneVikMaxViewModel.getSubId().toLiveData().observe(viewLifecycleOwner) { subId ->
            if (subId.isNotEmpty() && subId != "-1") {
                showCouponAppliedDialog()
            }
        }
    }

    private fun initDraveToViewModel() {
        // This guard keeps a single instance and a single pair of observers, even if the method is
        // called again.
        if (draveToViewModel == null) {
            // ViewModelProvider on this fragment returns the stored DraveToViewModel if one
            // exists. The factory, and the bundle it builds, run only when there is none.
            draveToViewModel = ViewModelProvider(
                this,
                ViewModelFactory(DraveToViewModel::class) {
                    DraveToViewModel(
                        draveToRepository = DraveToRepository(),
                        draveToBundle = buildDraveToBundle()
                    )
                }
            ).get(DraveToViewModel::class.java)

            draveToViewModel?.getDynamicCouponsLiveData()?.toLiveData()?.observe(viewLifecycleOwner) { result ->
                handleDraveToResult(result)
            }

            draveToViewModel?.getCouponCodeLiveData()?.toLiveData()?.observe(viewLifecycleOwner) { result ->
                handleCouponResult(result)
            }
        }
    }

    private fun handleDraveToResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success<*> -> {
                // Data that is not a DraveToResponse is dropped, and the existing coupon
                // list is kept.
                val dynamicResponse = result.data as? DraveToResponse
                if (dynamicResponse != null) {
                    talneVikMaxViewModel.setDynamicCoupons(dynamicResponse)
                }
            }
            is RequestResult.Error -> {}
            else -> {}
        }
    }

    private fun showDraveToSheet(
        showDialog: Boolean
    ) {
        // When a context exists, a new bundle and a new sheet are built and shown; the "screen"
        // value is copied from this fragment's arguments and may be null.
        val hasActivity = context != null
        if (hasActivity) {
            val draveToBundle = buildDraveToBundle()
            val arguments = Bundle().apply {
                putParcelable(
                    "bundle",
                    draveToBundle
                )
                putString(
                    "screen",
                    this@TalneVikMaxPurchasePopupFragment.arguments?.getString("screen")
                )
            }
            draveToSheet = DraveToBottomSheet.newInstance(
                arguments,
                talneVikMaxViewModel
            )
            // The sheet is shown with an empty tag, and only if the new instance isn't already
            // added.
            draveToSheet?.takeIf { it.isAdded.not() }?.show(parentFragmentManager, "")
        } else {
            val draveToSheetValue = draveToSheet
            if (draveToSheetValue != null) {
                if (draveToSheetValue.isAdded && context != null) {
                    draveToSheetValue.dismiss()
                }
            }
        }
    }

    /**
     * Only an error gives visible feedback, a toast; Loading and unknown results are ignored.
     */
    private fun handleCouponResult(couponResult: RequestResult<Any>) {
        when (couponResult) {
            is RequestResult.Loading -> {}
            is RequestResult.Success<*> -> handleCouponSuccess(couponResult)
            is RequestResult.Error -> {
                ToastUtil.showToast(activity, "Invalid coupon code applied.\nDon't worry! you can apply available coupons \ud83d\ude42")
            }
            else -> {}
        }
    }

    private fun handleCouponSuccess(couponResult: RequestResult.Success<*>) {
        // Data that is not a CouponCodeResponse is ignored. The screen name falls back to
        // "pass_pro_screen" when there is no "screen" argument.
        val data = couponResult.data as? CouponCodeResponse ?: return
        talneVikMaxViewModel.onCouponApplied(
            data,
            data.couponCode,
            requireContext(),
            arguments?.getString("screen")
                ?: "pass_pro_screen"
        )
    }

    private fun showCouponAppliedDialog() {
        // appliedCoupon is a pair: its second value becomes the dialog's first argument and its
        // first value the dialog's second argument.
        talneVikMaxViewModel.appliedCoupon?.let { couponCodeModal ->
            if (isAdded && isDetached.not()) {
                val dialog = CouponAppliedDialogFragment.newInstance(
                    couponCodeModal.second,
                    couponCodeModal.first
                )
                dialog.show(parentFragmentManager, "CouponAppliedDialogFragment")
                // Cleared after the dialog is shown so that a later sub id update doesn't show the
                // same coupon again.
                talneVikMaxViewModel.appliedCoupon = null
            }
        }
    }
}
