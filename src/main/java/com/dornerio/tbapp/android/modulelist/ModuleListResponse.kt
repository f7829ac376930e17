/*
 * Envelope carrying success, message and time strings around a DataList, plus reassignable course
 * entities.
 */
package com.dornerio.tbapp.android.modulelist

import com.dornerio.tbapp.models.stateHandling.course.response.Entity

data class ModuleListResponse(
        val success: Boolean,
        val message: String,
        val curTime: String,
        val data: DataList,
        var moduleEntities: List<Entity>
)
