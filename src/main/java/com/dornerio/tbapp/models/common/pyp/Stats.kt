package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both counts are nullable Int, so callers must handle an absent value rather than read zero.
 */
@Keep
data class Stats(

	@field:SerializedName("popularity")
	var popularity: Int?,

	@field:SerializedName("studentCount")
	var studentCount: Int?
) {
	/** The target's count of previous year papers, which the trending exams row shows. */
	@field:SerializedName("pypCount")
	var pypCount: com.dornerio.tbapp.models.common.PypCount? = null
}
