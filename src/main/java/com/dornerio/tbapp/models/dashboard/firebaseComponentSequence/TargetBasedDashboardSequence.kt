/*
 * Wraps a mutable ArrayList of ComponentItem entries, kept in list order.
 */
package com.dornerio.tbapp.models.dashboard.firebaseComponentSequence

data class TargetBasedDashboardSequence(
    val components: ArrayList<ComponentItem>
)
