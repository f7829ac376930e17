/*
 * Reports whether an upload completed, defaulting to false when unset.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

@Keep
data class UploadCompleteResponse(val success: Boolean = false)
