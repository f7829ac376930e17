/*
 * Pairs an Int title with optional learnSkill strings, empty by default.
 */
package com.dornerio.tbapp.models.velviRa

data class CourseWhatIsCoveredTitleItem(
        val title: Int,
        val learnSkill: List<String>? = arrayListOf()
)
