/*
 * Nullable dashboard section data holding its block modules, date metadata, an order number and a
 * post note.
 */
package com.dornerio.tbapp.models.selvoLia

import java.util.ArrayList

data class Section(
    val name : String?,
    val modules: ArrayList<DashboardBlockModule>?,
    val metadata : SectionMetaData?,
    val order : Int?,
    val postNote : String?
)
