package quickaccess

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.viewType.ExamQuickAccessItemViewType

/**
 * The exam's quick-access row: one tile (icon and label) for each entry of the item's list.
 */
class ExamQuickAccessViewHolder(
    private val context: Context,
    view: View
) : RecyclerView.ViewHolder(view) {

    private val tilesLl: LinearLayout = view.findViewById<LinearLayout>(R.id.quick_access_ll)!!

    fun bind(item: ExamQuickAccessItemViewType) {
        // Tiles of an earlier bind are dropped first, so a recycled row does not stack them.
        tilesLl.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (entry in item.listOf) {
            val tile = inflater.inflate(R.layout.exam_quick_access_item, tilesLl, false)
            tile.findViewById<ImageView>(R.id.quick_access_icon_iv)!!.setImageResource(entry.iconResId)
            tile.findViewById<TextView>(R.id.quick_access_label_tv)!!.setText(entry.stringResId)
            tilesLl.addView(tile)
        }
    }

    class Factory {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): ExamQuickAccessViewHolder =
            ExamQuickAccessViewHolder(context, inflater.inflate(R.layout.exam_quick_access, parent, false))
    }

    companion object {
        val factory = Factory()
    }
}
