/*
 * Holds a study plan as two nullable parts, a CurrPdf and its StudyPlanMeta.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class StudyPlan(
    val pdf: CurrPdf?,
    val meta: StudyPlanMeta?
)
