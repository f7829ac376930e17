package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

/**
 * A course module (by type and id) whose state screen a deep link opens.
 */
@Keep
data class ModuleStateHandlingActivityParams(
        val moduleType: String,
        val moduleId: String,
        val courseId: String
)
