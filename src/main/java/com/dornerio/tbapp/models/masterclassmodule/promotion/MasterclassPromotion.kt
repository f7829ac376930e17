package com.dornerio.tbapp.models.masterclassmodule.promotion

import androidx.annotation.Keep

/**
 * The promotion flag a live class publishes; read from the realtime database, so every field has
 * a default for the no-argument constructor.
 */
@Keep
data class MasterclassPromotion(
    var showPromo: Boolean? = null
)
