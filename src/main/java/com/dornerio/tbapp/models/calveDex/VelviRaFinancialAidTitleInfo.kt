/*
 * Carries a single reassignable isSkillCourse flag with no default value.
 */
package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

@Keep
data class VelviRaFinancialAidTitleInfo(
        var isSkillCourse : Boolean
)
