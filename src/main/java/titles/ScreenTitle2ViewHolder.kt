/*
 * Shows a ScreenTitle2's title in one TextView. The companion's viewType() is the layout id that
 * create inflates, so dispatching on view type and inflating stay in step.
 */
package titles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.galveVan.components.ScreenTitle2

/**
 * A secondary title row of a chapter screen.
 */
class ScreenTitle2ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Throws at construction if screen_title_2_item has no titleTv.
     */
    private val titleTv: TextView = view.findViewById<TextView>(R.id.titleTv)!!

    fun bind(item: ScreenTitle2) {
        titleTv.text = item.title
    }

    companion object factory {
        fun viewType(): Int = R.layout.screen_title_2_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): ScreenTitle2ViewHolder =
            ScreenTitle2ViewHolder(inflater.inflate(viewType(), parent, false))
    }
}
