/*
 * Holds the what's-included title layout with no data binding, so every instance of this row looks
 * the same.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page row shown from its layout (R.layout.passes_whats_included_title_item) alone.
 */
class PassesWhatsIncludedTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The row is inflated without attaching it, which leaves placing it to the RecyclerView.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassesWhatsIncludedTitleViewHolder =
            PassesWhatsIncludedTitleViewHolder(inflater.inflate(R.layout.passes_whats_included_title_item, viewGroup, false))
    }
}
