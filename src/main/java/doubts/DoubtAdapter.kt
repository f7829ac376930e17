/*
 * Renders a mixed list of doubt, answer or comment, heading and no-answer rows in a RecyclerView,
 * diffed by DoubtDiffCallback. getItemViewType maps each item to a layout resource id,
 * onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder casts the
 * item to the type that chose that layout. The constructor flags are passed on to the holders
 * unchanged, and one lazily created DoubtsRepo is shared by every doubt and answer holder this
 * adapter builds.
 */
package doubts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.doubt.DoubtItemViewHolder
import app.doubt.adapter2.DoubtAnswerViewHolder
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.misc.DoubtsDiffCallback as DoubtDiffCallback
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import com.dornerio.tbapp.models.viewType.NoAnswerItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

class DoubtAdapter(val fragmentManager:FragmentManager, val showDoubtActions:Boolean,
                   val isEditable:Boolean, val isExpert: Boolean,
                   private val isExpertEvaluation: Boolean,
                   private val isPremium: Boolean,
                   private val goalId: String,
                   private val goalName: String, val screen:String, val answerWritingCategory : String, val isFromExamScreen : Boolean): ListAdapter<Any, RecyclerView.ViewHolder>(DoubtDiffCallback()){
    /**
     * Set in onCreateViewHolder, so it exists before any bind; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var doubtsRepo: DoubtsRepo

    private fun initRepo()
    {
        if(!::doubtsRepo.isInitialized)
        {
            doubtsRepo = DoubtsRepo()
        }
    }

    /**
     * Layout ids double as view type ints, so each value returned here needs a branch in
     * onCreateViewHolder. A DoubtItemViewType whose type is "comment" gets doubt_anwser_item,
     * while any other type string falls to doubt_item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is DoubtItemViewType -> when (item.type) {
                "answers" -> R.layout.doubt_anwser_item
                "comment" -> R.layout.doubt_anwser_item
                else -> com.dornerio.tbapp.base_doubt.R.layout.doubt_item
            }
            is HeadingItemViewType -> R.layout.item_heading
            is NoAnswerItemViewType -> R.layout.item_no_answer
            else -> com.dornerio.tbapp.base_doubt.R.layout.doubt_item
        }
    }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold because this holder was created from the view type computed for the same
        // item.
        when (holder) {
            is DoubtItemViewHolder -> holder.bindDoubtItem(item as DoubtItemViewType, this.doubtsRepo)
            is HeadingViewHolder -> holder.bind(item as HeadingItemViewType, isExpertEvaluation)
            is NoAnswerViewHolder -> holder.bind(item as NoAnswerItemViewType, isExpertEvaluation)
            is DoubtAnswerViewHolder -> holder.bind(item as DoubtItemViewType, this.doubtsRepo)
        }
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Runs before the first bind, since RecyclerView creates a holder before binding it.
        this.initRepo()
        return when (viewType) {
            com.dornerio.tbapp.base_doubt.R.layout.doubt_item -> {
                DoubtItemViewHolder.create(layoutInflater,parent,fragmentManager,true, showDoubtActions,isEditable, isExpertEvaluation,isPremium,goalId, goalName,screen,answerWritingCategory,isFromExamScreen)
            }
            R.layout.item_heading -> {
                HeadingViewHolder.create(parent,layoutInflater)
            }
            R.layout.item_no_answer -> {
                NoAnswerViewHolder.create(parent,layoutInflater)
            }
            R.layout.doubt_anwser_item -> {
                // Doubt rows receive isExpertEvaluation and isPremium, while answer rows receive
                // isExpert instead.
                DoubtAnswerViewHolder.create(layoutInflater, parent, fragmentManager, isEditable, isExpert,goalId,goalName,screen,answerWritingCategory,isFromExamScreen)
            }
            else -> null
        }!!
    }




    /**
     * Items are stored as Any, so callers must check or cast the result themselves.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
