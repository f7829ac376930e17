/*
 * Adds one extra row kind, a SyriLinScreenHeading heading, to MasterclassAdapter and passes all
 * constructor arguments straight through. Each of the three overrides checks for the heading
 * first, by item type, by holder type or by layout id. Every other case goes to the parent, so
 * MasterclassAdapter's own rows keep working unchanged.
 */
package app.syrilin.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.api2.LessonSelectionListener
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.masterclass.series.MasterclassAdapter
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading

class SyriLinAdapter(
    context1: Context,
    vmListener: LessonSelectionListener,
    lifecycle1: Lifecycle,
    canSelectOthers: Boolean,
    shareText: String?,
    shareTextWithLink: String?
) : MasterclassAdapter(
    context1,
    vmListener,
    lifecycle1,
    canSelectOthers,
    shareText,
    shareTextWithLink
) {
    /**
     * Heading rows use the heading layout resource as their view type. This value must differ from
     * every type the parent returns, or onCreateViewHolder would build the wrong holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SyriLinScreenHeading -> SyriLinHeadingViewHolder.getLayoutRes()
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. The cast holds because only heading items produce the view
        // type that creates a SyriLinHeadingViewHolder.
        when (holder) {
            is SyriLinHeadingViewHolder ->
                holder.bind(getItem(position) as SyriLinScreenHeading)

            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SyriLinHeadingViewHolder.getLayoutRes() -> SyriLinHeadingViewHolder.create(
                layoutInflater, parent
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
