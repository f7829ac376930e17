/*
 * create inflates item_landing_screen_title through data binding, and bind writes the landing
 * title into titleTv.
 */
package landingtitle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.study.databinding.ViewMoreBinding
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle

/** A section title row of the study landing list (item_landing_screen_title): the title only. */
class LandingScreenTitleViewHolder(val binding: ViewMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LandingScreenTitle) {
        // Each bind overwrites the text, so a recycled row never keeps an old title.
        binding.titleTv.text = data.title
    }

    companion object {
        fun getLayoutRes(): Int = R.layout.item_landing_screen_title

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): LandingScreenTitleViewHolder {
            // The declared ViewMoreBinding type fixes the generic result. If the layout generates
            // a different binding, the assignment fails with ClassCastException.
            val binding: ViewMoreBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false)
            return LandingScreenTitleViewHolder(binding)
        }
    }
}
