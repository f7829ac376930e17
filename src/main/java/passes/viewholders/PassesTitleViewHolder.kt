/*
 * Wraps the passes title layout in a holder that has no bind step, so the row shows only its
 * layout.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page row shown from its layout (R.layout.passes_title) alone.
 */
class PassesTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The row is inflated with attachToRoot false, and the RecyclerView attaches it.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassesTitleViewHolder =
            PassesTitleViewHolder(inflater.inflate(R.layout.passes_title, viewGroup, false))
    }
}
