/*
 * Shows a mixed list of leaderboard rows, section lists, reattempt cards, attempt chips and
 * attempt info in one RecyclerView. getItemViewType maps each item's class, and for some classes
 * its fields, to an integer view type. onCreateViewHolder turns that number into a view holder,
 * and onBindViewHolder then casts the item by the holder's class. The three methods must agree: an
 * item must reach a holder whose bind accepts its class, or the cast in onBindViewHolder throws.
 */
package leaderboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.ActionListener
import app.analysis.attempts.AttemptChipsViewHolder
import app.analysis.attempts.LeaderboardAttemptViewHolder
import app.analysis.attempts.ReattemptCardViewHolder
import app.analysis.attempts.ReattemptTestCardViewHolder
import app.testseries.viewholder.LeaderBoardRankViewHolder
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.LeaderboardAttemptInfoData
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item
import com.dornerio.tbapp.models.tests.leaderboard.SectionListData
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.test.leaderboard.adapter.TestLeaderBoardDiffCallBack
import jallarix.JallaRixListener
import leaderboard.LeaderBoardFirstLastViewHolder
import leaderboard.LeaderBoardFirstViewHolder
import leaderboard.LeaderBoardLastViewHolder
import leaderboard.LeaderBoardTop3ViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.SectionClickListener
import sectionselect.SectionViewHolder

/**
 * The three listeners are not used here; onBindViewHolder passes each to the holders that take it.
 */
class LeaderboardAdapter(val context: Context,
                         val sectionClickListener: SectionClickListener,
                         val reattemptTestClickInterface: JallaRixListener,
                         val attemptClickInterface: ActionListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestLeaderBoardDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)

        return when {

            item is LeaderBoardTop3Item -> {
                ITEM_VIEW_TYPE_TOP_LEADERS
            }

            item is LeaderBoardRankItem -> {
                // The order of checks decides the type. isFirst is tested before isLast, and
                // isFirstAndLast() is reached only when both are false. An item with isFirst and
                // isLast both true therefore gets ITEM_VIEW_TYPE_FIRST.
                when {
                    item.isFirst -> {
                        ITEM_VIEW_TYPE_FIRST
                    }
                    item.isLast -> {
                        ITEM_VIEW_TYPE_LAST
                    }
                    item.isFirstAndLast() -> {
                        ITEM_VIEW_TYPE_FIRST_LAST
                    }
                    else -> {
                        ITEM_VIEW_TYPE_UPPER_TEN
                    }
                }
            }

            item is SectionListData -> ITEM_VIEW_TYPE_SECTION


            item is ReattemptTestCardItem -> {
                // Valid purchase info selects ReattemptTestCardViewHolder. Otherwise the item goes
                // to ReattemptCardViewHolder. Both bind the same item class with the same
                // listener.
                if (RepoUtil.isReattemptPurchaseInfoValid(item.reattemptPurchaseInfo))
                    ITEM_VIEW_TYPE_REATTEMPT
                else
                    ITEM_VIEW_TYPE_REATTEMPT_NEW
            }
            item is AttemptsChipsData -> ITEM_VIEW_TYPE_CHIPS
            item is LeaderboardAttemptInfoData -> ITEM_VIEW_TYPE_LEADERBOARD_ATTEMPTS
            else -> com.dornerio.tbapp.ui.R.layout.empty_item_layout
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders that match no branch are left unbound.
        when (holder) {
            is LeaderBoardTop3ViewHolder -> {
                holder.bind(item as LeaderBoardTop3Item)
            }
            is LeaderBoardRankViewHolder -> {
                holder.bind(item as LeaderBoardRankItem)
            }
            is LeaderBoardFirstViewHolder -> {
                holder.bind(item as LeaderBoardRankItem)
            }
            is LeaderBoardLastViewHolder -> {
                holder.bind(item as LeaderBoardRankItem)
            }
            is LeaderBoardFirstLastViewHolder -> {
                holder.bind(item as LeaderBoardRankItem)
            }
            is SectionViewHolder -> {
                holder.bind(item as SectionListData, sectionClickListener)
            }
            is ReattemptTestCardViewHolder -> {
                holder.bind(item as ReattemptTestCardItem,reattemptTestClickInterface)
            }
            is ReattemptCardViewHolder -> {
                holder.bind(item as ReattemptTestCardItem,reattemptTestClickInterface)
            }
            is AttemptChipsViewHolder -> {
                holder.bind(item as AttemptsChipsData, attemptClickInterface)
            }
            is LeaderboardAttemptViewHolder -> {
                holder.bind(item as LeaderboardAttemptInfoData)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, while the factories that take a context
        // are also given the adapter's own context field.
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_VIEW_TYPE_FIRST -> {
                LeaderBoardFirstViewHolder.factory.create(context, layoutInflater, parent)
            }
            ITEM_VIEW_TYPE_LAST -> {
                LeaderBoardLastViewHolder.factory.create(context, layoutInflater, parent)
            }
            ITEM_VIEW_TYPE_TOP_LEADERS -> {
                LeaderBoardTop3ViewHolder.factory.create(context, layoutInflater, parent)
            }
            ITEM_VIEW_TYPE_FIRST_LAST -> {
                LeaderBoardFirstLastViewHolder.factory.create(context, layoutInflater, parent)
            }
            ITEM_VIEW_TYPE_SECTION -> {
                SectionViewHolder.create(context, layoutInflater, parent)
            }

            ITEM_VIEW_TYPE_UPPER_TEN -> {
                LeaderBoardRankViewHolder.FACTORY.create(context, layoutInflater, parent)
            }

            ITEM_VIEW_TYPE_REATTEMPT -> {
                ReattemptTestCardViewHolder.create(layoutInflater,parent)
            }
            ITEM_VIEW_TYPE_CHIPS -> {
                AttemptChipsViewHolder.inflate(layoutInflater,parent)
            }
            ITEM_VIEW_TYPE_LEADERBOARD_ATTEMPTS -> {
                LeaderboardAttemptViewHolder.create(layoutInflater,parent)
            }
            ITEM_VIEW_TYPE_REATTEMPT_NEW -> {
                ReattemptCardViewHolder.inflate(layoutInflater, parent)
            }

            else -> {
                // A view type with no branch, including the layout id returned for unknown items,
                // ends here, and the !! below turns the null into a NullPointerException.
                null
            }
        }!!


    }

    /**
     * Each type needs its own number from 0 to 9. The declaration order does not follow the
     * numbers, so check every constant before adding one.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_TOP_LEADERS = 2
        private const val ITEM_VIEW_TYPE_FIRST = 0
        private const val ITEM_VIEW_TYPE_UPPER_TEN = 4
        private const val ITEM_VIEW_TYPE_FIRST_LAST = 3
        private const val ITEM_VIEW_TYPE_LAST = 1
        private const val ITEM_VIEW_TYPE_SECTION = 5
        private const val ITEM_VIEW_TYPE_REATTEMPT = 6
        private const val ITEM_VIEW_TYPE_CHIPS = 7
        private const val ITEM_VIEW_TYPE_LEADERBOARD_ATTEMPTS = 8
        private const val ITEM_VIEW_TYPE_REATTEMPT_NEW = 9
    }

    /**
     * Returns the element at this position in the list last given to submitList, typed as Any.
     * Callers check its class.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
