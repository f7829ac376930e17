/*
 * Wraps a list of QuickNavUIComponent items, empty by default.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

data class QuickNavHorizontalModel(

    val list: List<QuickNavUIComponent> = listOf()
)
