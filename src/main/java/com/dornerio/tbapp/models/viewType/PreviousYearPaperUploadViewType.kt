package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

/**
 * The "upload a previous year paper" card of the PYP lists; its button opens the upload form at
 * previousYearPaperUploadGoogleFormLink (the app holds no form address: empty unless given).
 */
@Keep
data class PreviousYearPaperUploadViewType(
    val previousYearPaperUploadGoogleFormLink: String = ""
)
