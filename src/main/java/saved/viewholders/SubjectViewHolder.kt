/*
 * Fills a subject tile with its title and a count label, where a missing count shows as "0
 * Questions". A tap first hands the subject id to the activity's setupSearchListener, then adds a
 * SavedSubjectQuestionsListFragment. That fragment is given the subject id and name as arguments
 * and is placed on the saved-notes container with a back stack entry.
 */
package saved.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.SubjectCountBaseBinding
import com.dornerio.tbapp.models.norraRio.Subject
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments.SavedSubjectQuestionsListFragment
import listeners.ChapterSelectListener
import app.ui.dimens.ViewClickUtils

/**
 * Binds one subject tile; tapping it opens that subject's saved-question list inside the hosting
 * NorraRioActivity.
 */
class SubjectViewHolder(private val binding: SubjectCountBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun getLayoutId(): Int = LAYOUT_ID
        private val LAYOUT_ID = R.layout.item_saved_question_subjects
        fun create(inflater: LayoutInflater, parent: ViewGroup): SubjectViewHolder {
            return SubjectViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_saved_question_subjects,
                    parent,
                    false
                )
            )
        }
    }

    fun bind(item: Subject, viewModel: ChapterSelectListener) {
        // The title goes into questionsCount and the count text into subjectTitle.
        binding.questionsCount.text=item.title
        // A null count becomes 0, so the label reads "0 Questions".
        var count=item.count?.toInt() ?:0
        binding.subjectTitle.text= "$count Questions"
        // The click handler casts the context to NorraRioActivity, so this holder only works
        // when inflated inside that activity.
        ViewClickUtils.setDebouncedClickListener(binding.root, 600) {
            // With a null id the search listener is skipped, but the list fragment below is still
            // opened, with a null "subject_id".
            item.id?.let {
                (itemView.context as NorraRioActivity).setupSearchListener(
                    it
                )
            }

            val subjectItemDetailsNavigationFragment = SavedSubjectQuestionsListFragment()
            val bundle = Bundle()
            // The fragment reads the subject through these two keys, "subject_id" and
            // "subject_name".
            bundle.putString("subject_id", item.id)
            bundle.putString("subject_name", item.title)

            subjectItemDetailsNavigationFragment.arguments = bundle

            (itemView.context as NorraRioActivity).supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.saved_notes_fragment_container,
                    subjectItemDetailsNavigationFragment
                )
                .addToBackStack("SavedSubjectQuestionsListFragment")
                .commit()
        }
    }
}
