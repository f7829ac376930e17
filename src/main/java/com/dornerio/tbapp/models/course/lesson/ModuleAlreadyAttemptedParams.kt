package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * EventBus event posted when the next module was already attempted, with that module's id.
 */
@Keep
data class ModuleAlreadyAttemptedParams(
    val moduleId: String?
)
