/*
 * Fills one live-lesson card in a RecyclerView from an UnpurchasedModuleItemViewType. bind sets
 * the shared text, date, instructor photo and card background, and wires a whole-card click to the
 * listener. It then chooses exactly one state: rescheduled, active, or inactive. The inactive
 * state splits again into a registered look or a set-reminder button. Holders are reused, so bind
 * resets alpha, badge colour and footer icon before a state method changes them. The card
 * background and instructor photo load asynchronously, and a failed background load falls back to
 * a local rounded drawable.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding6.HomeCardBaseBinding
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
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.resource_module.R

import ui.course.listener.CourseHomeListener

import java.util.Date

class LiveLessonViewHolder(val binding: HomeCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Layout inflated for every holder made through create.
         */
        val TODAY_LIVE_CLASSES = com.dornerio.tbapp.select.R.layout.course_selling_demo_lesson_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): LiveLessonViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val view = DataBindingUtil.inflate<HomeCardBaseBinding>(inflater, TODAY_LIVE_CLASSES, parent, false)
            return LiveLessonViewHolder(view)
        }
    }

    fun bind(item: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) {
        // Reset to full opacity because bindRescheduleView dims this layout to 0.5 and the holder
        // may be reused for a non-rescheduled item.
        binding.statusLayout.alpha = 1f
        binding.footerTextOne.text = itemView.context.getString(R.string.live_lesson)
        binding.subtitleOne.text = item.moduleTitle

        val name = item.instructoName
        // A null or empty instructor name hides the caption rather than leaving a blank line.
        if (name.isNullOrEmpty()) {
            binding.captionOne.visibility = View.GONE
        } else {
            binding.captionOne.visibility = View.VISIBLE
            binding.captionOne.text = name
        }

        // This writes back into the item, so the model itself now holds "GENERAL" on later binds.
        if (item.subjectName.isEmpty()) {
            item.subjectName = "GENERAL"
        }

        binding.actionText.text = item.subjectName

        // Reset to white because bindRegisteredState switches the badge to a theme text colour.
        binding.badgeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        binding.footerIcon.setImageResource(R.drawable.ic_practice_outline)

        bindDateAndTime(item)
        bindImages(item)

        /** bindOnClick */
        binding.root.setOnClickListener {
            // bindRescheduleView replaces this listener with a toast, so this click only reaches
            // the listener for active or inactive cards.
            clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
        }

        // The reschedule check runs first, so a rescheduled lesson uses the rescheduled look even
        // when isActive is true. Only an exact empty string counts as not rescheduled.
        if (item.rescheduledInfo != "") {
            bindRescheduleView(item)
        } else if (item.isActive) {
            bindActiveState(item, clickListener)
        } else {
            bindInActiveState(item, clickListener)
        }
    }

    private fun bindRescheduled(type: UnpurchasedModuleItemViewType) {
    }

    /**
     * The active state enables the card, opens the module from the status button, and shows
     * progress and "watch now", or "watch again" with the right icon once seen. For example, 3 of
     * 5 modules done gives "3/5" followed by the completed label. At 5/5 the footer icon becomes a
     * green tick; otherwise it keeps the practice icon set in bind.
     */
    @SuppressLint("SetTextI18n")
    private fun bindActiveState(type: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) {
        with(binding) {
            root.isEnabled = true

            if (type.rescheduledInfo == "") {
                statusLayout.setOnClickListener {
                    clickListener.onModuleClicked(type.todayLiveClasspurchasedCourseModuleBundle)
                }
            }

            if (type.modulesCount != 0) {
                footerText.visibility = View.VISIBLE
                footerIcon.visibility = View.VISIBLE

                val completedModuleCount = "${type.modulesCompleted}/${type.modulesCount}"
                footerText.text = "$completedModuleCount ${itemView.context.getString(R.string.modules_completed)}"
                if (type.modulesCompleted == type.modulesCount) {
                    footerIcon.setImageResource(R.drawable.ic_green_tick)
                }
            } else {
                footerText.visibility = View.GONE
                footerIcon.visibility = View.GONE
            }

            statusLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_green_7dp)
            badgeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            starIcon.visibility = View.GONE
            rightIcon.visibility = View.GONE

            checkIcon.visibility = View.VISIBLE
            badgeText.text = itemView.context.getString(R.string.watch_now)
            if (type.isSeen) {
                badgeText.text = itemView.context.getString(R.string.watch_again)
                rightIcon.visibility = View.VISIBLE
            } else {
                rightIcon.visibility = View.GONE
            }
            // Assigning layoutParams back applies the new 8dp start margin (converted to pixels)
            // and triggers a relayout.
            val layoutParams = badgeText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = AppViewUtils.systemDpToPx(8)
            badgeText.layoutParams = layoutParams

            // The live-now look needs both times. isModuleOver uses a strict "after", so a current
            // time equal to the end time still counts as live.
            if (!type.curTime.isNullOrEmpty() && !type.endTime.isNullOrEmpty()) {
                if (!isModuleOver(type.curTime!!, type.endTime!!) && type.rescheduledInfo == "") {
                    setLiveNowUI(type)
                }
            }
        }
    }

    /**
     * The inactive state shows the star icon and fills the footer by replacing the "{count}"
     * placeholder; for example, 4 modules turns "{count}" into "4". Registration then decides
     * between the reminder-on look and the set-reminder button.
     */
    private fun bindInActiveState(type: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) {
        binding.rightIcon.visibility = View.GONE
        binding.checkIcon.visibility = View.GONE
        binding.starIcon.visibility = View.VISIBLE

        if (type.modulesCount != 0) {
            binding.footerText.text = itemView.context.getString(R.string.modules_count)
                    .replace("{count}", type.modulesCount.toString())
        } else {
            binding.footerText.visibility = View.GONE
            binding.footerIcon.visibility = View.GONE
        }
        if (type.isRegistered) {
            // Removing the listener makes taps on the status area do nothing once the reminder is
            // on.
            binding.statusLayout.setOnClickListener(null)
            bindRegisteredState()
        } else {
            bindSetReminderState(type, clickListener)
        }
    }

    /**
     * Turns the footer into a red "live now" tag with white text and a live icon, overwriting the
     * live-lesson label set in bind.
     */
    @SuppressLint("SetTextI18n")
    private fun setLiveNowUI(type: UnpurchasedModuleItemViewType) {
        with(binding) {
            footerTextOne.text = itemView.context.getString(R.string.live_now)
            footerTextOne.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            arrowIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_select_live_course))
            footerLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_red_solid_tag)
        }
    }

    /**
     * The status area becomes a blue "set reminder" button with a bell icon. The colour filter is
     * cleared because bindRegisteredState tints the same starIcon.
     */
    private fun bindSetReminderState(type: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) {
        binding.badgeText.text = itemView.context.getString(R.string.set_reminder)
        binding.statusLayout.setBackgroundResource(R.drawable.bg_dodger_blue_7dp)
        binding.badgeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        binding.starIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_bell_blue_white
                )
        )
        binding.starIcon.clearColorFilter()
        if (type.rescheduledInfo == "") {
            // The bundle flag is set and the card is switched to the reminder-on look before the
            // listener is called. The listener therefore receives a bundle with
            // isSetReminderClicked already true, and the UI changes without waiting for any
            // result.
            binding.statusLayout.setOnClickListener {
                val bundle = type.todayLiveClasspurchasedCourseModuleBundle
                type.todayLiveClasspurchasedCourseModuleBundle.isSetReminderClicked = true
                bindRegisteredState()
                clickListener.onModuleClicked(bundle)
            }
        }
    }

    /**
     * The text and bell colour are resolved from a theme attribute rather than a fixed colour, so
     * they follow the current theme. SRC_IN tints every opaque pixel of the bell with that colour.
     */
    private fun bindRegisteredState() {
        val color_textPrimary = R.attr.color_textPrimary
        binding.badgeText.text = itemView.context.getString(R.string.reminder_on)
        binding.statusLayout.setBackgroundResource(R.drawable.bg_white_background_7dp)
        binding.badgeText.setTextColor(ThemeAttributeUtils.resolveThemeColor(itemView.context, color_textPrimary))
        binding.starIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_demo_reminder_on
                )
        )
        binding.starIcon.setColorFilter(
                ThemeAttributeUtils.resolveThemeColor(
                        itemView.context,
                        color_textPrimary
                ), PorterDuff.Mode.SRC_IN
        )
        binding.checkIcon.visibility = View.GONE
        binding.starIcon.visibility = View.VISIBLE
        binding.statusLayout.setBackgroundResource(R.drawable.bg_rounded_border_primary_color)
    }

    /**
     * Both strings go through LibsCommon.parseServerTime and are compared with Date.after. The
     * method returns true only when the current time is strictly later than the end time.
     */
    fun isModuleOver(currentTime: String, endTime: String): Boolean {
        val currentServerTime = LibsCommon.parseServerTime(currentTime)
        val endServerTime = LibsCommon.parseServerTime(endTime)
        return currentServerTime.after(endServerTime)
    }

    /** Main UI */
    private fun bindDateAndTime(type: UnpurchasedModuleItemViewType) {
        // The field must hold "A | B": text before the first '|' becomes the date and text after
        // it becomes the time, both trimmed. Without a '|', indexOf returns -1 and substring(0,
        // -1) throws.
        if (!type.date.isNullOrEmpty()) {
            val date = type.date.substring(0, type.date.indexOf('|')).trim()
            val time = type.date.substring(type.date.indexOf('|') + 1).trim()
            binding.titleOne.text = date
            binding.subtitleTwo.text = time
        }
    }

    /**
     * Uses the same "A | B" format as bindDateAndTime, but reads prevDate so a rescheduled card
     * shows its earlier slot.
     */
    private fun bindOldTime(type: UnpurchasedModuleItemViewType) {
        if (!type.prevDate.isNullOrEmpty()) {
            val date = type.prevDate.substring(0, type.prevDate.indexOf('|')).trim()
            val time = type.prevDate.substring(type.prevDate.indexOf('|') + 1).trim()
            binding.titleOne.text = date
            binding.subtitleTwo.text = time
        }
    }

    private fun bindImages(type: UnpurchasedModuleItemViewType) {
        // An empty or whitespace-only URL hides the photo. Otherwise ic_personal_mentor is passed
        // to the loader as the default image.
        if (!type.instructorImage.isBlank()) {
            binding.ivTeacher.visibility = View.VISIBLE
            AppViewUtils.loadImageWithDefaultScheme(
                    itemView.context,
                    binding.ivTeacher,
                    type.instructorImage,
                    R.drawable.ic_personal_mentor
            )
        } else {
            binding.ivTeacher.visibility = View.GONE
        }
        setCardBackground(type)
    }

    /** Reschedule View */
    fun bindRescheduleView(item: UnpurchasedModuleItemViewType) {
        // Shows the previous slot, hides every status icon, dims the status area, and displays the
        // reschedule message. Both the card and status clicks are replaced with a toast of that
        // message, so nothing reaches the listener.
        bindOldTime(item)
        binding.rightIcon.visibility = View.GONE
        binding.checkIcon.visibility = View.GONE
        binding.starIcon.visibility = View.GONE
        binding.statusLayout.alpha = 0.5f
        binding.footerTextTwo.text = item.rescheduledInfo
        binding.footerTextTwo.visibility = View.VISIBLE
        binding.root.setOnClickListener {
            Common.showShortToast(itemView.context, item.rescheduledInfo)
        }
        binding.statusLayout.setOnClickListener {
            Common.showShortToast(itemView.context, item.rescheduledInfo)
        }
    }

    /**
     * Replaces the date row with a class-duration label and the span from start to end formatted
     * by DateUtil. It also zeroes the title's start margin and contentTwo's top margin.
     */
    private fun setDuration(type: UnpurchasedModuleItemViewType) {
        binding.leftIcon.visibility = View.GONE
        binding.titleOne.text = itemView.context.getString(R.string.class_duration)
        val start = LibsCommon.parseServerTime(type.startTime)
        val end = LibsCommon.parseServerTime(type.endTime)
        binding.subtitleTwo.text = DateUtil.formatDuration(start, end)
        val titleParams = binding.titleOne.layoutParams as ConstraintLayout.LayoutParams
        titleParams.marginStart = AppViewUtils.systemDpToPx(0)
        binding.titleOne.layoutParams = titleParams
        val contentParams = binding.contentTwo.layoutParams as ConstraintLayout.LayoutParams
        contentParams.topMargin = AppViewUtils.systemDpToPx(0)
        binding.contentTwo.layoutParams = contentParams
    }

    /** Background Image / Card */
    private fun setCardBackground(type: UnpurchasedModuleItemViewType) {
        // The try only catches exceptions thrown while the request is being started. Load failures
        // arrive later through onLoadFailed instead.
        try {
            setImageAsDrawable(type.bgImage, object : ImageUtils.ImageLoadCallback {
                override fun onResourceReady(drawable: Drawable) {
                    binding.contentFour.background = drawable
                }

                override fun onLoadFailed() {
                    binding.contentFour.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_correct_black_rounded_14dp
                    )
                }
            })
        } catch (e: Exception) {
            ErrorUtils.showError(itemView.context, "Failed Loading Background Image")
        }
    }

    /**
     * submit() loads into a detached target rather than a view, so the drawable reaches the card
     * only through the listener. Returning false from both callbacks leaves Glide's own handling
     * in place. A null resource produces no callback at all.
     */
    private fun setImageAsDrawable(url: String, callback: ImageUtils.ImageLoadCallback) {
        var ref:  Drawable? = null
        Glide
                .with(itemView.context)
                .load(url)
                .apply(
                        ImageUtils.createGlideOptions(
                                itemView.context,
                                R.drawable.bg_correct_black_rounded_14dp
                        )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        callback.onLoadFailed()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        ref = resource
                        resource?.let { callback.onResourceReady(it) }
                        return false
                    }
                })
                .submit()
    }
}
