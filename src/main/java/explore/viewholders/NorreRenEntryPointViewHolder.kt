package explore.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.testSeries.explore.NorreRenEntryPointType
import norreren.NorreRenClickListener

/**
 * The tests tab's books entry point row (NorreRenEntryPointType, which ExploreTestSeriesRepo adds
 * when the remote config shows books on the tab; ExploreAdapter gives it view type 8 and calls
 * create(parent) and bind(data, viewModel)). Written from those callers: one button that asks the
 * explore view model for all the books (NorreRenClickListener.onSeeAllClick).
 */
class NorreRenEntryPointViewHolder(private val button: Button) : RecyclerView.ViewHolder(button) {
    companion object {
        fun create(parent: ViewGroup): NorreRenEntryPointViewHolder {
            return NorreRenEntryPointViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_norreren_entry_point, parent, false) as Button
            )
        }
    }

    fun bind(data: NorreRenEntryPointType, listener: NorreRenClickListener) {
        button.setOnClickListener { listener.onSeeAllClick() }
    }
}
