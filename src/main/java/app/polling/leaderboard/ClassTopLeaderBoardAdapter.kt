/*
 * Shows a leaderboard of Ranker entries in RecyclerView rows, and uses one of two row layouts for
 * the whole list, chosen by the showClassTop flag set at construction. ListAdapter holds the
 * submitted list and diffs updates with QuestionLevelLeaderBoardDiffUtil. getItemViewType returns
 * a layout resource id, onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder gives that holder the Ranker at the position.
 */
package app.polling.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ClassTopLeaderBoardBinding
import app.databinding4.LeaderBoardItemBinding
import app.renritec.adapter.RankerViewHolder
import app.renritec.adapter.TimeRankerViewHolder
import com.jaltetia.liveclasspolling.R
import com.jaltetia.liveclasspolling.ui.adapters.QuestionLevelLeaderBoardDiffUtil
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

/**
 * showRankBadge reaches only the class-top holder; TimeRankerViewHolder gets just the context.
 */
class ClassTopLeaderBoardAdapter(
    val context: Context,
    val showClassTop: Boolean = false,
    val showRankBadge: Boolean = false
) :
    ListAdapter<Ranker, RecyclerView.ViewHolder>(QuestionLevelLeaderBoardDiffUtil()) {

    /**
     * The returned layout id doubles as the view type, so it must be one that onCreateViewHolder
     * tests for; the item at the position plays no part in the choice.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as Ranker
        if (showClassTop)
            return R.layout.item_class_top_leaderboard
        return R.layout.item_question_leaderboard
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TimeRankerViewHolder -> holder.bindRanker(item as Ranker)
            is RankerViewHolder -> holder.bindRanker(item as Ranker)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == R.layout.item_question_leaderboard) {
            val binding: LeaderBoardItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_question_leaderboard, parent, false
            )
            viewHolder = TimeRankerViewHolder(binding, context)
        } else if (viewType == R.layout.item_class_top_leaderboard) {

            val binding: ClassTopLeaderBoardBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_class_top_leaderboard,
                parent,
                false
            )
            viewHolder = RankerViewHolder(binding, context, showRankBadge)
        }
        // getItemViewType returns only the two ids tested above, so one branch always assigns
        // viewHolder before this non-null assertion.
        return viewHolder!!
    }
}
