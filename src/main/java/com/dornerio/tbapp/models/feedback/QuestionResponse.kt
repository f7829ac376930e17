/*
 * A feedback question whose heading is mutable and whose mandatory and multiple-choice flags may
 * be null.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class QuestionResponse(
    val id: String,
    val title: String,
    var heading: String? = null,
    val isMandatory: Boolean?,
    val isMultipleChoice: Boolean?
)
