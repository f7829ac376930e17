package com.dornerio.tbapp.model.referral.tnc

/**
 * One row of the referral terms sheet: a title, the line under it, and rowData "1" for a main
 * line (anything else is a sub line).
 */
data class RowTnc(
    val rowData: String,
    val title: String,
    val subTitle: String
)
