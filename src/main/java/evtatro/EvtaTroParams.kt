package evtatro

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem

/**
 * What the request-callback success sheet is opened with: the goal's id and title and the curriculum
 * it offers to download.
 */
data class EvtaTroParams(
    val goalId: String,
    val goalTitle: String,
    val curriculumItem: SuperCurriculumItem?,
)
