/*
 * Shows a Compose payment screen for one goal and sends the user's proceed action to a coupon, an
 * EMI information sheet or payment. newInstance packs the goal, coupon, pay-mode and EMI flags
 * into arguments, and onCreateView copies them into fields before the screen composes. The
 * screen's proceed callback first applies any pending coupon through a lazily built
 * DraveToViewModel, whose result leads either to onCouponAppliedSuccess or straight to
 * proceedToPayment. When there is no coupon, it either opens the EMI sheet or pays after a delay.
 * proceedToPayment updates the first subscription and hands it to a parent AlnoLiaBottomSheet or
 * posts it as an event on the activity-scoped AlnoLiaViewModel.
 */
package com.dornerio.tbapp.tb_super.ui.alnolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreDialogFragment
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheet
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexHowItWorksBundle
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymodePartnersDeeplinkBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import com.dornerio.ui_kit.base.BaseComposeFragment
import app.emi.events.EmiMandateInfoPopupEvent
import draveto.DraveToViewModel
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import event.Event
import event.EventObserver
import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes
import selvavio.SelvaVioScreenKt
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay
import livedata.toLiveData
import usecase.GetEmiPreviewUseCase
import viewmodelfactory.ViewModelFactory

/**
 * Its fields mirror the argument keys written by newInstance and are only meaningful after
 * onCreateView has read them.
 */
class SelvaVioFragment : BaseComposeFragment() {

    /**
     * Read by the viewModel factory, so it must be set in onCreateView before viewModel is first
     * touched; a missing goal_id argument throws IllegalArgumentException.
     */
    private lateinit var goalId: String
    private lateinit var goalTitle: String
    private var goalSubsIds: String = ""
    /**
     * A coupon still waiting to be applied; it is emptied after the first apply so later proceed
     * taps take the EMI or payment route.
     */
    private var couponCode: String = ""
    private var payMode: String = ""
    private var partners: String = ""
    private var isEmiOn: Boolean = false
    private var showEmiBottomSheet: Boolean = false


    /**
     * Scoped to the activity, so other fragments and DraveToBottomSheet share the same instance;
     * the factory runs only when the activity has none yet, so goalId and goalSubsIds are used
     * only at first creation.
     */
    private val viewModel: AlnoLiaViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            ViewModelFactory(AlnoLiaViewModel::class) {
                AlnoLiaViewModel(goalId, goalSubsIds)
            }
        }
    )

    /**
     * No ownerProducer is given, so this view model belongs to this fragment alone.
     */
    private val emiViewModel: EmiValbeMexSharedViewModel by viewModels(
        factoryProducer = {
            ViewModelFactory(EmiValbeMexSharedViewModel::class) {
                EmiValbeMexSharedViewModel(
                    GetEmiPreviewUseCase(EmiValbeMexRepoImpl())
                )
            }
        }
    )
    /**
     * Created only inside setupDraveToViewModel, which the coupon branch calls before using it.
     */
    private lateinit var draveToViewModelV2: DraveToViewModel
    private val couponSource: String = ""
    private val offerComponent: String = "offer_component"
    private val goalFor: String = "goal"
    private val sourceType: String = "deeplink"

    companion object {

        /**
         * The keys written here must match those read in onCreateView exactly, including the
         * mixed-case "coupon_Code"; "screen" is not copied to a field and is read from arguments
         * when needed.
         */
        fun newInstance(
            goalId: String,
            goalTitle: String,
            subIds: String,
            couponCode: String,
            screen: String,
            payMode: String,
            partners: String,
            isEmiOn: Boolean,
            showEmiBottomSheet: Boolean
        ): SelvaVioFragment {
            return SelvaVioFragment().apply {
                arguments = Bundle().apply {
                    putString("goal_id", goalId)
                    putString("goal_title", goalTitle)
                    putString("goal_subs_ids", subIds)
                    putString("coupon_Code", couponCode)
                    putString("screen", screen)
                    putString("pay_mode", payMode)
                    putString("partners", partners)
                    putBoolean("is_emi_on", isEmiOn)
                    putBoolean("show_emi_bottom_sheet", showEmiBottomSheet)
                }
            }
        }
    }

    @Composable
    override fun SetupUI() {
        val scaffoldState = rememberScaffoldState()
        // Keyed on Unit, so it runs once when SetupUI enters composition.
        LaunchedEffect(Unit) {
            viewModel.emitProceedEvent()
        }
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }
        ) { paddingValues ->
            SelvaVioScreenKt.SelvaVioScreen(
                viewModel,
                { plansKnowMoreDTO ->
                    showKnowMoreSheet(plansKnowMoreDTO)
                },
                {
                    // Example: with couponCode "SAVE10", the first tap applies it and clears it,
                    // and the second tap falls to the EMI or payment branch.
                    if (couponCode.isNotEmpty()) {
                        setupDraveToViewModel()
                        // The result arrives later through the observer registered in
                        // setupDraveToViewModel, not as a return value.
                        draveToViewModelV2.applyCoupon(
                            couponCode,
                            couponSource,
                            goalFor,
                            sourceType,
                            offerComponent
                        )
                        couponCode = ""
                    } else {
                        // Assumes at least one subscription is loaded and that the first is a
                        // AlnoLia; an empty list or another type throws here.
                        val subscription = viewModel.getSubscriptions()[0] as AlnoLia
                        // The EMI sheet needs both a non-empty emis list and the
                        // show_emi_bottom_sheet argument; with emis empty or the flag false,
                        // payment starts after a one-second delay.
                        if (!subscription.emis.isNullOrEmpty() && showEmiBottomSheet) {
                            subscription.emis?.firstOrNull()?.let {
                                emiViewModel.setAlnoLia(subscription)
                                showValbemexInfoSheet(
                                    it,
                                    subscription.id,
                                    subscription.coupon ?: ""
                                )
                            }
                        } else {
                            proceedForPayment()
                        }
                    }
                },
                {
                    proceedToPayment()

                },
                {
                    // Closing finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                },
                currentComposer, 0
            )
        }
        // Runs once per composition of SetupUI, so observers are registered once per view
        // lifecycle.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed.
     */
    fun initViewModelObservers() {
        viewModel.getProceedEvent().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDraveToSheet(true, "")
            }
        })
        emiViewModel.getEmiEnabled().observe(viewLifecycleOwner){
            // Comparing with true also treats a null value as false.
            if (it==true){
                proceedForPayment()
                // Resetting to false stops LiveData from replaying true to a later observer and
                // starting a second payment.
                emiViewModel.setEmiEnabled(false)
            }
        }
        emiViewModel.getAnalyticsEvent().observe(viewLifecycleOwner) {
            // Only close-event attributes are tracked here; any other value is ignored.
            if (it is EmiMandateInfoPopupViewCloseEventAttributes) {
                trackEvent(
                    EmiMandateInfoPopupEvent(
                        it
                    )
                )
            }
        }
    }

    /**
     * These keys are read back with !! in createDraveToBundle, so all three must always be
     * put here.
     */
    private fun buildEventParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("_for", "goal")
            put("itemType", "goalSubs")
            put("itemId", goalId)
        }
    }

    /**
     * itemId serves both as the bundle's item id and as its predefined product id.
     */
    private fun createDraveToBundle(): DraveToBundle {
        val params = buildEventParams()
        return DraveToBundle(
            params["_for"]!!,
            params["itemType"]!!,
            params["itemId"]!!
        ).apply { setPredefinedProductIds(params["itemId"]!!) }
    }

    /**
     * The isInitialized guard means that fetchCoupons and the result observer are set up only once
     * per fragment instance, however many times the coupon branch runs.
     */
    private fun setupDraveToViewModel() {
        if (!::draveToViewModelV2.isInitialized) {
            draveToViewModelV2 = ViewModelProvider(
                this,
                ViewModelFactory(DraveToViewModel::class) {
                    DraveToViewModel(
                        DraveToRepository(),
                        createDraveToBundle()
                    )
                }
            )[DraveToViewModel::class.java]

            draveToViewModelV2.fetchCoupons(viewModel.getSubscriptionIdsJoined())
            draveToViewModelV2.applyCouponResult.toLiveData().observe(viewLifecycleOwner) { result ->
                handleCouponResult(result)
            }
        }
    }

    /**
     * Arguments are read before super builds the view, so the fields are ready when SetupUI runs;
     * with null arguments, goalId stays uninitialized and its first read throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.apply {
            goalId = getString("goal_id") ?: throw IllegalArgumentException("Goal Id Missing")
            goalTitle = getString("goal_title") ?: throw IllegalArgumentException("Goal Title Missing")
            // The default-value form of getString returns "" both when the key is absent and when
            // it maps to null.
            goalSubsIds = getString("goal_subs_ids", "")
            couponCode = getString("coupon_Code", "")
            payMode = getString("pay_mode") ?: ""
            partners = getString("partners") ?: ""
            isEmiOn = getBoolean("is_emi_on", false)
            showEmiBottomSheet = getBoolean("show_emi_bottom_sheet", false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private var draveToBottomSheet: DraveToBottomSheet? = null
    /**
     * With show true, a new sheet is built and shown; with show false, an added sheet is
     * dismissed; both paths do nothing while detached from a context.
     */
    private fun showDraveToSheet(show: Boolean, directCoupon: String) {
        if (show && context != null) {
            val bundle = Bundle().apply {
                putParcelable("bundle", createDraveToBundle())
                putString("screen", arguments?.getString("screen"))
                if (directCoupon.isNotBlank()) {
                    putString("direct_coupon", directCoupon)
                }
            }

            draveToBottomSheet = DraveToBottomSheet.getInstance(bundle, viewModel)

            // The isAdded check runs on a freshly created instance each call, and the reference is
            // kept so that the show-false path can dismiss it.
            if (!draveToBottomSheet!!.isAdded) {
                draveToBottomSheet!!.show(parentFragmentManager, "")
            }
        } else if (context != null && draveToBottomSheet != null && draveToBottomSheet!!.isAdded) {
            draveToBottomSheet!!.dismiss()
        }
    }

    private fun handleCouponResult(result: RequestResult<out Any>) {
        // Loading is ignored, and an error still continues to payment without the coupon.
        when (result) {
            is RequestResult.Loading -> {
            }

            is RequestResult.Success -> {
                handleCouponSuccess(result)
            }

            is RequestResult.Error -> {
                proceedToPayment()
            }
        }
    }

    private fun handleCouponSuccess(result: RequestResult.Success<out Any>) {
        val data = result.data
        // Any other success payload type does nothing.
        if (data is CouponCodeResponse) {
            val couponCodeResponse = data
            // This local couponCode comes from the server response and hides the field of the same
            // name.
            val couponCode = couponCodeResponse.couponCode
            val context = requireContext()
            val screen = arguments?.getString("screen") ?: ""
            viewModel.onCouponAppliedSuccess(couponCodeResponse, couponCode, context, screen)
        }
    }


    private fun proceedToPayment() {
        // apply changes the object returned by getSubscriptions()[0] and returns that same object;
        // a non-AlnoLia first item or an empty list throws.
        val updatedSubscription = (viewModel.getSubscriptions()[0] as AlnoLia).apply {
            isValbeMexEmiPayment = isEmiOn
            Bundle()
            draveToBundle = createDraveToBundle()

            // payMode and partners are empty strings when their arguments were absent.
            paymodePartnersDeeplinkBundle =
                PaymodePartnersDeeplinkBundle(payMode, partners)
        }

        val parent = parentFragment
        // When hosted inside AlnoLiaBottomSheet, the parent starts payment directly;
        // otherwise a SubscriptionSelectedEvent is posted on the shared activity-scoped view
        // model.
        if (parent is AlnoLiaBottomSheet) {
            parent.startPayment(updatedSubscription)
        } else {
            // The value is set directly, so the call must happen on the main thread; the callers
            // here run from Compose callbacks or lifecycleScope, which runs on the main
            // dispatcher.
            viewModel.getActionEventLiveData().value =
                Event(AlnoLiaViewModel.PaymentEvent.SubscriptionEvent(updatedSubscription))
        }
    }


    private fun showValbemexInfoSheet(
        emi: Emi,
        premiumId: String,
        showAlnoLiaPaymentProcessingPopup: String
    ) {
        // A blank emiId shows no sheet and does not continue to payment.
        if (emi.emiId.isNotBlank()) {
            val valbeMexHowItWorksBundle = ValbeMexHowItWorksBundle(
                emi.emiId,
                premiumId,
                showAlnoLiaPaymentProcessingPopup,
                "Popup Deeplink",
                "Popup Deeplink"
            )
            val valbeMexHowItWorksInformationBottomSheet =
                ValbeMexHowItWorksInformationBottomSheet.factory.newInstance(
                    valbeMexHowItWorksBundle,
                    ValbeMexHowItWorksInformationBottomSheet.Factory.CtaAction.CONTINUE_TO_PAY,
                    false
                )

            // The VIEW event is recorded before the sheet is shown.
            emiViewModel.trackAlnoLiaClick(
                "Popup Deeplink",
                "Popup Deeplink",
                EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.VIEW
            )
            // It is shown on childFragmentManager, so it is tied to this fragment.
            valbeMexHowItWorksInformationBottomSheet.show(
                childFragmentManager,
                "ValbeMexHowItWorksInformationBottomSheet"
            )
        }
    }

    private fun trackEvent(event: BaseEvent) {
        // Events are dropped while the fragment has no context.
        context?.let {
            Analytics.trackEvent(event, it)
        }
    }

    private fun showKnowMoreSheet(it: PlansKnowMoreDTO){
        // It is shown as a child of this fragment and gets the DTO passed in from the screen.
        val addressSelectionBottomSheet = PlansOfferKnowMoreDialogFragment.Companion().newInstance(it)
        addressSelectionBottomSheet.show(
            childFragmentManager,
            "PlansOfferKnowMoreDialogFragment"
        )
    }

    private fun proceedForPayment(){
        // lifecycleScope belongs to the fragment, so if the fragment is destroyed within the 1000
        // ms wait, the coroutine is cancelled and no payment starts.
        lifecycleScope.launch {
            delay(1000)
            proceedToPayment()
        }
    }
}
