/*
 * Feeds a mixed goal search list through ListAdapter, so each submitted list is diffed against the
 * one before. Each row's class picks a view type, the view type picks the holder to create, and
 * the holder's own class picks how it is bound. Goal cards are matched across lists by id and
 * every other row by equality, so a card whose content changes is rebound in place.
 */
package app.goalsearch.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.tellania.TellaNiaGoalsViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.search.CantFindGoal
import com.dornerio.tbapp.models.tb_super.search.GoalSearchErrorModel
import com.dornerio.tbapp.models.tb_super.search.StringConstant
import goal.ui.GoalNotFoundViewHolder

/**
 * The goal search list: headings, goal cards, the no-result message and the "can't find your goal"
 * row, one view type per item class.
 */
class GoalSearchAdapter(
    private val context: Context,
    private val activity: FragmentActivity
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any class not listed falls to the "can't find" type as well, so it gets that row rather than
     * a crash.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SyriLinScreenHeading -> TYPE_HEADING
        is GoalCard -> TYPE_GOAL
        is GoalSearchErrorModel -> TYPE_ERROR
        is CantFindGoal -> TYPE_CANT_FIND
        else -> TYPE_CANT_FIND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADING -> SyriLinHeadingViewHolder.create(inflater, parent)
            // The goal card holder is the only one given the activity.
            TYPE_GOAL -> TellaNiaGoalsViewHolder.companion.create(inflater, parent, activity)
            TYPE_ERROR -> ErrorViewHolder(inflater.inflate(R.layout.item_goal_search_error, parent, false))
            else -> GoalNotFoundViewHolder.COMPANION.create(inflater, parent)
        }
    }

    /**
     * The "can't find" holder gets no bind call here; the casts hold because each holder was
     * created from its row's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SyriLinHeadingViewHolder -> holder.bind(item as SyriLinScreenHeading)
            is TellaNiaGoalsViewHolder -> holder.bind(item as GoalCard, SCREEN_NAME, SCREEN_NAME)
            is ErrorViewHolder -> holder.bind(item as GoalSearchErrorModel)
        }
    }

    /** The no-result message: the title names the query. */
    class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail when the holder is created, not on bind.
         */
        private val title: TextView = view.findViewById<TextView>(R.id.title_tv)!!
        private val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle_tv)!!

        fun bind(item: GoalSearchErrorModel) {
            title.text = text(item.title, item.query)
            subtitle.text = text(item.subTitle, item.query)
        }

        /**
         * The title puts the query in quotes where the string has "{query}": a query of maths
         * reads "maths" there. The subtitle is the plain string and ignores the query.
         */
        private fun text(which: StringConstant, query: String): String = when (which) {
            StringConstant.TITLE -> itemView.context.getString(R.string.goal_search_error_title)
                .replace("{query}", "\"$query\"")
            StringConstant.SUBTITLE -> itemView.context.getString(R.string.goal_search_error_subtitle)
        }
    }

    companion object {
        private const val TYPE_HEADING = 1
        private const val TYPE_GOAL = 2
        private const val TYPE_ERROR = 3
        private const val TYPE_CANT_FIND = 4
        private const val SCREEN_NAME = "GoalSearch"

        /**
         * Shared by every adapter instance. A goal card keeping its id but changing its title
         * counts as the same row with new contents, so it is rebound instead of removed and added.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is GoalCard && newItem is GoalCard) oldItem.id == newItem.id else oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
