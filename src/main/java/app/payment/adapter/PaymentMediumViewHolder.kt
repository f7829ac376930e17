/*
 * Binds one payment-medium row of the payments list. The row has a title card, an add row for
 * cards or UPI, and an inner RecyclerView of partner items for every medium except cards. bind
 * resets per-row state, may push an EMI or BNPL choice into the shared AllPaymentsViewModel, sets
 * up the add row, builds the inner list and observes the view model's UI state. For UPI, the inner
 * list fills only after the view model's preloaded UPI apps result arrives. A typed UPI id goes to
 * the view model for validation, and the result returns through upiValidationLiveData. Selections
 * are reported to Analytics and to the view model through trackPayment.
 */
package app.payment.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.events.PaymentPartnerSelectedEventAttributes
import analytics.events.UpiAppsDetectedEventAttributes
import app.analytics.events.PaymentPartnerSelectedEvent
import app.analytics.events.UpiAppsDetectedEvent
import app.payment.databinding.UpiBaseBinding
import app.errors.NetworkUtils
import app.ui.dimens.AppViewUtils
import app.ui.dimens.onClickDebounce
import com.dornerio.tbapp.allPayments.paymentutil.AllPaymentConstants
import com.dornerio.tbapp.allPayments.paymentutil.EMIUtils
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.payment.MorePaymentPartnerUI
import com.dornerio.tbapp.models.payment.PaymentMedium
import com.dornerio.tbapp.models.payment.PaymentUI
import com.dornerio.tbapp.models.payment.ValidateUPIResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import event.EventObserver
import app.livedata.StateObserver

/**
 * The view model is shared with the rest of the payments screen. Observers registered here are
 * bound to lifecycleOwner rather than to the holder, so they keep receiving updates after the
 * holder is rebound to a different medium.
 */
class PaymentMediumViewHolder(
        val binding: UpiBaseBinding,
        val viewModel: AllPaymentsViewModel,
        private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True once addInputWatcher has added its TextWatcher; bind sets it back to false.
     */
    private var listenerAttached = false

    /**
     * The UPI medium whose results this holder should show. It is null while the current bind is
     * not UPI, and the UPI observers then ignore their updates.
     */
    private var upiMedium: PaymentMedium? = null

    /**
     * Set when the UPI observers are first registered and never cleared, so later UPI binds reuse
     * those observers instead of adding new ones.
     */
    private var upiObserversAttached = false

    companion object {
        /**
         * Inflates payment_partner_medium_item without attaching it to the parent, which
         * RecyclerView requires of a ViewHolder's view, and wraps it in a holder.
         */
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            viewModel: AllPaymentsViewModel,
            lifecycleOwner: LifecycleOwner
        ): PaymentMediumViewHolder {
            val binding: UpiBaseBinding =  DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.payment.R.layout.payment_partner_medium_item,
                viewGroup,
                false
            )
            return PaymentMediumViewHolder(binding, viewModel, lifecycleOwner)
        }
    }

    /**
     * Assigned in setupPartnerList before observeViewModel registers the UPI observers that call
     * submitList on it; a cards bind does not reassign it.
     */
    lateinit var adapter: PaymentPartnerAdapter

    fun bind(
        medium: PaymentMedium,
        isFirstItem: Boolean
    ) {
        // Clearing upiMedium makes the still-registered UPI observers skip results while the row
        // shows a non-UPI medium; setupPartnerList sets it again for UPI.
        listenerAttached = false
        upiMedium = null
        binding.titleText.text = medium.title
        // The UPI id entry starts hidden on every bind, and only the UPI add row's click reveals
        // it again.
        binding.collectUpiContainer.visibility = View.GONE
        // Only payInEMI and bnpl rows show the new label; every other type hides it, so a recycled
        // row does not keep it.
        if (medium.paymentUiType == "payInEMI" || medium.paymentUiType == "bnpl") {
            binding.newIconText.visibility = View.VISIBLE
        } else {
            binding.newIconText.visibility = View.GONE
        }

        // Only the first row runs the EMI or BNPL auto-selection.
        if (isFirstItem) {
            handleEmiOrBnpl(medium)
        }

        setupAddButton(medium)

        // A cards medium has no partner list: only its add row from setupAddButton is visible.
        if (medium.paymentUiType != "cards") {
            setupPartnerList(medium)
        } else {
            binding.lineView.visibility = View.GONE
            binding.innerRecycler.visibility = View.GONE
        }

        observeUiState()
    }

    /**
     * EMI-id and instalment-choice states lay a translucent, background-coloured foreground over
     * the title card; any other state removes it.
     */
    private fun observeUiState() {
        viewModel.paymentUiStateLiveData.observe(lifecycleOwner, StateObserver {
            when (it) {
                is AllPaymentsViewModel.PaymentUIState.EmiIdSelectedState -> {
                    binding.titleCard.foreground = ColorDrawable(
                            ThemeAttributeUtils.getColor(
                                    binding.root.context,
                                    R.attr.color_appBackground_90_alpha
                            )
                    )
                }
                is AllPaymentsViewModel.PaymentUIState.InstalmentChoiceState -> {
                    binding.titleCard.foreground = ColorDrawable(
                            ThemeAttributeUtils.getColor(
                                    binding.root.context,
                                    R.attr.color_appBackground_90_alpha
                            )
                    )
                }
                else -> {
                    binding.titleCard.foreground = null
                }
            }
        })
    }

    /**
     * Example: a payInEMI medium with one card item whose plan is payIn3 selects that item. A bnpl
     * medium with exactly one item sets payment in progress to true, and every other medium sets
     * it to false.
     */
    private fun handleEmiOrBnpl(paymentMedium: PaymentMedium) {

        val isEmi = paymentMedium.paymentUiType == "payInEMI"
        if (isEmi && paymentMedium.cardItems.size == 1 && paymentMedium.cardItems[0].plan == "payIn3") {
            viewModel.setSelectedPaymentUi(paymentMedium.cardItems[0])
        }

        viewModel.setPaymentInProgress(
                paymentMedium.paymentUiType == "bnpl" && paymentMedium.cardItems.size == 1
        )
    }

    private fun setupPartnerList(paymentMedium: PaymentMedium) {
        // A new adapter is built on each call, so items from the medium this holder showed before
        // are dropped.
        adapter = PaymentPartnerAdapter(viewModel, paymentMedium.paymentUiType, paymentMedium.uiLayout, lifecycleOwner)
        val layoutManager: LinearLayoutManager
        layoutManager = SmoothScrollLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false).apply {
            // thumb layouts scroll horizontally with no divider; any other layout scrolls
            // vertically with a single divider decoration.
            val isHorizontal = paymentMedium.uiLayout == "thumb"
            orientation = if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
            while (binding.innerRecycler.itemDecorationCount > 0) {
                binding.innerRecycler.removeItemDecorationAt(0)
            }
            if (paymentMedium.uiLayout != "thumb") {
                // Decorations from an earlier setup are removed first, so a recycled holder
                // carries at most one divider decoration.
                binding.innerRecycler.addItemDecoration(
                    DividerItemDecoration(
                        binding.root.context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.drawable_divider_dce9f3
                        )
                            ?.let(::setDrawable)
                    })
            }

        }

        binding.innerRecycler.layoutManager = layoutManager
        binding.innerRecycler.adapter = adapter
        binding.innerRecycler.visibility = View.VISIBLE
        // The loader is hidden here, but for UPI showLoadingView can turn it back on while the
        // preloaded apps result is loading.
        binding.loaderView.visibility = View.GONE

        val items = mutableListOf<Any>()
        // Example: with 5 card items and a maximum of 3, the list shows the first 3 items followed
        // by a More entry; with 3 or fewer items, all of them are shown.
        val maxItemCount = AllPaymentConstants.getMaxItemCount(paymentMedium)
        if ("upi" == paymentMedium.paymentUiType) {
            setupAddButton(paymentMedium)
            // UPI items are not submitted here; handleCardsLoaded later submits only the items
            // whose app appears in the preloaded result.
            observeViewModel(paymentMedium)
        } else {
            if (paymentMedium.cardItems.size > maxItemCount) {
                items.addAll(paymentMedium.cardItems.take(maxItemCount).toList())
                items.add(MorePaymentPartnerUI(title = binding.root.context.getString(R.string.more)))
            } else {
                items.addAll(paymentMedium.cardItems)
            }
            adapter.submitList(items)
        }

        // netbanking mediums are published to paymentMediumLiveData and wallet mediums to
        // bnplPaymentMediumLiveData for other parts of the screen to read.
        if ("netbanking" == paymentMedium.paymentUiType) {
            viewModel.paymentMediumLiveData.value = paymentMedium
        }

        if ("wallet" == paymentMedium.paymentUiType) {
            viewModel.bnplPaymentMediumLiveData.value = paymentMedium
        }
    }

    private fun observeViewModel(paymentMedium: PaymentMedium) {
        upiMedium = paymentMedium
        // On later UPI binds the observers already exist, so the current preloaded result is only
        // replayed for the new medium.
        if (upiObserversAttached) {
            viewModel.preLoadedUpiAppsLiveData.value?.let { handleResult(it, paymentMedium) }
            return
        }
        upiObserversAttached = true
        // The observer reads upiMedium when a value is delivered instead of capturing
        // paymentMedium, so it follows whichever medium the holder is bound to at that moment.
        viewModel.preLoadedUpiAppsLiveData.observe(lifecycleOwner) { result ->
            val medium = upiMedium ?: return@observe
            result?.let {
                handleResult(
                    it,
                    medium
                )
            }
        }

        // Validation results are dropped while the holder is not bound to a UPI medium.
        viewModel.upiValidationLiveData.observe(lifecycleOwner) { result ->
            if (upiMedium == null) return@observe
            result?.let { dispatchResult(it) }
        }

        // A successful card-meta state clears any UPI id typed into the entry field.
        viewModel.cardPaymentStateLiveData.observe(
            lifecycleOwner,
            EventObserver { result ->
                if (result is AllPaymentsViewModel.CardMetaState.SuccessState) {
                    binding.upiEditText.setText("")
                }
            })
    }

    /**
     * Styles the shared add icon, then branches on type: cards open the card flow, UPI reveals the
     * UPI id entry, and every other type hides the add row.
     */
    private fun setupAddButton(paymentMedium: PaymentMedium) {
        val iconView: ImageView = binding.partnerItem.iconSecond

        //set icon image and bg
        iconView.setImageResource(R.drawable.ic_add)
        ImageViewCompat.setImageTintList(
            iconView,
            ColorStateList.valueOf(ContextCompat.getColor(iconView.context, R.color.dodger_blue))
        )
        iconView.setBackgroundResource(R.drawable.bg_hollow_round_7_dae7fd)

        // Rank is the 1-based index of this type in paymentSequence: with the sequence upi, cards,
        // a cards medium gets 2. A type missing from the list gets -1 + 1 = 0, and a null sequence
        // gets 1.
        val position = (viewModel.paymentSequence?.indexOf(paymentMedium.paymentUiType) ?: 0) + 1

        when {
            paymentMedium.paymentUiType == "cards" -> {
                binding.partnerItem.apply {
                    footerText.setText(R.string.pay_with_card_text)
                    detailText.setText(R.string.visa_mastercard_rupay_amp_more)
                    iconFourth.visibility = View.VISIBLE
                   subtitleText.visibility = View.GONE
                    containerCl.visibility = View.VISIBLE

                    // The click reads cardItems[0], so a cards medium is expected to carry at
                    // least one card item whose ppid opens the card partner flow.
                    containerCl.onClickDebounce {
                        viewModel.paymentEventLiveData.value =
                            AllPaymentsViewModel.PaymentEvent.CardPartnerEvent(paymentMedium.cardItems[0].ppid)
                        trackPayment(
                            "cards",
                            paymentMedium.cardItems[0].ppid,
                            position
                        )
                    }
                    iconThird.visibility = View.GONE
                }
            }
            "upi" == paymentMedium.paymentUiType -> {
                binding.partnerItem.apply {
                    iconFourth.visibility = View.VISIBLE
                    subtitleText.visibility = View.GONE
                    containerCl.visibility = View.VISIBLE
                    iconThird.visibility = View.GONE
                    footerText.setText(R.string.add_upi_id)
                    detailText.setText(R.string.pay_with_upi_id)
                    iconFourth.visibility = View.VISIBLE
                    iconThird.visibility = View.GONE

                    // Tapping the add row hides it, shows the UPI entry group and opens the
                    // keyboard on the input.
                    containerCl.setOnClickListener {
                        containerCl.visibility = View.GONE
                        binding.collectUpiGroup.visibility = View.VISIBLE
                        KeyboardUtils.showKeyboard(binding.upiEditText.context, binding.upiEditText)
                    }

                    // The keyboard's Done action runs the same handler as the proceed button.
                    binding.upiEditText.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            binding.btnProceed.callOnClick()
                            true
                        } else {
                            false
                        }
                    }

                    // Debounced to one second. Blank input does nothing; otherwise the tap is
                    // tracked as upi-collect with the remote-config ppid before the id is checked.
                    binding.btnProceed.onClickDebounce(1000L) {
                        with(binding) {
                            invalidUpiText.visibility = View.GONE
                            if (upiEditText.text.isNullOrBlank()) {
                                return@onClickDebounce
                            }
                            KeyboardUtils.hideKeyboard(upiEditText, upiEditText.context)
                            val ppid = RemoteConfigManager2.getInstance().upiCollectPPIdValue
                            trackPayment("upi-collect", ppid, position)
                            val upiVpa = upiEditText.text.toString()
                            // Only the presence of @ is checked locally. For example, name@bank is
                            // sent to validateUPIVpa, while name shows the invalid message and
                            // adds the watcher that hides it on the next edit.
                            if (upiVpa.contains("@")) {
                                viewModel.validateUPIVpa(upiVpa)
                            } else {
                                invalidUpiText.visibility = View.VISIBLE
                                invalidUpiText.requestFocus()
                                addInputWatcher()
                            }
                        }
                    }
                }
            }
            else -> {
                // Every medium other than cards and UPI hides the add container and resizes its
                // add icon to 58dp square.
                binding.partnerItem.containerCl.visibility = View.GONE
                iconView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        AppViewUtils.systemDpToPx(58),
                        AppViewUtils.systemDpToPx(58)
                    )
            }
        }
    }

    /**
     * Returns without tracking until the purchase model is available. paymentType comes from
     * EMIUtils only for a selectCourse product with a current UI state, and is FullPayment
     * otherwise.
     */
    fun trackPayment(paymentMedium: String, ppId: String, rank: Int) {

        val purchaseModel = viewModel.toPurchaseModelLiveData.value ?: return
        val paymentSelector =
            viewModel.paymentUiStateLiveData.value?.peekContent()
        val paymentType =
            if (purchaseModel.productType.equals("selectCourse", true) && paymentSelector != null) {
                EMIUtils.getPaymentType(purchaseModel, paymentSelector)
            } else {
                "FullPayment"
            }

        var productType = purchaseModel.productType
        // A selectCourse product that is a skill course is reported as skillCourse to both
        // Analytics and the lead call.
        if (productType.equals("selectCourse", true) && purchaseModel.isSkillCourse) {
            productType = "skillCourse"
        }
        val productId = purchaseModel.productId
        val productTitle = purchaseModel.title
        val selectedPosition = rank.toString()
        // Missing goal details are sent as empty strings, both here and in the lead call.
        val goalId = purchaseModel.goalBundle?.goalId ?: ""
        val goalName = purchaseModel.goalBundle?.goalName ?: ""
        val eventAttributes = PaymentPartnerSelectedEventAttributes(
            paymentMedium = paymentMedium,
            ppId = ppId,
            productId = productId,
            productTitle = productTitle,
            productType = productType,
            paymentType = paymentType,
            position = selectedPosition,
            goalId = goalId,
            goalName = goalName
        )
        Analytics.trackEvent(PaymentPartnerSelectedEvent(eventAttributes), binding.root.context)
        viewModel.postPaymentPartnerSelectedLead(
            productId = purchaseModel.productId,
            productType = productType,
            goalId = purchaseModel.goalBundle?.goalId.orEmpty()
        )
    }

    /**
     * Routes UPI validation results: Loading goes to a handler with no body, Success to
     * handleValidateUpi and Error to showErrorState.
     */
    private fun dispatchResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                onLoadingStarted()
            }
            is RequestResult.Success<*> -> {
                handleValidateUpi(result)
            }
            is RequestResult.Error -> {
                showErrorState()
            }
        }
    }

    private fun onLoadingStarted() {

    }

    /**
     * Only a ValidateUPIResponse with status VALID starts the collect flow, deferred through
     * runAfterHyperInit and using the vpa returned in the response, not the typed text. Any other
     * status shows the invalid message, and other data types are ignored.
     */
    private fun handleValidateUpi(result: RequestResult.Success<*>) {
        when(val data = result.data){
            is ValidateUPIResponse ->{
                if (data.validateUPIDetails.status == "VALID") {
                    binding.invalidUpiText.visibility = View.GONE
                    binding.root.context?.let { context ->
                        viewModel.runAfterHyperInit {
                            viewModel.startUPICollectProcessAction(
                                ppid = RemoteConfigManager2.getInstance().upiCollectPPIdValue,
                                upiId = data.validateUPIDetails.vpa,
                                payWithApp = context.getString(R.string.upi_collect)
                            )
                        }
                    }
                } else {
                    binding.invalidUpiText.visibility = View.VISIBLE
                    addInputWatcher()
                }
            }
        }
    }

    private fun addInputWatcher() {
        // listenerAttached is reset to false on every bind, so a rebind lets this attach one more
        // watcher on the same EditText; within a single bind it is set here, so repeated invalid
        // attempts add only one watcher.
        if(listenerAttached){
            return
        }
        // The watcher hides the invalid message as soon as the text changes in any way.
        binding.upiEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.invalidUpiText.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        listenerAttached = true
    }

    /**
     * Chooses the message by connectivity: when online the failure is shown as a server error, and
     * when offline as network not found.
     */
    private fun showErrorState() {
        val context = binding.root.context
        if (context != null) {
            KeyboardUtils.hideKeyboard(binding.upiEditText, context)
            if (NetworkUtils.isOnline(context)) {
                context.getString(R.string.server_error_occurred).let(::showError)
            } else {
                showNetworkNotFound()
            }
        }
    }

    private fun showError(error: String?) {
        binding.root.context?.let { ErrorUtils.showErrorMessage(it, error) }
    }

    private fun showNetworkNotFound() {
        binding.root.context?.let {
            ErrorUtils.showErrorMessage(it, it.getString(R.string.network_not_found))
        }
    }

    /**
     * Maps the preloaded UPI apps result onto the loader and the inner list; Error only hides the
     * loader.
     */
    private fun handleResult(result: RequestResult<*>, paymentMedium: PaymentMedium) {
        when (result) {
            is RequestResult.Loading -> {
                showLoadingView()
            }
            is RequestResult.Success<*> -> {
                handleCardsLoaded(result, paymentMedium)
            }
            is RequestResult.Error -> {
                showErrorView()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleCardsLoaded(
        result: RequestResult.Success<*>,
        paymentMedium: PaymentMedium
    ) {
        // The data is expected to be a map whose keys are compared with each item's partner
        // payWithApp. Example: items whose partners have payWithApp A and B, with only A as a key,
        // leave one item. Data of any other type leaves the list unchanged.
        when (val data = result.data) {
            is HashMap<*, *> -> {
                val validUpiApps = mutableListOf<Any>()
                paymentMedium.cardItems.forEach { item ->
                    if (data.containsKey(viewModel.getUpiPartner(item.ppid)?.payWithApp)) {
                        validUpiApps.add(item)
                    }
                }
                adapter.submitList(validUpiApps)
                binding.loaderView.visibility = View.GONE
                // With no matching apps the divider line is hidden and no detection event is sent.
                if (validUpiApps.isEmpty()) {
                    binding.lineView.visibility = View.GONE
                } else {
                    binding.lineView.visibility = View.VISIBLE
                    Analytics.trackEvent(
                        UpiAppsDetectedEvent(
                            UpiAppsDetectedEventAttributes(
                                count = validUpiApps.size,
                                items = validUpiApps.map {
                                    // Each kept item is cast to PaymentUI so its title can be
                                    // reported in the event.
                                    it as PaymentUI
                                }.map { it.title }
                            )
                        ), binding.root.context
                    )
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * An error only hides the loader; the list keeps whatever was submitted before.
     */
    private fun showErrorView() {
        binding.loaderView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.loaderView.visibility = View.VISIBLE
    }
}
