package com.dornerio.tbapp.android.ui.activities.examselection.items

/**
 * A section title of the exam lists, in the text style styleId: the title text as the network sent
 * it (zone "source_network") or the app's string titleId (zone "source_app_strings").
 */
data class HeaderItem(
    val title: String?,
    val titleId: Int?,
    val styleId: Int,
    val zone: String
)
