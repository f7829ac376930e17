package pdfviewer

import com.dornerio.tbapp.models.common.pyp.PdfBundleData

/** The PDF screen that a loading fragment hands the loaded PDF to, and that closes on request. */
interface PdfViewerCallback {
    fun onPdfDataLoaded(pdfData: PdfBundleData)

    fun onCloseRequested()
}
