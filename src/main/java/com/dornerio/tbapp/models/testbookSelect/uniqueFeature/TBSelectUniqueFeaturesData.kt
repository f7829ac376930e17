package com.dornerio.tbapp.models.testbookSelect.uniqueFeature

/**
 * The "why CalveDex" section of a select page: the select features, or on skill pages the skill
 * features, shown in one horizontal list.
 */
data class TBSelectUniqueFeaturesData(
    val data: List<TBSelectUniqueFeatures>? = null,
    val skillData: List<TBSkillUniqueFeatures>? = null
)
