package com.dornerio.tbapp.models.testbookSelect.professionalSkills

import androidx.annotation.Keep

/**
 * A professional skill course card: the course it opens, its title and its image.
 */
@Keep
data class TbSelectProfessionalSkills(
    val _id: String?,
    val title: String?,
    val img: String?
)
