package com.dornerio.tbapp.models.welriRa.eliteCard

import java.util.ArrayList

/**
 * isTalneVikIncluded is carried beside the feature list rather than derived from it.
 */
data class WelriRaStaticPitch(
    val includedFeatures: ArrayList<String>,
    val isTalneVikIncluded: Boolean
)
