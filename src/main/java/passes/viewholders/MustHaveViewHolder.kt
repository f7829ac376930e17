package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page section shown from its layout (R.layout.testbook_pass_must_have_layout) alone; it carries no item data.
 */
class MustHaveViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {
        itemView.visibility = View.VISIBLE
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): MustHaveViewHolder =
            MustHaveViewHolder(inflater.inflate(R.layout.testbook_pass_must_have_layout, viewGroup, false))
    }
}
