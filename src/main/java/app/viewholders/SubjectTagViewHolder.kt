/*
 * Shows a row of chips, one per subject tag, and tells the view model which subject was tapped.
 * bind stores the list and view model in lateinit fields, then clears and rebuilds the chip group.
 * onChipClicked relies on those fields, and it can only run after bind, because chips and their
 * clicks exist only once bind has built them. Each chip carries its SubjectTag in its view tag, so
 * a single shared listener can tell which subject was tapped.
 */
package app.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.courses.allcourses.AllCoursesViewModel
import app.databinding2.ChipGroupBinding
import com.google.android.material.chip.Chip
import com.dornerio.tbapp.models.courses.courseSubjects.SubjectTag
import com.dornerio.tbapp.models.courses.courseSubjects.SubjectTagsList
import com.dornerio.tbapp.resource_module.R

class SubjectTagViewHolder(private val binding: ChipGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var subjectTagList: SubjectTagsList
    lateinit var viewModel: AllCoursesViewModel

    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
        ): SubjectTagViewHolder {
            val binding: ChipGroupBinding =
                DataBindingUtil.inflate<ChipGroupBinding>(
                    inflater,
                    com.dornerio.tbapp.R.layout.course_subject_tag,
                    viewGroup,
                    false
                )
            return SubjectTagViewHolder(binding)
        }
    }

    fun bind(
        subjectTag: SubjectTagsList,
        allCoursesViewModel: AllCoursesViewModel,
    ) {
        viewModel = allCoursesViewModel
        subjectTagList = subjectTag
        binding.chipGroup.removeAllViews()

        // Every chip starts grey. Any chip whose subjectId equals viewModel.getSelectedTitle() is
        // then recoloured blue with white text.
        subjectTag.list.forEach { tag ->
            val chip = createChip(tag)
            chip.chipBackgroundColor = ContextCompat.getColorStateList(
                itemView.context,
                R.color.extra_light_grey
            )

            if (tag.subjectId == viewModel.getSelectedTitle()) {
                applySelectedStyle(chip)
            }

            binding.chipGroup.addView(chip)
        }
    }

    private fun createChip(tag: SubjectTag): Chip {
        val inflater =
            itemView.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The chip is inflated with no parent, so it gets default layout params from the ChipGroup
        // when addView is called.
        val chip = inflater.inflate(com.dornerio.tbapp.R.layout.course_subject_item, null) as Chip
        chip.text = tag.subjectName
        chip.tag = tag
        chip.setOnClickListener(chipClickListener)
        return chip
    }

    private fun applySelectedStyle(chip: Chip) {
        chip.chipBackgroundColor = ContextCompat.getColorStateList(
            itemView.context,
            R.color.dodger_blue
        )
        chip.setTextColor(
            ContextCompat.getColorStateList(itemView.context, R.color.white)
        )
    }

    /**
     * One listener is created per holder and shared by every chip it builds. It is initialised at
     * construction, before any bind call can attach it.
     */
    private val chipClickListener = View.OnClickListener { view ->
        onChipClicked(view)
    }

    private fun onChipClicked(view: View) {
        val tag: SubjectTag = view.tag as SubjectTag
        viewModel.fetchSubjectCourses(tag.subjectId)
        // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder no longer has a position
        // in the adapter when the tap arrives.
        viewModel.updateCount(adapterPosition)

        // Rebuild the chips so that only the tapped subject is highlighted
        binding.chipGroup.removeAllViews()

        // Here the highlight comes from the tapped id, not from viewModel.getSelectedTitle(). On
        // the next bind the view model's value decides the highlight again.
        subjectTagList.list.forEach { subject ->
            val chip = createChip(subject)
            if (subject.subjectId == tag.subjectId) {
                applySelectedStyle(chip)
            } else {
                chip.chipBackgroundColor = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.extra_light_grey
                )
            }
            binding.chipGroup.addView(chip)
        }
    }
}
