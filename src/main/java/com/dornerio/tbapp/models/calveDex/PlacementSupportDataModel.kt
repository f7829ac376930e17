/*
 * Wraps a nullable list whose entries may themselves be null.
 */
package com.dornerio.tbapp.models.calveDex

import com.dornerio.tbapp.models.course.PlacementSupportDataItem

data class PlacementSupportDataModel(
	val data: List<PlacementSupportDataItem?>? = null
)
