/*
 * Shows a list of recommended subscription plans and lets the user pay for the selected one or
 * apply a coupon. On view creation it reads the arguments, asks BrariTixViewModel2 for the list,
 * and binds it to a RecyclerView adapter that shares this fragment's three view models. Each
 * successful load refreshes the adapter and the Compose buy bar. The first successful load also
 * creates the coupon view model, which applies any coupon passed in the arguments. LiveData from
 * the pass view model drives the coupon sheet and dialog, state test-series navigation and
 * analytics, and the buy bar starts the payment flow.
 */
package com.dornerio.tbapp.android.recommendedBrariTix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentsBindingBase
import app.analytics.events.TalneVikProceededToPaymentEvent
import app.analytics.events.PassProceedToPaymentEvent
import app.analytics.events.PlanPageExploreEvent
import app.analytics.events.ProceededToPaymentEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SinglePlanComparisonPopupEvent
import app.analytics.events.SinglePlanComparisonScreenEvent
import analytics.events.PlanPageExploreEventAttributes
import analytics.events.SinglePlanComparisonAttributes
import analytics.events.SinglePlanComparisonPopupEventAttributes
import com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassProceedToPaymentAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeries.TestsCategoryActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mivivo.stateTestSeries.activities.StateTestSeriesExploreActivity
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import com.dornerio.tbapp.calnotor.R
import draveto.DraveToViewModel
import braritix.RecommendedBrariTixAdapter
import braritix.SectionSpacingDecoration
import braritix.BrariTixViewModel2
import braritix.ProceedToBuyKt
import androidx.compose.runtime.currentComposer
import app.selvolia.dashboard.RecommendedBrariTixRepo
import app.ui.theme.TbAppTheme
import testseries.explore.TestSeriesExploreViewModel
import app.config.AppPreferences
import java.util.Locale

class RecommendedBrariTixFragment : BaseFragment() {

    private lateinit var binding: ContentsBindingBase
    private var isPopup: Boolean = false
    private var draveToViewModel: DraveToViewModel? = null
    private var couponBottomSheet: DraveToBottomSheet? = null
    private var couponObserverOwner: LifecycleOwner? = null
    private lateinit var recommendedBrariTixAdapter: RecommendedBrariTixAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scans every item and keeps the last selected RecommendedPassSubscription or
     * RecommendedTalneVikMaxSubscription, so the last selected one wins. The type label stays
     * "talneVik" unless a selected pass item was seen. If nothing is selected, the Compose view is
     * left untouched, keeping its previous content and visibility.
     */
    private fun setSelectedSubscriptionBottomUI(attributes: List<*>?) {
        var pass: MeldaVex? = null
        var subscriptionType = "talneVik"

        attributes?.forEach {
            when (it) {
                is RecommendedPassSubscription -> {
                    if (it.isSelected) {
                        pass = it.meldaVex
                        subscriptionType = "GlobalPass"
                    }
                }
                is RecommendedTalneVikMaxSubscription -> {
                    if (it.isSelected) {
                        pass = it.meldaVex
                        subscriptionType = "talneVik"
                    }
                }
            }
        }

        pass?.let {
            binding.composeView.setContent {
                TbAppTheme {
                    ProceedToBuyKt.BuyRecommendedPlan(it, {
                        startPaymentFlow(it, subscriptionType)
                    }, currentComposer, 0)
                }
            }
            binding.composeView.visibility = View.VISIBLE
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access. It must not be touched before
     * the fragment is attached, because its initializer reads resources.
     */
    private val passViewModel: BrariTixViewModel2 by viewModels {
        viewModelFactory {
            initializer {
                BrariTixViewModel2(RecommendedBrariTixRepo(resources))
            }
        }
    }

    private val elitePitchViewModel: ElitePitchForPassUserViewModel by viewModels {
        viewModelFactory {
            initializer { ElitePitchForPassUserViewModel() }
        }
    }

    private val exploreTestSeriesViewModel: TestSeriesExploreViewModel by viewModels {
        viewModelFactory {
            initializer {
                TestSeriesExploreViewModel(
                    ExploreTestSeriesRepo(resources),
                )
            }
        }
    }

    /**
     * Holds the mapped value, "GlobalPass" or "talneVik". It stays blank only when the fragment has
     * no arguments.
     */
    private var selectedSubscriptionType = ""
    /**
     * Filled from arguments in readArguments and reported in every analytics event sent from this
     * fragment.
     */
    private var referrer = ""
    private var previousScreen = ""
    private var coupon = ""

    companion object {
        /**
         * The type is mapped here and mapped again in readArguments. This is harmless because
         * mapping is idempotent: "single_page_pass" becomes "GlobalPass", which maps to
         * "GlobalPass" again, while any other value becomes "talneVik" and stays "talneVik".
         */
        fun newInstance(
            selectedSubscriptionType: String,
            referrer: String = "",
            previousScreen: String = "",
            coupon: String = "",
            isPopup: Boolean = false
        ): RecommendedBrariTixFragment {
            val fragment = RecommendedBrariTixFragment()
            val args = Bundle().apply {
                putString("selectedSubscriptionType", fragment.mapSubscriptionType(selectedSubscriptionType))
                putString("referrer", referrer)
                // A blank previousScreen is replaced now with the resolved current screen name.
                // The key is therefore always present, and the default in readArguments does not
                // apply to fragments built here.
                putString(
                    "previousScreen",
                    previousScreen.ifBlank {
                        BaseCommonUtil.resolvePageName(
                            Analytics.getCurrentScreenName(),
                        )
                    },
                )
                putString("coupon", coupon)
                putBoolean("isPopup", isPopup)
            }
            return fragment.apply {
                arguments = args
            }
        }
    }

    /**
     * The dialog only shows while a discount pair exists and the fragment is attached.
     */
    private fun showCouponAppliedDialog() {
        val discount = passViewModel.discountPair
        if (discount != null && isAdded && !isDetached) {
            val dialog = CouponAppliedDialogFragment.factory.newInstance(discount.second, discount.first)
            dialog.show(parentFragmentManager, "CouponAppliedDialogFragment")
            // Clearing the pair means a repeated true emission from couponAppliedLiveData cannot
            // show the same dialog twice.
            passViewModel.discountPair = null // Reset discount after showing the dialog
        }
    }

    /**
     * Rewrites the pass's itemType, itemId and draveToBundle in place before payment starts. The
     * pass object from the list is changed, not a copy.
     */
    private fun startPaymentFlow(pass: MeldaVex, subscriptionType: String) {
        if (subscriptionType == "talneVik") {
            pass.itemType = "talneVik"
            pass.itemId = ""
            val params = talneVikParams()
            pass.draveToBundle = DraveToBundle(
                _for = params["_for"]!!,
                itemType = params["itemType"]!!,
                itemId = params["itemId"]!!,
            )
        } else {
            // The pass itemType here is "passPage", while the bundle built below uses "globalPass"
            // from globalPassParams.
            pass.itemType = "passPage"
            pass.itemId = ""

            val params = globalPassParams()
            pass.draveToBundle = DraveToBundle(
                _for = params["_for"]!!,
                itemType = params["itemType"]!!,
                itemId = params["itemId"]!!,
            )
        }

        // Payment only starts when the host context is a BasePaymentActivity. The analytics below
        // are sent either way.
        if (context is BasePaymentActivity) {
            (context as BasePaymentActivity).startPayment(pass)
        }

        // this.subscriptionType is the user's currently valid plan ("talneVik", "pass" or "free"),
        // not the subscriptionType parameter. Prices are derived as oldCost - priceDrop for the
        // listed price and that minus cost for the saving; for example 1000 - 200 = 800 listed,
        // 800 - 600 = 200 saved at cost 600.
        if (subscriptionType == "talneVik") {
            Analytics.trackEvent(TalneVikProceededToPaymentEvent(TalneVikProceededToPaymentEventAttributes(previousScreen , pass._id , pass.title , pass.oldCost - pass.priceDrop , pass.cost , pass.couponApplied , pass.couponCode , pass.oldCost - pass.priceDrop - pass.cost , referrer , this.subscriptionType,"Single Plan Comparison Page","RecommendedSubsPage","Combined")), requireActivity())
            trackProceededToPayment(pass, "TalneVik")
        } else if (subscriptionType == "GlobalPass") {
            Analytics.trackEvent(PassProceedToPaymentEvent(PassProceedToPaymentAttributes(null, previousScreen, referrer, BaseCommonUtil.getActivePassTypes(),"Single Plan Comparison Page", pass.couponApplied, pass.couponCode,(pass.oldCost - pass.priceDrop - pass.cost).toString(),pass.cost.toString(),(pass.oldCost - pass.priceDrop).toString(),pass._id,pass.title,"","","passComparisonPage","Combined")), context);
            trackProceededToPayment(pass,"Pass")
        }
    }

    /**
     * Both maps always contain all three keys, so the non-null assertions on their lookups cannot
     * fail.
     */
    private fun globalPassParams() =
        linkedMapOf("_for" to "pass", "itemType" to "globalPass", "itemId" to "")

    private fun talneVikParams() =
        linkedMapOf("_for" to "pass", "itemType" to "talneVik", "itemId" to "")

    /**
     * Always built from the talneVik parameters, whichever plan is selected. The product ids come
     * from the pass view model's current selection when this is called. The coupon view model gets
     * its bundle once, when it is first created, while the coupon sheet builds a fresh one on
     * every open.
     */
    private fun createDraveToBundle(): DraveToBundle {
        val params = talneVikParams()
        return DraveToBundle(
            _for = params["_for"]!!,
            itemType = params["itemType"]!!,
            itemId = params["itemId"]!!,
        ).apply {
            predefinedProductIds = passViewModel.getSelectedIdsText()
        }
    }

    /**
     * readArguments must run first, because fetchData and the page-view events use
     * selectedSubscriptionType and isPopup. initAdapter must precede observeViewModels, because a
     * result emission calls submitList on the lateinit adapter.
     */
    private fun init() {
        readArguments()
        passViewModel.fetchData(selectedSubscriptionType)
        initAdapter()
        observeViewModels()

        passViewModel.postCategoryEvent("pageview")

        // A popup sends the popup event, and a full page sends the screen event.
        if (!isPopup) {
            trackPlanPageShown(referrer)
        } else {
            trackPlanPageViewed(referrer)
        }
    }

    /**
     * Runs on every onViewCreated. Each new view's RecyclerView gets its own adapter, layout
     * manager and spacing decoration.
     */
    private fun initAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recommendedBrariTixAdapter = RecommendedBrariTixAdapter(
            testSeriesExploreViewModel = exploreTestSeriesViewModel,
            recommendedBrariTixViewModel = passViewModel,
            elitePitchForPassUserViewModel = elitePitchViewModel
        )
        binding.contentsRv.adapter = recommendedBrariTixAdapter
        binding.contentsRv.layoutManager = linearLayoutManager
        binding.contentsRv.addItemDecoration(SectionSpacingDecoration(requireActivity()))
    }

    /**
     * Evaluated on every read. A valid talneVik plan takes precedence over a valid global pass.
     */
    private val subscriptionType: String
        get() = when {
            AppPreferences.isTalneVikUnderValidity() -> "talneVik"
            AppPreferences.isGlobalPassUnderValidity() -> "pass"
            else -> "free"
        }

    /**
     * Without arguments, every field keeps its current value. Bundle.getString with a default
     * returns that default when the key is missing.
     */
    private fun readArguments() {
        arguments?.apply {
            selectedSubscriptionType = mapSubscriptionType(getString("selectedSubscriptionType", ""))
            referrer = getString("referrer", "")
            previousScreen = getString(
                "previousScreen",
                BaseCommonUtil.resolvePageName(Analytics.getCurrentScreenName()),
            )
            coupon = getString("coupon", "")
            isPopup = getBoolean("isPopup", false)
        }
    }

    /**
     * The null guard means the coupon view model is created and the argument coupon is applied
     * only once, even though every successful list load calls this. The result is observed once
     * per view.
     */
    private fun initCouponViewModel() {
        if (draveToViewModel == null) {
            val factory = viewModelFactory {
                initializer {
                    DraveToViewModel(
                        DraveToRepository(),
                        createDraveToBundle(),
                    )
                }
            }
            draveToViewModel = ViewModelProvider(this, factory)[DraveToViewModel::class.java]
            if (coupon.isNotBlank()) {
                draveToViewModel?.applyCoupon(coupon, "", "", "", "", false)
            }
        }

        // The view lifecycle owner changes when the view is recreated. Comparing identity
        // re-attaches the observer to the new view while the view model itself is kept.
        if (couponObserverOwner !== viewLifecycleOwner) {
            couponObserverOwner = viewLifecycleOwner
            draveToViewModel?.applyCouponResult?.observe(viewLifecycleOwner) {
                handleCouponResult(it)
            }
        }
    }

    private fun observeViewModels() {
        passViewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleSubscriptionResult(it)
        }

        passViewModel.superGroupLiveData.observe(viewLifecycleOwner) {
            openStateTestSeries(it)
        }

        // Posts the category name with "tabClicked" appended, so "Banking" becomes
        // "BankingtabClicked", and then opens the category screen. Nothing happens while the
        // fragment has no activity.
        exploreTestSeriesViewModel.categoryState.observe(viewLifecycleOwner) { categoryData ->
            activity?.let {
                passViewModel.postCategoryEvent(categoryData.categoryName + "tabClicked")
                TestsCategoryActivity.Companion().start(it, categoryData.categoryId, categoryData.categoryName)
            }
        }

        // Until the first successful list load creates the coupon view model, applyCoupon has
        // nothing to call and the code is dropped.
        passViewModel.couponCodeLiveData.observe(viewLifecycleOwner) { couponCode ->
            applyCoupon(couponCode)
        }

        passViewModel.couponAppliedLiveData.observe(viewLifecycleOwner) {
            if (it) showCouponAppliedDialog()
        }

        // Every emission opens the coupon sheet, or closes it if it is showing, whatever value it carries.
        passViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showDraveToSheet()
        }

        passViewModel.categoryLiveData.observe(viewLifecycleOwner) {
            trackPurchaseEvent(it)
        }
    }

    /**
     * Loading and error results are ignored, leaving the current list and buy bar as they are.
     */
    private fun handleSubscriptionResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Success -> {
                updateAdapterList(result.data)
                // Runs after the list is shown. The coupon view model's bundle then reads product
                // ids from the selection that just loaded.
                initCouponViewModel()
            }
            else -> {
                return
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is replaced on each view creation, and every later UI call goes through the
        // newest one.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommended_combined_pass, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(ScreenViewEvent("Pass Single Plan Page"), requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Expects the success data to be a mutable list. The same list feeds the adapter and the
     * buy-bar scan, where items of other types are skipped.
     */
    private fun updateAdapterList(data: Any) {
        recommendedBrariTixAdapter.submitList(data as MutableList<Any>)
        recommendedBrariTixAdapter.notifyDataSetChanged()
        setSelectedSubscriptionBottomUI(data)
    }

    /**
     * A null or loading result does nothing. An error only shows a toast, and the coupon state
     * held in passViewModel is left as it was.
     */
    private fun handleCouponResult(result: RequestResult<*>?) {
        when {
            result == null || result is RequestResult.Loading -> {}
            result is RequestResult.Success<*> -> handleCouponSuccess(result)
            result is RequestResult.Error -> ToastUtil.showToast(activity, "Invalid coupon code applied.\nDon't worry! you can apply available coupons 🙂")
        }
    }

    /**
     * Success data of any type other than CouponCodeResponse is ignored. newInstance never stores
     * a "screen" argument, so its fragments report "Pass Single Plan Page".
     */
    private fun handleCouponSuccess(result: RequestResult.Success<*>) {
        result.data?.let { data ->
            if (data is CouponCodeResponse) {
                passViewModel.onCouponVerified(data, data.couponCode, requireContext() , arguments?.getString("screen") ?: "Pass Single Plan Page")
            }
        }
    }

    /**
     * Toggles the sheet. If no sheet is showing, a new one is built with a fresh bundle and shown.
     * If one is showing, it is dismissed. With no context, neither branch runs.
     */
    private fun showDraveToSheet() {
        if (context != null && couponBottomSheet?.isAdded != true) {
            val draveToBundle = createDraveToBundle()
            val bundle = bundleOf(
                "bundle" to draveToBundle,
                "appliedFromType" to "",
                "appliedFromId" to "",
                "appliedFromFor" to "",
                "appliedFromComponent" to "",
                "screen" to arguments?.getString("screen")
            )
            couponBottomSheet = DraveToBottomSheet.getInstance(bundle, passViewModel)
            if (!couponBottomSheet?.isAdded!!) {
                couponBottomSheet?.show(parentFragmentManager, "")
            }
        } else if (context != null && couponBottomSheet?.isAdded == true) {
            couponBottomSheet?.dismiss()
        }
    }

    /**
     * couponApplied is sent as a string here, and the price fields use the same derivations as
     * startPaymentFlow.
     */
    private fun trackProceededToPayment(pass: MeldaVex, planType: String) {
        Analytics.trackEvent(ProceededToPaymentEvent(ProceededToPaymentEventAttributes(previousScreen,referrer,BaseCommonUtil.getActivePassTypes(),"Single Plan Comparison Page",pass.couponApplied.toString(),pass.couponCode,(pass.oldCost - pass.priceDrop - pass.cost).toString(),pass.cost.toString(),(pass.oldCost - pass.priceDrop).toString(),pass._id,pass.title,planType)), context);
    }

    /**
     * The plan category falls back to passViewModel.selectedCategory only when
     * selectedSubscriptionType is blank.
     */
    private fun trackPlanPageViewed(referrer:String) {
        val attributes = SinglePlanComparisonPopupEventAttributes(
            previousScreen,
            referrer,
            BaseCommonUtil.getActivePassTypes(),
            "Single Plan Comparison Page",
            if(selectedSubscriptionType.isNotBlank()) selectedSubscriptionType else passViewModel.selectedCategory
        )

        Analytics.trackEvent(SinglePlanComparisonPopupEvent(attributes), requireContext())
    }

    private fun trackPlanPageShown(referrer:String) {
        val attributes = SinglePlanComparisonAttributes(
            previousScreen,
            referrer,
            BaseCommonUtil.getActivePassTypes(),
            "Single Plan Comparison Page",
            if(selectedSubscriptionType.isNotBlank()) selectedSubscriptionType else passViewModel.selectedCategory
        )

        Analytics.trackEvent(SinglePlanComparisonScreenEvent(attributes), requireContext())
    }

    /**
     * A null super group emission is ignored.
     */
    private fun openStateTestSeries(superGroup: StateSupergroup.SuperGroup?) {
        if (superGroup != null) {
            StateTestSeriesExploreActivity.start(requireContext(), superGroup)
        }
    }

    /**
     * A null attribute emission sends no event.
     */
    private fun trackPurchaseEvent(attribute: PlanPageExploreEventAttributes?) {
        attribute?.let {
            Analytics.trackEvent(PlanPageExploreEvent(it), requireContext())
        }
    }

    /**
     * Passes the code with empty applied-from fields and false, the same way the argument coupon
     * is applied in initCouponViewModel.
     */
    private fun applyCoupon(couponCode:String) {
        draveToViewModel?.applyCoupon(couponCode, "", "", "", "", false)
    }

    /**
     * Case-insensitive "GlobalPass" or exact "single_page_pass" map to "GlobalPass". Any other
     * value, including an empty one, maps to "talneVik".
     */
    private fun mapSubscriptionType (subscriptionType : String) : String {
        return if("GlobalPass".lowercase(Locale.ROOT) == subscriptionType.lowercase(
                Locale.ROOT) || "single_page_pass" == subscriptionType){
            "GlobalPass"
        } else {
            "talneVik"
        }
    }

    /**
     * Only clears the selection held by passViewModel. It does not refetch the list or hide the
     * buy bar here.
     */
    fun refreshData() {
        passViewModel.clearSelectionState()
    }
}
