/*
 * Binds a "view all" row: its title comes from the model, and a tap asks the preparation view
 * model to replace that section's items, naming the section by the model's type.
 */
package app.examscreen.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.PreparationViewModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel

/** "View all" row of an exam preparation section; a tap expands that section in place. */
class ViewAllViewHolder(itemView: View, val viewModel: PreparationViewModel) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val layoutId = R.layout.item_exam_view_all

        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewModel: PreparationViewModel) =
            ViewAllViewHolder(inflater.inflate(layoutId, parent, false), viewModel)
    }

    fun bind(item: ViewAllModel) {
        val title = itemView.findViewById<TextView>(R.id.exam_view_all_tv)!!
        title.text = item.title
        // The model's type is the only value passed, so it must identify the section the row
        // belongs to.
        title.setOnClickListener { viewModel.replaceViewAllItems(item.type) }
    }
}
