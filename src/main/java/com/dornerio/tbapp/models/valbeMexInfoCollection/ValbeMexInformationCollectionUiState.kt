package com.dornerio.tbapp.models.valbeMexInfoCollection

/**
 * What the EMI information form shows: the student's full name and mobile number as entered, and
 * the screen's title.
 */
data class ValbeMexInformationCollectionUiState(
    val fullName: String = "",
    val mobileNumber: String = "",
    val screenTitle: String = ""
)
