/*
 * Wraps a submit response: server time, success flag, message and the submitted file record in
 * data.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model.submitModel

import androidx.annotation.Keep

@Keep
data class SubmitFileModel(
    val curTime: String? = null,
    val data: SubmitedData? = null,
    val success: Boolean? = null,
    val message: String? = null
)
