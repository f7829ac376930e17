/*
 * Holds one dashboard component entry as a single component string.
 */
package com.dornerio.tbapp.models.dashboard.firebaseComponentSequence

data class ComponentItem(
    val component: String,
)
