package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A target (exam) with previous year papers. The fields after stats are set by the app: the
 * row's place in its list and, when opened from a goal, that goal.
 */
@Keep
data class Target(

	@field:SerializedName("_id")
	var id: String?,

	@field:SerializedName("properties")
	var properties: Properties?,

	@field:SerializedName("stats")
	var stats: Stats?
) {
	var position: Int = 0
	var isFirstItem: Boolean = false
	var isLastItem: Boolean = false
	var isSuper: Boolean = false
	var goalId: String? = null
	var goalTitle: String? = null
}
