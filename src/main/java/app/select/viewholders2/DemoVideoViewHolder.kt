/*
 * Binds one demo-video card in a RecyclerView list. bindItem fills the shared text and images,
 * then branches on the item's active flag: an active card offers watching and may show a live or
 * duration state, and an inactive card offers setting a reminder or shows that one is on. The bind
 * methods read and overwrite the same binding views and click listeners, so the order of calls
 * decides what the card finally shows. The background image is preloaded with Glide, and callbacks
 * report success or failure back to the card.
 */
package app.select.viewholders2

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.coursemodule.ModuleClickListener
import app.databinding6.CourseCardBinding2
import app.ui.dimens.AppViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.select.R

class DemoVideoViewHolder(private val binding: CourseCardBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view that only one branch changes is set in both branches, because a recycled holder
     * still shows whatever the previous item left behind.
     */
    fun bindItem(item:UnpurchasedModuleItemViewType,clickListener: ModuleClickListener){
        binding.subtitleFirst.text = item.moduleTitle
        val instructorName = item.instructoName
        if(instructorName.isNullOrEmpty()){
            binding.labelFirst.visibility = GONE
        }else{
            binding.labelFirst.visibility = VISIBLE
            binding.labelFirst.text = instructorName
        }

        // This writes the default back into the model, so the item itself holds "GENERAL" from
        // then on and later binds see that value.
        if (item.subjectName.isEmpty()) {
            item.subjectName = "GENERAL"
        }

        binding.labelFourth.text = item.subjectName

        // The date and time are bound before the state branch, because setDuration may later
        // overwrite titleFirst and titleSecond for a finished active module.
        bindDateAndTime(item)
        bindImages(item)
        if (item.isActive) {
            bindActiveState(item, clickListener)
        } else {
            bindInactiveState(item, clickListener)
        }

    }

    // The date field holds the date and the time separated by '|'
    private fun bindDateAndTime(unpurchasedModuleItem: UnpurchasedModuleItemViewType) {
        // The string must contain a '|'. Text before the first '|' becomes the date and everything
        // after it becomes the time, both trimmed; for example "12 Mar | 5 PM" gives "12 Mar" and
        // "5 PM".
        val date = unpurchasedModuleItem.date
        val dateOnly =
            date.substring(0, date.indexOf('|')).trim()
        val timeOnly =
            date.substring(date.indexOf('|') + 1).trim()
        binding.titleFirst.text = dateOnly
        binding.titleSecond.text = timeOnly
    }

    private fun bindImages(item: UnpurchasedModuleItemViewType) {
        // The instructor photo loads only when a non-blank URL exists, and the personal-mentor
        // drawable is passed as the placeholder.
        if (!item.instructorImage.isNullOrBlank()) {
            AppViewUtils.loadImageWithDefaultScheme(
                itemView.context,
                binding.iconFourth,
                item.instructorImage!!,
                placeHolder = com.dornerio.tbapp.resource_module.R.drawable.ic_personal_mentor
            )
        }
        setCardBackground(item)
    }


    private fun bindInactiveState(
        item: UnpurchasedModuleItemViewType,
        moduleClickListener: ModuleClickListener
    ) {
        // An inactive card hides iconSecond and iconSixth and shows iconSeventh, which is the
        // opposite of what the active state does.
        binding.iconSecond.visibility = GONE
        binding.iconSixth.visibility = GONE
        binding.iconSeventh.visibility = VISIBLE
        if (item.isRegistered) {
            bindRegisteredState()
        } else {
            bindSetReminderState(item, moduleClickListener)
        }
    }

    private fun bindActiveState(
        item: UnpurchasedModuleItemViewType,
        moduleClickListener: ModuleClickListener
    ) {
        // The whole card and the rowFive button both lead to the same onItemClick with the module
        // bundle.
        binding.root.setEnabled(true)
        binding.root.setOnClickListener {
            onWatchClick(moduleClickListener, item)
        }

        binding.rowFive.setOnClickListener {
            onWatchNowClick(moduleClickListener, item)
        }

        binding.valueThird.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.color.white
            )
        )

        binding.rowFive.background = ContextCompat.getDrawable(itemView.context,
            com.dornerio.tbapp.resource_module.R.drawable.bg_green_7dp
        )

        binding.iconSeventh.visibility = GONE


        binding.iconSixth.visibility = VISIBLE


        // The label starts as "watch now" and is replaced with "watch again" when the item is
        // seen, which also reveals iconSecond.
        binding.valueThird.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_now)

        if (item.isSeen) {
            binding.valueThird.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_again)
            binding.iconSecond.visibility = VISIBLE
        } else {
            binding.iconSecond.visibility = GONE
        }
        AppViewUtils.apply {
            val dispLayoutParams = binding.valueThird.layoutParams as ConstraintLayout.LayoutParams
            dispLayoutParams.marginStart = systemDpToPx(8)
            binding.valueThird.layoutParams = dispLayoutParams
        }
        val curTime = item.curTime
        val endTime = item.endTime
        // The live-or-finished styling is applied only when both times are present; otherwise
        // neither setLiveNowUI nor setDuration runs.
        if (!curTime.isNullOrEmpty() && !endTime.isNullOrEmpty() ){
            if (!isModuleOver(curTime, endTime)) {
                setLiveNowUI(item)
            } else {
                setDuration(item)
            }
        }



    }

    private fun bindSetReminderState(
        unpurchasedModuleItem: UnpurchasedModuleItemViewType,
        moduleClickListener: ModuleClickListener
    ) {
        // This sets the blue "set reminder" button and bell icon. A tap on the button registers
        // the reminder, but a tap on the rest of the card does nothing.
        binding.valueThird.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.set_reminder)
        binding.rowFive.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_dodger_blue_7dp)
        binding.valueThird.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.color.white
            )
        )
        binding.iconSeventh.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_bell_blue_white
            )
        )
        binding.iconSixth.visibility = GONE
        binding.iconSeventh.visibility = VISIBLE

        binding.rowFive.setOnClickListener {
            onReminderClick(unpurchasedModuleItem, this, moduleClickListener)
        }
        binding.root.setOnClickListener {
            onDefaultClick()
        }
    }

    /**
     * This replaces the date and time texts with a duration label and the formatted span from
     * startTime to endTime. It also zeroes the margins of titleFirst and contentSecond.
     */
    private fun setDuration(item: UnpurchasedModuleItemViewType) {
        binding.iconFirst.visibility = GONE
        binding.titleFirst.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.class_duration)
        val fromDate = LibsCommon.parseServerTime(item.startTime)
        val tillDate = LibsCommon.parseServerTime(item.endTime)
        binding.titleSecond.text = DateUtil.formatDuration(fromDate, tillDate)
        AppViewUtils.apply {
            val dispLayoutParams = binding.titleFirst.layoutParams as ConstraintLayout.LayoutParams
            dispLayoutParams.marginStart = systemDpToPx(0)
            binding.titleFirst.layoutParams = dispLayoutParams

            val dispLayoutParamsSub = binding.contentSecond.layoutParams as ConstraintLayout.LayoutParams
            dispLayoutParamsSub.topMargin = systemDpToPx(0)
            binding.contentSecond.layoutParams = dispLayoutParamsSub

        }
    }

    private fun setLiveNowUI(item: UnpurchasedModuleItemViewType) {
        binding.labelSecond.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
        binding.labelSecond.setTextColor( ContextCompat.getColor(
            itemView.context,
            com.dornerio.tbapp.resource_module.R.color.white
        ))
        binding.iconFifth.setImageDrawable(ContextCompat.getDrawable(itemView.context,com.dornerio.tbapp.resource_module.R.drawable.ic_select_live_course))
        binding.rowFour.background = ContextCompat.getDrawable(itemView.context,com.dornerio.tbapp.resource_module.R.drawable.bg_red_solid_tag)

    }

    /**
     * The method returns true only when the current time is strictly after the end time. Equal
     * timestamps still count as not over, so the card shows as live.
     */
    fun isModuleOver(currentTime: String, endTime: String): Boolean {
        val currentDate = LibsCommon.parseServerTime(currentTime)
        val endDate = LibsCommon.parseServerTime(endTime)
        if (currentDate.after(endDate)) {
            return true
        }
        return false
    }



    // Row clicks do nothing while the reminder can still be set
    private  fun onDefaultClick(){

    }

    private fun onWatchClick(
        moduleClickListener: ModuleClickListener,
        item: UnpurchasedModuleItemViewType
    ) {
        // The bundle is unwrapped with !!, so an active item is expected to carry a non-null
        // selvoLiaModuleBundle.
        moduleClickListener.onItemClick(item.selvoLiaModuleBundle!!)
    }

    private fun onWatchNowClick(
        moduleClickListener: ModuleClickListener,
        item: UnpurchasedModuleItemViewType
    ) {
        moduleClickListener.onItemClick(item.selvoLiaModuleBundle!!)
    }

    private fun onReminderClick(
        unpurchasedModule: UnpurchasedModuleItemViewType,
        demoVideoViewHolder: DemoVideoViewHolder,
        moduleClickListener: ModuleClickListener
    ) {
        // The flag is set on the bundle before the listener is called, so the listener receives a
        // bundle already marked as reminder-clicked. The card switches to the registered look
        // immediately and does not wait for the listener.
        unpurchasedModule.selvoLiaModuleBundle!!.isSetReminderClicked = true
        demoVideoViewHolder.bindRegisteredState()
        moduleClickListener.onItemClick(unpurchasedModule.selvoLiaModuleBundle!!)
    }

    /**
     * The bell icon and text take the theme's primary text color, and SRC_IN tints every opaque
     * pixel of the icon with that color. The root click listener is replaced, so later card taps
     * are ignored.
     */
    private fun bindRegisteredState() {
        binding.valueThird.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.reminder_on)
        binding.valueThird.setTextColor(
            ThemeAttributeUtils.getColorFromAttr(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
            )
        )

        binding.iconSeventh.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_demo_reminder_on
            )
        )
        binding.iconSeventh.setColorFilter(
            ThemeAttributeUtils.getColorFromAttr(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        binding.iconSixth.visibility = GONE
        binding.iconSeventh.visibility = VISIBLE
        binding.rowFive.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_rounded_border_primary_color)
        binding.root.setOnClickListener {
            onDisabledClick()
        }


    }

    // Row clicks do nothing once the reminder is on
    private fun onDisabledClick() {

    }

    private fun setCardBackground(unpurchasedModuleItem: UnpurchasedModuleItemViewType) {

        // The catch handles only exceptions thrown while the load request is set up. Load failures
        // that happen later arrive through onLoadFailed, which sets the black rounded fallback
        // background.
        try {
            setImageAsDrawable(
                unpurchasedModuleItem.bgImage,
                object : ImageUtils.ImageLoadListener {
                    override fun onLoadFailed() {
                        binding.rowThree.background = ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp
                        )
                    }

                    override fun onResourceReady(drawable: Drawable) {
                        binding.rowThree.background = drawable
                    }

                })
        } catch (ex: Exception) {
            ErrorUtils.showErrorMessage(itemView.context, "Failed Loading Background Image")
        }
    }

    /**
     * Glide preloads the URL with no target view, so the drawable reaches rowThree only through
     * the passed listener.
     */
    private fun setImageAsDrawable(url: String, listener: ImageUtils.ImageLoadListener) {

        var drawable: Drawable?
        Glide.with(itemView.context)
            .load(url)
            .apply(
                ImageUtils.buildRequestOptions(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp
                )
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onLoadFailed()
                    // Returning false from either callback leaves Glide's own handling of the
                    // result in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    drawable = resource;

                    resource?.let {
                        listener.onResourceReady(resource)
                    }
                    return false
                }
            })
            .preload()
    }


    companion object {
        @LayoutRes
        private val layoutId = R.layout.course_selling_demo_video_item_new

        /**
         * The create method inflates with attachToRoot set to false, because the RecyclerView
         * attaches item views itself.
         */
        fun getLayoutId() = layoutId

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): DemoVideoViewHolder {
            val binding: CourseCardBinding2 =
                DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
            return DemoVideoViewHolder(binding)
        }
    }
}
