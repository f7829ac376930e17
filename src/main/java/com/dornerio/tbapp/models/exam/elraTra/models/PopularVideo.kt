/*
 * Pairs a list of Entity values with a curTime string, compared by value.
 */
package com.dornerio.tbapp.models.exam.elraTra.models

import com.dornerio.tbapp.models.ixbeVex.model.Entity

data class PopularVideo(
    val PopularVideoList: List<Entity>,
    val curTime: String
)
