package explore.viewholders

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.testseries.pitch.PreparationAssessmentPitchKt
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.SubjectAnalysisListActivity

/**
 * The tests tab's AI preparation analysis row (PreparationAnalysisEntryPointData, which
 * ExploreTestSeriesRepo adds to its "ai_analytics" section when the remote config turns the
 * analysis on; ExploreAdapter gives it view type 11 and calls create(parent) and bind()).
 * Written from those callers and the files beside them: it draws the preparation assessment's
 * entry card, app/testseries/pitch/PreparationAssessmentPitchKt, whose button opens the
 * preparation assessment's subject analysis list (SubjectAnalysisListActivity).
 */
class PreparationAnalysisViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {
    companion object {
        fun create(parent: ViewGroup): PreparationAnalysisViewHolder {
            return PreparationAnalysisViewHolder(ComposeView(parent.context))
        }
    }

    fun bind() {
        composeView.setContent {
            TbAppTheme {
                PreparationAssessmentPitchKt.PreparationAssessmentPitch({
                    composeView.context.startActivity(Intent(composeView.context, SubjectAnalysisListActivity::class.java))
                }, currentComposer, 0)
            }
        }
    }
}
