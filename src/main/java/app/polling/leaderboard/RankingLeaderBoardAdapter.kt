/*
 * Shows Ranker entries in RecyclerView rows, and uses either the compact class-top layout or the
 * per-question layout for the whole list, chosen by showClassTop at construction. ListAdapter
 * diffs the submitted list with QuestionLevelLeaderBoardDiffUtil. getItemViewType gives a layout
 * id, onCreateViewHolder turns that id into a CompactRankerViewHolder or a TimeRankerViewHolder,
 * and onBindViewHolder passes the Ranker at the position to whichever holder was built.
 */
package app.polling.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.CompactRankerItemBinding
import app.databinding4.LeaderBoardItemBinding
import app.renritec.adapter.CompactRankerViewHolder
import app.renritec.adapter.TimeRankerViewHolder
import com.jaltetia.liveclasspolling.R
import com.jaltetia.liveclasspolling.ui.adapters.QuestionLevelLeaderBoardDiffUtil
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

/**
 * Unlike ClassTopLeaderBoardAdapter, both flags must be passed here; showRankBadge is given only
 * to CompactRankerViewHolder.
 */
class RankingLeaderBoardAdapter(
    val context: Context,
    val showClassTop: Boolean,
    val showRankBadge: Boolean
) : ListAdapter<Ranker, RecyclerView.ViewHolder>(QuestionLevelLeaderBoardDiffUtil()) {
    /**
     * Every position in one adapter gets the same view type because only showClassTop decides it,
     * so switching layouts means building a new adapter.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as Ranker
        if (showClassTop) {
            return R.layout.item_rank_class_top_leaderboard
        }
        return R.layout.item_question_leaderboard
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TimeRankerViewHolder -> holder.bindRanker(item as Ranker)
            is CompactRankerViewHolder -> holder.bindRanker(item as Ranker)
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
        } else if (viewType == R.layout.item_rank_class_top_leaderboard) {
            val binding: CompactRankerItemBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_rank_class_top_leaderboard,
                parent,
                false
            )
            viewHolder = CompactRankerViewHolder(binding, context, showRankBadge)
        }
        // Only the two ids tested above can come from getItemViewType, so viewHolder is set before
        // this assertion.
        return viewHolder!!
    }
}
