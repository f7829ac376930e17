/*
 * Shows a full-screen bottom-sheet dialog that lists the PDFs (CurrPdf items) passed in through
 * its arguments, and closes itself when the activity-scoped shared view model emits a current PDF.
 * newInstance stores a PDFLanguageSelectionBundle in the arguments. onCreateView inflates the
 * binding, and onViewCreated then runs init, which reads the bundle, starts observing the shared
 * view model, fills the list and wires the close button. The list adapter is given the same shared
 * view model instance that the dismiss observer watches.
 */
package com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog

import adapters.LanguageSelectionAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.LanguageSelectionBaseBinding
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import app.fragment.util.LiveDataUtils
import app.fragment.util.Logger2

class PDFLanguageSelectionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        val TAG = Logger2.getTag(this)

        fun newInstance(pdfLanguageSelectionBundle: PDFLanguageSelectionBundle): PDFLanguageSelectionBottomSheetFragment {
            val bundle = Bundle()
            // The "selectionBundle" key must match the key read back in readArguments, or the
            // dialog opens with an empty list.
            bundle.putParcelable("selectionBundle", pdfLanguageSelectionBundle)
            val fragment = PDFLanguageSelectionBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * activityViewModels scopes this instance to the host activity, so the landing screen and this
     * dialog see the same currPdf.
     */
    private val sharedViewModel by activityViewModels<ObreDexLandingSharedViewModel>()

    /**
     * Stays empty when there are no arguments or the bundle or its list is null, and in that case
     * initAdapter submits nothing.
     */
    private var languages: List<CurrPdf> = arrayListOf()

    private lateinit var adapter: LanguageSelectionAdapter

    private lateinit var binding: LanguageSelectionBaseBinding


    private lateinit var linearLayoutManager: LinearLayoutManager

    private fun readArguments() {
        arguments?.let {
            // On API 33 and above the class-typed getParcelable overload is used, and older
            // versions use the untyped one. Both fall back to the current list if the parcel or
            // its listOfCurrPdfs is null.
            languages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable<PDFLanguageSelectionBundle>("selectionBundle", PDFLanguageSelectionBundle::class.java)?.listOfCurrPdfs
                    ?: languages
            } else {
                it.getParcelable<PDFLanguageSelectionBundle>("selectionBundle")?.listOfCurrPdfs
                    ?: languages
            }
        }
    }

    private fun observeSelection() {
        // Every emission of currPdf dismisses the dialog. Observing with viewLifecycleOwner ties
        // the observer to the view's lifetime, not the fragment's.
        LiveDataUtils.toLiveData(sharedViewModel.currPdf)
            .observe(viewLifecycleOwner) {
                //close this dialog fragment
                dismiss()
            }

    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener {
            onDismissClick()
        }
    }

    private fun configureDialogWindow() {
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun init() {
        // readArguments must run before initAdapter so that languages is filled when the list is
        // submitted, and binding must already be set by onCreateView.
        readArguments()
        observeSelection()
        initAdapter()
        setupCloseButton()
    }

    fun initAdapter() {
        if (!::adapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = LanguageSelectionAdapter(sharedViewModel)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
        }
        // The first entry is marked selected before submission, so for a list like [A, B], A is
        // shown as selected. This flag is set on the CurrPdf objects taken from the bundle.
        if(languages.isNotEmpty()){
            languages[0].isLanguageSelected = true
            adapter.submitList(languages as MutableList<Any>)
        }

    }

    override fun getTheme() = com.dornerio.tbapp.resource_module.R.style.BottomSheetInverseColorDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureDialogWindow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pdf_language_selection,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The full-size layout is applied in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun onDismissClick() {
        // The fragment is removed through parentFragmentManager before dismiss is called.
        parentFragmentManager.beginTransaction().remove(this).commit()
        dismiss()
    }


}
