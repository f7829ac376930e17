/*
 * Shows one subject's title and subtitle. When it is tapped inside SavedDrariRoActivity, it sets
 * up the activity's search view with the subject id and then replaces the notes container with a
 * SavedNotesListFragment for that subject.
 */
package saved.items.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import app.databinding2.LessonItemPracticeBinding
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo.SavedNotesListFragment
import com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo.SavedDrariRoActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import analytics.events.ExploreActionHandler

/**
 * On click open Study Notes List
 */
class SubjectItemViewHolder(private val binding: LessonItemPracticeBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every bind rewrites both texts and the listener, so a recycled holder never keeps the
     * previous subject.
     */
    fun bind(item: SubjectGridItem, viewModel: ExploreActionHandler) {
        binding.titleTv.text = item.title
        item.count?.toInt()
        binding.subTitleTv.text = item.subTitle

        binding.root.setDebouncedClickListener {
            // The click does nothing unless the holder sits inside SavedDrariRoActivity and the
            // item has an id.
            if (itemView.context is SavedDrariRoActivity && item.id != null) {
                (itemView.context as SavedDrariRoActivity).setupSearchView(item.id!!)
                // The new list is added to the back stack under "SavedDrariRoFragment", so Back
                // pops it off again.
                val subjectNotesFragment = SavedNotesListFragment()
                // The subject's id and title reach the new fragment as string arguments under
                // "subject_id" and "subject_name".
                val bundle = Bundle()
                bundle.putString("subject_id", item.id)
                bundle.putString("subject_name", item.title)
                subjectNotesFragment.arguments = bundle
                (itemView.context as SavedDrariRoActivity).supportFragmentManager.beginTransaction().b(R.id.saved_study_notes_fragment_container, subjectNotesFragment).addToBackStack("SavedDrariRoFragment").j()
            }
        }
    }

    companion object {
        /**
         * This id also serves as the view type in SavedItemsAdapter, so it must differ from the
         * other holders' layouts.
         */
        @LayoutRes
        private val layoutRes: Int = R.layout.item_saved_question_subjects

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SubjectItemViewHolder {
            // Passing false leaves attaching the view to the RecyclerView.
            val binding = DataBindingUtil.inflate<LessonItemPracticeBinding>(
                inflater,
                R.layout.item_saved_question_subjects,
                parent,
                false
            )
            return SubjectItemViewHolder(binding)
        }

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes
    }
}
