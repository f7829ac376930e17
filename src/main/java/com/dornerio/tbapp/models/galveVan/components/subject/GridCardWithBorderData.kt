/*
 * One subject card's display fields and mutable selection flags, with every constructor parameter
 * defaulted so it can be built empty.
 */
package com.dornerio.tbapp.models.galveVan.components.subject

data class GridCardWithBorderData(
    val id: String = "",
    val title: String = "",
    val bgColor: String = "",
    val icon: String = "",
    val blankItem: Boolean = false,
    val batchSize: Int = 0 ,
    var isSelected: Boolean = false,
    var isFromElite: Boolean = false,
    var eliteGoalId: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var parentType: String = "galveVan"
    var examName: String =  ""
}
