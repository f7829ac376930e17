/*
 * Binds one live-class card in a RecyclerView from an UnpurchasedModuleItemViewType. bind() first
 * resets the view state that a recycled card may still carry, then fills in the text, images and
 * background. It then picks the look and click handling of the action button by whether the class
 * is active or not. Last, it applies the rescheduled overlay, which runs after everything else so
 * that it can replace times, icons and click listeners. Card backgrounds load through Glide and
 * reach the card through an ImageUtils.ImageLoadListener callback.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CourseCardBinding2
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
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.select.R
import ui.course.listener.CourseHomeListener

class SelectLiveClassViewHolder(val binding: CourseCardBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Layout resource that create() inflates for every card of this holder.
         */
        val TODAY_LIVE_CLASSES: Int = R.layout.course_selling_demo_video_item_new

        /**
         * Inflates with attachToRoot = false because RecyclerView attaches the item view itself;
         * the binding's root becomes the holder's itemView.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): SelectLiveClassViewHolder {
            val viewDataBinding: CourseCardBinding2 = DataBindingUtil.inflate(
                inflater,
                TODAY_LIVE_CLASSES,
                parent,
                false
            )

            return SelectLiveClassViewHolder(viewDataBinding)
        }
    }

    /**
     * Turns the first pair of title fields into a "class duration" label plus the formatted span
     * between item.startTime and item.endTime, both parsed as ISO dates. It then zeroes two
     * margins that the default date/time layout uses.
     */
    private fun setDuration(item: UnpurchasedModuleItemViewType) {

        binding.apply {
            iconFirst.visibility = View.GONE
            titleFirst.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.class_duration)
            val startTime = Common.parseIsoDate(item.startTime)
            val endTime = Common.parseIsoDate(item.endTime)

            titleSecond.text = DateUtil.formatDuration(startTime, endTime)

            var mLayoutParams =
                titleFirst.getLayoutParams() as ConstraintLayout.LayoutParams
            // A zero start margin lines the label up with the parent, since iconFirst is hidden
            // just above.
            mLayoutParams.marginStart = AppViewUtils.systemDpToPx(0)
            titleFirst.setLayoutParams(mLayoutParams)

            mLayoutParams =
                contentSecond.getLayoutParams() as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = AppViewUtils.systemDpToPx(0)
            contentSecond.setLayoutParams(mLayoutParams)
        }
    }

    // The date string holds the date and the time separated by '|'
    private fun bindDateAndTime(item: UnpurchasedModuleItemViewType) {
        // item.date is expected to contain a '|'. For example, "12 Mar | 5:00 PM" gives date "12
        // Mar" and time "5:00 PM", each trimmed around the separator.
        val date: String = item.date.substring(0, item.date.indexOf('|')).trim()
        val time: String = item.date.substring(item.date.indexOf('|') + 1).trim()

        binding.apply {
            titleFirst.text = date
            titleSecond.text = time
        }
    }

    /**
     * Overwrites the date and time fields with the class's previous slot. It is used for
     * rescheduled classes, and prevDate uses the same "date | time" format as item.date.
     */
    private fun bindOldTime(item: UnpurchasedModuleItemViewType) {
        // A null or empty prevDate leaves the current date and time that bindDateAndTime wrote.
        if(!item.prevDate.isNullOrEmpty()){

            val date: String =  item.prevDate.substring(0, item.prevDate.indexOf('|')).trim()
            val time: String =  item.prevDate.substring(item.prevDate.indexOf('|') + 1).trim()

            binding.apply {
                titleFirst.text = date
                titleSecond.text = time
            }
        }
    }

    private fun bindImages(item: UnpurchasedModuleItemViewType) {

        val mContext = itemView.context

        // A blank instructor image skips loading and shows the default mentor icon instead.
        if(item.instructorImage.isNotBlank()){

            AppViewUtils.loadImageWithDefaultScheme(
                mContext,
                binding.ivTeacher,
                item.instructorImage,
                com.dornerio.tbapp.resource_module.R.drawable.ic_personal_mentor
            )
        } else {
            // Clearing cancels any Glide load still pending on this recycled ImageView, so a late
            // image from an earlier item cannot replace the default icon.
            Glide.with(mContext).clear(binding.ivTeacher)
            binding.ivTeacher.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_personal_mentor)
        }

        setCardBackground(item)
    }

    /**
     * Entry point from the adapter. The order of calls matters: the state branches run after the
     * shared fields are set, and bindRescheduled runs last so its listeners and texts win.
     */
    fun bind(item: UnpurchasedModuleItemViewType, clickListener: CourseHomeListener) {

        // Undoes the two changes bindRescheduleView makes, because a recycled card may have shown
        // a rescheduled class before.
        binding.rescheduledText.visibility = View.INVISIBLE
        binding.actionLayout.alpha = 1f

        binding.subtitleFirst.text = item.moduleTitle

        val instructoName = item.instructoName
        // A null or empty instructor name hides the label instead of leaving an empty gap or a
        // stale name from a recycled card.
        if(instructoName.isNullOrEmpty()){
            binding.instructorNameText.visibility = View.GONE
        }
        else{
            binding.instructorNameText.visibility = View.VISIBLE
            binding.instructorNameText.text = instructoName
        }

        if(item.subjectName.isEmpty()){
            // This writes the fallback back into the model, so later readers of item.subjectName
            // also see "GENERAL".
            item.subjectName = "GENERAL"
        }
        binding.subjectText.text = item.subjectName
        bindDateAndTime(item)

        bindImages(item)

        // A tap on the card forwards the module bundle. bindRescheduleView may later replace this
        // listener with a toast.
        binding.root.setOnClickListener {
            clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
        }

        if(item.isActive){
            bindActiveState(item, clickListener)
        }
        else{
            bindInActiveState(item, clickListener)
        }

        bindRescheduled(item)
    }

    /**
     * Styles the action button as a green "watch" button and then decides whether a live or
     * starting-soon tag applies.
     */
    private fun bindActiveState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ) {

        binding.root.isEnabled = true

        // For a rescheduled class no watch listener is attached here; bindRescheduleView sets the
        // toast listener instead.
        if(item.rescheduledInfo == ""){
            binding.actionLayout.setOnClickListener {
                clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
            }
        }

        binding.actionText.setTextColor(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.white))

        binding.actionLayout.background =
            ContextCompat.getDrawable(itemView.context, com.dornerio.tbapp.resource_module.R.drawable.bg_green_7dp)

        binding.reminderIcon.visibility = View.GONE
        binding.watchIcon.visibility = View.VISIBLE

        binding.actionText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_now)
        // A class the user has already seen gets "watch again" text and shows iconSecond;
        // otherwise iconSecond is hidden so a recycled card does not keep it.
        if(item.isSeen) {
            binding.actionText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_again)
            binding.iconSecond.visibility = View.VISIBLE
        }
        else {
            binding.iconSecond.visibility = View.GONE
        }

        val mLayoutParams = binding.actionText.getLayoutParams() as ConstraintLayout.LayoutParams
        mLayoutParams.marginStart = AppViewUtils.systemDpToPx(8)
        binding.actionText.setLayoutParams(mLayoutParams)

        checkClassStatus(item)
    }

    /**
     * Picks the tag for an active class. If isLiveCurrently is true (a nullable flag, so null
     * counts as false) and the class is not rescheduled, the card shows "live now". Otherwise, if
     * the server's current time lies strictly between start and end, it shows "starting soon". For
     * example, with start 10:00, end 11:00 and current time 10:05, the second branch sets starting
     * soon; at exactly 10:00 neither tag is set.
     */
    private fun checkClassStatus(item: UnpurchasedModuleItemViewType) {

        if (item.isLiveCurrently == true) {
            if (item.rescheduledInfo == "") {
                setLiveNowUI(item)
            }
        } else {

            // Both times must be present to compare them; when either is null or empty, no tag is
            // set.
            if (!item.curTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
                val curTime = LibsCommon.parseServerTime(item.curTime)
                val startTime = LibsCommon.parseServerTime(item.startTime)
                val endTime = LibsCommon.parseServerTime(item.endTime)

                if (curTime.after(startTime) && curTime.before(endTime)) {
                    setStartingSoonUI(item)
                }
            }
        }
    }

    /**
     * Shows the red live tag with its icon and white text.
     */
    private fun setLiveNowUI(item: UnpurchasedModuleItemViewType) {

        binding.liveTagText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
        binding.liveTagText.setTextColor(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.white))
        binding.liveTagIcon.visibility = View.VISIBLE

        binding.liveTagIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_select_live_course
            )
        )

        binding.liveTagLayout.background =
            ContextCompat.getDrawable(itemView.context, com.dornerio.tbapp.resource_module.R.drawable.bg_red_solid_tag)
    }

    /**
     * Reuses the live-tag styling and then overrides it, so it must call setLiveNowUI first; after
     * that only the text changes and the icon is hidden.
     */
    private fun setStartingSoonUI(item: UnpurchasedModuleItemViewType) {
        setLiveNowUI(item)
        binding.liveTagText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.starting_soon_title)
        binding.liveTagIcon.visibility = View.GONE
    }

    /**
     * Styles the button for a class that is not active: the watch icons are hidden and the
     * reminder icon is shown. Registered users see "reminder on"; others get a "set reminder"
     * button.
     */
    private fun bindInActiveState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ) {

        binding.apply {
            iconSecond.visibility = View.GONE
            watchIcon.visibility = View.GONE
            reminderIcon.visibility = View.VISIBLE

            if (item.isRegistered) {
                // Registered users get no action on the button; removing the listener drops any
                // handler left from an earlier bind.
                actionLayout.setOnClickListener(null)
                bindRegisteredState()
            } else {
                bindSetReminderState(item, clickListener)
            }
        }
    }

    /**
     * Shows the "reminder on" look: primary-coloured text, a tinted bell and a bordered
     * background. It is called both from binding and from the set-reminder click.
     */
    private fun bindRegisteredState() {

        val mContext = itemView.context

        binding.actionText.text = mContext.getString(com.dornerio.tbapp.resource_module.R.string.reminder_on)
       binding.actionText.setTextColor(ThemeAttributeUtils.getThemeColor(mContext, com.dornerio.tbapp.resource_module.R.attr.color_textPrimary))

        binding.reminderIcon.setImageDrawable(
            ContextCompat.getDrawable(
               mContext,
                com.dornerio.tbapp.resource_module.R.drawable.ic_demo_reminder_on
            )
        )

        // SRC_IN tints the bell drawable with the theme's primary text colour.
        // bindSetReminderState clears this filter again.
        binding.reminderIcon.setColorFilter(
            ThemeAttributeUtils.getThemeColor(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
            ),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        binding.apply {
            watchIcon.visibility = View.GONE
            reminderIcon.visibility = View.VISIBLE

            actionLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_rounded_border_primary_color)
        }
    }

    private fun bindSetReminderState(
        item: UnpurchasedModuleItemViewType,
        clickListener: CourseHomeListener
    ) {
        binding.actionText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.set_reminder)


        binding.actionLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_dodger_blue_7dp)


        binding.actionText.setTextColor(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.white))


        binding.reminderIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_bell_blue_white
            )
        )
        // Removes the tint that bindRegisteredState may have left on this recycled view, so the
        // blue-and-white bell shows in its own colours.
        binding.reminderIcon.clearColorFilter()

        binding.apply {
            watchIcon.visibility = View.GONE
            reminderIcon.visibility = View.VISIBLE

            // The click handler is attached only when the class is not rescheduled.
            if (item.rescheduledInfo == "") {
                actionLayout.setOnClickListener {
                    // Marks the bundle before handing it to the listener, so the receiver can tell
                    // a reminder tap from an ordinary module click. The card switches to the
                    // registered look at once, before the listener runs.
                    item.todayLiveClasspurchasedCourseModuleBundle.setReminderClicked = true
                    bindRegisteredState()
                    clickListener.onModuleClicked(item.todayLiveClasspurchasedCourseModuleBundle)
                }
            }
        }

    }


    /**
     * Any non-empty rescheduledInfo turns the card into its rescheduled form.
     */
    private fun bindRescheduled(item: UnpurchasedModuleItemViewType) {
        if (item.rescheduledInfo != "")
            bindRescheduleView(item)

    }

    /**
     * Shows the previous time slot, hides all action icons, dims the button to half opacity and
     * shows the rescheduled text. It replaces both click listeners with a toast of that text, so
     * no module callback fires for a rescheduled class.
     */
    fun bindRescheduleView(item: UnpurchasedModuleItemViewType) {

        bindOldTime(item)

        binding.apply {
            iconSecond.visibility = View.GONE
            watchIcon.visibility = View.GONE
            reminderIcon.visibility = View.GONE

            actionLayout.alpha = 0.5f

            rescheduledText.text = item.rescheduledInfo
            rescheduledText.visibility = View.VISIBLE

            root.setOnClickListener {
                Common.showShortToast(itemView.context, item.rescheduledInfo)
            }

            actionLayout.setOnClickListener {
                Common.showShortToast(itemView.context, item.rescheduledInfo)
            }
        }
    }

    /**
     * Returns true only when currentTime is strictly after endTime; both are parsed as ISO dates,
     * and equal times count as not over.
     */
    fun isModuleOver(currentTime: String, endTime: String): Boolean {
        val currentDate = Common.parseIsoDate(currentTime)
        val endDate = Common.parseIsoDate(endTime)
        return currentDate.after(endDate)
    }

    /**
     * Puts the item's background image on rowTwo, or a dark rounded fallback when the load fails.
     */
    private fun setCardBackground(item: UnpurchasedModuleItemViewType) {

        // The catch only covers exceptions thrown while the request is being started; load
        // failures arrive through onLoadFailed instead.
        try {
            val bgImage = item.bgImage

            setImageAsDrawable(
                bgImage,
                object : ImageUtils.ImageLoadListener {
                    override fun onLoadFailed() {
                        binding.rowTwo.background = ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp
                        )
                    }

                    override fun onResourceReady(loadedDrawable: Drawable) {
                        binding.rowTwo.background = loadedDrawable
                    }
                })

        } catch (ex: Exception) {
            Common.showErrorMessage(itemView.context, "Failed Loading Background Image")
        }

    }

    /**
     * Starts a Glide request for imageUrl and forwards its outcome to imageRequestListener. A
     * successful, non-null resource reaches onResourceReady, and a failure reaches onLoadFailed.
     */
    private fun setImageAsDrawable(
        imageUrl: String?,
        imageRequestListener: ImageUtils.ImageLoadListener
    ) {
        var drawable: Drawable? = null

        Glide.with(itemView.context)
            .load(imageUrl)
            .a(
                ImageUtils.getRequestOptions(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp
                )
            )
            .D0(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    drawable = resource
                    if (resource != null) {
                        imageRequestListener.onResourceReady(resource)
                    }
                    // Returning false from a Glide RequestListener callback leaves Glide's own
                    // handling of the result in place.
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
            })
            .M0()
    }

}
