package verticalcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.study.databinding.CtaTextBinding
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.galveVan.components.VerticalCTA

/** The vertical call-to-action row of a landing list (item_vertical_cta); the item carries no data. */
class VerticalCtaViewHolder(
    val binding: CtaTextBinding,
    private val fragmentManager: FragmentManager?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: VerticalCTA) {
        // VerticalCTA holds nothing to show: the row keeps its layout's text.
    }

    companion object factory {
        fun getLayoutId(): Int = R.layout.item_vertical_cta

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, fragmentManager: FragmentManager?): VerticalCtaViewHolder {
            val binding = DataBindingUtil.inflate<CtaTextBinding>(inflater, getLayoutId(), viewGroup, false)
            return VerticalCtaViewHolder(binding, fragmentManager)
        }
    }
}
