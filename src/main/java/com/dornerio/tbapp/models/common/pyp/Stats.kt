package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both counts are nullable Int, so callers must handle an absent value rather than read zero.
 */
@Keep
data class Stats(

	@field:c_2("popularity")
	var popularity: Int?,

	@field:c_2("studentCount")
	var studentCount: Int?
)
