/*
 * Shows a course section title and a group of skill chips in a RecyclerView row. The Factory
 * inflates the bound layout. bind resolves the title from a string resource, then rebuilds the
 * chips from the item's skill list and hides the group when that list is null or empty. The
 * group's height switches between a 100 dp cap for more than four skills and the height the layout
 * had when the holder was built.
 */
package app.select.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.select.R
import app.databinding6.ChipGroupBaseBinding

class CoveredTitleViewHolder(
    val binding: ChipGroupBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind changes it, so later binds can restore it.
     */
    private val defaultChipGroupHeight = binding.chipGroup.layoutParams.height

    companion object Factory {
        private val LAYOUT_ID = R.layout.item_skill_course_what_is_covered_title

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
        ): CoveredTitleViewHolder {
            val binding = DataBindingUtil.inflate<ChipGroupBaseBinding>(
                inflater, getLayoutId(),
                viewGroup,
                false
            )

            return CoveredTitleViewHolder(binding)
        }

        fun getLayoutId(): Int = LAYOUT_ID
    }

    fun bind(item: CourseWhatIsCoveredTitleItem) {
        // title is a string resource id, resolved against the row's context.
        binding.titleText.text = binding.root.context.getString(item.title)
        setSkills(item.learnSkill)
    }

    private fun createChip(skill: String): Chip? {
        val inflater: LayoutInflater =
            itemView.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val chip: Chip =
            inflater.inflate(R.layout.item_learn_skill_chip, null) as Chip
        chip.run {
            text = skill
            tag = skill
        }
        return chip
    }

    private fun setSkills(list: List<String>?) {
        // Holders are recycled, so the previous item's chips must be removed first or they would
        // pile up.
        binding.chipGroup.removeAllViews()

        if (list.isNullOrEmpty()) {
            binding.chipGroup.isVisible = false
        } else {
            binding.chipGroup.isVisible = true

            for (str in list) {
                binding.chipGroup.addView(createChip(str))
            }

            // cap the chip group height when there are many skills
            if (list.size > 4) {
                var size = RepoUtil.companion.dpToPx(100)
                ": $size in px"

                binding.chipGroup.layoutParams.height = size
            } else {
                // Restoring matters on reuse: a holder capped for five skills must return to the
                // layout height for an item with four or fewer.
                binding.chipGroup.layoutParams.height = defaultChipGroupHeight
            }
        }
    }

}
