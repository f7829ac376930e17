package app.repo.supernotes

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem

/**
 * The landing page's download-brochure strip: the line shown on it, the label of its button and the
 * curriculum whose brochure the button downloads (none: the button does nothing).
 */
data class SuperNoteItem(
    val title: String? = null,
    val description: String? = null,
    val curriculumItem: SuperCurriculumItem? = null,
)

/** The landing adapter's name for the strip's row model (the strip's holder and lambdas name it SuperNoteItem). */
typealias DownloadBrochureStripData = SuperNoteItem
