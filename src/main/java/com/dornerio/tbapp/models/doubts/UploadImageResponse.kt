/*
 * Holds an image upload reply: success flag, data string, message and time.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

@Keep
data class UploadImageResponse(
    var success: Boolean,
    var data : String,
    var message : String,
    var curTime : String
)
