package com.dornerio.tbapp.models.norreRen

import com.dornerio.tbapp.models.masterclassmodule.v2.common.ActivityTagColorTheme

/**
 * A label tag of a product as the server sends it: its title and its colours.
 */
data class LabelTagResponseData(
    val title: String? = null,
    val colorTheme: ActivityTagColorTheme? = null
)
