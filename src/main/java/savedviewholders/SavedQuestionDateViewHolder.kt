package savedviewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.TimeDividerBaseBinding
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionDate
import com.dornerio.tbapp.saved_module.R

/**
 * Header row between saved questions, showing the month or heading the date item holds.
 */
class SavedQuestionDateViewHolder(private val binding: TimeDividerBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        private val LAYOUT_ID = R.layout.item_saved_question_date
        fun getLayoutId(): Int = LAYOUT_ID

        fun create(inflater: LayoutInflater, parent: ViewGroup): SavedQuestionDateViewHolder {
            return SavedQuestionDateViewHolder(DataBindingUtil.inflate(inflater, LAYOUT_ID, parent, false))
        }
    }

    /**
     * A month header shows its month; a fixed heading (isMonthHeader false) holds the id of its
     * string, as SavedItemsRepo writes "recently saved", and shows that string.
     */
    fun bind(item: SavedSubjectQuestionDate) {
        val stringId = if (item.isMonthHeader) null else item.date.toIntOrNull()
        binding.timeText.text = if (stringId != null) itemView.context.getString(stringId) else item.date
    }
}
