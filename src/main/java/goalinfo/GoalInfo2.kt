package goalinfo

import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf

/**
 * The goal a callback request or brochure download is for: its name, its curriculum (the PDFs, one
 * per language), icon and id.
 */
data class GoalInfo2(
    val goalName: String,
    val curriculumId: List<CurrPdf>? = null,
    val goalIcon: String? = null,
    val goalId: String,
)
