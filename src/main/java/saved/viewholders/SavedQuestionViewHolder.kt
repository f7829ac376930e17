/*
 * Binds one saved question row: an optional source title, the question text parsed as HTML, and
 * three click targets. The options icon reveals a remove pop-up that hides itself after a delay,
 * and tapping that pop-up opens a remove dialog for the question. Tapping the row opens a details
 * pager on top of the hosting NorraRioActivity's fragment container. Every listener is set again
 * on each bind, so a recycled holder acts on the item it was last bound to.
 */
package saved.viewholders

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.QuestionItemBaseBinding
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments.SavedSubjectQuestionDetailsViewPagerFragment
import app.ui.dimens.ViewClickUtils

class SavedQuestionViewHolder(val binding: QuestionItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun getLayoutId(): Int = LAYOUT_ID
        private val LAYOUT_ID = R.layout.item_saved_question_list
        fun create(inflater: LayoutInflater, parent: ViewGroup): SavedQuestionViewHolder {
            // Passing false for attachToParent leaves attaching the row to the RecyclerView.
            return SavedQuestionViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_saved_question_list,
                    parent,
                    false
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    fun bind(savedSubjectQuestionData: SavedSubjectQuestionData, position: Int) {
        // INVISIBLE rather than GONE keeps the title's space, so rows with and without a source
        // line up the same.
        if (savedSubjectQuestionData.title.isNullOrEmpty()) {
            binding.sourceText.visibility = View.INVISIBLE
        } else {
            binding.sourceText.text = savedSubjectQuestionData.title
            binding.sourceText.visibility = View.VISIBLE
        }
        binding.questionData.text = toHtml(savedSubjectQuestionData.question)

        ViewClickUtils.setDebouncedClickListener(binding.optionsIcon, 600) {
            binding.removeQuestionPopUp.root.visibility = View.VISIBLE
            // The hide is posted on the pop-up view itself and is not cancelled by a later tap.
            binding.removeQuestionPopUp.root.postDelayed({
                binding.removeQuestionPopUp.root.visibility = View.GONE
            }, 5000)
        }

        ViewClickUtils.setDebouncedClickListener(binding.removeQuestionPopUp.root, 600) {
            // The dialog gets the question id, its subject ids and a fixed "saved_question" type
            // string.
            val dialog = RemoveSavedItemDialogFragment.newInstance(
                savedSubjectQuestionData.qid,
                savedSubjectQuestionData.subjectIdsList,
                "saved_question"
            )
            val fm = (itemView.context as NorraRioActivity).supportFragmentManager
            dialog.show(fm, "RemoveSavedItemDialogFragment")
            // The pop-up is hidden as soon as the dialog is shown, without waiting for the delayed
            // hide.
            binding.removeQuestionPopUp.root.visibility = View.GONE
        }

        ViewClickUtils.setDebouncedClickListener(binding.root, 600) {

            val subjectItemDetailsNavigationFragment =
                SavedSubjectQuestionDetailsViewPagerFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(
                "subject_id_list",
                savedSubjectQuestionData.subjectIdsList
            )
            bundle.putString("subject_name", savedSubjectQuestionData.subjectName)
            // The pager is given the whole subject id list plus this question's id under
            // "scroll_to_question_id".
            bundle.putString("scroll_to_question_id", savedSubjectQuestionData.qid)

            // The fragment is added rather than replaced, so the list underneath stays in place
            // and Back returns to it through the back stack entry.
            subjectItemDetailsNavigationFragment.arguments = bundle

            (itemView.context as NorraRioActivity).supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.saved_notes_fragment_container,
                    subjectItemDetailsNavigationFragment
                )
                .addToBackStack("QuestionsReAttemptFragment")
                .commit()
            // The toolbar title changes only when a subject name exists; otherwise the current
            // title stays.
            if (!savedSubjectQuestionData.subjectName.isNullOrEmpty()) {
                (itemView.context as NorraRioActivity).setToolbarTitle(
                    savedSubjectQuestionData.subjectName
                )
            }
        }
    }
    @Suppress("DEPRECATION")
    private fun toHtml(data: String): Spanned {
        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the single-argument
        // fromHtml.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(data)
        }
    }
}
