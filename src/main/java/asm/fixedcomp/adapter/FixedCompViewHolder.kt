/*
 * Shows the fixed-comp passage image in its own RecyclerView row, using `BaseImageBinding` and the
 * `item_fixed_comp_layout` layout. `create` inflates the row without attaching it and wraps the
 * binding in this holder. `bind` loads `imageUrl` into the image view, and a debounced tap opens
 * `ZoomTestContentDialogFragment` with the item's raw data.
 */
package asm.fixedcomp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.test.databinding.BaseImageBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setSafeClickListener
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedComp
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.asm.activity.ASMTestQuestionActivity

class FixedCompViewHolder(private val binding : BaseImageBinding) : RecyclerView.ViewHolder(binding.root){

    companion object{
        private val LAYOUT_RES = R.layout.item_fixed_comp_layout

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): FixedCompViewHolder {
            // Passing false leaves attaching the view to RecyclerView, which adds the row itself.
            val binding = DataBindingUtil.inflate<BaseImageBinding>(inflater, getLayoutRes(), viewGroup, false)
            return FixedCompViewHolder(binding)
        }

        fun getLayoutRes(): Int {
            return LAYOUT_RES
        }

    }

    fun bind(item : ASMFixedComp){
        // Each rebind loads a new image and replaces the click listener, so a recycled row only
        // zooms its current item.
        ImageUtils.loadImage(itemView.context, binding.questionIv, item.imageUrl)
        binding.questionIv.setSafeClickListener {
            // Tapping throws `ClassCastException` unless the context is an
            // `ASMTestQuestionActivity`, because the dialog needs that activity's fragment
            // manager.
            ZoomTestContentDialogFragment.newInstance(item.rawData, true).show((itemView.context as ASMTestQuestionActivity).supportFragmentManager, "ZoomTestContentDialogFragment")
        }
    }
}
