/*
 * Row that lists every answered question of a practice analysis as a grid of cells. bind titles
 * the row and attaches a grid layout plus a nested adapter over the practice's questions. Each
 * cell binding gets the shared analysis view model as its state and one question, so all cells
 * report to the same view model.
 */
package app.course.practice.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.practice.CytaNoAnalysisViewModel
import app.databinding2.PracticeQuestionBinding4
import app.databinding2.RecyclerTextBinding
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisYourAnswersViewType

/**
 * The practice analysis' "your answers" row: the practice's questions, one numbered cell each
 * (PracticeQuestionBinding4, which shows the question's result and selects it on a tap).
 */
class CytaNoAnalysisYourAnswersViewHolder(val context: Context, val binding: RecyclerTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CytaNoAnalysisViewModel, item: CytaNoAnalysisYourAnswersViewType) {
        binding.titleText.text = context.getString(com.dornerio.tbapp.resource_module.R.string.your_answers)
        // A new manager is set on every bind; with six columns, 20 questions fill three full rows
        // of 6 and a fourth row of 2.
        binding.recyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        // A new adapter is made on each bind, so the grid always shows the list from the latest
        // item and not the one from a recycled row.
        binding.recyclerView.adapter =
            QuestionsAdapter(viewModel, item.responses.questionsResponse.cytaNoQuestions)
    }

    private class QuestionsAdapter(
        val viewModel: CytaNoAnalysisViewModel,
        val questions: List<CytaNoQuestion>
    ) : RecyclerView.Adapter<QuestionHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
            QuestionHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    com.dornerio.tbapp.R.layout.course_practice_analysis_item_question,
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
            // Every cell gets the same view model, so what one cell does reaches the state shared
            // by the whole grid.
            holder.binding.setState(viewModel)
            holder.binding.setQuestion(questions[position])
            // Runs the pending bindings at once, so the cell shows its question in this layout
            // pass and not one frame later.
            holder.binding.executePendingBindings()
        }

        /**
         * An empty question list gives zero cells, which leaves only the title visible.
         */
        override fun getItemCount(): Int = questions.size
    }

    private class QuestionHolder(val binding: PracticeQuestionBinding4) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val COLUMNS = 6
    }
}
