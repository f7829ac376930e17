/*
 * Turns a mixed list of saved-notes items into RecyclerView rows. Each item's runtime type picks a
 * view type, that view type picks which holder to create, and the matching holder then binds the
 * item. The same getLayoutId() values act as view types in both getItemViewType and
 * onCreateViewHolder, so the two must stay in step. List updates and item comparison go through
 * ListAdapter and NorraRioDataDiffCallback.
 */
package app.norrario.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ChapterSelectListener
import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionDate
import com.dornerio.tbapp.models.norraRio.Subject
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.adapter.NorraRioDataDiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import savedviewholders.SavedQuestionDateViewHolder
import saved.viewholders.SavedQuestionViewHolder
import saved.viewholders.SubjectListViewHolder
import saved.viewholders.SubjectViewHolder

class NorraRioAdapter(
    var viewModel: ChapterSelectListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(NorraRioDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val data = getItem(position)

        // Any other item type yields -1. If two holders ever returned the same layout id, the
        // first branch listed would win both here and in onCreateViewHolder.
        return when (data) {
            is NorraRioSubjectList -> SubjectListViewHolder.getLayoutId()
            is Subject -> SubjectViewHolder.getLayoutId()
            is SavedSubjectQuestionData -> SavedQuestionViewHolder.getLayoutId()
            is SavedSubjectQuestionDate -> SavedQuestionDateViewHolder.getLayoutId()
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // These casts hold only because each holder was created for the view type chosen from this
        // same item's class. An EmptyItemViewHolder matches no branch and is left unbound.
        when (holder) {
            is SubjectListViewHolder -> {
                holder.bind(data as NorraRioSubjectList, viewModel)
            }
            is SubjectViewHolder ->{
                holder.bind(data as Subject, viewModel)
            }
            is SavedQuestionDateViewHolder -> {
                holder.bind(data as SavedSubjectQuestionDate)
            }
            is SavedQuestionViewHolder -> {
                // The adapter position is passed along here, and this is the only holder that
                // receives it.
                holder.bind(data as SavedSubjectQuestionData, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SubjectListViewHolder.getLayoutId() -> {
                SubjectListViewHolder.create(layoutInflater, parent)
            }
            SubjectViewHolder.getLayoutId() -> {
                SubjectViewHolder.create(layoutInflater, parent)
            }
            SavedQuestionViewHolder.getLayoutId() -> {
                SavedQuestionViewHolder.create(layoutInflater, parent)
            }
            SavedQuestionDateViewHolder.getLayoutId() -> {
                SavedQuestionDateViewHolder.create(layoutInflater, parent)
            }
            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }
}
