/*
 * Lists feedback form questions, each as a FeedbackQuestionViewHolder with its own row of options,
 * and shows any other item as an empty row. The shared view model given at construction is handed
 * to each question on bind and passed down as its click listener.
 */
package app.feedbackform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class FeedbackAdapter(private val sharedViewModel: ObreDexLandingSharedViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ObreDexLandingAdapterDiffCallBack()) {
    companion object {}

    // View type 1 is a feedback question, anything else is shown as an empty row.
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is FeedbackFormQuestions -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = getItem(position)
        // Empty rows get no binding; only question rows are filled with data.
        when (holder) {
            is FeedbackQuestionViewHolder -> holder.bind(sharedViewModel,viewModel as FeedbackFormQuestions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 1 here must match the value getItemViewType returns for a
            // FeedbackFormQuestions, or question rows would become empty rows.
            1 -> FeedbackQuestionViewHolder.create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
