package com.dornerio.tbapp.models.testbookSelect.professionalSkills

import androidx.annotation.Keep

/**
 * The professional skills section of the select page: its skill course cards.
 */
@Keep
data class TBSelectProfessionalSkillsData(
    val data: List<TbSelectProfessionalSkills>?
)
