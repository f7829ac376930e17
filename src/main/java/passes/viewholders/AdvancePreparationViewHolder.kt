package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page section shown from its layout (R.layout.pass_advance_experience_with) alone; it carries no item data.
 */
class AdvancePreparationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {
        itemView.visibility = View.VISIBLE
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): AdvancePreparationViewHolder =
            AdvancePreparationViewHolder(inflater.inflate(R.layout.pass_advance_experience_with, viewGroup, false))
    }
}
