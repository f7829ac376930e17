package app.footer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * The "no data" footer row (NoDataComponent) of the study lists.
 * Its view type is its row layout (`item_no_data_component`), which the lists' spacing decoration reads.
 */
class FooterViewTypes(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun getViewType(): Int = R.layout.item_no_data_component
    }
}
