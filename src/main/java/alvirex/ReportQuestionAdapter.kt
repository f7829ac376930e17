package alvirex

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_question.reportQuestion.ReportQuestionViewModel
import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData

/**
 * The report-question issue list: one check box per issue, labelled in the view model's language
 * (English when the issue has no text in it). A tap on an issue category hands it to the view
 * model, which loads its options; a tap on an option (isLastOption) marks or unmarks it and
 * toggles it in the view model. With selectOnlyOne, marking an option unmarks the others.
 */
class ReportQuestionAdapter(
    private val viewModel: ReportQuestionViewModel,
    private val selectOnlyOne: Boolean,
) : ListAdapter<Any, ReportQuestionAdapter.IssueViewHolder>(IssueDiff) {

    class IssueViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return IssueViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val item = getItem(position) as? ReportQuestionData ?: return
        holder.checkBox.text = item.optionLanguageMap[viewModel.language] ?: item.englishValue
        holder.checkBox.isChecked = item.isClicked
        holder.checkBox.setOnClickListener {
            if (!item.isLastOption) {
                viewModel.onCategorySelected(item)
                return@setOnClickListener
            }
            if (selectOnlyOne && !item.isClicked) {
                currentList.forEach { other ->
                    if (other is ReportQuestionData && other !== item && other.isClicked) {
                        other.isClicked = false
                        viewModel.onOptionToggled(other.englishValue)
                    }
                }
            }
            item.isClicked = !item.isClicked
            viewModel.onOptionToggled(item.englishValue)
            notifyDataSetChanged()
        }
    }

    private object IssueDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
