/*
 * Shows a mixed leaderboard list in a RecyclerView. Each item's runtime class picks an integer
 * view type, onCreateViewHolder turns that type into a holder built by its factory, and
 * onBindViewHolder casts the item back to the class its holder expects. Items arrive through
 * ListAdapter submissions and are compared by TestSeriesLeaderBoardDiffCallBack. The mapping only
 * holds while getItemViewType and onCreateViewHolder agree on the private companion constants, and
 * while onBindViewHolder pairs each holder class with the item class that produced it.
 */
package testseries.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.testseries.sectionitem.TestSectionViewHolder
import app.testseries.viewholder.LeaderBoardRankViewHolder
import app.testseries.viewholder.StrengthsWeaknessesViewHolder
import app.testseries.viewholder.TestSeriesHeadingViewHolder
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter.TestSeriesLeaderBoardDiffCallBack
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisHeadingData
import com.dornerio.tbapp.models.testSeries.analysis.ZeroOneOrTwoFullTestAttemptedItemData
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item
import com.dornerio.tbapp.models.tests.leaderboard.SectionListData
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import leaderboard.LeaderBoardFirstLastViewHolder
import leaderboard.LeaderBoardFirstViewHolder
import leaderboard.LeaderBoardLastViewHolder
import leaderboard.LeaderBoardTop3ViewHolder
import sectionselect.SectionViewHolder

/**
 * context is passed to the leaderboard and section holder factories, while the test holder is
 * built with the parent view's context.
 */
class LeaderBoardAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesLeaderBoardDiffCallBack()) {

    /**
     * Type checks run top to bottom, so the first matching class wins. An item of any other class
     * yields -1, and onCreateViewHolder sends that value to its fallback empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when(getItem(position)) {
            is LeaderBoardTop3Item -> {
                VIEW_TYPE_THREE_LEADER
            }
            is LeaderBoardRankItem -> {
                // The flag checks run in order and the first true one decides. An item whose
                // isFirst() is true gets VIEW_TYPE_FIRST even if isFirstAndLast() is also true, so
                // VIEW_TYPE_FIRST_LAST is reached only when isFirst() and isLast() are both false.
                when {
                    (getItem(position) as LeaderBoardRankItem).isFirst() -> {
                        VIEW_TYPE_FIRST
                    }
                    (getItem(position) as LeaderBoardRankItem).isLast() -> {
                        VIEW_TYPE_LAST
                    }
                    (getItem(position) as LeaderBoardRankItem).isFirstAndLast() -> {
                        VIEW_TYPE_FIRST_LAST
                    }
                    else -> {
                        VIEW_TYPE_RANK_ITEM
                    }
                }
            }
            is SectionListData -> {
                VIEW_TYPE_SECTION
            }
            is ZeroOneOrTwoFullTestAttemptedItemData -> {
                VIEW_TYPE_STRENGTHS_WEAKNESS
            }
            is WelnoLor -> {
                VIEW_TYPE_TEST
            }
            is TestSeriesAnalysisHeadingData -> {
                VIEW_TYPE_HEADING
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Dispatch is on the holder's class rather than on the view type, and each cast assumes the
     * holder was created for this item's view type. A holder with no branch here, such as the
     * empty fallback, is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is LeaderBoardTop3ViewHolder -> {
                holder.bind(item as com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item)
            }
            is LeaderBoardRankViewHolder -> {
                holder.bind(item as com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem)
            }
            is LeaderBoardFirstViewHolder -> {
                holder.bind(item as com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem)
            }
            is LeaderBoardLastViewHolder -> {
                holder.bind(item as com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem)
            }
            is LeaderBoardFirstLastViewHolder -> {
                holder.bind(item as com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem)
            }
            is StrengthsWeaknessesViewHolder -> {
                holder.bind(item as ZeroOneOrTwoFullTestAttemptedItemData)
            }
            is TestSectionViewHolder -> {
                // The premium badge stays visible, and the value passed as
                // bottomAddToPlaylistClickListener is a fixed label string rather than a listener
                // object.
                holder.bindTest(
                    item as WelnoLor,
                    hidePremiumBadge = false,
                    bottomAddToPlaylistClickListener = "Test Series LeaderBoard"
                )
            }
            is TestSeriesHeadingViewHolder -> {
                holder.bind(item as TestSeriesAnalysisHeadingData)
            }
        }
    }

    /**
     * Each view type produced by getItemViewType maps to exactly one factory. The value -1 and any
     * other unmatched value fall through to EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            VIEW_TYPE_FIRST -> {
                LeaderBoardFirstViewHolder.factory.create(context, inflater, parent)
            }
            VIEW_TYPE_LAST -> {
                LeaderBoardLastViewHolder.factory.create(context, inflater, parent)
            }
            VIEW_TYPE_THREE_LEADER -> {
                LeaderBoardTop3ViewHolder.factory.create(context, inflater, parent)
            }
            VIEW_TYPE_FIRST_LAST -> {
                LeaderBoardFirstLastViewHolder.factory.create(context, inflater, parent)
            }
            VIEW_TYPE_RANK_ITEM -> {
                LeaderBoardRankViewHolder.FACTORY.create(context, inflater, parent)
            }
            VIEW_TYPE_SECTION -> {
                SectionViewHolder.create(context, inflater, parent)
            }
            VIEW_TYPE_STRENGTHS_WEAKNESS -> {
                StrengthsWeaknessesViewHolder.FACTORY.create(inflater, parent)
            }
            VIEW_TYPE_TEST -> {
                // The test holder is created without a start-test or add-to-playlist listener, and
                // onBindViewHolder does not supply either one later.
                TestSectionViewHolder.create(parent.context, inflater, parent, startTestListener = null, bottomNavigationViewAddToPlaylist = null)
            }
            VIEW_TYPE_HEADING -> {
                TestSeriesHeadingViewHolder.FACTORY.create(inflater, parent)
            }
            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * Returns the item from the superclass unchanged.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    companion object {
        const val VIEW_TYPE_COUNT = 8

        private const val VIEW_TYPE_FIRST = 0
        private const val VIEW_TYPE_LAST = 1
        private const val VIEW_TYPE_THREE_LEADER = 2
        private const val VIEW_TYPE_FIRST_LAST = 3
        private const val VIEW_TYPE_RANK_ITEM = 4
        private const val VIEW_TYPE_SECTION = 5
        private const val VIEW_TYPE_STRENGTHS_WEAKNESS = 6
        private const val VIEW_TYPE_TEST = 7
        private const val VIEW_TYPE_HEADING = 8
    }
}
