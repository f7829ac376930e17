package app.course.practice.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.course.practice.CytaNoAnalysisViewModel
import app.databinding2.PracticeQuestionsStatsBinding
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisStatsViewType

/** The practice analysis' stats row: the counts of correct, wrong, partly correct and skipped questions. */
class CytaNoAnalysisStatsViewHolder(val context: Context, val binding: PracticeQuestionsStatsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CytaNoAnalysisViewModel, item: CytaNoAnalysisStatsViewType) {
        binding.setStats(item.responses.questionsStats)
        binding.executePendingBindings()
    }
}
