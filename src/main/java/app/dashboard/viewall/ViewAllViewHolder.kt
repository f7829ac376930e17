/*
 * Inflates the full-width view-all row through data binding and sets the button's label from a
 * ViewAllModel. create builds a holder for a parent, and bind is called for each model the row
 * shows.
 */
package app.dashboard.viewall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ViewMoreButtonBinding
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.tb_super.R

/**
 * Full-width "view all" row closing a list; its button shows the model's title.
 */
class ViewAllViewHolder(private val binding: ViewMoreButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object FACTORY {
        fun getLayoutRes(): Int = R.layout.item_view_all_full_width

        fun create(inflater: LayoutInflater, parent: ViewGroup): ViewAllViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return ViewAllViewHolder(DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false))
        }
    }

    /**
     * Only the label is set here; the button gets no click listener in this holder.
     */
    fun bind(item: ViewAllModel) {
        binding.viewMoreButton.text = item.title
    }
}
