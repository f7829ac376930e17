/*
 * Inflates the dynamic coupon parent layout as a row and holds it. Nothing is bound, so whatever
 * the row shows comes from the layout itself.
 */
package sellingholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.select.R

/**
 * Container row of the dynamic coupon list.
 */
class DraveToParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): DraveToParentViewHolder {
            return DraveToParentViewHolder(inflater.inflate(R.layout.dynamic_coupon_parent, parent, false))
        }
    }
}
