/*
 * Fills one how-it-works step from resource ids. create inflates the row without attaching it, and
 * each bind sets the image and both texts from the item.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.passes.models.HowItWorks

/**
 * A "how it works" step of the passes pitch (R.layout.passes_how_it_works_items): its image,
 * heading and sub-heading, all resources.
 */
class HowItWorksViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(howItWorks: HowItWorks) {
        // requireViewById looks up each view again on every bind and throws if the id is missing;
        // it does not keep the views in fields.
        itemView.requireViewById<ImageView>(R.id.icon_iv).setImageResource(howItWorks.image)
        itemView.requireViewById<TextView>(R.id.heading_tv).setText(howItWorks.heading)
        itemView.requireViewById<TextView>(R.id.sub_heading_tv).setText(howItWorks.subHeading)
    }

    companion object {
        /**
         * attachToRoot is false, which leaves adding the row to the RecyclerView.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): HowItWorksViewHolder =
            HowItWorksViewHolder(inflater.inflate(R.layout.passes_how_it_works_items, viewGroup, false))
    }
}
