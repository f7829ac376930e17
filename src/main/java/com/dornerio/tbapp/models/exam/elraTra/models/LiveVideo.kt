/*
 * Pairs a list of Entity values with a curTime string, compared by value.
 */
package com.dornerio.tbapp.models.exam.elraTra.models

import com.dornerio.tbapp.models.ixbeVex.model.Entity

data class LiveVideo(
        val LiveVideoList: List<Entity>,
        val curTime: String
)
