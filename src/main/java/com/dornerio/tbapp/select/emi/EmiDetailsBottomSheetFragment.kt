/*
 * Shows a bottom sheet that lists the instalments of an InstalmentDetails passed in the fragment
 * arguments. Its header is built from the pending amount and the interval. init runs once the view
 * exists: it prepares the RecyclerView and adapter, reads the parcelable, copies the pending
 * amount and instalment list into fields, fills the header and theme background, and then submits
 * the list. The continue button passes the details to a view model scoped to the activity before
 * dismissing, so that view model outlives the sheet.
 */
package com.dornerio.tbapp.select.emi

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SectionListBinding
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.select.R
import app.emi.access.EmiAccessSharedViewModel
import emi.adapters.EmiDetailsAdapter
import factory.ViewModelFactory
import app.config.AppPreferences
import viewutils.setDebouncedClickListener

class EmiDetailsBottomSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: SectionListBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: EmiDetailsAdapter
    /**
     * Set only when the arguments hold "installmentDetails". Without that key, loadInstalmentData
     * and the continue button throw UninitializedPropertyAccessException.
     */
    lateinit var instalmentDetails: InstalmentDetails
    private var instalments = listOf<Instalment>()
    private var pendingAmount = 0.0

    // Shared with the hosting activity so the chosen instalment reaches it
    private val viewModel: EmiAccessSharedViewModel by lazy {
        // The factory lambda runs only when the activity has no instance yet, so a later sheet in
        // the same activity reuses the existing view model.
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) }
        ).get(EmiAccessSharedViewModel::class.java)
    }

    companion object {
        /**
         * The bundle is expected to carry an InstalmentDetails parcelable under
         * "installmentDetails", which readArguments looks up.
         */
        fun newInstance(bundle: Bundle): EmiDetailsBottomSheetFragment {
            val emiDetailsBottomSheetFragment = EmiDetailsBottomSheetFragment()
            emiDetailsBottomSheetFragment.arguments = bundle
            return emiDetailsBottomSheetFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.emi_details_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Let the sheet's rounded layout show through the dialog container
        val view = requireView().parent as View
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Order matters here. readArguments must come before loadInstalmentData and bindHeader,
     * because both read instalmentDetails. loadInstalmentData must run before bindHeader, or the
     * title would show the initial 0.0. initAdapter must precede submitInstalments.
     */
    private fun init() {
        setupRecyclerView()
        initAdapter()
        readArguments()
        setupClickListeners()
        loadInstalmentData()
        bindHeader()
        submitInstalments()
    }

    private fun readArguments() {
        arguments?.apply {
            // A missing key leaves the property uninitialized, while a key mapped to null makes
            // the !! throw NullPointerException.
            if (containsKey("installmentDetails")) {
                // API 33 and later use the typed getParcelable overload; older releases fall back
                // to the untyped one.
                instalmentDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("installmentDetails", InstalmentDetails::class.java)!!
                } else {
                    getParcelable("installmentDetails")!!
                }
            }
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.itemsRv.layoutManager = linearLayoutManager
    }

    private fun bindHeader() {
        // When interval is null, let yields null and the subtitle is cleared. Otherwise, an
        // interval of "Monthly" replaces the {time} placeholder in the string resource.
        binding.subtitleTv.text = instalmentDetails.interval?.let {
            getString(com.dornerio.tbapp.resource_module.R.string.installment_type)
                .replace("{time}", it)
        }
        // pendingAmount is a Double, so it is rendered through its toString. For example, 1500.0
        // appears as "1500.0" in place of {money}.
        binding.titleTv.text =
            getString(com.dornerio.tbapp.resource_module.R.string.pay_money)
                .replace("{money}", "${pendingAmount}")

        // Theme value 0 resolves the background through a theme attribute. Any other value uses a
        // fixed dark gradient drawable.
        if (AppPreferences.theme == 0) {
            binding.rootLayout.background = ContextCompat.getDrawable(
                requireContext(),
                ThemeAttributeUtils.resolveResourceId(
                    requireContext(),
                    com.dornerio.tbapp.resource_module.R.attr.detail_emi_orange_triple_color_gradient_bg
                )
            )
        } else {
            binding.rootLayout.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.dornerio.tbapp.resource_module.R.drawable.detail_emi_dark_triple_gradient_bg
                )
        }
    }

    private fun loadInstalmentData() {
        pendingAmount = instalmentDetails.pendingAmount
        instalments = instalmentDetails.instalmentPayments
    }

    private fun setupClickListeners() {
        binding.closeIv.setDebouncedClickListener {
            dismiss()
        }
        binding.continueCl.setDebouncedClickListener {
            // The details are handed over before dismiss, while the fragment is still attached.
            viewModel.fetchCourseForInstalmentPayment(instalmentDetails)
            dismiss()
        }
    }

    private fun submitInstalments() {
        adapter.submitList(instalments)
    }

    private fun initAdapter() {
        adapter = EmiDetailsAdapter(requireContext())
        binding.itemsRv.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(
            binding.root.context,
            com.dornerio.tbapp.resource_module.R.drawable.drawable_divider_f3f3f3
        )?.let { dividerItemDecoration.setDrawable(it) }
        binding.itemsRv.addItemDecoration(dividerItemDecoration)
    }
}
