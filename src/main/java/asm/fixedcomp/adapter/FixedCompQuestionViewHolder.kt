/*
 * Shows one fixed-comp question image in a RecyclerView row and opens a zoom dialog when the image
 * is tapped. The companion `create` inflates the row layout through data binding and wraps it in
 * this holder, and the adapter then calls `bind` for each item. `bind` loads the item's image URL
 * into the image view and sets a debounced click listener that shows the item's raw data in a
 * `ZoomTestContentDialogFragment`.
 */
package asm.fixedcomp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.test.databinding.QuestionImageBinding2
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setSafeClickListener
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestions
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.asm.activity.ASMTestQuestionActivity

class FixedCompQuestionViewHolder(private val binding: QuestionImageBinding2) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        private val LAYOUT_RES = R.layout.item_fixed_comp_questions

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): FixedCompQuestionViewHolder {
            // The last argument is false so the inflated view is not attached to the parent;
            // RecyclerView attaches row views itself when it lays them out.
            val binding = DataBindingUtil.inflate<QuestionImageBinding2>(inflater, getLayoutRes(), viewGroup, false)
            return FixedCompQuestionViewHolder(binding)
        }

        fun getLayoutRes(): Int {
            return LAYOUT_RES
        }

    }

    fun bind(item: ASMFixedCompQuestions){
        ImageUtils.loadImage(itemView.context, binding.questionIv, item.imageUrl)
        // The debounced listener keeps fast repeated taps from stacking several zoom dialogs.
        binding.questionIv.setSafeClickListener {
            // The cast assumes the row is hosted directly in an `ASMTestQuestionActivity`. Any
            // other context, such as a wrapped context, throws a `ClassCastException` when the
            // image is tapped.
            ZoomTestContentDialogFragment.newInstance(item.rawData, true).show(
                (itemView.context as ASMTestQuestionActivity).supportFragmentManager, "ZoomTestContentDialogFragment"
            )
        }
    }

}
