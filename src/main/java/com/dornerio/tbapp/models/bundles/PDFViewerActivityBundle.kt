package com.dornerio.tbapp.models.bundles

import android.net.Uri

/**
 * A PDF to open: a local file or uri with its course and goal, or a paper by its id or url.
 */
data class PDFViewerActivityBundle(
    val absolutePath: String,
    val uri: Uri,
    val pdfName: String,
    val openingFromSelectPage: Boolean,
    val courseId: String,
    val courseName: String,
    val goalId: String = "",
    val goalTitle: String = "",
    val isFromSuperPage: Boolean = false,
    val pdfId: String = "",
    val pdfUrl: String = "",
    val isFromSolution: Boolean = false,
    val isFromTestAnalysis: Boolean = false
) {
    /** The paper's resource id, as the launchers name it. */
    val rId: String
        get() = pdfId
}
