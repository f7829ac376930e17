/*
 * Binds a section header: it sets the title text from TitleItem, widens margins for skill-course
 * headers, and shows a static icon, an animation or neither, depending on the live-class flags.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LottieBinding

import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.utils.UiUtils

class SelvoLiaTitleViewHolder(val binding: LottieBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: TitleItem) {

        if (title.isForSkillCourse) {
            val params = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            // Skill-course headers get 16dp side margins and a 40dp top margin, converted to
            // pixels. Other headers keep the margins they already have.
            params.setMargins(UiUtils.Companion().dpToPx(16), UiUtils.Companion().dpToPx(40), UiUtils.Companion().dpToPx(16), 0)
            binding.titleText.layoutParams = params
        }
        binding.titleText.text = title.getTitleString(context)

        // A live class that can be joined shows the animation, and a live class that cannot be
        // joined shows the static icon. Any other title hides both.
        if (title.isForLiveClass() && title.isForJoinLiveClass()) {
            binding.iconImage.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
        } else if (title.isForLiveClass() && !title.isForJoinLiveClass()) {
            binding.iconImage.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.GONE
            binding.animationView.visibility = View.GONE
        }
    }
}
