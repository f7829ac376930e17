package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * Details here is the comments type; entityId and goalId carry no annotation, so they serialize
 * under their own names.
 */
@Keep
data class PostAnswerRequestBody(

        @c_2("details")
        var details: com.dornerio.tbapp.models.doubts.comments.Details = com.dornerio.tbapp.models.doubts.comments.Details(),

        var entityId: String? = null,

        @c_2("entityType")
        var entityType: String? = null,

        var goalId: String = ""

)
