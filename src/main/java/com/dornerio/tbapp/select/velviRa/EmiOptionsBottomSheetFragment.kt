/*
 * Shows a bottom sheet where the user pays for the course from the arguments either in full or by
 * one of its EMI plans, then hands the course to the parent fragment or host activity and records
 * an analytics event. The chosen plan is kept as isSelected flags on the course's Emi objects,
 * changed in place. The selected id is shared through the activity-scoped view model's message
 * LiveData, which the observer applies to those flags. onViewCreated must read the arguments
 * before building the adapter, because preselection needs both the course and emiId.
 */
package com.dornerio.tbapp.select.velviRa

import app.payment.adapter.EmiDetailsAdapter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attributes.PaymentIntentAttributes
import app.payment.databinding.AbstractEmiOptionsBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.R
import events.PaymentIntentEvent
import factories.ViewModelFactory
import livedata.nonNull
import app.emi.access.EmiAccessSharedViewModel

class EmiOptionsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Keys read from the bundle are "courseResponse", a parcelable CourseResponse, and
         * "emiId", a string.
         */
        fun newInstance(bundle: Bundle): EmiOptionsBottomSheetFragment {
            val fragment = EmiOptionsBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only by readArguments; its emis list is then mutated in place by selection and the pay
     * buttons.
     */
    var courseResponse: CourseResponse? = null
        private set
    private var emiId: String? = null
    lateinit var binding: AbstractEmiOptionsBinding
    private lateinit var adapter: EmiDetailsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scoped to the activity, so every fragment of that activity requesting this class shares one
     * instance; being lazy, first use needs the fragment attached.
     */
    val viewModel: EmiAccessSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(EmiAccessSharedViewModel::class) {
                EmiAccessSharedViewModel(resources)
            }
        ).get(EmiAccessSharedViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set BottomSheetDialogFragment background color to transparent
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.emi_options_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        // The listener is removed in onStop, so the sheet is forced back to expanded on every
        // layout pass while started.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            expandBottomSheet()
        }
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    /**
     * Throws if the dialog is not a BottomSheetDialog or lacks the design_bottom_sheet container.
     * Peek height equals the current height, so a sheet 800 px tall also peeks at 800 px and
     * cannot settle half-collapsed.
     */
    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = bottomSheet.height
    }

    override fun onStop() {
        // The view model outlives this sheet, so the last selected id is overwritten with "-1"
        // when it stops.
        viewModel.postMessage("-1")
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    /**
     * The LiveData observer delivers only once the view lifecycle is started, which is after
     * initAdapter has set the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
        readArguments()
        setupRecyclerView()
        initAdapter()
    }




    private fun init() {
        setupClickListeners()
    }

    /**
     * From API 33 on the typed getParcelable is used. If the key is present but its value is null,
     * the !! throws. If the key is missing, courseResponse stays null, and then both pay buttons
     * neither pay, dismiss nor track.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("courseResponse")) {
                courseResponse =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable("courseResponse", CourseResponse::class.java)
                    else it.getParcelable<CourseResponse>("courseResponse"))!!
            }
            if (it.containsKey("emiId")) {
                emiId = it.getString("emiId")
            }
        }
    }

    private fun setupClickListeners() {
        binding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        // Replaces emis with unselected copies, so the adapter's submitted list still holds the
        // old objects. The price falls back to 0.0 when cost is absent.
        binding.payInFullContainer.setDebouncedClickListener {
            // Clear any EMI selection before paying in full
            val ewsCategory = mutableListOf<Emi>()
            courseResponse?.data?.product?.emis?.forEach {
                ewsCategory.add(it.copy(isSelected = false))
            }
            courseResponse?.data?.product?.emis = ewsCategory

            proceedToPayment(courseResponse)
            val finalPrice = courseResponse?.data?.product?.cost?.toDouble() ?: 0.0
            trackPaymentEvent(
                courseResponse,
                "FullPayment",
                finalPrice,
                "FullPayment"
            )
        }
        binding.payInEmiContainer.setDebouncedClickListener {
            // With no shared message ever set, the first plan is flagged as selected.
            if (viewModel.messageLiveData.value == null) {
                val selectedPlan = courseResponse?.data?.product?.emis?.firstOrNull()
                selectedPlan?.isSelected = true
            }
            proceedToPayment(courseResponse)
            var finalPrice = 0.0
            var installment = 1
            // If several plans are flagged, the last one wins. If none is flagged, the event reads
            // "Installments-1" at 0.0. A plan totalling 12000 with three payment structures gives
            // "Installments-3" and 12000.0.
            courseResponse?.data?.product?.emis?.forEach {
                if (it.isSelected) {
                    finalPrice = it.totalAmount.toDouble()
                    installment = it.emiPaymentStructures.size
                }
            }
            trackPaymentEvent(
                courseResponse,
                "Installments-$installment",
                finalPrice,
                "Installment-1"
            )
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.optionsList.layoutManager = linearLayoutManager
    }

    /**
     * The flags change on the objects the adapter already holds, so the whole list is redrawn
     * rather than resubmitted.
     */
    private fun observeViewModel() {
        viewModel
            .messageLiveData
            .nonNull()
            .observe(viewLifecycleOwner) {
                // The "-1" posted in onStop only clears the shared message; it selects no plan.
                if (it != "-1") {
                    selectEmi(it)
                    adapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Flags only the plan whose id matches and clears all others. An id that matches nothing
     * leaves every plan unselected, and duplicate ids flag each copy.
     */
    private fun selectEmi(emiId: String) {
        courseResponse?.data?.product?.emis?.forEach {
            it.isSelected = it.emiId == emiId
        }
    }

    /**
     * Does nothing when courseResponse is null. Discount is oldCost minus cost, so 15000 and 12000
     * give 3000.0, and a missing coupon is sent as an empty code.
     */
    private fun trackPaymentEvent(
        courseResponse: CourseResponse?,
        promotionName: String,
        finalPrice: Double,
        paymentType: String
    ) {
        courseResponse?.let {
            val contentName = it.data.product.titles
            val contentId = it.data.product.id
            val contentType = "Specific Select Course - {courseName}".replace("{courseName}", it.data.product.titles)
            val paymentIntendAttributes = PaymentIntentAttributes(
                contentName = contentName,
                contentId = contentId,
                contentType = contentType,
                promotionName = promotionName,
                promotionCode = it.couponCode ?: "",
                discount = (it.data.product.oldCost - it.data.product.cost).toDouble(),
                finalPrice = finalPrice,
                paymentType = paymentType
            )
            Analytics.trackEvent(
                PaymentIntentEvent(paymentIntendAttributes),
                context
            )
        }
    }


    /**
     * Routes to the enrollment dialog parent, the select fragment parent, or the host activity
     * when there is no parent fragment. Any other parent gets no payment call, but the sheet is
     * still dismissed.
     */
    private fun proceedToPayment(courseResponse: CourseResponse?) {
        courseResponse?.let {
            val parentFragment = parentFragment
            if (parentFragment is VelviRaEnrollDialogFragment) {
                parentFragment.startEnrollPayment(courseResponse)
            } else if (parentFragment is VelviRaFragment) {
                parentFragment.startPayment(courseResponse)
            } else if (parentFragment == null) {
                if (context is BasePaymentActivity) {
                    (context as BasePaymentActivity).startPayment(courseResponse)
                }
            }
            dismiss()
        }
    }

    /**
     * With emiId null and plans [a, b], a is flagged and b cleared. With emiId "b", only b is
     * flagged and "b" is posted to the view model. An emiId that matches no plan leaves all plans
     * cleared and posts nothing.
     */
    private fun initAdapter() {
        adapter = EmiDetailsAdapter(requireContext(), viewModel)
        binding.optionsList.adapter = adapter
        // Preselect the passed EMI, or the first one when none was passed
        courseResponse?.data?.product?.emis?.forEachIndexed { index, emiOption ->
            if (emiId == emiOption.emiId) {
                emiOption.isSelected = true
                viewModel.postMessage(emiId)
            } else {
                emiOption.isSelected = index == 0 && emiId.isNullOrBlank()
            }
        }
        courseResponse?.data?.product?.emis = courseResponse?.data?.product?.emis
        // A course without an emis list submits null to the adapter.
        adapter.submitList(courseResponse?.data?.product?.emis as List<Any>?)
    }
}
