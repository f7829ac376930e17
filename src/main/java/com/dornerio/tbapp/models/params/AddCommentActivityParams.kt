/*
 * Groups doubt and answer ids with an optional subject that defaults to empty.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class AddCommentActivityParams(
        val doubtId: String,
        val answerId: String,
        val subject: String = ""
)
