/*
 * Shows a local PDF file whose path, with a PYP flag, is read from PdfSessionStore once the view
 * exists, and writes the furthest page reached back to that store on stop. onAttach sets up the
 * library theme, onCreateView inflates the binding, and onViewCreated runs init. init reads the
 * store before loading, because initPdf depends on pdfPath.
 */
package com.dornerio.tbapp.dynamic_pdfviewer.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.dynamic_pdfviewer.R
import java.io.File
import ke0.PdfViewerBinding
import ki0.PdfSessionStore
import unnamed.PdfLibraryInitializer

class PdfViewerFragment : BaseFragment() {

    /**
     * Set in onCreateView; init and the page listener need it set first.
     */
    lateinit var binding: PdfViewerBinding
    /**
     * Highest page reported by the page listener since the last load, written out in onStop.
     */
    private var maxPage: Int = 0
    var pdfPath: String = ""
    var isFromPyp: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PdfLibraryInitializer.initializeTheme(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_viewer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun initData() {
        pdfPath = PdfSessionStore.getPdfPath()
        isFromPyp = PdfSessionStore.getIsPdfFromPyp()
    }

    private fun initPdf() {
        // An empty path skips loading, so maxPage keeps its earlier value, 0 on a first run, and
        // onStop stores that.
        if (pdfPath != "") {
            maxPage = 0
            binding.pdfView.visibility = View.VISIBLE
            // Each load resets maxPage. For example, reaching page 5 and scrolling back to 2
            // leaves maxPage at 5.
            binding.pdfView.fromUri(Uri.fromFile(File(pdfPath)))
                .h(true)
                .m(false)
                .g(true)
                .d(0)
                .l(16)
                .e(true)
                .f(true)
                .scrollHandle(DefaultScrollHandle(context))
                .onPageChange { page, _ ->
                    // Remember the furthest page reached
                    if (maxPage < page) maxPage = page
                }
                .load()
        }
    }

    /**
     * Each call re-reads the store and reloads the PDF, restarting maxPage from 0.
     */
    fun init() {
        initData()
        initPdf()
    }

    /**
     * Saved before super.onStop on every stop, overwriting any earlier value in the store.
     */
    override fun onStop() {
        PdfSessionStore.setPdfMaxPage(maxPage)
        super.onStop()
    }

    companion object {}
}
