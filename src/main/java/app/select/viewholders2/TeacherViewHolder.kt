/*
 * Binds one instructor card in a horizontal list. It sets the card's margins from its position,
 * fills in the name and bios, shows the video controls only when a video id exists, and loads the
 * photo or a default logo. Tapping the play control posts the Instructor object on the default
 * EventBus, so any subscriber to Instructor events handles the tap.
 */
package app.select.viewholders2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TeacherInfoBaseBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.select.R
import de.greenrobot.event.EventBus

class TeacherViewHolder(val context: Context, val binding: TeacherInfoBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_RES = R.layout.tbselect_teachers_item

        @LayoutRes
        fun getLayoutResId(): Int {
            return LAYOUT_RES
        }

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): TeacherViewHolder {
            val binding = DataBindingUtil.inflate<TeacherInfoBaseBinding>(inflater, getLayoutResId(), parent, false)
            return TeacherViewHolder(context, binding)
        }
    }

    fun bindInstructor(instructor: Instructor) {
        (binding.root.layoutParams as RecyclerView.LayoutParams)
                .apply {
                    // Margins are rebuilt on every bind because holders are recycled across
                    // positions. The first card gets 20dp at the start and every later card 10dp,
                    // each with 5dp at the end, so the gap between cards is 15dp.
                    marginEnd = AppViewUtils.systemDpToPx(5)
                }
                .apply {
                    marginStart = when (layoutPosition) {
                        0 -> AppViewUtils.systemDpToPx(20)
                        else -> AppViewUtils.systemDpToPx(10)
                    }
                }
                .run {
                    // Reassigning the params makes the view request a new layout with the changed
                    // margins.
                    binding.root.layoutParams = this
                }
        // These padding values are raw pixels, not dp.
        binding.shortBio.setPadding(0, 0, 0, 2)
        instructor.photo.run {
            binding.fullBio.text = instructor.fullBio
            binding.shortBio.text = instructor.shortBio
            binding.name.text = instructor.name
            // INVISIBLE keeps the play icon's space so the text does not shift, while the divider
            // line is removed entirely with GONE.
            binding.videoPlay.visibility = if (instructor.videoId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.line.visibility = if (instructor.videoId.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Inside run, "this" is the photo. When it is null the image view shows the default
            // logo, so a recycled holder does not keep the previous instructor's image.
            if (this != null){
                AppViewUtils.loadImageWithDefaultScheme(
                            context,
                            binding.teacherImageIv,
                            this,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark
                        )
            } else {
                binding.teacherImageIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark)
            }
        }
        binding.videoPlay.setOnClickListener { onInstructorClick(instructor , it) }
    }

    private fun onInstructorClick(instructor: Instructor , view : View?) {
        EventBus.getDefault().post(instructor)
    }
}
