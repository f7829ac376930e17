/*
 * Shows a comparison page for two pass products in Compose, with one tab for the pass-pro product
 * ("talneVik") and one for the global pass, and starts payment for the chosen plan. onCreateView
 * copies the launch arguments into fields. The first composition then initializes the page view
 * model, picks the starting tab, registers observers and sends the opening analytics events.
 * Coupon fetching and applying go through a coupon view model created on demand, and its results
 * are handed back to the page view model. Proceeding to payment stamps the pass with an item type
 * and coupon bundle, passes it to the hosting payment activity, and logs a product-specific event
 * and a shared payment event.
 */
package com.dornerio.tbapp.calnotor.braritix

import analytics.events.PassPageRecommendedPassClickAttributes
import analyticsattributes.TabSelectedAttributes
import app.analytics.events.BrariTixComparisonEvent
import app.analytics.events.GrabOfferNowEvent
import attributes.CombinedPassComparisonAttributes
import app.analytics.events.TalneVikProceededToPaymentEvent
import analyticsevents.PassProTabSelectedEvent
import app.analytics.events.TalneVikTabbedScreenVisitedEvent
import app.analytics.events.PassProceedToPaymentEvent
import analyticsevents.PassTabSelectedEvent
import app.analytics.events.PassTabbedPopupOpenEvent
import app.analytics.events.PassTabbedScreenVisitedEvent
import com.dornerio.tbapp.model.analytics_events.InterestedInPassesEvent
import app.analytics.events.TalnevikOnlyPopupOpenEvent
import app.analytics.events.TalnevikOnlyScreenVisitedEvent
import app.analytics.events.TalnevikTabbedPopupOpenEvent
import app.analytics.events.ProceededToPaymentEvent
import app.analytics.events.ScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikTabbedScreenVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassProceedToPaymentAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassTabbedPopupOpenEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassTabbedScreenVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikOnlyPopupOpenEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikOnlyScreenVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikTabbedPopupOpenEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreDialogFragment
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.model.passes.PassesEventAttributes
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.ui_kit.base.BaseComposeFragment
import components.CombinedPassBottomBar
import components.CombinedPassScreen
import draveto.DraveToViewModel
import event.EventObserver
import androidx.lifecycle.asLiveData
import user.UserPassState
import viewmodel.ViewModelFactory

class BrariTixFragment : BaseComposeFragment() {

    private val brariTixViewModel: BrariTixViewModel by viewModels {
        ViewModelFactory(BrariTixViewModel::class) { BrariTixViewModel() }
    }
    private val elitePitchViewModel: ElitePitchForPassUserViewModel by viewModels {
        ViewModelFactory(ElitePitchForPassUserViewModel::class) { ElitePitchForPassUserViewModel() }
    }
    /**
     * Stays null until observeCouponResults runs from the launched effect. Every coupon callback
     * reaches it through ?., so a callback that fires earlier does nothing.
     */
    private var draveToViewModel: DraveToViewModel? = null
    /**
     * Holds the last coupon sheet that was shown, so its isAdded state can be checked before it is
     * shown.
     */
    private var draveToSheet: DraveToBottomSheet? = null
    /**
     * These two flags make each tab-selected event fire at most once per fragment instance. They
     * are fields, so they keep their values when the view is recreated.
     */
    private var passSelectedTracked = false
    private var talneVikSelectedTracked = false
    /**
     * The fields below are filled from the arguments in onCreateView and read later by the
     * launched effect, the payment path and every tracking method.
     */
    private var previousPage: String = ""
    private var defaultProductType: String = ""
    private var talneVikPassIds: String = ""
    /**
     * A launch coupon code is applied the first time its tab's callback runs with a coupon view
     * model present. It is then cleared so it is not applied again.
     */
    private var talneVikCouponCode: String = ""
    private var globalPassPassIds: String = ""
    private var globalPassCouponCode: String = ""
    private var isPopupType: Boolean = false
    private var referrer: String = ""

    /**
     * Pass Pro takes priority. A user with both an active Pass Pro and an active global pass is
     * reported as "talneVik".
     */
    private val planType: String
        get() = when {
            UserPassState.hasActiveTalneVik() -> "talneVik"
            UserPassState.hasActiveGlobalPass() -> "pass"
            else -> "free"
        }

    @Composable
    override fun SetupUI() {
        val scaffoldState = rememberScaffoldState()
        // Runs once each time this content enters composition, not on recompositions. When the
        // view is recreated it runs again, which is why observeCouponResults guards against
        // registering twice.
        LaunchedEffect(Unit) {
            brariTixViewModel.initialize()
            // The pass ids from the arguments are handed over before the first page load is
            // requested.
            brariTixViewModel.setPassIds(talneVikPassIds, globalPassPassIds)
            // "combined-pass" and "combined-pass-only" open on the pass tab. Every other product
            // type, including the default "combined-talnevik-only", opens on the pass-pro tab.
            if (defaultProductType == "combined-pass" || defaultProductType == "combined-pass-only") {
                brariTixViewModel.loadPassPage("passPage")
            } else {
                brariTixViewModel.loadPassPage("talneVik")
            }
            initViewModelObservers()
            observeCouponResults()
            // The selected type is read right after the load call. Any value other than
            // "talneVik", including null, reports the category "Pass".
            trackComparisonPageViewed(
                "pageView",
                if (brariTixViewModel.getSelectedPassType().value == "talneVik") "TalneVik" else "Pass"
            )
            trackPassSelected(
                if (brariTixViewModel.getSelectedPassType().value == "talneVik") "TalneVikSelected" else "PassSelected"
            )
            // In popup mode the elite-pitch event is sent first, then a popup event picked by
            // product type. "combined-pass-only", an empty type or any other type matches no
            // branch and sends only the earlier events. The non-popup branch below works the same
            // way.
            if (isPopupType) {
                trackElitePitchViewed()
                when (defaultProductType) {
                    "combined-pass" -> trackComparisonPopupOpened()
                    "combined-talnevik" -> trackTalneVikPopupOpenedTabbed()
                    "combined-talnevik-only" -> trackTalneVikPopupOpened()
                }
            } else {
                when (defaultProductType) {
                    "combined-pass" -> trackComparisonPageVisited()
                    "combined-talnevik" -> trackTalneVikTabbedPageVisited()
                    "combined-talnevik-only" -> trackProPageOnlyVisited()
                }
            }
        }
        // The nested-scroll interop connection lets this Compose content take part in the nested
        // scrolling of an enclosing View-based parent.
        Scaffold(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            scaffoldState = scaffoldState,
            bottomBar = {
                BrariTixPageBottomBar(brariTixViewModel) { meldaVex -> startPaymentForPass(meldaVex) }
            },
            snackbarHost = { scaffoldState.snackbarHostState },
            content = { innerPadding ->
                BrariTixPageContent(Modifier.padding(bottom = innerPadding.calculateBottomPadding()))
            }
        )
    }

    @Composable
    private fun BrariTixPageBottomBar(viewModel: BrariTixViewModel, onProceedClicked: (MeldaVex) -> Unit) {
        CombinedPassBottomBar(viewModel, onProceedClicked)
    }

    @Composable
    private fun BrariTixPageContent(modifier: Modifier) {
        // Only one of the two LiveData sources is observed, picked by the selected type. A tab
        // switch recomposes and observes the other source. A null selection reads the pass page
        // data.
        val pageResult = if (brariTixViewModel.getSelectedPassType().observeAsState().value == "talneVik") {
            brariTixViewModel.getTalneVikPageData().observeAsState().value
        } else {
            brariTixViewModel.getPassPageData().observeAsState().value
        }
        // Loading, errors and a null result all give null page data. Success data is cast with as,
        // so data of any other type would throw at this point.
        val passesPageData = when (pageResult) {
            is RequestResult.Loading<*> -> null
            is RequestResult.Success<*> -> pageResult.data as PassesPageData
            else -> null
        }
        // True only for the two tabbed types. The "-only" types and an empty type render the
        // single-product layout.
        val isCombinedPage = defaultProductType == "combined-talnevik" || defaultProductType == "combined-pass"
        CombinedPassScreen(
            modifier,
            brariTixViewModel,
            passesPageData,
            isPopupType,
            elitePitchViewModel,
            {
                // Pass-pro tab callback: coupons are fetched only while none are loaded, using the
                // pass-pro product ids. If the coupon view model is still null, the launch code is
                // kept for a later call.
                if (brariTixViewModel.getTalneVikCoupons().isEmpty()) {
                    draveToViewModel?.fetchCoupons(brariTixViewModel.getTalneVikProductIds())
                }
                if (talneVikCouponCode.isNotEmpty()) {
                    draveToViewModel?.let {
                        it.applyCoupon(talneVikCouponCode, "", "", "", "")
                        talneVikCouponCode = ""
                    }
                }
            },
            {
                // Global pass tab callback: the same logic as above, using the pass product ids
                // and the global pass launch code.
                if (brariTixViewModel.getPassCoupons().isEmpty()) {
                    draveToViewModel?.fetchCoupons(brariTixViewModel.getPassProductIds())
                }
                if (globalPassCouponCode.isNotEmpty()) {
                    draveToViewModel?.let {
                        it.applyCoupon(globalPassCouponCode, "", "", "", "")
                        globalPassCouponCode = ""
                    }
                }
            },
            { couponCode ->
                draveToViewModel?.applyCoupon(couponCode, "", "", "brariTixPage", "offer_component")
            },
            { couponCode ->
                draveToViewModel?.applyCoupon(couponCode, "", "", "brariTixPage", "offer_component")
            },
            { type, category ->
                trackComparisonPageViewed(type, category)
                // Tab-change callback: the view event is always sent, and the tab-selected event
                // at most once per tab. Then a page-visited event (page mode) or popup-opened
                // event (popup mode) is sent with fixed previous-screen and referrer labels. A
                // type other than the two known ones stops after the first two events.
                trackPassSelected(type)
                if (!isPopupType) {
                    if (type == "TalneVikSelected") {
                        trackTalneVikTabbedPageVisited("Combined Pass Comparison page", "Combined Page - Pass Pro Tab")
                    } else if (type == "PassSelected") {
                        trackComparisonPageVisited("Combined Pass Comparison page", "Combined Page - Pass Tab")
                    }
                } else if (type == "TalneVikSelected") {
                    trackTalneVikPopupOpenedTabbed("Combined Pass Comparison page", "Combined Page - Pass Pro Tab")
                } else if (type == "PassSelected") {
                    trackComparisonPopupOpened("Combined Pass Comparison page", "Combined Page - Pass Tab")
                }
            },
            { meldaVex ->
                Analytics.trackEvent(
                    GrabOfferNowEvent(
                        PassPageRecommendedPassClickAttributes(
                            "Grab Offer Now",
                            "BrariTixComparisonPage",
                            meldaVex.oldCost.toString(),
                            meldaVex.cost.toString()
                        )
                    ),
                    requireActivity()
                )
                startPaymentForPass(meldaVex)
            },
            isCombinedPage
        )
    }

    /**
     * Any passType other than the two known ones sends nothing. requireView means this must run
     * while the fragment has a view.
     */
    private fun trackPassSelected(passType: String) {
        if ((passType == "PassSelected") && !passSelectedTracked) {
            Analytics.trackEvent(
                PassTabSelectedEvent(
                    TabSelectedAttributes(planType, "BrariTixComparisonPage")
                ),
                requireView().context
            )
            passSelectedTracked = true
        }

        if ((passType == "TalneVikSelected") && !talneVikSelectedTracked) {
            Analytics.trackEvent(
                PassProTabSelectedEvent(
                    TabSelectedAttributes(planType, "BrariTixComparisonPage")
                ),
                requireView().context
            )
            talneVikSelectedTracked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name uses the same product-type test as isCombinedPage. The "-only" types
        // report "TalneVikPlansPage".
        Analytics.trackScreen(
            ScreenViewEvent(
                if (defaultProductType == "combined-talnevik" || defaultProductType == "combined-pass")
                    "BrariTixComparisonPage" else "TalneVikPlansPage"
            ),
            context
        )
        // The screen view is tracked before the view model is told the screen resumed.
        brariTixViewModel.onScreenResumed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If arguments is null, this block is skipped and every field keeps its initial value.
        // defaultProductType then stays empty, which opens the pass-pro tab and matches none of
        // the launch tracking branches.
        arguments?.let {
            previousPage = it.getString("previous_page", "")
            // With no arguments or a missing key, this defaults to "combined-talnevik-only". That
            // differs from the newInstance default, "combined-talnevik".
            defaultProductType = it.getString("default_product_type", "combined-talnevik-only")
            talneVikPassIds = it.getString("pass_pro_pass_ids", "")
            talneVikCouponCode = it.getString("pass_pro_coupon_code", "")
            globalPassPassIds = it.getString("global_pass_pass_ids", "")
            globalPassCouponCode = it.getString("global_pass_coupon_code", "")
            isPopupType = it.getBoolean("is_popup_type", false)
            referrer = it.getString("referrer", "")
            // previousPage is resolved first because the banner title for a "BANNER" referrer is
            // computed from the resolved value.
            previousPage = BaseCommonUtil.resolvePageName(previousPage)
            if (referrer == "BANNER") referrer = BaseCommonUtil.getPassBannerTitle(defaultProductType, previousPage)
        }
        // The !! requires the base class to return a view. The fields above are set before that
        // call, so they are ready when the UI is set up.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed. They are added again when the launched effect runs on a new view.
     */
    private fun initViewModelObservers() {
        // Only a true value opens the coupon sheet. A false value is ignored here.
        brariTixViewModel.getShowCouponSheetEvent().observe(viewLifecycleOwner, EventObserver { show: Boolean ->
            if (show) showDraveToSheet(show)
        })

        // An empty id or "-1" is ignored. Any other id asks for the coupon-applied dialog, which
        // shows only if coupon info is stored. Because it clears that info, the dialog appears
        // once even if both sub ids change.
        brariTixViewModel.getTalneVikSubId().asLiveData().observe(viewLifecycleOwner) { subId ->
            if (subId.isNotEmpty() && subId != "-1") {
                showCouponAppliedDialog()
            }
        }

        brariTixViewModel.getPassSubId().asLiveData().observe(viewLifecycleOwner) { subId ->
            if (subId.isNotEmpty() && subId != "-1") {
                showCouponAppliedDialog()
            }
        }

        // A non-null value opens a dialog in the child fragment manager. A null value does
        // nothing.
        brariTixViewModel.getPlansKnowMore().asLiveData().observe(viewLifecycleOwner) { plansKnowMoreDTO ->
            if (plansKnowMoreDTO != null) {
                val fragment = PlansOfferKnowMoreDialogFragment.Companion().newInstance(plansKnowMoreDTO)
                fragment.show(childFragmentManager, "PlansOfferKnowMoreDialogFragment")
            }
        }
    }

    /**
     * The check keeps the two observers from being registered more than once on the same view; a
     * new view after the back stack registers them again on the same view model.
     */
    private fun observeCouponResults() {
        // On the first call the field is null, the ?. chain gives null, and the block runs. The
        // factory lambda runs only when the provider holds no instance for this fragment. The
        // bundle it gets is built from the pass-pro product ids known at that moment.
        if (draveToViewModel?.applyCouponResult?.hasObservers() != true) {
            draveToViewModel = ViewModelProvider(
                this,
                ViewModelFactory(DraveToViewModel::class) {
                    DraveToViewModel(DraveToRepository(), buildTalneVikBundle())
                }
            )[DraveToViewModel::class.java]

            draveToViewModel?.couponsResult?.let {
                it.observe(viewLifecycleOwner) { result ->
                    handleCouponRequestResult(result)
                }
            }

            draveToViewModel?.applyCouponResult?.let {
                it.observe(viewLifecycleOwner) { result ->
                    handleCouponApplyResult(result)
                }
            }
        }
    }

    /**
     * Only a successful fetch is passed on. Loading and error results are dropped without
     * feedback.
     */
    private fun handleCouponRequestResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Success<*> -> {
                handleDraveToSuccess(result)
            }
            else -> {}
        }
    }

    private fun handleDraveToSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        // Success data that is not a DraveToResponse is ignored.
        if (data is DraveToResponse) {
            brariTixViewModel.onDynamicCouponsLoaded(data)
        }
    }

    private fun showDraveToSheet(show: Boolean) {
        if (context != null) {
            // Any selected type other than "talneVik", including null before the first selection,
            // uses the global pass bundle.
            val draveToBundle = if (brariTixViewModel.getSelectedPassType().value != "talneVik") {
                buildGlobalPassBundle()
            } else {
                buildTalneVikBundle()
            }

            val args = Bundle().apply {
                putParcelable("bundle", draveToBundle)
                putString("appliedFromType", "")
                putString("appliedFromId", "")
                putString("appliedFromFor", "")
                putString("appliedFromComponent", "")
                putString("screen", arguments?.getString("screen"))
            }

            draveToSheet = DraveToBottomSheet.getInstance(args, brariTixViewModel)

            // The sheet is shown on the parent fragment manager with an empty tag, and only if it
            // is not already added.
            if (!draveToSheet?.isAdded!!) {
                draveToSheet?.show(parentFragmentManager, "")
            }
        } else {
            if (context != null) {
                if (draveToSheet != null && draveToSheet?.isAdded == true) {
                    draveToSheet?.dismiss()
                }
            }
        }
    }

    private fun handleCouponApplyResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Success<*> -> {
                handleCouponCodeSuccess(result)
            }
            is RequestResult.Error -> {
                // A failed apply shows a fixed toast. Other non-success results are ignored.
                ToastUtil.showToast(activity, "Invalid coupon code applied.\nDon't worry! you can apply available coupons \uD83D\uDE42")
            }
            else -> {}
        }
    }

    private fun handleCouponCodeSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is CouponCodeResponse) {
            // The response and its code go to the view model. The screen name falls back to
            // "combined_pass_screen" when there is no "screen" argument, which is always the case
            // for fragments built by newInstance.
            brariTixViewModel.onCouponApplied(
                data,
                data.couponCode,
                requireContext(),
                arguments?.getString("screen") ?: "combined_pass_screen"
            )
        }
    }

    /**
     * Reloads both products' data whichever tab is showing.
     */
    fun refreshPasses() {
        brariTixViewModel.reloadTalneVikData()
        brariTixViewModel.reloadPassData()
    }

    /**
     * Changes the pass object passed in. A selected type other than "talneVik", including null, is
     * stamped as "passPage" with the global pass coupon bundle.
     */
    private fun startPaymentForPass(pass: MeldaVex) {
        val selectedPassType = brariTixViewModel.getSelectedPassType().value
        if (selectedPassType == "talneVik") {
            pass.itemType = "talneVik"
            pass.itemId = ""
            val talneVikMap = getTalneVikCouponMap()
            // The !! lookups cannot fail because the coupon maps always hold these three keys.
            pass.draveToBundle = DraveToBundle(talneVikMap["_for"]!!, talneVikMap["itemType"]!!, talneVikMap["itemId"]!!)
        } else {
            pass.itemType = "passPage"
            pass.itemId = ""
            val globalPassMap = getGlobalPassCouponMap()
            pass.draveToBundle = DraveToBundle(globalPassMap["_for"]!!, globalPassMap["itemType"]!!, globalPassMap["itemId"]!!)
        }

        val context = context
        // Payment starts only when the host is a BasePaymentActivity. The analytics below are sent
        // either way.
        if (context is BasePaymentActivity) context.startPayment(pass)

        // Events are sent only for "talneVik" and "passPage". Any other selected type still sets
        // up the pass but logs nothing.
        if (selectedPassType == "talneVik") {
            val attrs = TalneVikProceededToPaymentEventAttributes()
            // The two combined types get "Combined Pass Comparison" labels. Every other type,
            // "combined-pass-only" included, gets a "Pass Pro" label.
            attrs.screen =
                if (defaultProductType == "combined-pass" || defaultProductType == "combined-talnevik")
                    if (isPopupType) "Combined Pass Comparison Popup" else "Combined Pass Comparison Page"
                else
                    if (isPopupType) "Pass Pro Popup" else "Pass Pro Plans Page"
            attrs.previousScreen = previousPage.ifEmpty { Analytics.getCurrentScreenName() }
            attrs.productId = pass._id
            attrs.productName = pass.title
            // Example: oldCost 1000, priceDrop 200 and cost 600 give productCost 800 and
            // discountAmount 200.
            attrs.productCost = pass.oldCost - pass.priceDrop
            attrs.payableAmount = pass.cost
            attrs.isCouponApplied = pass.couponApplied
            attrs.couponCode = pass.couponCode
            attrs.discountAmount = (pass.oldCost - pass.priceDrop) - pass.cost
            // ifBlank here also replaces a whitespace-only referrer, while the other events use
            // ifEmpty and keep it.
            attrs.referrer = referrer.ifBlank { Analytics.getCurrentScreenName() }
            // Here userType comes from planType. The other payment events use
            // BaseCommonUtil.getUserType().
            attrs.userType = planType
            attrs.pageName = "BrariTixPage"
            Analytics.trackEvent(TalneVikProceededToPaymentEvent(attrs), requireActivity())
            trackProceedToPayment(pass, "TalneVik")
        } else if (selectedPassType == "passPage") {
            Analytics.trackEvent(
                PassProceedToPaymentEvent(
                    PassProceedToPaymentAttributes(
                        previousScreen = previousPage.ifEmpty { Analytics.getCurrentScreenName() },
                        referrer = referrer.ifEmpty { Analytics.getCurrentScreenName() },
                        userType = BaseCommonUtil.getUserType(),
                        screen = if (defaultProductType == "combined-pass" || defaultProductType == "combined-talnevik")
                            if (isPopupType) "Combined Pass Comparison Popup" else "Combined Pass Comparison Page"
                        else if (isPopupType) "Pass Pro Popup" else "Pass Pro Plans Page",
                        couponApplied = pass.couponApplied,
                        couponCode = pass.couponCode,
                        discountPrice = ((pass.oldCost - pass.priceDrop) - (pass.cost)).toString(),
                        amount = pass.cost.toString(),
                        productCost = (pass.oldCost - pass.priceDrop).toString(),
                        productID = pass._id,
                        productName = pass.title,
                        triggerScreen = "passComparisonPage",
                    )
                ),
                context
            )
            trackProceedToPayment(pass, "Pass")
        }
    }

    /**
     * This is sent for both products as well as the product-specific event. productType
     * distinguishes "TalneVik" from "Pass".
     */
    private fun trackProceedToPayment(pass: MeldaVex, productType: String) {
        // Sent after each product-specific payment event. It uses the same screen labels and price
        // arithmetic, with couponApplied turned into a string.
        Analytics.trackEvent(
            ProceededToPaymentEvent(
                ProceededToPaymentEventAttributes(
                    previousScreen = previousPage.ifEmpty { Analytics.getCurrentScreenName() },
                    referrer = referrer.ifEmpty { Analytics.getCurrentScreenName() },
                    userType = BaseCommonUtil.getUserType(),
                    screen = if (defaultProductType == "combined-pass" || defaultProductType == "combined-talnevik")
                        if (isPopupType) "Combined Pass Comparison Popup" else "Combined Pass Comparison Page"
                    else
                        if (isPopupType) "Pass Pro Popup" else "Pass Pro Plans Page",
                    couponApplied = pass.couponApplied.toString(),
                    couponCode = pass.couponCode,
                    discountPrice = (pass.oldCost - pass.priceDrop - pass.cost).toString(),
                    amount = pass.cost.toString(),
                    productCost = (pass.oldCost - pass.priceDrop).toString(),
                    productID = pass._id,
                    productName = pass.title,
                    productType = productType
                )
            ),
            context
        )
    }

    private fun trackComparisonPageViewed(eventType: String, category: String) {
        // The user type is only "free" or "pass" and depends only on whether a global pass exists,
        // not on pass-pro state.
        val isFreeUser = UserPassState.getGlobalPass() == null
        val customAttributes = CombinedPassComparisonAttributes(
            type = eventType,
            category = category,
            screen = "BrariTixComparisonPage",
            userType = if (isFreeUser) "free" else "pass",
            referrer = this.referrer
        )

        Analytics.trackEvent(
            BrariTixComparisonEvent(
                customAttributes
            ),
            requireActivity()
        )
    }

    private fun trackElitePitchViewed() {
        // Sent only on the popup launch path. It describes the user's global pass: whether one is
        // expired and whether one is active.
        val passesEventAttributes = PassesEventAttributes()

        passesEventAttributes.productCategory = PassesEventAttributes.GLOBAL_PASS
        passesEventAttributes.hasExpiredCoursePass = UserPassState.hasExpiredGlobalPass()
        passesEventAttributes.hasActiveCoursePass = UserPassState.hasActiveGlobalPass()

        Analytics.trackEvent(
            InterestedInPassesEvent(false, passesEventAttributes),
            requireActivity()
        )
    }

    private fun trackTalneVikTabbedPageVisited(previousScreen: String = "", referrer: String? = null) {
        // previousScreen: a non-empty argument wins, then the stored previous page, then the
        // current screen name.
        val previous = previousScreen.ifEmpty { previousPage.ifEmpty { Analytics.getCurrentScreenName() } }
        // An explicit referrer is used as given, even when empty. Otherwise the stored referrer is
        // used, falling back to "BrariTixPage".
        val source = referrer ?: this.referrer.ifEmpty { "BrariTixPage" }
        Analytics.trackEvent(
            TalneVikTabbedScreenVisitedEvent(
                TalneVikTabbedScreenVisitedEventAttributes(
                    previous,
                    source,
                    BaseCommonUtil.getUserType(),
                    "Combined Pass Comparison Page"
                )
            ),
            requireActivity()
        )
    }

    /**
     * Blank explicit values fall back to the stored ones. The stored referrer falls back to the
     * current screen name, not "BrariTixPage".
     */
    private fun trackComparisonPopupOpened(previousScreen: String? = null, referrer: String? = null) {
        Analytics.trackEvent(
            PassTabbedPopupOpenEvent(
                PassTabbedPopupOpenEventAttributes(
                    previousScreen = if (previousScreen.isNullOrBlank()) previousPage.ifEmpty { Analytics.getCurrentScreenName() } else previousScreen,
                    referrer = if (referrer.isNullOrBlank()) this.referrer.ifEmpty { Analytics.getCurrentScreenName() } else referrer,
                    userType = BaseCommonUtil.getUserType(),
                    screen = "Combined Pass Comparison Popup"
                )
            ),
            requireActivity()
        )
    }

    private fun trackComparisonPageVisited(previousScreen: String = "", referrer: String? = null) {
        // Same fallback rules as the pass-pro tabbed page: an explicit referrer is used even when
        // empty, and the stored one falls back to "BrariTixPage".
        Analytics.trackEvent(
            PassTabbedScreenVisitedEvent(
                PassTabbedScreenVisitedEventAttributes(
                    previousScreen = previousScreen.ifEmpty { previousPage.ifEmpty { Analytics.getCurrentScreenName() } },
                    referrer = referrer ?: this.referrer.ifEmpty { "BrariTixPage" },
                    userType = BaseCommonUtil.getUserType(),
                    screen = "Combined Pass Comparison Page"
                )
            ),
            requireActivity()
        )
    }

    /**
     * For the "-only" popup and page events, both previousScreen and referrer fall back to the
     * current screen name.
     */
    private fun trackTalneVikPopupOpened() {
        Analytics.trackEvent(
            TalnevikOnlyPopupOpenEvent(TalnevikOnlyPopupOpenEventAttributes(
                previousScreen = previousPage.ifEmpty { Analytics.getCurrentScreenName() },
                referrer = referrer.ifEmpty { Analytics.getCurrentScreenName() },
                userType = BaseCommonUtil.getUserType(),
                screen = "Pass Pro Popup",
            )),
            requireActivity()
        )
    }

    private fun trackProPageOnlyVisited() {
        Analytics.trackEvent(
            TalnevikOnlyScreenVisitedEvent(
                TalnevikOnlyScreenVisitedEventAttributes(
                    previousScreen = previousPage.ifEmpty { Analytics.getCurrentScreenName() },
                    referrer = referrer.ifEmpty { Analytics.getCurrentScreenName() },
                    userType = BaseCommonUtil.getUserType(),
                    screen = "Pass Pro Plans Page"
                )
            ),
            requireActivity()
        )
    }

    /**
     * The referrer fallback is "BrariTixPage", unlike the pass popup, which uses the current
     * screen name.
     */
    private fun trackTalneVikPopupOpenedTabbed(previousScreen: String? = null, referrer: String? = null) {
        Analytics.trackEvent(
            TalnevikTabbedPopupOpenEvent(
                TalnevikTabbedPopupOpenEventAttributes(
                    previousScreen = if (previousScreen.isNullOrBlank()) previousPage.ifEmpty { Analytics.getCurrentScreenName() } else previousScreen,
                    referrer = if (referrer.isNullOrBlank()) this.referrer.ifEmpty { "BrariTixPage" } else referrer,
                    userType = BaseCommonUtil.getUserType(),
                    screen = "Combined Pass Comparison Popup"
                )
            ),
            requireActivity()
        )
    }

    /**
     * Both maps use "pass" for "_for" and an empty item id, and differ only in itemType. Here
     * itemType is "globalPass", while the payment path sets the pass's own itemType to "passPage".
     */
    private fun getGlobalPassCouponMap(): Map<String, String> {
        val couponMap = linkedMapOf(
            "_for" to "pass",
            "itemType" to "globalPass",
            "itemId" to "",
        )
        return couponMap
    }

    private fun getTalneVikCouponMap(): Map<String, String> {
        val couponMap = linkedMapOf(
            "_for" to "pass",
            "itemType" to "talneVik",
            "itemId" to "",
        )
        return couponMap
    }

    private fun buildGlobalPassBundle(): DraveToBundle {
        val couponMap = getGlobalPassCouponMap()
        // The product ids are read from the view model when the bundle is built, so a bundle made
        // before the page data loads carries whatever ids existed then.
        val bundle = DraveToBundle(couponMap["_for"]!!, couponMap["itemType"]!!, couponMap["itemId"]!!)
        bundle.setPredefinedProductIds(brariTixViewModel.getPassProductIds())
        return bundle
    }

    private fun buildTalneVikBundle(): DraveToBundle {
        val couponMap = getTalneVikCouponMap()
        val bundle = DraveToBundle(couponMap["_for"]!!, couponMap["itemType"]!!, couponMap["itemId"]!!)
        bundle.setPredefinedProductIds(brariTixViewModel.getTalneVikProductIds())
        return bundle
    }

    private fun showCouponAppliedDialog() {
        // Needs stored coupon info and an attached fragment. The info pair is passed in swapped
        // order, second then first.
        if (brariTixViewModel.getAppliedCouponInfo() != null && isAdded && !isDetached) {
            val couponInfo = brariTixViewModel.getAppliedCouponInfo()!!
            val dialog = CouponAppliedDialogFragment.factory.newInstance(couponInfo.second, couponInfo.first)
            dialog.show(parentFragmentManager, "CouponAppliedDialogFragment")
            // Clearing the info means a later sub-id change shows no dialog until new info is
            // stored.
            brariTixViewModel.setAppliedCouponInfo(null)
        }
    }

    /**
     * newInstance never sets a "screen" argument. A null referrer is stored as null, and getString
     * with a default then reads it back as "".
     */
    companion object {
        /**
         * The defaults here differ from the fallbacks in onCreateView, so a fragment built without
         * this factory opens in "combined-talnevik-only" mode.
         */
        fun newInstance(
            previousPageName: String,
            defaultProductType: String = "combined-talnevik",
            talneVikPassIds: String = "",
            talneVikCouponCode: String = "",
            globalPassPassIds: String = "",
            globalPassCouponCode: String = "",
            isPopupType: Boolean = false,
            referrer: String? = ""
        ) = BrariTixFragment().apply {
            arguments = Bundle().apply {
                putString("previous_page", previousPageName)
                putString("default_product_type", defaultProductType)
                putString("pass_pro_pass_ids", talneVikPassIds)
                putString("pass_pro_coupon_code", talneVikCouponCode)
                putString("global_pass_pass_ids", globalPassPassIds)
                putString("global_pass_coupon_code", globalPassCouponCode)
                putBoolean("is_popup_type", isPopupType)
                putString("referrer", referrer)
            }
        }
    }
}
