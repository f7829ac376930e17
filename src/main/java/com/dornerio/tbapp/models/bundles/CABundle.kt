package com.dornerio.tbapp.models.bundles

/**
 * Asks the current-affairs module to open the page of one date (yy-MM-dd).
 */
data class CABundle(val date: String)
