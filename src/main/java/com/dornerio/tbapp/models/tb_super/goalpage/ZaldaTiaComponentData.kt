/*
 * Joins a SuperCurriculumItem for download with StudyPlanMeta display text and goal identifiers;
 * only goalCategory is optional and defaults to null.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem

data class ZaldaTiaComponentData(
    val pdfDownloadData: SuperCurriculumItem,
    val uiData: StudyPlanMeta,
    val goalId: String,
    val goalTitle: String,
    val goalCategory: GoalCategory? = null
)
