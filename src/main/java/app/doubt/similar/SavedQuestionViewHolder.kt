/*
 * Shows one saved question as a list row and handles the row's two taps. The adapter calls create
 * to inflate the row, then bindWithRepo, which hands off to bindData. bindData fills the title,
 * the initial and the body text (run through LibsCommon.strip, then parsed as HTML), and it
 * attaches the listeners only when the question is non-null. Tapping the content either hands a
 * details fragment to the shared view model (embedded) or pushes it onto the activity's back
 * stack. Tapping the action button marks it selected and posts an event on the default EventBus.
 */
package app.doubt.similar

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.doubt.databinding.ActionBaseBinding
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.doubt.similarDoubts.fragments.SimilarDoubtQuestionDetailsFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.doubts.SimilarDoubtActionPerformedEvent
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import de.greenrobot.event.EventBus
import androidx.databinding.DataBindingUtil

class SavedQuestionViewHolder(private val binding: ActionBaseBinding,
                              private val fragmentManager: FragmentManager,
                              private val viewModel: SimilarDoubtSharedViewModel,
                              private val isEmbedded : Boolean
) : RecyclerView.ViewHolder(binding.root)
{
    companion object {

        val LAYOUT_ID = R.layout.similar_question_item

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            viewModel: SimilarDoubtSharedViewModel,
            isEmbedded: Boolean
        ): SavedQuestionViewHolder {

            // attachToRoot is false because RecyclerView attaches the row view itself when it lays
            // out the holder.
            val binding: ActionBaseBinding = DataBindingUtil.inflate(
                inflater,
                LAYOUT_ID,
                viewGroup,
                false
            )
            val viewHolder =  SavedQuestionViewHolder(binding, fragmentManager, viewModel, isEmbedded)
            return viewHolder
        }
    }


    private var lastText: String = ""




    fun bindWithRepo(question: SavedQuestionListData?, doubtsRepo: DoubtsRepo) {

        binding.apply {
            bindData(question, doubtsRepo)
        }

    }
    private  fun setQuestionClickListener(question: SavedQuestionListData) {
        //set click listener for question
        binding.contentLayout
            .setOnClickListener {
                // When embedded, the host reacts to the view model, which gets the type
                // "question", the id (skipped when the id is null) and the fragment. Otherwise the
                // fragment replaces R.id.container in the activity's own fragment manager, not the
                // fragmentManager passed in. It uses a slide animation and a back stack entry, so
                // Back returns to the list.
                if(isEmbedded) {
                    val fragment = SimilarDoubtQuestionDetailsFragment.getInstance(question,false)
                    question.id?.let { viewModel.setDoubtTypeAndId("question", it) }
                    viewModel.setCurrentFragment(fragment, "QuestionFragment")
                }
                else
                {
                    // The row must sit in an AppCompatActivity; any other context makes this cast
                    // throw ClassCastException.
                    val fragment = SimilarDoubtQuestionDetailsFragment.getInstance(question,true)
                    (itemView.context as AppCompatActivity).supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                            com.dornerio.tbapp.resource_module.R.anim.slide_out_left
                        )
                        .replace(R.id.container, fragment)
                        .addToBackStack("QuickSolvedQuestionFragment")
                        .commit()                }

            }
    }
    private  fun setAddToDoubtsClickListener(question: SavedQuestionListData) {
        //set click listener for add to doubts button

        binding.actionButton.setOnClickListener{
            // The selected state is set before the event is posted, so the button shows the change
            // at once.
            binding.actionButton.isSelected = true

            postSimilarDoubtAction("add_to_my_doubts")
        }
    }
    fun bindData(question: SavedQuestionListData?, doubtsRepo: DoubtsRepo){

        // The safe call skips this when the included layout has no badge_view.
        binding.userInclude.root.findViewById<View>(R.id.badge_view)?.visibility = View.GONE
        binding.userInclude.titleView.text = question?.title
        //set the question data
        val rawData = question?.data?.value
        val questionData : String
        // A null body becomes an empty string, so titleText is cleared instead of keeping a
        // recycled row's old text.
        if(rawData!=null) questionData = LibsCommon.strip(rawData) else questionData = ""
        binding.titleText.text  = questionData.toSpanned()

        //set initials for doubt
        question?.title?.let {
            // The first character of the title becomes the initial, e.g. "Algebra" gives "A". An
            // empty title gives "Q". A null title leaves the view unchanged.
            if (it.isNotEmpty()) {
                binding.userInclude.initialView.text = it[0].toString()

            } else binding.userInclude.initialView.text = "Q"
        }

        // With a null question no listeners are set, so a recycled row keeps the listeners from
        // its earlier item.
        question?.let {
            setQuestionClickListener(it)
            setAddToDoubtsClickListener(it)
        }

    }

    private fun String.toSpanned(): Spanned {
        // API 24 and above use the compact mode. Older devices use the deprecated one-argument
        // overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    private fun postSimilarDoubtAction(action: String) {
        // The event carries the action name but not the question. Subscribers to
        // SimilarDoubtActionPerformedEvent on the default bus receive it.
        EventBus.getDefault().post(
            SimilarDoubtActionPerformedEvent(
                true,
                action,
                true
            )
        )
    }
}
