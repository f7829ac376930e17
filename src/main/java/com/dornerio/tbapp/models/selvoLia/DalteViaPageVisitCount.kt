/*
 * Immutable record pairing a goal id with its user session and course page visit counts.
 */
package com.dornerio.tbapp.models.selvoLia

import androidx.annotation.Keep

@Keep
data class DalteViaPageVisitCount(val goalId: String,val userSessionCount: Int,val coursePageVisitCount:Int)
