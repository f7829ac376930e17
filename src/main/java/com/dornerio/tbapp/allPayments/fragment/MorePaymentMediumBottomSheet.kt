/*
 * Shows a bottom sheet that lists the payment card items from a start index onward and narrows
 * them with a search box. The list comes from one of two LiveData streams on a view model shared
 * with the host activity. The payment UI type passed to newInstance is read in onCreate and picks
 * the stream: "netbanking" for paymentMediumLiveData, "wallet" for bnplPaymentMediumLiveData.
 * onViewCreated builds the adapter in setupViews before observePaymentMedium subscribes, so the
 * adapter exists when the first value arrives. Each observed value and each search edit submits
 * the sublist from getMoreItemsStartIndex to the end, filtered by a case-insensitive match on
 * title or shortTitle.
 */
package com.dornerio.tbapp.allPayments.fragment

import app.payment.adapter.PaymentUiAdapter
import app.allpayments.AllPaymentsViewModelFactory
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.paymentutil.AllPaymentConstants
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.models.payment.PaymentMedium
import app.payment.databinding.SearchBaseBinding

class MorePaymentMediumBottomSheet : BaseBottomSheetDialogFragment(), DialogInterface.OnShowListener {

    lateinit var binding: SearchBaseBinding
    lateinit var extraPPAdapter: PaymentUiAdapter
    /**
     * Set only in onCreate from the argument bundle, so the sheet must be created through
     * newInstance, or later reads of this property throw.
     */
    private lateinit var paymentUiType: String

    /**
     * Created lazily with the activity as store owner, so this sheet shares the view model
     * instance the activity holds. The cast needs the host to be AllPaymentsActivity, and the
     * first access must come after the fragment is attached.
     */
    private val viewModel: AllPaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), AllPaymentsViewModelFactory(
                requireActivity() as AllPaymentsActivity
            )
        )[AllPaymentsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.AllPaymentSheetDialog)

        arguments?.let {
            // A bundle without the key throws here. A null bundle skips the block and leaves
            // paymentUiType unset.
            paymentUiType = it.getString(PAYMENT_UI_TYPE)
                ?: throw IllegalArgumentException("More Payment partner payment UI type missing, either netbanking or wallet required")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.more_payment_partner_sheet,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before observePaymentMedium, because submitMedium uses
        // extraPPAdapter without checking that it is initialized.
        setupViews()
        observePaymentMedium()
    }

    override fun onShow(dialogInterface: DialogInterface?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupViews() {
        KeyboardUtilsKt.run { hideKeyboardFromFragment() }

        binding.moreRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            extraPPAdapter =
                PaymentUiAdapter(
                    viewModel = viewModel,
                    paymentUiType = paymentUiType,
                    lifecycleOwner = viewLifecycleOwner
                )

            setHasFixedSize(true)
            adapter = extraPPAdapter
        }

        // On finger down, this expands the sheet fully and focuses the field. Returning false
        // leaves the touch to the EditText's normal handling, so the cursor and keyboard still
        // respond.
        binding.searchEditText.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // design_bottom_sheet is the Material container that holds this content. If it is
                // missing, the !! throws.
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetInternal!!)
                bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                binding.searchEditText.requestFocus()
            }
            false
        })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // When the text is cleared, the full sublist is resubmitted from the current
                // LiveData value. applySearchQuery then runs with an empty string, which every
                // title contains, so it submits the same full list again and hides noItemText.
                if (s.isNullOrEmpty()) {
                    if (paymentUiType == "netbanking") {
                        viewModel.paymentMediumLiveData.value?.let { networkPartnerPlusOther ->
                            extraPPAdapter.submitList(networkPartnerPlusOther.cardItems.toMutableList<Any>().subList(
                                AllPaymentConstants.helper.getMoreItemsStartIndex(networkPartnerPlusOther),
                                networkPartnerPlusOther.cardItems.size
                            ))
                        }
                    } else if (paymentUiType == "wallet") {
                        viewModel.bnplPaymentMediumLiveData.value?.let { networkPartnerPlusOther ->
                            extraPPAdapter.submitList(networkPartnerPlusOther.cardItems.toMutableList<Any>().subList(
                                AllPaymentConstants.helper.getMoreItemsStartIndex(networkPartnerPlusOther),
                                networkPartnerPlusOther.cardItems.size
                            ))
                        }
                    }
                }

                if (::extraPPAdapter.isInitialized) {
                    applySearchQuery(s.toString())
                }
            }
        })

        binding.crossIcon.setOnClickListener {
            dismiss()
            KeyboardUtilsKt.run { hideKeyboardFromFragment() }
        }
    }

    /**
     * Only the stream that matches paymentUiType is observed, and null emissions are skipped. The
     * fragment itself is the lifecycle owner.
     */
    fun observePaymentMedium() {

        if (paymentUiType == "netbanking") {
            viewModel.paymentMediumLiveData.observe(this) { paymentMedium ->
                paymentMedium?.let {
                    submitMedium(paymentMedium)
                }
            }
        }

        if (paymentUiType == "wallet") {
            viewModel.bnplPaymentMediumLiveData.observe(this) { paymentMedium ->
                paymentMedium?.let {
                    submitMedium(paymentMedium)
                }
            }
        }
    }

    /**
     * It filters the latest cached value of the selected stream. Any other type value, or a null
     * value, leaves the list unchanged.
     */
    fun applySearchQuery(query: String) {
        when (paymentUiType) {
            "netbanking" -> {
                viewModel.paymentMediumLiveData.value?.let { paymentMedium ->
                    filterCardItems(query, paymentMedium)
                }
            }
            "wallet" -> {
                viewModel.bnplPaymentMediumLiveData.value?.let { paymentMedium ->
                    filterCardItems(query, paymentMedium)
                }
            }
        }
    }

    private fun submitMedium(paymentMedium: PaymentMedium) {
        // An empty cardItems list is not submitted, so the adapter keeps showing its previous
        // list.
        if (paymentMedium.cardItems.size > 0) {
            extraPPAdapter.submitList(paymentMedium.cardItems.toMutableList<Any>().subList(
                AllPaymentConstants.helper.getMoreItemsStartIndex(paymentMedium),
                paymentMedium.cardItems.size
            ))
        }
    }

    fun filterCardItems(query: String, paymentMedium: PaymentMedium) {
        // For example, with 10 card items and a start index of 4, items 4 to 9 are kept. The query
        // "pay" then keeps those whose title or shortTitle contains "pay" in any case. subList
        // throws if the start index exceeds the size. filter returns a new list, so the adapter
        // does not hold a view of cardItems.
        val mutableCardItems = paymentMedium.cardItems.subList(
            AllPaymentConstants.helper.getMoreItemsStartIndex(paymentMedium),
            paymentMedium.cardItems.size
        )
            .filter {
                it.title.contains(query, true) ||
                        it.shortTitle.contains(query, true)
            }
        // The empty-state text is visible exactly when no item matched, so it also appears when
        // the sublist itself is empty.
        binding.noItemText.isVisible = mutableCardItems.isEmpty()
        if (::extraPPAdapter.isInitialized) {
            extraPPAdapter.submitList(mutableCardItems)
        }
    }

    companion object {
        private const val PAYMENT_UI_TYPE: String = "payment_ui_type"

        /**
         * The type string is stored under PAYMENT_UI_TYPE for onCreate. Only "netbanking" or
         * "wallet" cause a list to be observed and shown.
         */
        fun newInstance(paymentUiType: String): MorePaymentMediumBottomSheet {
            val fragment = MorePaymentMediumBottomSheet()
            val bundle = Bundle()
            bundle.putString(PAYMENT_UI_TYPE, paymentUiType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
