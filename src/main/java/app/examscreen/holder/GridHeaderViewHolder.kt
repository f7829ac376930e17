package app.examscreen.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.exam.examScreen.GridHeaderModel
import com.google.android.material.card.MaterialCardView

/**
 * One tile of the exam screen's header grid (GridHeaderAdapter): an icon, a title and, when the
 * model has one, a count badge; a tap goes to the model's listener.
 */
class GridHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /** The layout doubles as the adapter's view type. */
        val viewType = R.layout.item_grid_header
    }

    object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            GridHeaderViewHolder(inflater.inflate(viewType, parent, false))
    }

    private val defaultCardColor = (itemView as? MaterialCardView)?.cardBackgroundColor

    fun bind(item: GridHeaderModel) {
        itemView.findViewById<ImageView>(R.id.grid_header_iv)!!.setImageResource(item.imgRes)
        itemView.findViewById<TextView>(R.id.grid_header_title_tv)!!.text = item.title
        val badge = itemView.findViewById<TextView>(R.id.grid_header_badge_tv)!!
        // A zero count shows no badge.
        badge.visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
        badge.text = item.badgeCount.toString()
        // backgroundColor is a colour resource; zero keeps the card's own background.
        if (item.backgroundColor != 0) {
            (itemView as MaterialCardView).setCardBackgroundColor(
                ContextCompat.getColor(itemView.context, item.backgroundColor)
            )
        } else {
            (itemView as? MaterialCardView)?.setCardBackgroundColor(defaultCardColor)
        }
        itemView.setOnClickListener(item.listener)
    }
}
