/*
 * Shows a date heading in the saved items list. create inflates the heading layout, whose root
 * must itself be a TextView, and bind writes the item's date into it.
 */
package app.saved.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.saved_module.R

/** The date heading above the items saved on that date. */
class SavedItemDateTitleViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(item: SavedItemDateTitle) {
        textView.text = item.date
    }

    companion object {
        fun getLayoutRes(): Int = R.layout.item_saved_item_date_title

        /**
         * Inflating with attachToRoot false leaves adding the view to the RecyclerView; the cast
         * throws if the layout's root is not a TextView.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): SavedItemDateTitleViewHolder =
            SavedItemDateTitleViewHolder(inflater.inflate(getLayoutRes(), parent, false) as TextView)
    }
}
