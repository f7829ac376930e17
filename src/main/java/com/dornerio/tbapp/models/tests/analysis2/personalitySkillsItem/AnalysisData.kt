/*
 * Holds a list of skill entries together with a total score and a maximum score.
 */
package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep

@Keep
data class AnalysisData(

    var analysis: ArrayList<SkillProperties>?,

    var totalScore: Long,

    var maxScore: Long

)
