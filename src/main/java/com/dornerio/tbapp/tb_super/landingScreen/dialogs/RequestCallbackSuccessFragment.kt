/*
 * Shows a bottom sheet after a callback request and offers a download of the curriculum PDF passed
 * in its arguments. newInstance packs the goal id, goal name and optional curriculum into
 * arguments. init, run from onViewCreated, reads them, expands the sheet, gets the activity-scoped
 * shared view model, observes its currPdf, wires the views and records the goal id in a stored
 * set. One PDF is downloaded at once, several open a language picker, and every value seen on
 * currPdf is downloaded the same way, each download path ending by dismissing the sheet.
 */
package com.dornerio.tbapp.tb_super.landingScreen.dialogs

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.config.AppPreferences
import databinding.FragmentRequestCallbackSuccessBinding
import app.ui.dimens.ViewClickUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog.PDFLanguageSelectionBottomSheetFragment
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.tb_super.R

class RequestCallbackSuccessFragment: BaseBottomSheetDialogFragment() {

    lateinit var binding: FragmentRequestCallbackSuccessBinding
    private lateinit var viewModel: ObreDexLandingSharedViewModel
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * These start as empty strings, but readArguments can set them to null when a key is absent;
     * enqueueDownload turns null back into "".
     */
    private var goalId: String? = ""
    private var goalName: String? = ""
    private var missingCurriculum : Boolean = false
    private var curriculumItem: SuperCurriculumItem? = null

    companion object {

        /**
         * A null curriculum is still stored under its key, so readArguments sees the key, reads a
         * null item and marks the curriculum missing.
         */
        fun newInstance(goalId: String, goalName: String, curriculum: SuperCurriculumItem?): RequestCallbackSuccessFragment {

            val bundle = Bundle().also {
                it.putParcelable("curriculum", curriculum)
                it.putString("goalId", goalId)
                it.putString("goalName", goalName)
            }

            return RequestCallbackSuccessFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<FragmentRequestCallbackSuccessBinding>(inflater, R.layout.fragment_request_callback_success, container, false).run {
            // binding is lateinit, so it must be assigned here before any later lifecycle method
            // touches it.
            binding = this
            binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters: curriculumItem and goalId must be read before initViews and
     * saveGoalToRecents use them, viewModel must exist before currPdf is observed, and behavior
     * must be set up before initViews adds its callback.
     */
    private fun init() {
        readArguments()
        setupBottomSheet()
        initViewModel()
        observeCurriculumPdf()
        initViews()

        saveGoalToRecents()
    }

    /**
     * Copies the stored set into a new HashSet, adds goalId and saves the result, so repeated ids
     * collapse. For example, stored {"a"} with goal "b" saves {"a","b"}.
     */
    private fun saveGoalToRecents() {
        AppPreferences.getCoursesSetForSuccessDialog().run {
            HashSet<String>().also {
                if (this != null) it.addAll(this)
                // A null goalId returns from saveGoalToRecents without saving anything.
                goalId?.let { id -> it.add(id) } ?: return
                AppPreferences.saveCoursesSetForSuccessDialog(it)
            }
        }
    }

    private fun observeCurriculumPdf() {
        viewModel.currPdf.observe(viewLifecycleOwner) {
            // The fallback name is only reached when the name is null, giving e.g. "ZalteTia
            // - Hindi" for a PDF whose language is "Hindi".
            val fileName = it?.name ?: "ZalteTia - ${it?.language}"
            // A missing PDF or URL yields an empty URL, which is still passed on to the download.
            val url = it?.url ?: ""
            downloadAndDismiss(fileName, url)
        }
    }

    private fun readArguments() {
        arguments?.let {
            goalId = it.getString("goalId")
            goalName = it.getString("goalName")
            if (it.containsKey("curriculum")) {
                curriculumItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("curriculum", SuperCurriculumItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("curriculum")
                }
                // Only the first PDF is checked; it counts as missing when it has neither a URL
                // nor an id.
                if (curriculumItem?.currPdf?.getOrNull(0)?.url.isNullOrEmpty() && curriculumItem?.currPdf?.getOrNull(0)?.id.isNullOrEmpty()) {
                    missingCurriculum = true
                }
            } else {
                missingCurriculum = true
            }
        }
    }

    private fun setupBottomSheet() {
        behavior = BottomSheetBehavior.from(binding.reqCallSuccessDialogCl)
        behavior.peekHeight = binding.reqCallSuccessDialogCl.height
        // Forcing the expanded state makes the sheet open fully instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViews() {
        // The download button is shown whenever a curriculum item was passed, even if its PDF list
        // is empty; otherwise it keeps its layout visibility.
        curriculumItem?.let {
            it.currPdf?.getOrNull(0)?.url
            binding.downloadCurriculumButton.visibility = View.VISIBLE
        }
        ViewClickUtils.setDebouncedClickListener(binding.downloadCurriculumButton, 600) {
            // Clicks do nothing when no curriculum item exists.
            curriculumItem?.let { handleCurriculumDownload(it) }
        }
        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet hidden also dismisses the dialog fragment, so it doesn't
                // linger invisibly.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })
        binding.closeImage.setOnClickListener { dismiss() }
    }

    private fun handleCurriculumDownload(course: SuperCurriculumItem) {
        val options = course.currPdf
        // A null or empty PDF list does nothing. With more than one PDF the picker is shown on the
        // parent fragment manager and this sheet stays open; a download then happens here only
        // through the currPdf observer.
        options.takeIf { !options.isNullOrEmpty() }?.let {
            if (it.size > 1) {
                val bundle = PDFLanguageSelectionBundle(listOfCurrPdfs = it)
                PDFLanguageSelectionBottomSheetFragment.newInstance(bundle)
                    .show(parentFragmentManager, PDFLanguageSelectionBottomSheetFragment.TAG)
            } else {
                val viewModel = viewModel
                viewModel.handleCurriculumDownload(course)
                // get(0) cannot fail here because the list was checked non-empty, and the file
                // name uses the same fallback as the observer.
                val fileName = course.currPdf?.get(0)?.name ?: "ZalteTia - ${course.currPdf?.get(0)?.language}"
                val url = course.currPdf?.get(0)?.url ?: ""
                downloadAndDismiss(fileName, url)
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingSharedViewModel::class.java)
    }

    /**
     * Clears the parent container's background so only the inflated layout is painted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen once it exists; with no dialog nothing
        // changes.
        dialog?.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    private fun downloadAndDismiss(fileName: String, downloadUrl: String) {
        enqueueDownload(downloadUrl, fileName)
        dismiss()
    }

    /**
     * goalId and goalName fall back to "" when null before being passed to the download.
     */
    fun enqueueDownload(url: String, name: String) {
        val path = DownloadUtil.getDownloadPath()
        DownloadUtil.startDownload(url, name, requireContext(), path, goalId ?: "", goalName ?: "")
    }
}
