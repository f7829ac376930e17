/*
 * Shows the scholarship survey as a list that mixes a subtitle item with question items. Each
 * item's layout resource id also serves as its view type. getItemViewType derives that id from the
 * item's class, onCreateViewHolder turns it into the matching holder, and onBindViewHolder casts
 * the item to the type that holder expects. Question holders also receive the shared view model.
 */
package scholarship.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.survey.Question
import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurveySubtitleItem
import com.dornerio.tbapp.scholarship_module.R
import com.dornerio.tbapp.scholarship_module.scholarshipTest.survey.ScholarshipSurveyDiffCallback
import com.dornerio.tbapp.scholarship.survey.viewholders.AttemptDateViewHolder
import com.dornerio.tbapp.scholarship.survey.viewholders.QuestionViewHolder

class ScholarshipSurveyAdapter(
    private val viewModel: ScholarshipSurveyViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(ScholarshipSurveyDiffCallback()) {

    /**
     * The returned layout id is reused in onCreateViewHolder to pick the holder; for example, a
     * Question yields scholarship_test_successful_question_item, which creates a
     * QuestionViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val selectedItem = getItem(position)
        return when (selectedItem) {
            is ScholarshipSurveySubtitleItem -> R.layout.scholarship_test_successful_text_item
            is Question -> R.layout.scholarship_test_successful_question_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedItem = getItem(position)

        // The cast is decided by the holder's class, and it matches because each holder was
        // created from the view type that this item's class produced.
        if (holder is AttemptDateViewHolder)
            holder.bind(selectedItem as ScholarshipSurveySubtitleItem)
        else if (holder is QuestionViewHolder)
            holder.bind(selectedItem as Question, viewModel = viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is built from the parent's context, so inflated rows use the parent's
        // theme.
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.scholarship_test_successful_text_item
            -> AttemptDateViewHolder.factory.create(layoutInflater, parent)
            R.layout.scholarship_test_successful_question_item
            -> QuestionViewHolder.factory.create(layoutInflater, parent)
            else -> {
                null!!
            }

        }
    }
}
