/*
 * Holds tag statistics alongside an optional list of lessons; the selected faculty id defaults to
 * empty when not given.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

data class FacultyPromotionalEntitiesData(
    var listOfTags: ArrayList<TagStats>,
    var promotionalEntities: List<LessonModel>?,
    var selectedFacultyId: String = ""
)
