/*
 * Shows a bottom sheet where the user picks a PDF language for a previous year paper and reports
 * the choice to a LanguageSelectionListener when the sheet closes. onViewCreated runs init, which
 * clears the selection, attaches observers and the list, and then reads the arguments. The
 * arguments decide whether languages are fetched through PypViewModel or the sheet confirms at
 * once. The fetched list lives in both the adapter and the view model, so a reset can clear the
 * selected row. Download-button clicks go through the view model's event LiveData to
 * confirmSelection, which dismisses the sheet, and onDismiss then calls the listener.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import app.databinding2.ListItemBinding2
import event.EventObserver
import event.Resource
import factory.ViewModelFactory
import listeners.LanguageSelectionListener
import app.selvolia.dashboard.PreviousYearPaperRepo
import app.ui.dimens.AppViewUtils

class PreviousYearPaperChangeLanguageBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: ListItemBinding2
    private lateinit var adapter: PreviousYearPaperPDFAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var languageList: ArrayList<LanguageView>
    /**
     * Scoped to this fragment, so the selected position and language list live only as long as
     * this sheet.
     */
    private val viewModel: PypViewModel by viewModels { ViewModelFactory(PypViewModel::class) { PypViewModel(PreviousYearPaperRepo(resources)) } }
    /**
     * Set to true only by confirmSelection, so the listener can tell a confirmed choice from a
     * dismissal by onPause.
     */
    private var languageChanged = false
    private var listener: LanguageSelectionListener? = null

    lateinit var Rid: String
    private var language: String = ""
    private var isDeepLink: Boolean = false

    /**
     * Observers are attached before handleArguments, and the adapter is built before it, because
     * loadLanguages delivers its result through LiveData to onLanguagesLoaded, which needs the
     * adapter.
     */
    private fun init() {
        resetSelectedPosition()
        initViewModelObservers()
        setupRecyclerView()
        setupDownloadButton()
        setupTexts()
        observeEvents()
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let {
            if (it.containsKey("isDeepLink")) {
                isDeepLink = it.getBoolean("isDeepLink")
                // When isDeepLink is true, readArguments runs the same resourceId and language
                // checks as the code below, so those checks happen twice.
                if (isDeepLink) {
                    readArguments()
                }
            }
            if (it.containsKey("resourceId")) {
                Rid = it.getString("resourceId", "")
            }
            // A language in the arguments closes the sheet right away without fetching, and only
            // the languageChanged flag reaches the listener as true.
            if (it.containsKey("language")) {
                it.getString("language", "English")
                confirmSelection()
            } else {
                // Rid must already be set by the resourceId key here, since loadLanguages reads it
                // and Rid is lateinit.
                loadLanguages()
            }
        }
    }

    private fun observeEvents() {
        viewModel.getEventLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                PypViewModel.Event.ResetSelection -> resetSelection()
                PypViewModel.Event.Confirm -> confirmSelection()
                else -> Unit
            }
        })
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("resourceId")) {
                Rid = it.getString("resourceId", "")
            }
            if (it.containsKey("language")) {
                it.getString("language", "English")
                confirmSelection()
            } else {
                loadLanguages()
            }
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.itemChangePdfLanguage.recyclerView.layoutManager = linearLayoutManager
        initAdapter()
    }

    private fun initViewModelObservers() {
        viewModel.getLanguagesLiveData().observe(viewLifecycleOwner, Observer {
            handleResult(it)
        })
    }

    private fun loadLanguages() {
        // The result does not come back here; it arrives later through the languages LiveData
        // observed in initViewModelObservers.
        viewModel.fetchLanguages("tests", Rid)
    }

    private fun handleResult(result: RequestResult<*>?) {
        // Any result other than Success is ignored, so the list stays empty and nothing is shown.
        when (result) {
            is RequestResult.Success<*> -> onLanguagesLoaded(result)
            else -> Unit
        }
    }

    private fun onLanguagesLoaded(result: RequestResult.Success<*>) {
        // The language list is the first element of the response data
        val data = (result.data as MutableList<Any>)[0] as MutableList<Any>
        // The same list object is stored in the view model and sent to the adapter, so
        // resetSelection can change an item and see it on screen.
        viewModel.setLanguageList(data)
        languageList = data as ArrayList<LanguageView>
        adapter.submitList(languageList)
    }

    private fun initAdapter() {
        adapter =
            PreviousYearPaperPDFAdapter(requireContext(), viewModel)
        binding.itemChangePdfLanguage.recyclerView.adapter = adapter
        binding.itemChangePdfLanguage.recyclerView.layoutManager = linearLayoutManager
        binding.itemChangePdfLanguage.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetSelection() {
        languageList = viewModel.getLanguageList() as ArrayList<LanguageView>
        // -1 is the "nothing selected" value set by resetSelectedPosition, so there is no row to
        // clear in that case.
        if (viewModel.getSelectedPosition() != -1) {
            languageList[viewModel.getSelectedPosition()].isSelected = false
        }
        // Every row is redrawn because only the item's isSelected flag changed and the list itself
        // did not.
        adapter.notifyDataSetChanged()
    }

    private fun confirmSelection() {
        languageChanged = true
        dismiss()
    }

    private fun setupTexts() {
        binding.itemChangePdfLanguage.changeLanguageDesc.text = getString(R.string.change_language_desc)
        binding.itemChangePdfLanguage.downloadPdfText.text = getString(R.string.download_pdf)
        binding.itemChangePdfLanguage.selectPdfLanguage.text = getString(R.string.select_pdf_language)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Tapping outside the sheet no longer dismisses it
        dialog!!.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
            ?.setOnClickListener(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned here, before onViewCreated calls init, because every setup step
        // reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.fragment_previousyear_paper_p_d_f,
            container,
            false
        )

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal, including the one from onPause, with languageChanged telling
        // whether a language was confirmed.
        listener?.onLanguageSelected(viewModel.getSelectedLanguage().language, languageChanged)
    }

    override fun onPause() {
        super.onPause()
        // Moving the host to the background closes the sheet, which also sends the listener the
        // current selection through onDismiss.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun resetSelectedPosition() {
        viewModel.setSelectedPosition(-1)
    }

    private fun setupDownloadButton() {
        with(AppViewUtils) {
            binding.itemChangePdfLanguage.downloadPdfBtn.setDebouncedClickListener {
                // The click sets an event on the view model instead of calling confirmSelection
                // directly, and observeEvents sends that event on to confirmSelection.
                viewModel.getEventLiveData().value = Resource(PypViewModel.Event.Confirm)
            }
        }
    }

    companion object {
        /**
         * The listener is kept by the instance created here, so it does not outlive that sheet.
         */
        fun newInstance(
            listener: LanguageSelectionListener?,
            bundle : Bundle,
        ): PreviousYearPaperChangeLanguageBottomSheet {
            // The given bundle is used as the arguments as it is, and handleArguments reads the
            // isDeepLink, resourceId and language keys from it.
            return PreviousYearPaperChangeLanguageBottomSheet().apply {
                arguments = bundle
                this.listener = listener
            }
        }
    }
}
