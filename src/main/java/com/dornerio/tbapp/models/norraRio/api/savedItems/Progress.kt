package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Both counts default to zero when absent, but an explicit null is still allowed.
 */
@Keep
data class Progress(
        @AlternateNames(value = ["totalModules"])
        val totalModules: Int? = 0,
        @AlternateNames(value = ["totalModulesComplete"])
        var totalModulesComplete: Int? = 0
)
