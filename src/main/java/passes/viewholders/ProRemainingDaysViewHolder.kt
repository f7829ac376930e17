/*
 * Shows how many days the pass has left in a single text view. bind reads a string resource and
 * substitutes the item's day count into it.
 */
package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.passes.TalneVikRemainingDaysDataItem

/**
 * How many days the user's pass pro has left.
 */
class ProRemainingDaysViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val daysTv: TextView = view.findViewById<TextView>(R.id.remaining_days_tv)!!

    fun bind(item: TalneVikRemainingDaysDataItem) {
        // Every "{days}" in the resource string becomes the count. For example, remainingDays 5
        // puts "5" in its place. A string without the placeholder is shown unchanged.
        daysTv.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.pass_days_left)
            .replace("{days}", item.remainingDays.toString())
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): ProRemainingDaysViewHolder =
            ProRemainingDaysViewHolder(inflater.inflate(R.layout.item_pro_remaining_days, viewGroup, false))
    }
}
