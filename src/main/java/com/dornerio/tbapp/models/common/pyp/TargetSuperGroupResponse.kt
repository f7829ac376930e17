package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The exam categories (super groups) previous year papers are grouped by; the selected one is
 * marked on the client.
 */
@Keep
data class TargetSuperGroupResponse(

	@field:SerializedName("data")
	var data: Data?
) {
	@Keep
	data class Data(
		@field:SerializedName("superGroup")
		var superGroup: List<SuperGroup>?
	) {
		@Keep
		data class SuperGroup(
			@field:SerializedName("_id")
			var id: String?,

			@field:SerializedName("title")
			var title: String?
		) {
			var isSelected: Boolean = false
		}
	}
}
