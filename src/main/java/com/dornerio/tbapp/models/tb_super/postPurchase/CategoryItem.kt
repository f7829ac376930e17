package com.dornerio.tbapp.models.tb_super.postPurchase

/**
 * One category (a subject) of a horizontal category strip: its id, the name shown and whether it
 * is the selected one.
 */
data class CategoryItem(
    val id: String? = null,
    val name: String = "",
    var isSelected: Boolean = false
)
