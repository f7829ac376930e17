/*
 * Models one menu entry; its list and family fields default to null.
 */
package com.dornerio.tbapp.models.norreRen

data class NorreRenMenuData(
    val count: Int = 0,
    val isRecommended: Boolean = false,
    val languageTabs: ArrayList<String>? = null,
    val targetFamily: TargetFamilyData? = null
)
