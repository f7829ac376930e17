package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgramCardBinding
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.course.Details
import com.dornerio.tbapp.select.R

/**
 * One program feature card: the feature's banner image and its name.
 */
class SkillProgramFeatureViewHolder(val binding: ProgramCardBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val layoutId = R.layout.skill_academy_program_features_single_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): SkillProgramFeatureViewHolder {
            val binding = DataBindingUtil.inflate<ProgramCardBinding>(inflater, layoutId, parent, false)
            return SkillProgramFeatureViewHolder(binding)
        }
    }

    fun bind(details: Details) {
        binding.title.text = details.name
        // A feature without an image loads an empty url, which leaves the transparent placeholder.
        ImageUtils.loadImage(
            itemView.context,
            binding.image,
            details.image?.bannerApp ?: "",
            com.dornerio.tbapp.resource_module.R.color.transparent
        )
    }
}
