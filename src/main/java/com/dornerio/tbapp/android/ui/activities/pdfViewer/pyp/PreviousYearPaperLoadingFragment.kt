package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import pdfviewer.PdfViewerCallback

/**
 * The loading screen that PreviousYearPaperPDFActivity shows over its pager while a paper's PDF
 * (resourceId, language in the arguments) is being fetched; the callback is the screen that takes
 * the loaded PDF. No other version of it is in the sources: it is written from its callers.
 */
class PreviousYearPaperLoadingFragment : Fragment() {

    var callback: PdfViewerCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            isClickable = true
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }

    companion object {
        fun newInstance(callback: PdfViewerCallback?, bundle: Bundle): PreviousYearPaperLoadingFragment =
            PreviousYearPaperLoadingFragment().apply {
                this.callback = callback
                arguments = bundle
            }
    }
}
