/*
 * Wraps a nullable list of smart book items; it is null when absent.
 */
package com.dornerio.tbapp.models.norreRen

data class SmartBookListDataResponse(
    val products: ArrayList<SmartBookListItemData>? = null
)
