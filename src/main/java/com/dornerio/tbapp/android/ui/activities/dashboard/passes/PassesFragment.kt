/*
 * Builds the passes screen in a fixed order: it reads arguments, creates three fragment-scoped
 * view models, attaches the adapter and registers every observer, and only then calls
 * loadPassesPageData. The page result then flows through handleRequestState. On success, the list
 * goes to the adapter and to MeldaVexBottomSheetViewModel, the buy button is set from that view
 * model, and any coupon from the arguments or dynamic coupon fetch is started. Coupon list and
 * apply results come back from DraveToViewModel and are pushed into MeldaVexBottomSheetViewModel,
 * while a chosen pass ends in BasePaymentActivity.startPayment. Coupon and purchase events from
 * EventBus arrive only between onStart and onStop and are turned into analytics events.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import analytics.events.PassPageVisitedAttributes
import app.analytics.events.AddToCartEvent
import app.analytics.events.CouponUsedEvent
import app.analytics.events.VelviRaFeaturesEvent
import app.analytics.events.InitiatePurchaseEvent
import app.analytics.events.PassPageVisitedEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.ViewCartEvent
import app.analytics.events.ViewContentEvent
import app.analytics.events.ViewItemEventWrapper
import app.analytics.events.ViewItemListEventWrapper
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.allPayments.fragment.PassPromotionKnowMoreFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToCartEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponUsedEventAttribute
import com.dornerio.tbapp.analytics.analytics_events.attributes.VelviRaFeatureImagesAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.InitiatePurchaseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewContentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes
import com.dornerio.tbapp.android.DashboardActivityHelper
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponDetailsEvent
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.meldavex.PassBasicUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import app.databinding2.ComposeRecyclerBinding
import de.greenrobot.event.EventBus
import draveto.DraveToViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.courseexam.PassesViewModel
import passes.PassesViewModelFactory
import app.config.AppPreferences
import retrofit2.HttpException
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import meldavex.MeldaVexBottomSheetViewModelFactory
import ui.onThrottledClick
import viewmodelfactory.ViewModelFactory

/**
 * Passes page. It loads pass data through PassesViewModel, lists it with PassesAdapter and drives
 * coupon and purchase flows through MeldaVexBottomSheetViewModel and DraveToViewModel. It also
 * emits the page's analytics events.
 */
class PassesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeRecyclerBinding
    /**
     * A plain field set only by newInstance and not stored in the arguments, so an instance
     * created any other way starts with false and keeps the toolbar untouched.
     */
    private var showToolbarTitle = false

    /**
     * Comes from the "pass_ids" argument and is passed to loadPassesPageData; while it stays
     * empty, handleSuccess may also fetch dynamic coupons.
     */
    private var passIds = ""
    /**
     * Comes from the "coupon" argument and is used once: handleSuccess opens the DraveTo sheet
     * with it and then clears it, so later reloads do not reopen the sheet.
     */
    private var couponCode: String = ""

    /**
     * Created with this fragment as owner, so the instance outlives view recreation and is shared
     * with the adapter.
     */
    lateinit var viewModel: PassesViewModel
    lateinit var meldaVexBottomSheetViewModel: MeldaVexBottomSheetViewModel
    lateinit var draveToViewModelV2: DraveToViewModel

    private var passBottomSheet: MeldaVexBottomSheet? = null
    private var brariTixBottomSheet: BrariTixBottomSheet? = null
    /**
     * Chooses which sheet showPassSheet opens; true selects BrariTixBottomSheet and skips building
     * a MeldaVexBottomSheetBundle.
     */
    private val useCombinedSheet = true
    /**
     * Set by showPassSheet and cleared by dismissSheets; resetPassesAndRefresh reads it to decide
     * whether open sheets must be closed first.
     */
    private var bottomSheetShown = false

    /**
     * Created in initRV, which runs before the observers are registered, because every observer
     * that lists data goes through submitPassList and this adapter.
     */
    private lateinit var adapter: PassesAdapter

    companion object {

        /**
         * With a null bundle the arguments stay unset, and readArguments and getPassArguments then
         * fall back to empty values.
         */
        fun newInstance(bundle: Bundle?, showToolbarTitle: Boolean): PassesFragment {
            val fragment = PassesFragment()
            bundle?.let {
                fragment.arguments = it
            }
            fragment.showToolbarTitle = showToolbarTitle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.passes_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before fetchPasses, because fetchPasses uses the view model that
        // initViewModel creates.
        init()
        fetchPasses()
        setupComposeView()
    }

    override fun onStart() {
        super.onStart()
        // greenrobot EventBus throws when the same subscriber registers twice, so registration is
        // guarded; the onEventMainThread methods below receive events only while the fragment is
        // started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun init() {
        // readArguments runs first so couponCode and passIds are set before any result arrives.
        // View models come before initRV because the adapter takes them, and initRV comes before
        // the observers because they submit into the adapter.
        readArguments()
        setupToolbar()
        initViewModel()
        initRV()
        trackPassPageView()
        initViewModelObservers()
        initNetworkContainer()
        trackComparisonPage()
    }

    private fun initNetworkContainer() {
        // Both empty-state layouts contain a button with the same retry id, so each lookup is made
        // inside its own container to reach the right instance.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.apply {
            val retryButton = findViewById<TextView>(R.id.retry)
            retryButton?.setOnClickListener { retry() }
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.apply {
            val retryButton = findViewById<TextView>(R.id.retry)
            retryButton?.setOnClickListener { retry() }
        }
    }

    private fun initRV() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The flag is a fragment field, not a view field, so the decoration count is also checked
        // to add it once per recycler view instance.
        if (!recyclerInitialized || binding.recyclerView.itemDecorationCount == 0) {
            recyclerInitialized = true
            binding.recyclerView.addItemDecoration(
                PassItemOffsetDecoration(requireContext())
            )
        }

        // The adapter gets all three view models and the activity's fragment manager, so clicks
        // inside rows drive the same view models this fragment observes.
        adapter = PassesAdapter(
            requireContext(),
            viewModel,
            meldaVexBottomSheetViewModel,
            draveToViewModelV2,
            requireActivity().supportFragmentManager
        )
        binding.recyclerView.adapter = adapter

        // A goal title is requested only when a non-blank goal id is stored; with none, nothing is
        // loaded.
        AppPreferences.getSelectedGoalId()
            ?.takeIf { it.isNotBlank() }
            ?.also { goalId -> viewModel.loadGoalTitle(goalId) }
    }

    private fun initViewModel() {
        meldaVexBottomSheetViewModel = ViewModelProviders.of(
            this, MeldaVexBottomSheetViewModelFactory(resources)
        ).get(MeldaVexBottomSheetViewModel::class.java)

        viewModel = ViewModelProviders.of(
            this, PassesViewModelFactory(resources)
        ).get(PassesViewModel::class.java)

        // The factory lambda runs only when no DraveToViewModel is already stored for this
        // fragment, so the DraveToBundle is read from the arguments at first creation only.
        draveToViewModelV2 = ViewModelProvider(this, ViewModelFactory(
            DraveToViewModel::class,
        ) {
            DraveToViewModel(DraveToRepository(), buildDraveToBundle())
        })[DraveToViewModel::class.java]
    }

    private fun initViewModelObservers() {
        meldaVexBottomSheetViewModel.couponContentLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Four sources feed the same list: coupon content, display content, passesList and a
            // successful page result, and the last one submitted is what the adapter shows.
            submitPassList(it as MutableList<Any>)
        }

        meldaVexBottomSheetViewModel.displayContentLiveData.observe(
            viewLifecycleOwner,
        ) {
            submitPassList(it as MutableList<Any>)
        }

        meldaVexBottomSheetViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
        ) {
            // true opens the DraveTo coupon sheet and false dismisses it; a null value changes
            // nothing.
            it?.let {
                showDraveToSheet(it)
            }
        }

        meldaVexBottomSheetViewModel.messageLiveData.observe(
            viewLifecycleOwner,
        ) { message ->
            message?.let {
                showCouponError(it)
            }
        }

        meldaVexBottomSheetViewModel.selectedPassLiveData.observe(
            viewLifecycleOwner,

            ) { pass ->
            if (pass != null && context != null) {
                // startPaymentForPass checks the context type again, so a non-payment host ignores
                // the selection.
                startPaymentForPass(pass)
            }
        }

        meldaVexBottomSheetViewModel.testPassesLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Each emission fires five analytics calls on the same list; the view-item and
            // view-cart calls send one event per MeldaVex in it.
            val display = it as ArrayList<Any>

            trackViewItemList(display)
            trackViewContent(display)
            trackAddToCartList(display)
            trackViewItem(display)
            trackViewCart(display)
        }

        viewModel.pageResult.observe(
            viewLifecycleOwner,
        ) {
            // Page load state drives the progress, error and no-network containers as well as the
            // list.
            handleRequestState(it)
        }

        viewModel.passesList.observe(
            viewLifecycleOwner,
        ) {
            submitPassList(it)
        }

        viewModel.pageData.observe(
            viewLifecycleOwner,
        ) { result ->
            onDraveToUpdate(result)
        }

        viewModel.loadingVisible.observe(viewLifecycleOwner) { }

        viewModel.passNoticeVisible.observe(viewLifecycleOwner) { }

        // test pass navigation

        viewModel.testPassClick.observe(viewLifecycleOwner) { pass ->
            if (pass != null && activity is BasePaymentActivity) {
                // Only a host that is a BasePaymentActivity reacts; any other host ignores the
                // click.
                startPaymentForPass(pass)
            }
        }

        //course pass navigation

        viewModel.coursePassClick.observe(viewLifecycleOwner) { coursePass ->
            if (coursePass != null) {
                (activity as BasePaymentActivity).startPayment(coursePass)
            }
        }

        viewModel.coursePassCard.observe(viewLifecycleOwner) { coursePass ->
            if (!coursePass.module.isNullOrEmpty()) coursePass.module
            if (!coursePass.clickText.isNullOrEmpty()) coursePass.clickText
        }

        // Falls back to fixed module and button text when the pass leaves them empty; these values
        // reach MeldaVexBottomSheetBundle only when useCombinedSheet is false.
        viewModel.selectedTestPass.observe(viewLifecycleOwner) { testPass ->
            val module =
                if (!testPass.module.isNullOrEmpty()) testPass.module
                else "testPassStartsFrom"
            val clickText =
                if (!testPass.clickText.isNullOrEmpty()) testPass.clickText
                else "Buy Test Pass"

            // The add-to-cart event is sent before the sheet opens, so it is recorded even if the
            // sheet is dismissed at once.
            trackAddToCart(testPass)
            showPassSheet(
                module = module,
                clickText = clickText,
                isOfferAvailable = testPass.testPassOffersMetadata?.isOfferAvailable == true,
                addMoreDays = false,
                renewPass = false
            )
        }

        viewModel.coursePassVisible.observe(viewLifecycleOwner) { }

        viewModel.testNoticeShown.observe(viewLifecycleOwner) {
            // A test pass notice opens the sheet in add-more-days mode, which maps to the
            // "passAddMoreDays" module in the non-combined branch.
            showPassSheet(
                module = "testPassNoticeAddMoreDays",
                clickText = "Add More Days",
                isOfferAvailable = false,
                addMoreDays = true,
                renewPass = false
            )
        }

        viewModel.coursePassNoticeShown.observe(viewLifecycleOwner) {
            // A course pass notice opens the sheet in renew mode, which maps to "passRenewal" in
            // the non-combined branch.
            showPassSheet(
                module = "testPassNoticeRenewPass",
                clickText = "Renew Pass",
                isOfferAvailable = false,
                addMoreDays = false,
                renewPass = true
            )
        }

        meldaVexBottomSheetViewModel.itemClickLiveData.observe(
            viewLifecycleOwner,
        ) { item ->
            showPassKnowMore(item)
        }

        LiveDataUtils.toLiveData(draveToViewModelV2.couponsResult).observe(
            viewLifecycleOwner
        ) {
            // Fetched dynamic coupons are handled by handleDraveToRequest, which acts on success
            // only.
            handleDraveToRequest(it)
        }

        LiveDataUtils.toLiveData(draveToViewModelV2.applyCouponResult).observe(
            viewLifecycleOwner
        ) {
            // Results of applying a coupon are handled by handleCouponRequest, which also acts on
            // success only.
            handleCouponRequest(it)
        }

        LiveDataUtils.toLiveData(draveToViewModelV2.dismissed).observe(
            viewLifecycleOwner,
        ) { dismissed ->
            if (dismissed == true) {
                // Closing the coupon sheet clears any coupon applied in the sheet view model, so
                // prices return to their base state.
                meldaVexBottomSheetViewModel.resetCoupon()
            }
        }
    }

    private fun handleRequestState(requestState: RequestResult<*>) {
        // Loading hides the list behind the progress container; any state other than the three
        // listed is ignored.
        when (requestState) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(requestState)
            }
            is RequestResult.Error -> {
                handleError(requestState)
            }
            else -> {}
        }
    }

    private fun handleSuccess(success: RequestResult.Success<*>) {
        (activity as? DashboardActivityHelper)?.let {

            // The pass-type notice check runs only when the host implements
            // DashboardActivityHelper.
            val list = success.data as ArrayList<Any>

            // Only the first notice counts. For a list [pass, notice(daysLeftToExpire = 3),
            // notice(5)], selectPosition receives 3.
            if (list.any { it is TestPassNoticeItem }) {
                // first, indexOf and list[pos] all land on the same element, so this is the first
                // notice's daysLeftToExpire.
                list.first { it is TestPassNoticeItem }.let {
                    val pos = list.indexOf(it)
                    (activity as DashboardActivityHelper).selectPosition((list[pos] as TestPassNoticeItem).daysLeftToExpire)
                }
            }
        }

        binding.recyclerView.visibility = View.VISIBLE

        initAdapter(success.data)
        // The same list is handed to the sheet view model so coupon and selection logic work on
        // what the adapter shows.
        meldaVexBottomSheetViewModel.setContentList(success.data as MutableList<Any>)
        // The button title comes from meldaVexBottomSheetViewModel.selectedPass, so it is set
        // after that view model receives the list.
        updateBuyButtonText()
        setupBuyButton()

        hideLoading()

        // A coupon passed in the arguments opens the DraveTo sheet once with the code prefilled;
        // clearing it keeps retries and refreshes from opening the sheet again.
        if (couponCode.isNotBlank()) {
            showDraveToSheet(true, couponCode)

            couponCode = ""
        }

        // checking if the dynamic coupon feature is enabled
        if (passIds.isEmpty()
            && RemoteConfigManager2.getInstance().isPassDraveToEnabled()
        ) {
            // The coupon fetch is keyed by the test pass ids joined by the sheet view model, and
            // it runs on every successful load while both conditions hold.
            draveToViewModelV2.fetchCoupons(meldaVexBottomSheetViewModel.joinTestPassIds())
        }
    }

    /**
     * Holds the most recently created DraveTo sheet; getDraveToSheet exposes it so codes entered
     * in the pass sheet can be applied to it.
     */
    private var draveToSheet: DraveToBottomSheet? = null

    /**
     * Set on the first initRV and never reset; the decoration count check below covers a recycler
     * recreated with a new view.
     */
    private var recyclerInitialized = false

    private fun handleDraveToRequest(result: RequestResult<*>) {
        // Loading and error states are dropped, so a failed coupon fetch leaves the list and
        // sheets unchanged.
        when (result) {
            is RequestResult.Loading -> {
                //ignore
            }
            is RequestResult.Success<*> -> {
                handleDraveToSuccess(result)
            }
            is RequestResult.Error -> {
                //ignore
            }
            else -> {}
        }
    }

    private fun handleCouponRequest(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                handleCouponSuccess(result)
            }
            else -> {}
        }
    }

    /**
     * Payloads that are not a DraveToResponse are ignored.
     */
    private fun handleDraveToSuccess(success: RequestResult.Success<*>) {
        // Dynamic coupons are merged into the sheet view model, which can then publish updated
        // content through couponContentLiveData.
        success.data.let {
            if (it is DraveToResponse) {
                meldaVexBottomSheetViewModel.insertDynamicCoupons(it)
            }
        }
    }

    private fun handleCouponSuccess(success: RequestResult.Success<*>) {
        success.data.let { data ->
            if (data is CouponCodeResponse) {
                // The code stored in the response is the one applied, not any code typed locally.
                meldaVexBottomSheetViewModel.applyCouponCode(data, data.couponCode)
            }
        }
    }

    private fun onDraveToUpdate(result: Any?) {
    }

    private fun handleError(error: RequestResult.Error<*>) {
        val t = error.throwable

        // Connectivity is checked when the error arrives. Online means the failure is treated as a
        // server error with an analytics event, offline shows only the no-network state.
        if (NetworkUtils.isOnline(requireContext())) onServerError(t) else onNetworkError(t)
    }

    private fun retry() {
        fetchPasses()
    }

    private fun showLoading() {
        // Progress and both empty states are mutually exclusive: showLoading, hideLoading,
        // onServerError and onNetworkError each set all three containers.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showPassKnowMore(item: Any?) {
        // The item is cast straight to MeldaVex, so a click on any other row type throws
        // ClassCastException.
        val pass = (item as MeldaVex)

        val dialogFragment = PassPromotionKnowMoreFragment
            .factory.newInstance(pass)

        // The dialog is a child of this fragment, so it is removed together with it.
        dialogFragment.show(childFragmentManager, "")
    }

    /**
     * show = true builds a new sheet from the fragment arguments, and show = false dismisses the
     * last one if it is attached. Both paths end in onSheetDismissed, so every call sends one
     * analytics event.
     */
    private fun showDraveToSheet(show: Boolean, couponCode: String = "") {
        if (show && context != null) {
            val args = getPassArguments()

            Bundle().let {
                // getPassArguments fills all three keys on every path, so these lookups never
                // return null; missing arguments become empty strings.
                val bundle =
                    DraveToBundle(
                        args["_for"]!!,
                        args["itemType"]!!,
                        args["itemId"]!!
                    )

                it.putParcelable(
                    "bundle",
                    bundle
                )

                // The key is set only for a non-blank code, so the sheet opens on its plain coupon
                // list otherwise.
                if (couponCode.isNotBlank()) it.putString("direct_coupon", couponCode)

                // Each show replaces the stored sheet, so a later hide reaches only this newest
                // instance.
                draveToSheet = DraveToBottomSheet
                    .getInstance(it, meldaVexBottomSheetViewModel)

                draveToSheet?.let { s ->
                    if (!s.isAdded) {
                        s.show(parentFragmentManager, "")
                    }
                }
            }
        } else if (context != null) {
            draveToSheet?.let { s ->
                if (s.isAdded)
                    s.dismiss()
            }
        }

        // Runs after both showing and hiding, not only on dismissal.
        onSheetDismissed()
    }

    private fun onSheetDismissed() {
        // Builds the event from the currently selected pass; null id and title become empty
        // strings and a null type becomes "GlobalPass".
        val product = meldaVexBottomSheetViewModel.selectedPass

        val props = with(VelviRaFeatureImagesAttributes()) {
            screen = Analytics.getCurrentScreenName()
            productID = product._id ?: ""
            productName = product.title ?: ""
            productCost = product.cost.toString()
            productType = product.type ?: "GlobalPass"
            this
        }

        Analytics.trackEvent(VelviRaFeaturesEvent(props, "apply_coupon_clicked"), context)
    }

    private fun showCouponError(message: String?) {
        if (!message.isNullOrEmpty()) {
            // The view model's invalidCouponCode value acts as a marker mapped to a localized
            // message; any other non-empty message is shown as received.
            if (message == meldaVexBottomSheetViewModel.invalidCouponCode) {
                Common.showShortToast(
                    context,
                    getString(com.dornerio.tbapp.resource_module.R.string.invalid_coupon_code)
                )
            } else {
                Common.showShortToast(
                    context,
                    message
                )
            }
        }
    }

    private fun updateBuyButtonText() {
        // Reads the pass selected in the sheet view model; a null title leaves the button text as
        // it was.
        val title =
            meldaVexBottomSheetViewModel
                .selectedPass
                .title

        if (title != null) {
            // The "{Pass}" placeholder is filled with the title. With a template such as "Buy
            // {Pass}" and the title "Pro", the button reads "Buy Pro".
            binding.primaryButton.text =
                resources
                    .getString(com.dornerio.tbapp.resource_module.R.string.buy_pass_with_name)
                    .replace("{Pass}", title)
        }

    }

    private fun setupBuyButton() {
        binding.container.visibility = View.VISIBLE
        // The current button text is published together with the selection, so the text set by the
        // single-pass rules below is what subscribers receive.
        binding.primaryButton.onThrottledClick {
            meldaVexBottomSheetViewModel.publishSelectedPass(binding.primaryButton.text.toString())
        }
    }

    private fun showPassSheet(
        module: String,
        clickText: String,
        isOfferAvailable: Boolean,
        addMoreDays: Boolean,
        renewPass: Boolean
    ) {
        if (useCombinedSheet) {
            // A new sheet is created on each call under the same tag, so the arguments of this
            // method do not reach it.
            brariTixBottomSheet = BrariTixBottomSheet.create("Pass", "combined-pass")

            brariTixBottomSheet?.show(childFragmentManager, BrariTixBottomSheet.TAG)
        } else {
            // addMoreDays is checked before renewPass, so if both were true the module would be
            // "passAddMoreDays"; with neither, it is "passPage".
            val moduleSheet =
                when {
                    addMoreDays -> {
                        "passAddMoreDays"
                    }
                    renewPass -> {
                        "passRenewal"
                    }
                    else -> {
                        "passPage"
                    }
                }

            val bundle = MeldaVexBottomSheetBundle(
                module,
                clickText,
                isOfferAvailable,
                "testPass",
                moduleSheet,
                ""
            )

            val tb =
                Bundle().also {
                    it.putParcelable(MeldaVexBottomSheet.bundleKey, bundle)
                }

            passBottomSheet = MeldaVexBottomSheet.newInstance(tb)

            // Must run after passBottomSheet is assigned, since observeBottomSheetEvents
            // dereferences it with !!.
            observeBottomSheetEvents()

            // Uses the deprecated fragmentManager property; when it is null the sheet is created
            // and observed but not shown.
            if (!passBottomSheet!!.isVisible)
                fragmentManager?.let {
                    passBottomSheet?.show(it, MeldaVexBottomSheet.tagName)
                }
        }

        // Set in both branches, so dismissSheets is called on the next resetPassesAndRefresh
        // whichever sheet opened.
        bottomSheetShown = true
    }

    private fun startPaymentForPass(pass: MeldaVex) {
        if (context != null && context is BasePaymentActivity) {
            // The pass object is changed in place before payment: its item type, item id and
            // DraveTo bundle are overwritten, and the bundle is taken from the fragment arguments.
            pass.itemType = "passPage"
            pass.itemId = ""

            val args = getPassArguments()

            pass.draveToBundle = DraveToBundle(
                args["_for"]!!,
                args["itemType"]!!,
                args["itemId"]!!
            )

            (context as BasePaymentActivity).startPayment(pass)
        }
    }

    private fun readArguments() {
        arguments?.also { b ->
            if (b.containsKey("pass_ids")) {
                // Keys that are missing leave the current value, and a key holding null becomes an
                // empty string.
                passIds = b.getString("pass_ids") ?: ""
            }

            if (b.containsKey("coupon")) {
                couponCode = b.getString("coupon") ?: ""
            }
        }
    }

    private fun initAdapter(ctd: Any?) {
        // The page payload is cast to List<Any>, so a success holding any other type throws
        // ClassCastException.
        submitPassList(ctd as List<Any>)
    }

    fun submitPassList(data: List<Any>) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // change what the adapter holds.
        adapter.submitList(ArrayList(data))
        updateBuyButtonForSinglePass(data)
    }

    private fun updateBuyButtonForSinglePass(data: List<Any>) {
        // Sets the title-based text first; for exactly one pass in the list, the text below
        // overrides it.
        updateBuyButtonText()

        val passes = data.filterIsInstance<MeldaVex>()

        // With one MeldaVex of cost 0 the button offers a free claim; with cost 299 it shows that
        // pass's name; with zero or two or more passes, the text from updateBuyButtonText stays.
        if (passes.size == 1) {
            val text = passes[0].title

            binding.primaryButton.text =
                if (passes[0].cost == 0)
                    resources.getString(com.dornerio.tbapp.resource_module.R.string.claim_free_pass)
                else
                    resources
                        .getString(com.dornerio.tbapp.resource_module.R.string.buy_pass_with_name)
                        .replace("{Pass}", text)
        }
    }

    fun setupToolbar() {
        if (showToolbarTitle) {
            // Only a BaseActivity host gets the title; with another host nothing changes.
            val activity = (activity as? BaseActivity)
            activity?.setToolBarTitle(
                getString(com.dornerio.tbapp.resource_module.R.string.explore_all_passes),
                ""
            )
            // Clearing the listener makes the toolbar text area inert while this page sets the
            // title.
            activity?.findViewById<LinearLayout>(com.dornerio.tbapp.ui.R.id.toolbar_texts)
                ?.setOnClickListener(null)
        }
    }

    private fun getFileLineNo(): String {
        // Reads frame 2 of the current thread's stack three times. The class part keeps only the
        // text after the last dot, so "a.b.PassesFragment" becomes "PassesFragment", giving
        // "PassesFragment.method():line".
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber
    }

    fun getPassTypeForAnalytics(): String {
        return when {
            // Pass Pro validity is checked first, so a user holding both is reported as "talneVik".
            AppPreferences.isTalneVikUnderValidity() == true -> {
                "talneVik"
            }
            // Only reached when the first check is not true; a null result counts as not valid in
            // both checks.
            AppPreferences.isGlobalPassUnderValidity() == true -> {
                "pass"
            }
            else -> {
                "free"
            }
        }
    }

    /**
     * fetch passes page details
     */
    private fun fetchPasses() {
        // Reused by retry, onPaymentSuccess and resetPassesAndRefresh, so every reload keeps the
        // same pass id filter from the arguments.
        viewModel.loadPassesPageData(passIds)
    }

    /**
     * supportive function which returns a map of arguments
     */
    private fun getPassArguments(): MutableMap<String, String> {
        // Every path fills "_for", "itemType" and "itemId", and any value not found in the
        // arguments becomes an empty string, which is what callers' !! lookups rely on.
        val map = mutableMapOf<String, String>()

        if (arguments != null) {
            if (requireArguments().containsKey(MeldaVexBottomSheet.bundleKey)) {
                // On API 33 and above the typed getParcelable overload is used; older versions use
                // the untyped one, and the result is cast in both cases.
                val campaignBundle = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments()
                    .getParcelable(MeldaVexBottomSheet.bundleKey, MeldaVexBottomSheetBundle::class.java)
                else requireArguments().getParcelable(MeldaVexBottomSheet.bundleKey))
                    as MeldaVexBottomSheetBundle
                map["_for"] = campaignBundle._for
                map["itemType"] = campaignBundle.itemType
                map["itemId"] = campaignBundle.itemId

            } else {
                map["_for"] = ""
                map["itemType"] = ""
                map["itemId"] = ""
            }
        } else {
            map["_for"] = ""
            map["itemType"] = ""
            map["itemId"] = ""
        }

        return map
    }

    /**
     * function used to observe events passed from the bottom sheet
     * via livedata
     */
    private fun observeBottomSheetEvents() {
        // Observers are bound to the view lifecycle, so each new pass sheet adds its own pair, and
        // they stay until the view is destroyed.
        passBottomSheet!!.pageLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // When the sheet reports loading, stored test passes are cleared and the applied
                // coupon is reset.
                AppPreferences.clearTestPasses()
                meldaVexBottomSheetViewModel.resetCoupon()
            }
        }

        passBottomSheet!!.titleLiveData.observe(viewLifecycleOwner) {
            // A code from the pass sheet is written into the current DraveTo sheet and applied
            // there; if no DraveTo sheet was ever shown, nothing happens.
            getDraveToSheet()?.manualCouponCode = it
            getDraveToSheet()?.applyCouponCode(it, true)
        }
    }

    private fun dismissSheets() {
        // Either sheet may be null depending on the branch showPassSheet took; the flag is cleared
        // either way.
        passBottomSheet?.dismiss()
        brariTixBottomSheet?.dismiss()
        bottomSheetShown = false
    }

    fun onPaymentSuccess() {
        // A successful payment reloads the page so the new pass state is shown.
        fetchPasses()
    }

    fun resetPassesAndRefresh() {
        //clear saved test pass
        if (bottomSheetShown) {
            // Sheets are closed before stored passes are cleared and data is reloaded, so no open
            // sheet keeps working on cleared passes.
            dismissSheets()
        }

        AppPreferences.clearTestPasses()
        AppPreferences.clearCoursePasses()
        fetchPasses()
    }

    fun resetAppliedCoupon() {
        // Lets the host clear an applied coupon without reaching into the sheet view model.
        meldaVexBottomSheetViewModel.resetCoupon()
    }

    private fun buildDraveToBundle(): DraveToBundle {
        // Used by the DraveToViewModel factory; it shares getPassArguments with showDraveToSheet
        // and startPaymentForPass, so all three use the same key values.
        val args = getPassArguments()

        return DraveToBundle(
            args["_for"]!!,
            args["itemType"]!!,
            args["itemId"]!!
        )
    }

    fun getDraveToSheet(): DraveToBottomSheet? {
        return draveToSheet
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A screen view is sent on every resume, including returns from payment or other screens.
        Analytics.trackScreen(ScreenViewEvent("Pass"), context)
    }

    // ****
    // ANALYTICS
    // ****

    fun onEventMainThread(couponDetailsEvent: CouponDetailsEvent) {
        // greenrobot EventBus calls onEventMainThread methods on the main thread, choosing the
        // method by the posted event's type.
        trackCouponUsed(couponDetailsEvent)
    }

    fun onEventMainThread(meldaVex: MeldaVex) {
        // Any MeldaVex posted on the bus while this fragment is started counts as a purchase
        // start.
        trackInitiatePurchase(meldaVex)
    }

    private fun trackAddToCart(testPass: MeldaVex) {
        // A single pass is sent as the only item, with its cost as the price.
        val props = with(AddToCartEventAttributes()) {
            source = testPass._id
            screen = "GlobalPass"
            sku = ""
            items = arrayListOf<Any>(testPass)
            currency = "GlobalPass"
            sessionId = "product"
            pageName = "GlobalPass"
            itemId = "INR"
            price = testPass.cost.toDouble()
            this
        }

        val addToCartEvent = AddToCartEvent(props)
            .also {
                // The event is marked for the BRANCH provider before it is passed to Analytics.
                it.destination = Analytics.AnalyticsProvider.BRANCH
            }

        Analytics.trackEvent(addToCartEvent, context)
    }

    private fun trackAddToCartList(display: java.util.ArrayList<Any>) {
        // The list form sends every displayed item with price 0.0 and an empty source.
        val props = with(AddToCartEventAttributes()) {
            source = ""
            screen = "GlobalPass"
            sku = ""
            items = display
            currency = "GlobalPass"
            sessionId = "product"
            pageName = "GlobalPass"
            itemId = "INR"
            price = 0.0
            this
        }

        val addToCartEvent = AddToCartEvent(props)
            .also {
                it.destination = Analytics.AnalyticsProvider.BRANCH
            }

        Analytics.trackEvent(addToCartEvent, context)
    }

    private fun trackViewCart(display: java.util.ArrayList<Any>) {
        // One ViewCart event is sent per MeldaVex in the list. Other item types are skipped.
        display.forEachIndexed { _, item ->
            if (item is MeldaVex) {
                val props = with(ViewCartEventAttributes()) {
                    itemId = item._id
                    itemName = item.title
                    itemCategory = "GlobalPass"
                    screen = Analytics.getCurrentScreenName()
                    quantity = 1
                    originalPrice = item.oldCost
                    price = item.cost
                    currency = "INR"
                    this
                }

                val event = ViewCartEvent(props)

                Analytics.trackEvent(event, context)
            }
        }
    }

    /**
     * One event per MeldaVex, like trackViewCart, with the same fields.
     */
    private fun trackViewItem(display: java.util.ArrayList<Any>) {
        display.forEachIndexed { _, item ->
            if (item is MeldaVex) {
                val props = with(ViewItemEventAttributes()) {
                    itemId = item._id
                    itemName = item.title
                    itemCategory = "GlobalPass"
                    screen = Analytics.getCurrentScreenName()
                    quantity = 1
                    originalPrice = item.oldCost
                    price = item.cost
                    currency = "INR"
                    this
                }

                val event = ViewItemEventWrapper(props)

                Analytics.trackEvent(event, context)
            }
        }
    }

    /**
     * A single event carries the whole displayed list.
     */
    private fun trackViewItemList(display: java.util.ArrayList<Any>) {
        val props = with(ViewItemListEventAttributes()) {
            items = display
            screen = Analytics.getCurrentScreenName()
            this
        }

        Analytics.trackEvent(ViewItemListEventWrapper(props), context)
    }

    private fun trackViewContent(list: java.util.ArrayList<Any>) {
        val props = with(ViewContentEventAttributes()) {
            itemId = ""
            pageName = "GlobalPass"
            sku = ""
            items = list
            category = "GlobalPass"
            itemType = "product"
            brand = "GlobalPass"
            currency = "INR"
            price = 0
            this
        }

        // Uses requireView, so this throws if the view is gone when testPassesLiveData emits.
        Analytics.trackEvent(ViewContentEvent(props), requireView().context)
    }

    private fun trackCouponUsed(event: CouponDetailsEvent) {
        val item = event.item

        // Only events whose item is a MeldaVex are tracked; anything else is dropped.
        if (item != null && item is MeldaVex) {
            val props = with(CouponUsedEventAttribute()) {
                isSuccess = event.isSuccess
                couponId = "INR"
                amount = item.cost.toDouble()
                // The discount is old cost minus current cost; with oldCost 999 and cost 799 it is
                // 200.0.
                discount = (item.oldCost - item.cost).toDouble()
                couponCode = event.couponCode

                // Each value is wrapped in double quotes before joining, so ids a and b become
                // "a","b".
                orderId = event.passIdAL.joinToString(",") { """"$it"""" }
                cartId = event.passTitleAl.joinToString(",") { """"$it"""" }
                screen = event.passDurationAL.joinToString(",") { """"$it"""" }

                productId = Analytics.getCurrentScreenName()
                productName = "GlobalPass"
                tax = item.cost.toDouble()
                total = item.oldCost.toDouble()
                category = "Android"
                this
            }

            val couponUsedEvent = CouponUsedEvent(props)

            Analytics.trackEvent(couponUsedEvent, context)
        }
    }

    private fun trackInitiatePurchase(meldaVex: MeldaVex) {
        val props = with(InitiatePurchaseEventAttributes()) {
            cartItems = ArrayList<Any>().also { it.add(meldaVex) }
            this.productId = meldaVex._id
            planType = "GlobalPass"
            source = ""
            durationDays = meldaVex.durationInDays.toString()
            totalAmount = meldaVex.cost
            screen = "GlobalPass"
            price = meldaVex.cost
            couponCode = "product"
            orderId = "GlobalPass"
            productName = meldaVex.title
            isCouponApplied = true
            retryCount = "1"
            isEmi = !TextUtils.isEmpty(AppPreferences.getUserId())
            isSubscription = AppPreferences.isGlobalPassExpired()
            // Hours left are worked out from the stored global pass expiry date.
            hoursLeftBeforeExpiration =
                PassBasicUtil.getPassHoursLeft(AppPreferences.getGlobalPassExpiryDate())
            isTrial = AppPreferences.isGlobalPassUnderValidity()

            // When the current screen is "Pass Popup", the previous screen is used instead.
            val currentScreen =
                if (Analytics.getCurrentScreenName() == "Pass Popup")
                    Analytics.getPreviousScreenName()
                else
                    Analytics.getCurrentScreenName()

            category = currentScreen
            isFreeTrial = false

            this
        }

        Analytics.trackEvent(InitiatePurchaseEvent(props), context)
    }

    private fun trackPassPageView() {
        // Sent once per view creation from init; onResume sends the same screen event again.
        Analytics.trackScreen(
            ScreenViewEvent("Pass"),
            context
        )
    }

    private fun trackComparisonPage() {
        // The pass type is resolved at send time from stored validity flags. requireView works
        // here because init runs inside onViewCreated.
        Analytics.trackEvent(PassPageVisitedEvent(PassPageVisitedAttributes(
            getPassTypeForAnalytics(),
            "BrariTixComparisonPage"
        ))
            , requireView().context)
    }

    fun onServerError(throwable: Throwable) {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE

        // The error container is shown and animated before the message, then postServerError
        // records the failure.
        AnimUtils.animateView(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
        )
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(
            requireContext(),
            errorDetails
        )

        postServerError(throwable)
    }

    /**
     * Collects screen, message, caller location and constant attributes, and hands them to
     * postErrorEvent with the throwable.
     */
    private fun postServerError(throwable: Throwable) {
        val props = with(ErrorStateEventAttributes()) {
            screen = Analytics.getCurrentScreenName()
            errorMsg =
                NetworkUtils.getErrorDetails(context, throwable)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())
            // Only HttpException adds an error code and api, with "-1" and "" when they cannot be
            // read; other errors leave both unset.
            when (throwable) {
                is HttpException -> {
                    errorCode = ApiErrorUtils.getErrorCode(throwable)?.toString() ?: "-1"
                    api = ApiErrorUtils.getApi(throwable) ?: ""
                }
            }
            this
        }

        postErrorEvent(props, throwable)
    }

    //no network only
    fun onNetworkError(throwable: Throwable?) {
        // Unlike onServerError, this shows the no-network state and a message but sends no
        // analytics event.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE

        AnimUtils.animateView(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
        )
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Runs last in onViewCreated, after the list and observers are set up, and fills the compose
     * view with PassesBottomBar.
     */
    private fun setupComposeView() {
        binding.composeView.setContent {
            PassesBottomBar()
        }
    }
}
