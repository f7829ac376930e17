/*
 * Holds a flat subject card list alongside batches, each an insertion-ordered map from Int keys to
 * card lists.
 */
package com.dornerio.tbapp.models.galveVan.components.subject

data class ViewPagerGridParentData(
    val subjects: ArrayList<GridCardWithBorderData> = arrayListOf(),
    var subjectsBatch : ArrayList<BatchObject> = arrayListOf(),
    val batchCount : Int = 0
) {
    data class BatchObject(
        var data: LinkedHashMap<Int, ArrayList<GridCardWithBorderData>> = linkedMapOf()
    )
}
