/*
 * Renders one live-class card in a RecyclerView. bind fills in the title, instructor, subject,
 * date and time, and images, then switches the call-to-action area between an active watch state
 * and an inactive reminder state. The inactive path picks either the registered look or the
 * set-reminder look, and tapping set-reminder moves the same card to the registered look before
 * notifying the listener. Holders are recycled, so each state sets the visibility, text, colour,
 * background and click listener of the shared views itself. Background images are fetched through
 * a Glide preload and applied from a callback; create inflates the layout and wraps its binding.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.LiveClassCardBaseBinding
import app.ui.dimens.AppViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.resource_module.R
import ui.course.listener.CourseHomeListener

/**
 * Holds the card's data-binding object; every view this holder touches is reached through binding.
 */
class SelectVideoViewHolder(val binding: LiveClassCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The card root and the CTA area both hand the same module bundle to onModuleClicked; only the
     * CTA's look and extra steps differ by state.
     */
    fun bind(item: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) = with(binding) {
        classNameText.text = item.moduleTitle

        // A null or empty name hides the text view entirely instead of leaving a blank line.
        val instructorName = item.instructoName
        if (instructorName.isNullOrEmpty()) {
            instructorNameText.visibility = View.GONE
        } else {
            instructorNameText.visibility = View.VISIBLE
            instructorNameText.text = instructorName
        }

        // The default is written back into the item, so the model itself changes and any later
        // bind of the same item already sees "GENERAL".
        if (item.subjectName.isEmpty()) item.subjectName = "GENERAL"
        subjectText.text = item.subjectName

        bindDateAndTime(item)

        bindImages(item)

        root.setOnClickListener {
            clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
        }

        // isActive alone decides between the watch variant and the reminder variant of the CTA.
        if (item.isActive) {
            bindActiveState(item, clickListener)
        } else {
            bindInActiveState(item, clickListener)
        }
    }

    private fun bindDateAndTime(item: UnpurchasedModuleItemViewType) {
        try {
            // The value is split on the first '|' and both halves are trimmed; for example "12 Mar
            // | 5:00 PM" gives date "12 Mar" and time "5:00 PM".
            val date = item.date.substring(0, item.date.indexOf('|')).trim()
            val time = item.date.substring(item.date.indexOf('|') + 1).trim()
            binding.classDateText.text = date
            binding.classTimeText.text = time
        } catch (e: Exception) {
            // Dates without a '|' separator are left as they are.
        }
    }

    private fun bindInActiveState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ): Unit = with(binding) {
        // The completed tick and play icon belong only to the active state, so a recycled view is
        // cleared of them here.
        classCompletedTick.visibility = View.GONE
        playIcon.visibility = View.GONE

        registeredIcon.visibility = View.VISIBLE
        if (item.isRegistered) {
            // Clearing the listener drops any set-reminder handler left from an earlier bind of
            // this view.
            reminderLayout.setOnClickListener(null)
            bindRegisteredState()
        } else {
            bindSetReminderState(item, clickListener)
        }
    }

    private fun bindRegisteredState() = with(binding) {
        // Also called from the set-reminder click handler, so it restyles every affected view
        // without needing item data.
        ctaText.text = itemView.context.getString(R.string.reminder_on)
        ctaText.setTextColor(
            ThemeAttributeUtils.getThemeColor(
                itemView.context,
                R.attr.color_textPrimary
            )
        )
        // The tint set here is cleared again by the set-reminder state.
        registeredIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_demo_reminder_on
            )
        )
        // SRC_IN recolours only the icon's drawn pixels with the theme's primary text colour.
        registeredIcon.setColorFilter(
            ThemeAttributeUtils.getThemeColor(
                itemView.context,
                R.attr.color_textPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        playIcon.visibility = View.GONE

        registeredIcon.visibility = View.VISIBLE

        reminderLayout.setBackgroundResource(R.drawable.bg_rounded_border_primary_color)
    }


    private fun bindSetReminderState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ) = with(binding) {
        // A reminder that is not yet set shows a filled blue button with white text and the bell
        // icon.
        ctaText.text = itemView.context.getString(R.string.set_reminder)
        reminderLayout.setBackgroundResource(R.drawable.bg_dodger_blue_7dp)

        ctaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        registeredIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_bell_blue_white
            )
        )
        registeredIcon.clearColorFilter()
        playIcon.visibility = View.GONE
        registeredIcon.visibility = View.VISIBLE

        // The reminder flag on the bundle is set first, the card switches to the registered look
        // immediately, and only then is the listener given the updated bundle. item.isRegistered
        // is not changed here.
        reminderLayout.setOnClickListener {
            item.todayLiveClasspurchasedCourseModuleBundle.setSetReminderClicked(true)
            bindRegisteredState()
            clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
        }
    }

    private fun bindActiveState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ): Unit = with(binding) {
        // Re-enables the root in case it was disabled on a previous bind.
        root.isEnabled = true

        reminderLayout.setOnClickListener {
            clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
        }
        ctaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        reminderLayout.background = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.bg_green_7dp
        )

        registeredIcon.visibility = View.GONE
        playIcon.visibility = View.VISIBLE

        // "Watch now" is the default and is replaced by "Watch again" when the class has been
        // seen.
        ctaText.text = itemView.context.getString(R.string.watch_now)
        if (item.isSeen) {
            ctaText.text = itemView.context.getString(R.string.watch_again)
            classCompletedTick.visibility = View.VISIBLE
        } else {
            classCompletedTick.visibility = View.GONE
        }

        // The cast requires ctaText to sit directly in a ConstraintLayout; the start margin is set
        // to AppViewUtils.toSystemDp(8).
        val params = ctaText.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = AppViewUtils.toSystemDp(8)
        ctaText.layoutParams = params

        // Without both times the live tag is left untouched; this check is also why the !! below
        // cannot throw.
        if (item.curTime.isNullOrEmpty() || item.endTime.isNullOrEmpty()) return@with

        // The live tag is shown while the current time is not after the end time, so equal times
        // still count as live.
        if (!isModuleOver(item.curTime!!, item.endTime!!)) {
            setLiveNowUI(item)
        }
    }

    /**
     * Parses both server timestamps and returns true only when the current time is strictly after
     * the end time; for example, current 18:05 and end 18:00 give true.
     */
    fun isModuleOver(currentTime: String, endTime: String): Boolean {
        val startDate = Common.parseServerTime(currentTime)
        val endDate = Common.parseServerTime(endTime)
        return startDate.after(endDate)
    }

    private fun bindImages(item: UnpurchasedModuleItemViewType) {
        // A blank URL skips loading and shows the default mentor icon instead.
        if (item.instructorImage.isBlank().not()) AppViewUtils.loadImageWithDefaultScheme(
            itemView.context,
            binding.ivTeacher,
            item.instructorImage,
            R.drawable.ic_personal_mentor
        ) else {
            // Clearing cancels any pending Glide load into this recycled ImageView, so an earlier
            // instructor's photo cannot arrive over the placeholder.
            Glide.with(itemView.context).clear(binding.ivTeacher)
            binding.ivTeacher.setImageResource(R.drawable.ic_personal_mentor)
        }

        setCardBackground(item)
    }

    /**
     * The try catches only exceptions thrown while the request is being built; load failures
     * arrive through onLoadFailed instead.
     */
    private fun setCardBackground(item: UnpurchasedModuleItemViewType) {
        try {
            setImageAsDrawable(
                item.bgImage,
                object : ImageUtils.ImageLoadListener {
                    override fun onLoadFailed() {
                        // On failure the card falls back to the plain dark rounded background.
                        binding.innerDarkLayout.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_correct_black_rounded_14dp
                        )
                    }

                    override fun onResourceReady(drawable: Drawable) {
                        binding.innerDarkLayout.background = drawable
                    }
                }
            )
        } catch (e: Exception) {
            Common.showErrorMessage(itemView.context, "Failed Loading Background Image")
        }
    }

    /**
     * Replaces the date row with a duration label and the text from DateUtil.getDurationText for
     * the start and end times, hides the date icon and sets both margins to
     * AppViewUtils.toSystemDp(0).
     */
    private fun setDuration(item: UnpurchasedModuleItemViewType) = with(binding) {
        classDateIcon.visibility = View.GONE
        classDateText.text = itemView.context.getString(R.string.class_duration)
        val startTime = Common.parseServerTime(item.startTime)
        val endTime = Common.parseServerTime(item.endTime)
        classTimeText.text = DateUtil.getDurationText(startTime, endTime)

        val dateParams = classDateText.layoutParams as ConstraintLayout.LayoutParams
        dateParams.marginStart = AppViewUtils.toSystemDp(0)
        classDateText.layoutParams = dateParams

        val infoParams = classInfoLayout.layoutParams as ConstraintLayout.LayoutParams
        infoParams.topMargin = AppViewUtils.toSystemDp(0)
        classInfoLayout.layoutParams = infoParams
    }

    /**
     * preload fetches the image without binding it to a view, so the result reaches the card only
     * through imageRequestListener.
     */
    private fun setImageAsDrawable(
        url: String?,
        imageRequestListener: ImageUtils.ImageLoadListener
    ) {
        var drawable: Drawable? = null
        Glide.with(itemView.context)
            .load(url)
            .apply(
                ImageUtils.createImageOptions(
                    itemView.context,
                    R.drawable.bg_correct_black_rounded_14dp
                )
            )
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    drawable = resource
                    // A null resource is not passed on, so the background stays as it was.
                    if (resource != null)
                        imageRequestListener.onResourceReady(resource)
                    // Returning false leaves Glide's own handling of the result in place.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    imageRequestListener.onLoadFailed()
                    return false
                }
            }).preload()
    }

    /**
     * Styles the live tag with the live-now text, white text colour, the live icon and a red solid
     * background.
     */
    private fun setLiveNowUI(item: UnpurchasedModuleItemViewType) = with(binding) {
        liveClassText.text = itemView.context.getString(
            R.string.live_now
        )
        liveClassText.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.white
            )
        )

        liveClassIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_select_live_course
            )
        )

        liveClassTagLayout.background =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_red_solid_tag
            )
    }

    companion object {
        /**
         * The card layout comes from the select module's resources.
         */
        val TODAY_LIVE_CLASSES = com.dornerio.tbapp.select.R.layout.course_today_video_item_new
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SelectVideoViewHolder {
            // attachToParent is false because RecyclerView attaches holder views itself.
            val binding = DataBindingUtil.inflate<LiveClassCardBaseBinding>(
                inflater,
                TODAY_LIVE_CLASSES,
                parent,
                false
            )
            return SelectVideoViewHolder(binding)
        }
    }

}
