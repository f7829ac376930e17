/*
 * Inflates the coupon row layout into a holder with no bind step, so the row shows only what its
 * layout defines.
 */
package passes.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page row shown from its layout (R.layout.passes_coupon_item) alone.
 */
class PassesCouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The row is inflated with attachToRoot false, which leaves adding it to the RecyclerView.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassesCouponViewHolder =
            PassesCouponViewHolder(inflater.inflate(R.layout.passes_coupon_item, viewGroup, false))
    }
}
