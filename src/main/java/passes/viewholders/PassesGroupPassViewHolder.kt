/*
 * Wraps the group pass row layout in a holder that binds no data, so the row shows its layout as
 * designed.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page row shown from its layout (R.layout.passes_group_pass_item) alone.
 */
class PassesGroupPassViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The row is inflated without attaching it to the parent, and the RecyclerView adds it.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassesGroupPassViewHolder =
            PassesGroupPassViewHolder(inflater.inflate(R.layout.passes_group_pass_item, viewGroup, false))
    }
}
