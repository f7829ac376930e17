package com.dornerio.tbapp.models.tb_super.postPurchase

/**
 * The row holding a horizontal strip of categories; repositories fill categories after building it.
 */
data class CategoryItemHorizontal(
    val categories: MutableList<CategoryItem> = mutableListOf()
)
