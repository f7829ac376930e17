package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep
data class PostNPSDismissData(@field:c_2("curTime") val curTime: String,

                              @field:c_2("data") val data: DataDismiss,

                              @field:c_2("message") val message: String,

                              @field:c_2("success") val success: Boolean
)
