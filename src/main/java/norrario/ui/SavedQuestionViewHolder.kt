/*
 * Binds one saved question into a RecyclerView row: an optional icon, an optional source title and
 * the question text rendered from HTML. Instances come from the companion's create, and bind
 * attaches the row's click handlers along with the data. Tapping the options icon reveals a remove
 * pop-up that hides itself after five seconds. Tapping that pop-up opens a removal dialog on the
 * hosting activity, and tapping the row opens NorraRioActivity with the question and its list.
 */
package norrario.ui

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.QuestionItemBaseBinding
import viewextensions.click
import analytics.EventWrapper
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.android.navdrawer.vault.search.UserLibrarySearchActivity
import com.dornerio.tbapp.models.norraRio.SavedQuestionActivityParams
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import de.greenrobot.event.EventBus

class SavedQuestionViewHolder(val binding: QuestionItemBaseBinding):RecyclerView.ViewHolder(binding.root){

    companion object {

        @JvmStatic
        private val LAYOUT_ID = R.layout.item_saved_question_list

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SavedQuestionViewHolder {

            // Inflates with attachToParent false, because the RecyclerView adds the item view to
            // the parent itself.
            val binding = DataBindingUtil.inflate<QuestionItemBaseBinding>(
                inflater,
                LAYOUT_ID,
                parent,
                false
            )
            return SavedQuestionViewHolder(binding)
        }

        fun getLayoutId() = LAYOUT_ID
    }

    fun bind(savedSubjectQuestionData: SavedSubjectQuestionData, position:Int, source:String?=null) {

        if(savedSubjectQuestionData.showIcon)
            binding.itemImage.visibility = View.VISIBLE
        else binding.itemImage.visibility = View.GONE
        if(savedSubjectQuestionData.title.isNullOrEmpty()){
            // INVISIBLE keeps the title's space in the layout, whereas the icon above uses GONE
            // and collapses its space.
            binding.sourceText.visibility = View.INVISIBLE
        }else{
            binding.sourceText.text = savedSubjectQuestionData.title
            binding.sourceText.visibility = View.VISIBLE
        }
        binding.questionData.text = formatHtml(savedSubjectQuestionData.question)

        // The handlers close over this call's savedSubjectQuestionData and source, so they act on
        // the item most recently bound to this holder.
        binding.optionsIcon.click {
            binding.removeQuestionPopUp.root.visibility = View.VISIBLE

            // Hide the options menu again after five seconds
            binding.removeQuestionPopUp.root.postDelayed({
                binding.removeQuestionPopUp.root.visibility = View.GONE
            }, 5000)
        }

        binding.removeQuestionPopUp.root.click {
            // The context must be one of these three activities. Any other context fails the final
            // cast with a ClassCastException before the dialog is created.
            val activity  = if(itemView.context is UserLibrarySearchActivity) itemView.context as UserLibrarySearchActivity
            else if(itemView.context is VaultActivity) itemView.context as VaultActivity
            else itemView.context as NorraRioActivity
            val removeSavedItemDialogFragment = RemoveSavedItemDialogFragment.newInstance(savedSubjectQuestionData.qid,
                savedSubjectQuestionData.subjectIdsList,
                "saved_question",true)
            removeSavedItemDialogFragment.show(
                activity.supportFragmentManager,
                "RemoveSavedItemDialogFragment")
            // The pop-up is hidden as soon as the dialog is shown, so it does not stay visible
            // behind the dialog.
            binding.removeQuestionPopUp.root.visibility = View.GONE
        }

        binding.root.click {
            // The question is passed with its surrounding list, so the opened screen gets both the
            // question and its list.
            val savedQuestionActivityParams = SavedQuestionActivityParams()
            savedQuestionActivityParams.openQuestionViewPager = true
            savedQuestionActivityParams.savedSubjectQuestionData = savedSubjectQuestionData
            savedQuestionActivityParams.savedQuestionListData = savedSubjectQuestionData.savedQuestionListData
            NorraRioActivity.start(binding.root.context, savedQuestionActivityParams)
            // source defaults to null, so the analytics event is posted only when the caller
            // passes "search".
            if(source == "search")
                EventBus.getDefault().post(
                    EventWrapper(
                        savedSubjectQuestionData,
                        "search_library_question_click"
                    )
                )
        }

    }

    /**
     * Uses the flag-taking fromHtml with compact mode on API 24 and above, and the single-argument
     * form on older versions.
     */
    fun formatHtml(html: String?): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
        return result
    }
}
