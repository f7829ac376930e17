/*
 * Shows a mixed list of test series, view-all entries, targets and other items in one
 * RecyclerView. getItemViewType maps each item's runtime class to a view type, onCreateViewHolder
 * turns that type into a holder, and onBindViewHolder picks the bind call from the holder's class
 * and casts the item to match. The TestSeries and Target holders also receive the shared view
 * model. Item diffing is done by TestAdapterDiffUtil.
 */
package obsanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.viewall.ViewAllViewHolder
import app.masterclass.viewholder.ViewMoreViewHolder
import app.pyp.TrendingExamsViewHolder
import app.testseries.ui.PopularTestSeriesViewHolder
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.tb_super.welriRa.obsaNor.MeldaVexEliteObsaNorCommonViewModel
import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.TestAdapterDiffUtil

class ObsaNorAdapter(
    meldaVexEliteObsaNorCommonViewModel: MeldaVexEliteObsaNorCommonViewModel,
) :
    ListAdapter<Any?, RecyclerView.ViewHolder>(TestAdapterDiffUtil()) {

    companion object

    var viewModel = meldaVexEliteObsaNorCommonViewModel

    override fun getItemViewType(position: Int): Int {

        // The item's class decides the type: TestSeries gives 1, Target gives 2, ViewAllModel
        // gives ViewAllViewHolder's layout resource id, and anything else, including null, gives
        // 0.
        return when (getItem(position)) {
            is TestSeries -> {
                1
            }
            is ViewAllModel -> {
                ViewAllViewHolder.FACTORY.getLayoutRes()
            }
            is Target -> {
                2
            }
            else -> {
                0
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class receive no bind call here.
        when (holder) {
            is PopularTestSeriesViewHolder -> {
                holder.bindTestSeries(getItem(position) as TestSeries, viewModel)
            }

            is ViewAllViewHolder -> {
                holder.bind(getItem(position) as ViewAllModel)
            }
            is TrendingExamsViewHolder -> {
                holder.bindWithListener(getItem(position) as Target, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only types 1 and 2 get dedicated holders; every other type, including 0 and the layout
        // id, gets a ViewMoreViewHolder.
        return when (viewType) {
            1 -> {
                PopularTestSeriesViewHolder.create(
                    layoutInflater,
                    parent
                )
            }
            2 -> {
                TrendingExamsViewHolder.Companion().create(parent.context, layoutInflater, parent)
            }
            else -> {
                ViewMoreViewHolder.Companion().create(parent.context, layoutInflater, parent)
            }
        }!!
    }

}
