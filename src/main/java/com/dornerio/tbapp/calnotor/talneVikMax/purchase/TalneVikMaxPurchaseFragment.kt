/*
 * Shows a pass purchase screen in Compose, either full-page or as a card that wraps its content,
 * and starts payment for the selected pass. onCreateView copies the arguments into fields, and
 * SetupUI then starts the page and pass loads once and registers the observers. The content is
 * rendered from the passes page LiveData. The buy button in the bottom bar calls startPayment,
 * which hands the pass to the hosting BasePaymentActivity and logs two analytics events. Coupons
 * go through a DraveToViewModel: fetched dynamic coupons are pushed into vm, and applied coupons
 * go through vm.applyCoupon, whose subscription id can open a coupon-applied dialog.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import attributes.PageLoadedEventAttributes
import attributes.PageViewEventAttributes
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
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeFragment
import components.ActionButton
import components.isDarkTheme
import draveto.DraveToViewModel
import events.PageLoadedEvent
import app.analytics.events.TalneVikProceededToPaymentEvent
import app.analytics.events.ProceededToPaymentEvent
import factory.ViewModelFactory
import livedata.toLiveData
import loader.LoadingView
import event.EventObserver
import passpromax.TalneVikMaxPageData
import theme.buttonBackground

/**
 * Its fields hold the launch arguments and the coupon plumbing. They are filled in onCreateView,
 * before the Compose content first reads them.
 */
class TalneVikMaxPurchaseFragment : BaseComposeFragment() {

    /**
     * Picks fillMaxSize over a width-filling, wrapping layout. It also sets the header image to
     * 160dp instead of 195dp and adds the gradient strip.
     */
    private var isFullPageUi: Boolean = false
    /**
     * Null until initDraveToObservers runs, so every coupon callback that goes through
     * getDraveToViewModel does nothing before then.
     */
    private var couponViewModel: DraveToViewModel? = null
    /**
     * The view lifecycle owner whose observers are already registered. A new view gives a
     * different owner and so triggers a new registration.
     */
    private var couponObserversOwner: LifecycleOwner? = null
    /**
     * Only the latest sheet built by showDraveToSheet is kept here.
     */
    private var draveToSheet: DraveToBottomSheet? = null
    /**
     * An empty value is reported to analytics as "BrariTixPage".
     */
    private var previousPage: String = ""
    /**
     * The coupon from the arguments. getNewCoupon applies it at most once and then resets it to
     * "".
     */
    private var couponCode: String = ""
    private var isFromHamburger: Boolean = false
    private var referrer: String = ""

    /**
     * Scoped to this fragment and built with a no-argument constructor. The same instance is
     * handed to the page content and to the coupon bottom sheet.
     */
    private val vm by viewModels<TalneVikMaxViewModel>(ownerProducer = { this }) {
        ViewModelFactory(TalneVikMaxViewModel::class) { TalneVikMaxViewModel() }
    }

    /**
     * Scoped to this fragment. It is only passed through to TalneVikMaxPageData.
     */
    private val elitePassData by viewModels<ElitePitchForPassUserViewModel> {
        ViewModelFactory(ElitePitchForPassUserViewModel::class) { ElitePitchForPassUserViewModel() }
    }

    companion object {

        /**
         * The keys written here are read back in onCreateView. No "screen" key is ever put, so the
         * arguments?.getString("screen") lookups below see null unless a caller adds it.
         */
        fun newInstance(
            isFullPage: Boolean = false,
            previousPageName: String,
            isFromHamburger: Boolean = false,
            couponCode: String = "",
            referrer: String = ""
        ) = TalneVikMaxPurchaseFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_full_page_ui", isFullPage)
                putString("previous_page", previousPageName)
                putString("coupon_code", couponCode)
                putBoolean("is_from_hamburger", isFromHamburger)
                putString("referrer", referrer)
            }
        }
    }

    @Composable
    override fun SetupUI() {
        // Reads referrer and previousPage, which onCreateView has already set by the time
        // composition runs.
        trackPageLoaded()

        val scaffoldState = rememberScaffoldState()

        // Keyed on Unit, so it runs once while SetupUI stays in composition. The observers use
        // viewLifecycleOwner, so this must run while the view exists.
        LaunchedEffect(Unit) {
            vm.loadPageData()
            vm.fetchPasses("", false)
            initViewModelObservers()
            initDraveToObservers()
        }

        // The same modifier sizes the outer Box, the Scaffold and the inner Box, so all three
        // switch together between full page and card.
        val cardMargin = if (isFullPageUi) Modifier.fillMaxSize() else
            Modifier
                .fillMaxWidth()
                .wrapContentSize()

        Box(
            modifier = cardMargin,
        ) {
            // The nested scroll interop connection passes Compose scrolling to a view-based
            // parent, such as a bottom sheet container.
            Scaffold(
                modifier = cardMargin.nestedScroll(rememberNestedScrollInteropConnection()),
                scaffoldState = scaffoldState,
                bottomBar = {
                    if (vm.getPassList().isNotEmpty()) {
                        // Looks up the pass for the selected product id. If no pass matches,
                        // currentPass is null and the button's click does nothing.
                        val randomProduct = vm.getSelectedProductId()
                        var currentPass = vm.getPassByProductId(randomProduct)
                        Surface {
                            ConstraintLayout(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 18.dp)
                            ) {

                                val (buyNowButton, anchorRef) = createRefs()

                                ActionButton(
                                    text = "Buy ${currentPass?.title}",
                                    backgroundColor = MaterialTheme.colors.buttonBackground,
                                    modifier = Modifier
                                        .constrainAs(buyNowButton) {
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            top.linkTo(anchorRef.bottom)
                                            bottom.linkTo(parent.bottom)
                                        }
                                        .defaultMinSize(minHeight = 40.dp)
                                        .fillMaxWidth(),
                                    textModifier = Modifier.padding(vertical = 8.dp, horizontal = 24.dp),
                                    onClick = {
                                        currentPass?.let {
                                            // The same startPayment is reached from the page
                                            // content's own startPayment callback.
                                            startPayment(it)
                                        }
                                    }
                                )
                            }
                        }
                    } else {
                        // With no passes loaded, the bottom bar slot holds only a full-width
                        // Spacer, so no buy button appears.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                },
                snackbarHost = { scaffoldState.snackbarHostState },
            ) {
                Box(
                    modifier = cardMargin
                ) {
                    // Gradient colors for the full-page header background
                    val gradientColors = if (isDarkTheme()) arrayListOf<Color>() else arrayListOf<Color>()
                    Spacer(modifier = Modifier.height(24.dp))
                    Box {
                        // The 462dp gradient strip is drawn behind the header image only in
                        // full-page mode.
                        if (isFullPageUi) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(462.dp)
                                    .background(Brush.verticalGradient(gradientColors))
                            )
                        }
                        // FillBounds stretches the drawable to the exact width and the 160dp or
                        // 195dp height, ignoring its aspect ratio.
                        Image(
                            painter = painterResource(R.drawable.bg_pass_pro_screen),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(if (isFullPageUi) 160.dp else 195.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    // The Scaffold's bottom padding keeps the content clear of the buy bar.
                    TalneVikMaxContent(
                        modifier = Modifier.padding(bottom = it.calculateBottomPadding()),
                        isFullPage = isFullPageUi
                    )
                }
            }
        }
    }

    @Composable
    private fun TalneVikMaxContent(
        modifier: Modifier,
        isFullPage: Boolean
    ) {
        // Before the LiveData has a value the state is null and falls to else, so nothing is
        // drawn. Error draws nothing as well.
        when (val passesPageData = vm.getPassesPageData()
            .observeAsState().value) {
            is RequestResult.Loading -> {
                LoadingView()
            }
            is RequestResult.Success -> {
                // The Success data is cast to PassesPageData. Any other payload type would throw a
                // ClassCastException here.
                TalneVikMaxPageData(
                    previousPage,
                    modifier = modifier,
                    vm,
                    passesPageData.data as PassesPageData,
                    isFullPage,
                    isFromHamburger,
                    elitePassData,
                    onApplyDraveTo = {
                        getDraveToViewModel()?.let { draveToViewModel ->
                            draveToViewModel.applyCouponCode(
                                couponCode = it,
                                couponForPopup = "",
                                couponExpDays = "",
                                screen = "talneVikMaxPage",
                                sectionTitle = "offer_component"
                            )
                        }
                    },
                    getNewCoupon = {

                        if (couponCode.isNotEmpty()) {

                            // The argument coupon is cleared only when the view model exists, so a
                            // call made before initDraveToObservers keeps it for the next call.
                            // After that, dynamic coupons are always requested for vm's product
                            // ids.
                            getDraveToViewModel()?.let { draveToViewModel ->
                                draveToViewModel.applyCouponCode(
                                    couponCode = couponCode,
                                    couponForPopup = "",
                                    couponExpDays = "",
                                    screen = "talneVikPage",
                                    sectionTitle = "offer_component")
                                couponCode = ""
                            }
                        }

                        getDraveToViewModel()?.fetchDynamicCoupons(vm.getProductIds())
                    },
                    startPayment = { it ->
                        startPayment(it)
                    },
                    getPaymentParams = {},
                )
            }
            is RequestResult.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Stamps the item type and an empty item id on the pass, attaches a DraveToBundle, and starts
     * payment through the host activity before logging. Example: with oldCost 1000, priceDrop 200
     * and cost 650, price is 800 and the discount is 150.
     */
    private fun startPayment(meldavex: MeldaVex){

        meldavex.itemType = "talneVikMax"
        meldavex.itemId = ""

        val map = getPaymentParams()
        // These lookups can't be null, because getPaymentParams always sets all three keys.
        val _for = map["_for"]!!
        val itemType = map["itemType"]!!
        val itemId = map["itemId"]!!

        meldavex.draveToBundle = DraveToBundle(
            _for = _for,
            itemType = itemType,
            itemId = itemId
        )

        // Throws when the fragment is hosted by any other activity. Payment starts before logging,
        // so in that case no analytics event is sent.
        val paymentActivity = context as? BasePaymentActivity ?: throw IllegalArgumentException("ERROR: Pass pro fragment/bottomsheet should be added in BasePaymentActivity")
        paymentActivity.startPayment(meldavex)

        val attributes = TalneVikProceededToPaymentEventAttributes()
        attributes.paymentItemId = meldavex._id
        attributes.paymentItemName = meldavex.title
        attributes.price = meldavex.oldCost - meldavex.priceDrop
        attributes.payableAmount = meldavex.cost
        attributes.isCouponApplied = meldavex.couponApplied
        attributes.couponCode = meldavex.couponCode
        attributes.discountAmount = meldavex.oldCost - meldavex.priceDrop - meldavex.cost
        attributes.pageName = if(previousPage.isEmpty()) "BrariTixPage" else previousPage
        attributes.screenName = Analytics.getCurrentScreenName()
        attributes.sectionName = BaseCommonUtil.getSectionName()
        Analytics.trackEvent(
            TalneVikProceededToPaymentEvent(attributes),
            requireActivity()
        )

        // Sends the second event with an empty order id.
        trackProceededToPayment(meldavex, "")
    }

    /**
     * A fixed map shared by startPayment and getDraveToBundle, so both build bundles with the same
     * values.
     */
    private fun getPaymentParams(): Map<String, String> {
        val paymentParams = mutableMapOf<String, String>()
        paymentParams["_for"] = "pass"
        paymentParams["itemType"] = "talneVikMax"
        paymentParams["itemId"] = ""
        return paymentParams
    }

    /**
     * Builds the same values as startPayment and adds vm's current product ids as predefined
     * products.
     */
    private fun getDraveToBundle(): DraveToBundle {
        val map = getPaymentParams()
        val _for = map["_for"]!!
        val itemType = map["itemType"]!!
        val itemId = map["itemId"]!!

        val draveToBundle = DraveToBundle(
            _for = _for,
            itemType = itemType,
            itemId = itemId
        )

        draveToBundle.setPredefinedProductIds(vm.getProductIds())
        return draveToBundle
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initViewModelObservers() {

        // EventObserver delivers each sheet event once. Only a true value opens the sheet.
        vm.getCouponSheetState().observe(viewLifecycleOwner, EventObserver { sheetState: Boolean ->
            if (sheetState)
                showDraveToSheet(sheetState)
        })

        // An empty subscription id or "-1" is ignored. Any other value tries to show the
        // coupon-applied dialog.
        vm.getSubscriptionId().toLiveData()
            .observe(viewLifecycleOwner){ subId ->
                if (subId.isNotEmpty() && subId != "-1") {
                    showCouponAppliedDialog()
                }
            }

        trackPageView()
    }

    private fun initDraveToObservers() {
        // The coupon observers are registered once for each view: a view made again after the
        // back stack gets them again, on the same view model.
        if (couponObserversOwner != viewLifecycleOwner) {
            couponObserversOwner = viewLifecycleOwner
            // ViewModelProvider on this fragment returns the same instance for the fragment's
            // lifetime. The factory runs only the first time, so the bundle and product ids are
            // captured then.
            couponViewModel = ViewModelProvider(this, ViewModelFactory(DraveToViewModel::class) {
                DraveToViewModel(
                    DraveToRepository(),
                    getDraveToBundle()
                )
            })[DraveToViewModel::class.java]

            // Dynamic coupon results go to handleDraveToResult, and apply-coupon results go to
            // handleCouponApplyResult.
            couponViewModel?.getDynamicCouponsData()?.toLiveData()?.observe(viewLifecycleOwner) { result ->
                handleDraveToResult(result)
            }

            couponViewModel?.getCouponApplyData()?.toLiveData()?.observe(viewLifecycleOwner) { result ->
                handleCouponApplyResult(result)
            }
        }
    }

    /**
     * Only Success has an effect. Loading and Error are ignored.
     */
    private fun handleDraveToResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                handleDraveToSuccess(result)
            }
            is RequestResult.Error -> {
            }
        }
    }

    private fun handleDraveToSuccess(result: RequestResult.Success<Any>) {
        // A payload that isn't a DraveToResponse is dropped without any change to vm.
        val draveToResponse = result.data as? DraveToResponse
        draveToResponse?.let {
            vm.setDynamicCoupons(it)
        }
    }

    /**
     * Builds a fresh sheet on every call, with a newly built bundle and vm. The sheet is shown on
     * the parent fragment manager with an empty tag.
     */
    private fun showDraveToSheet(cancellable: Boolean) {
        if (context != null) {
            val bundle = getDraveToBundle()

            val args = Bundle()
            args.putParcelable("bundle", bundle)
            // With the arguments from newInstance this puts null, because no "screen" key is set.
            args.putString("screen", this.arguments?.getString("screen"))

            draveToSheet = DraveToBottomSheet.newInstance(args, vm)
            if(!draveToSheet?.isAdded!!){
                draveToSheet?.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            // Only dismiss if the sheet exists
            draveToSheet?.let {
                if(it.isAdded == true) // Check if added before dismissing
                    it.dismiss()
            }
        }
    }

    /**
     * Loading is ignored. Any Error shows the same fixed toast, whatever the cause.
     */
    private fun handleCouponApplyResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                handleCouponCodeSuccess(result)
            }
            is RequestResult.Error -> {
                ToastUtil.showToast(activity, "Invalid coupon code applied.\nDon't worry! you can apply available coupons \uD83D\uDE42")
            }
        }
    }

    /**
     * Copies the arguments into fields before super creates the Compose view, so SetupUI sees
     * them. Missing keys fall back to false or "".
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        arguments?.let {
            isFullPageUi = it.getBoolean("is_full_page_ui")
            isFromHamburger = if (it.containsKey("is_from_hamburger")) it.getBoolean("is_from_hamburger") else false
            previousPage = it.getString("previous_page", "")
            couponCode = it.getString("coupon_code", "")
            referrer = it.getString("referrer", "")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Passes the response, its coupon code and a screen name to vm.applyCoupon. The screen name
     * falls back to "pass_pro_screen" when the arguments have no "screen" key.
     */
    private fun handleCouponCodeSuccess(result: RequestResult.Success<Any>) {
        val couponResponse = result.data as? CouponCodeResponse
        couponResponse?.let { response ->
            vm.applyCoupon(
                response,
                response.couponCode,
                requireContext(),
                arguments?.getString("screen") ?: "pass_pro_screen"
            )
        }
    }

    private fun trackPageView(){
        val screenName = Analytics.getCurrentScreenName()
        val category = if(previousPage.isEmpty()) "BrariTixPage" else previousPage
        val h1 = BaseCommonUtil.getSectionName()

        PageViewEventAttributes(
            "Single Plan Comparison Page",
            h1,
            category,
            screenName
        )
    }

    /**
     * requireContext throws if the fragment isn't attached when this runs.
     */
    private fun trackPageLoaded(){
        PageLoadedEventAttributes(referrer, previousPage, BaseCommonUtil.getSectionName())
            .let { Analytics.trackEvent(PageLoadedEvent(it), requireContext()) }
    }

    /**
     * All amounts are sent as strings, using the same formulas as startPayment. With the numbers
     * above, the discount is "150", the payable amount "650" and the price "800".
     */
    private fun trackProceededToPayment(pass: MeldaVex, orderId: String){
        val screenName = Analytics.getCurrentScreenName()
        val category = if(previousPage.isEmpty()) "BrariTixPage" else previousPage
        val h1_value = BaseCommonUtil.getSectionName()
        val sectionName_value = "Single Plan Comparison Page"

        ProceededToPaymentEventAttributes(
            screenName,
            category,
            h1_value,
            sectionName_value,
            pass.couponApplied,
            pass.couponCode,
            (pass.oldCost - pass.priceDrop - pass.cost).toString(),
            pass.cost.toString(),
            (pass.oldCost - pass.priceDrop).toString(),
            pass._id,
            pass.title,
            orderId
        ).let { Analytics.trackEvent(ProceededToPaymentEvent(it), context) }
    }

    /**
     * Returns early when there is no applied coupon or the fragment isn't attached. Clearing
     * appliedCoupon after showing means each applied coupon shows the dialog once.
     */
    private fun showCouponAppliedDialog() {
        if ( vm.appliedCoupon == null || !isAdded || isDetached) return

        vm.appliedCoupon!!.let {
            val coupon = it.first
            val amount = it.second
            val dialog = CouponAppliedDialogFragment.newInstance(amount, coupon)
            dialog.show(parentFragmentManager, "CouponAppliedDialogFragment")
            vm.appliedCoupon = null
        }
    }

    /**
     * Returns null until initDraveToObservers has created the view model.
     */
    fun getDraveToViewModel(): DraveToViewModel? {
        return couponViewModel
    }

}
