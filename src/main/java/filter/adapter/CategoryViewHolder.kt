/*
 * Binds an unselected filter category row and forwards its tap to the filter listener. create
 * inflates the row layout whose id also serves as the view type.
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

/** A filter category the sheet does not show now: its name; a tap selects it. */
class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameTv: TextView = itemView.requireViewById(R.id.filter_category_name_tv)

    fun bind(item: CategoryItem, listener: FilterSelectionListener) {
        nameTv.text = item.name
        // The listener is set again on every bind, so a recycled row reports the item it was last
        // bound to.
        itemView.setOnClickListener { listener.onCategorySelected(item) }
    }

    companion object {
        fun getViewType(): Int = R.layout.item_filter_category

        fun create(inflater: LayoutInflater, parent: ViewGroup): CategoryViewHolder =
            CategoryViewHolder(inflater.inflate(getViewType(), parent, false))
    }
}
