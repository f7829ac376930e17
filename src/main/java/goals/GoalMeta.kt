package goals

import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo

/** What a page needs to know about a goal: its id, title, pitches, faqs, icon, curriculum and pay-in-3 partners. */
data class GoalMeta(
    val goalId: String,
    val goalTitle: String,
    val pitchNumbers: List<ProductPitchesNumber>?,
    val faqs: List<FaqItem>?,
    val goalIcon: String?,
    val curriculum: SuperCurriculumItem?,
    val allowedPaymentPartners: List<PaymentPartnerInfo>?,
    val weGoalCategory: GoalCategory?,
) {
    /** The goal's slug, as the faculty share link names it; the goal response carries none yet. */
    var slug: String? = null
}
