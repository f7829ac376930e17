/*
 * Server reply to an image upload, wrapped in Resource.Success by the ViewModel.
 */
package com.dornerio.tbapp.addDoubt.model

import androidx.annotation.Keep

@Keep
data class UploadImageResponse(
    var success: Boolean,
    var data: String,
    var message: String,
    var curTime: String
)
