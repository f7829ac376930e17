package app.brivolin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.tb_super.R

/**
 * One category chip of the horizontal strip: shows the name, is marked selected when its position
 * is the adapter's selected one, and reports taps with its position.
 */
class CategoryViewHolder2(private val nameView: TextView) : RecyclerView.ViewHolder(nameView) {

    companion object {
        val layoutId = R.layout.item_brivolin_category

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): CategoryViewHolder2 {
            val view = inflater.inflate(layoutId, parent, false)
            return CategoryViewHolder2(view.findViewById(R.id.brivolin_category_tv)!!)
        }
    }

    fun bind(
        item: CategoryItem,
        position: Int,
        selectedPosition: Int,
        onClick: (Int, CategoryItem) -> Unit,
        isCompact: Boolean,
        screen: String
    ) {
        nameView.text = item.name
        nameView.isSelected = position == selectedPosition
        nameView.setOnClickListener { onClick(position, item) }
    }
}
