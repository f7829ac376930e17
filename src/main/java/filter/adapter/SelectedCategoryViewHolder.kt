/*
 * Works like CategoryViewHolder, with the same bind and tap forwarding, but uses its own layout
 * and name view id for the selected category.
 */
package filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.filter_dialog.R
import com.example.filter_dialog.models.CategoryItem
import filter.api.FilterSelectionListener

/** The filter category whose options the sheet shows: its name, marked; a tap selects it again. */
class SelectedCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws if the inflated layout lacks this id, so a wrong layout fails when
     * the holder is created rather than later.
     */
    private val nameTv: TextView = itemView.requireViewById(R.id.filter_category_selected_name_tv)

    fun bind(item: CategoryItem, listener: FilterSelectionListener) {
        nameTv.text = item.name
        itemView.setOnClickListener { listener.onCategorySelected(item) }
    }

    companion object {
        /**
         * Returning the layout id keeps this view type apart from the unselected row's type.
         */
        fun getViewType(): Int = R.layout.item_filter_category_selected

        fun create(inflater: LayoutInflater, parent: ViewGroup): SelectedCategoryViewHolder =
            SelectedCategoryViewHolder(inflater.inflate(getViewType(), parent, false))
    }
}
