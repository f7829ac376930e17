/*
 * Stores, for each goalId, a super pack visit count and a last shown session count.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep
data class SuperGoalsGenericTable(val goalId: String, val superPackVisitedCount: Int, val lastShownSessionCount: Int)
