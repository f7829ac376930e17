/*
 * Describes one list section: id and metadata are required, modules, order, note and name may be
 * null, and moduleEntities stays reassignable after construction.
 */
package com.dornerio.tbapp.android.modulelist

import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule
import com.dornerio.tbapp.models.selvoLia.SectionMetaData
import com.dornerio.tbapp.models.stateHandling.course.response.Entity

data class Data(
        val id: String,
        val metadata: SectionMetaData,
        val modules: ArrayList<DashboardBlockModule>?,
        val order: Int?,
        val postNote: String?,
        val name: String?,
        var moduleEntities: List<Entity>
)
