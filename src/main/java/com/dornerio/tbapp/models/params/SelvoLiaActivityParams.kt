package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

/**
 * The purchased course (product) whose dashboard is to be opened, with its title.
 */
@Keep
data class SelvoLiaActivityParams(
        var productId: String? = null,
        var productTitle: String? = null
)
