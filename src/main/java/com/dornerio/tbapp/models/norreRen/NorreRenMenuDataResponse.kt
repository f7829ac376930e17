/*
 * Holds heading texts and a nullable list of menu entries; texts default to empty.
 */
package com.dornerio.tbapp.models.norreRen

data class NorreRenMenuDataResponse(
    val heading: String = "",
    val subHeading: String = "",
    val description: String = "",
    val menu: ArrayList<NorreRenMenuData>? = null
)
