/*
 * Shows the placeholder row for a doubt with no answers, filling a title and subtitle from string
 * resources; create inflates the item_no_answer layout and bind sets the texts.
 */
package doubts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.models.viewType.NoAnswerItemViewType
import com.dornerio.tbapp.resource_module.R
import app.doubt.databinding.IconTitleBindingBase

class NoAnswerViewHolder(val binding:IconTitleBindingBase): RecyclerView.ViewHolder(binding.root){

    fun bind(noAnswerItemViewType: NoAnswerItemViewType, isExpertEvaluation: Boolean?) {
        // stringSwitcher picks a resource id from the base id and the row's isFromExamScreen flag,
        // and the result is resolved with the view's context.
        val title = binding.titleTv.context.getString(StringUtil.stringSwitcher(R.string.no_answers_yet,noAnswerItemViewType.isFromExamScreen))
        var sub_title = binding.titleTv.context.getString(
            StringUtil.stringSwitcher(R.string.be_the_first_to_solve_this_question,
                noAnswerItemViewType.isFromExamScreen)
        )
        // Only true overrides the subtitle; null and false keep the switched text, and the
        // override is not passed through stringSwitcher.
        if(isExpertEvaluation == true) sub_title = binding.titleTv.context.getString(R.string.attempt_now_evaluation_from_experts)

        binding.titleTv.text = title
        binding.subtitleTv.text = sub_title
    }

    companion object
    {
        fun create(viewGroup: ViewGroup, inflater: LayoutInflater): NoAnswerViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<IconTitleBindingBase>(inflater, com.dornerio.tbapp.doubt.R.layout.item_no_answer,viewGroup,false)
            return NoAnswerViewHolder(binding)
        }
    }
}
