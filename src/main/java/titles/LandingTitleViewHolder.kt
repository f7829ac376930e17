/*
 * Shows a LandingScreenTitle's title in the single TextView of the landing title row. The
 * companion inflates the layout whose id it also returns as the view type, so the adapter's view
 * type and inflated layout are one value.
 */
package titles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle

/**
 * A section title row of a chapter screen.
 */
class LandingTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction throw if the inflated layout has no titleTv.
     */
    private val titleTv: TextView = view.findViewById<TextView>(R.id.titleTv)!!

    fun bind(item: LandingScreenTitle) {
        titleTv.text = item.title
    }

    companion object factory {
        fun viewType(): Int = R.layout.item_landing_screen_title

        fun create(inflater: LayoutInflater, parent: ViewGroup): LandingTitleViewHolder =
            LandingTitleViewHolder(inflater.inflate(viewType(), parent, false))
    }
}
