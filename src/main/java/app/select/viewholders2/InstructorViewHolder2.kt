/*
 * Binds one instructor onto a data-bound teacher card shown in a RecyclerView. create inflates the
 * layout through DataBindingUtil and wraps the binding. bind then copies the full bio, short bio
 * and name into their text views and either loads the photo or falls back to a fixed logo
 * drawable. Last, it stretches the card to the list's full width. The holder keeps no state beyond
 * the binding, so each bind fully redraws the fields it touches.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TeacherInfoBaseBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.select.R

class InstructorViewHolder2(
    private val binding: TeacherInfoBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_ID = R.layout.tbselect_teachers_item

        fun getLayoutRes() = LAYOUT_ID

        /**
         * Inflates with attachToParent false, because RecyclerView attaches item views itself; the
         * !! turns a null binding into a NullPointerException.
         */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) = InstructorViewHolder2(
            DataBindingUtil.inflate<TeacherInfoBaseBinding>(
                inflater,
                getLayoutRes(),
                parent,
                false
            )!!
        )
    }

    fun bind(instructor: Instructor) {
        val photo = instructor.photo
        binding.fullBio.text = instructor.fullBio
        binding.shortBio.text = instructor.shortBio
        binding.name.text = instructor.name
        // With a null photo no load happens, so teacherImageIv is set to the default logo.
        if (photo != null) {
            AppViewUtils.loadImageWithDefaultScheme(
                itemView.context,
                binding.teacherImageIv,
                photo,
                com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark
            )
        } else {
            binding.teacherImageIv.setImageResource(
                com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark
            )
        }
        // The cast expects cardView's params to be RecyclerView.LayoutParams, as they are for a
        // view laid out directly by RecyclerView; assigning them back makes the card lay out again
        // at full width.
        binding.cardView.layoutParams =
            (binding.cardView.layoutParams as RecyclerView.LayoutParams).also {
                it.width = RecyclerView.LayoutParams.MATCH_PARENT
            }
    }
}
