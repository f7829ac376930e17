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

    fun bind(item: SavedSubjectQuestionDate) {
        binding.timeText.text = item.date
    }
}
