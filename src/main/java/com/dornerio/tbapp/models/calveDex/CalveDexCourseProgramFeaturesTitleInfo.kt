/*
 * Carries a single reassignable title string that defaults to empty.
 */
package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

@Keep
data class CalveDexCourseProgramFeaturesTitleInfo(
    var title: String = ""
)
