/*
 * Draws one Storyly story group as a custom tile. The constructor inflates the layout and adds it
 * as this view's child at wrap-content size, and populateView binds a group into it. populateView
 * loads the icon with Glide and shows at most one badge, with VOD taking priority over pinned. It
 * then sets the title and colors the icon ring by seen state. Both badges are hidden first, so a
 * call never keeps a badge shown by an earlier call.
 */
package com.dornerio.tbapp.base.utils.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import c60.DpUtils
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StoryGroupType
import com.appsamurai.storyly.styling.StoryGroupView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.ui.R
import kx0.StorylyViewBinding

@SuppressLint("ViewConstructor")
class StorylyCustomView(context: Context) : StoryGroupView(context) {
    /**
     * Inflated without a parent; init adds its root as the only child of this view.
     */
    private val binding = StorylyViewBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * With a null group, the icon load gets a null URL, both badges stay hidden, the title is
     * cleared and the ring keeps its earlier colors.
     */
    override fun populateView(group: StoryGroup?) {
        Glide.with(context.applicationContext)
            .load(group?.iconUrl)
            .into(binding.storyGroupIcon)

        // Resetting both badges before choosing is what keeps at most one visible per call.
        binding.vodIcon.visibility = View.GONE
        binding.pinnedIcon.visibility = View.GONE
        // VOD wins over pinned: the pinned check runs only when the type is not Vod.
        if (group?.type == StoryGroupType.Vod) {
            binding.vodIcon.visibility = View.VISIBLE
            binding.vodIcon.setImageResource(R.drawable.st_ivod_sg_icon)
            // Rounded badge behind the VOD icon
            binding.vodIcon.background = GradientDrawable().apply {
                // Two equal stops give a solid fill through the gradient API.
                setColors(
                    listOf(
                        "#7A4BFF".toColorInt(),
                        "#7A4BFF".toColorInt(),
                    ).toIntArray()
                )
                // Eight values are four corners, each with an x and a y radius, all 6dp.
                setCornerRadii(List(8) { DpUtils.dpToPx(6f) }.toFloatArray())
            }
            // Raw pixels, unlike the dp-based corner radius.
            binding.vodIcon.setPadding(3, 0, 0, 0)
        } else if (group?.pinned == true) {
            binding.pinnedIcon.visibility = View.VISIBLE
            binding.pinnedIcon.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.ic_storyly_video_play)
        }

        binding.storyGroupTitle.text = group?.title

        // Seen groups get a grey ring, unseen ones a gradient ring
        when (group?.seen) {
            // A null seen value falls to else, leaving the border untouched.
            true -> binding.storyGroupIcon.setBorderColor(
                arrayOf(
                    "#868B96".toColorInt(),
                    "#868B96".toColorInt()
                )
            )
            // Five stops run purple, red, purple, so the ring starts and ends on the same color.
            false -> binding.storyGroupIcon.setBorderColor(
                arrayOf(
                    "#673CE9".toColorInt(),
                    "#673CE9".toColorInt(),
                    "#EF4065".toColorInt(),
                    "#EF4065".toColorInt(),
                    "#673CE9".toColorInt(),
                )
            )
            else -> {}
        }
    }
}
