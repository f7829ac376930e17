/*
 * Shows a horizontal list of category items and keeps one of them marked as selected. Each
 * CategoryItem gets a CategoryViewHolder2 row. On bind the row receives its position, the current
 * selection and categoryClick. A tap comes back through categoryClick, which informs the listener
 * and then redraws every row so the highlight moves.
 */
package app.brivolin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.garrirex.ui.CategoryClickListener
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.tb_super.postPurchase.drariRo.CategoryItemHorizontalAdapterDiffUtil

class BrivoLinAdapter(
    private val context: Context,
    private val vmListener: CategoryClickListener,
    private var category: CategoryItem?,
    private var isCompact: Boolean,
    private val screen: String,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CategoryItemHorizontalAdapterDiffUtil()) {

    /**
     * -1 means no row has been chosen yet; the first bind turns it into 0, and nothing sets it
     * back to -1.
     */
    private var selectedPosition = -1

    private fun categoryClick(position: Int, item: CategoryItem) {
        // The listener only hears about a change of selection. With row 0 selected, a tap on row 2
        // calls onItemClicked(item, 2), and a second tap on row 2 calls nothing. Because the first
        // bind already sets 0, a tap on row 0 reaches the listener only after another row has been
        // chosen.
        if (selectedPosition != position) {
            vmListener.onItemClicked(item, position)
        }
        selectedPosition = position
        // Redraws all rows, not just the two that changed, so both the old and the new selected
        // row are rebound against the new selectedPosition.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryItem -> CategoryViewHolder2.layoutId
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = getItem(position)
        when (holder) {
            is CategoryViewHolder2 -> {
                // Runs before every bind, so even the first row drawn is given a valid selection
                // index.
                ensureSelectedPosition()

                holder.bind(
                    viewModel as CategoryItem,
                    position,
                    selectedPosition,
                    this::categoryClick,
                    isCompact,
                    screen
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CategoryViewHolder2.layoutId -> CategoryViewHolder2.create(context, inflater, parent)
            else -> null
        }!!
    }

    // Selects the first category while nothing has been selected yet.
    private fun ensureSelectedPosition() {
        if (selectedPosition == -1)
            selectedPosition = 0
    }
}
