/*
 * Shows a count and its title in an inflated row. create inflates item_active_global_passes
 * without attaching it to the parent. bind then copies both strings from the item into views that
 * are looked up once, when the holder is built.
 */
package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.pageScreen.ActiveGlobalPasses

/**
 * How many learners hold an active pass.
 */
class ActiveGlobalPassesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! throws while the holder is being built if the layout lacks either id.
     */
    private val countTv: TextView = view.findViewById<TextView>(R.id.active_passes_count_tv)!!
    private val titleTv: TextView = view.findViewById<TextView>(R.id.active_passes_title_tv)!!

    fun bind(item: ActiveGlobalPasses) {
        countTv.text = item.count
        titleTv.text = item.title
    }

    companion object {
        fun create(viewGroup: ViewGroup): ActiveGlobalPassesViewHolder =
            ActiveGlobalPassesViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_active_global_passes, viewGroup, false)
            )
    }
}
