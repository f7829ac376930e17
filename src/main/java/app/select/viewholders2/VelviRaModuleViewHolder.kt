/*
 * Binds one module card in a list of unpurchased modules, with title, instructor, subject, date
 * and time, images, and a status badge. `bind` first sets the parts common to every card, then
 * chooses an active or an inactive layout from `isActive`. An inactive card then becomes either
 * "set reminder" or "reminder on" depending on `isRegistered`. The card background is loaded on
 * its own through Glide and applied when the load finishes or fails. Since holders are recycled,
 * each branch sets the visibility and click handlers it depends on so that none are carried over
 * from an earlier item.
 */
package app.select.viewholders2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.coursemodule.ItemClickListener
import app.databinding6.HomeCardBaseBinding
import app.ui.dimens.AppViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.select.R
import java.util.Date

/**
 * Built through `Factory.create`, which passes in the context along with the inflated binding.
 */
class VelviRaModuleViewHolder(context: Context, binding: HomeCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps the context given to the constructor; the methods below take their context from
     * `itemView.context`.
     */
    private var context: Context? = null
    val binding: HomeCardBaseBinding

    init {
        this.context = context
        this.binding = binding
    }

    /**
     * The order matters: the common fields are set first, then a state branch overrides the badge,
     * footer, icons and click handlers for this item.
     */
    fun bind(item: UnpurchasedModuleItemViewType, clickListener: ItemClickListener) {
        binding.subtitleOne.text = item.moduleTitle
        if(item.instructoName.isNullOrEmpty()){
            binding.captionOne.visibility = View.GONE
        } else {
            binding.captionOne.visibility = View.VISIBLE
            binding.captionOne.text = item.instructoName
        }
        // The default is written back into the item itself, so the model keeps "GENERAL" after it
        // is bound.
        if(item.subjectName.isEmpty()) {
            item.subjectName = "GENERAL"
        }
        binding.actionText.text = item.subjectName
        // These reset the badge text color and the footer icon on every bind, so a green tick or
        // text color from an earlier item does not carry over.
        binding.badgeText.setTextColor(ContextCompat.getColor(itemView.context,com.dornerio.tbapp.resource_module.R.color.white))
        binding.footerIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_practice_outline)

        bindDateAndTime(item)

        bindImages(item)

        if(item.isActive){
            bindActiveState(item, clickListener)
        }else{
            bindInactiveState(item, clickListener)
        }

    }

    /**
     * An empty or null date clears both text views. Otherwise the string must contain '|': "12 Mar
     * | 5:00 PM" gives "12 Mar" as the date and "5:00 PM" as the time, each trimmed. Without '|',
     * `indexOf` returns -1 and `substring(0, -1)` throws.
     */
    private fun bindDateAndTime(type: UnpurchasedModuleItemViewType) {
        if (type.date.isNullOrEmpty()) {
            binding.titleOne.text = ""
            binding.subtitleTwo.text = ""
            return
        }
        val date = type.date.substring(0, type.date.indexOf('|')).trim()
        val time = type.date.substring(type.date.indexOf('|') + 1).trim()
        binding.titleOne.text = date
        binding.subtitleTwo.text = time
    }

    /**
     * A blank instructor image hides the thumbnail. The card background is loaded in either case.
     */
    private fun bindImages(type: UnpurchasedModuleItemViewType) {
        if (type.instructorImage.isNullOrBlank()) {
            binding.thumbnailIcon.visibility = View.GONE
        } else {
            binding.thumbnailIcon.visibility = View.VISIBLE
            AppViewUtils.
            loadImageWithDefaultScheme(
                itemView.context,
                binding.thumbnailIcon,
                type.instructorImage!!,
                com.dornerio.tbapp.resource_module.R.drawable.ic_personal_mentor
            )
        }
        setCardBackground(type)
    }


    /**
     * Both the whole card and the status badge send the module bundle to the listener.
     */
    private fun bindActiveState(type: UnpurchasedModuleItemViewType, clickListener: ItemClickListener) {
        binding.root.isEnabled = true
        binding.root.setOnClickListener { clickListener.onItemClick(type.selvoLiaModuleBundle) }
        if(type.modulesCount != 0){
            binding.footerText.visibility = View.VISIBLE
            binding.footerIcon.visibility = View.VISIBLE
            // With 3 of 5 modules completed, the footer reads "3/5" followed by the localized
            // "modules completed" text.
            binding.footerText.text = "${type.modulesCompleted}/${type.modulesCount} ${itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.modules_completed)}"
            // The tick replaces the practice icon only when every module is completed, for example
            // 5/5.
            if(type.modulesCompleted == type.modulesCount){
                binding.footerIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_green_tick)
            }
        } else{
            binding.footerText.visibility = View.GONE
            binding.footerIcon.visibility = View.GONE
        }

        binding.statusLayout.background = ContextCompat.getDrawable(itemView.context, com.dornerio.tbapp.resource_module.R.drawable.bg_green_7dp)
        binding.statusLayout.setOnClickListener { clickListener.onItemClick(type.selvoLiaModuleBundle) }
        binding.badgeText.setTextColor(ContextCompat.getColor(itemView.context,com.dornerio.tbapp.resource_module.R.color.white))
        binding.starIcon.visibility = View.GONE
        binding.rightIcon.visibility = View.GONE
        binding.checkIcon.visibility = View.VISIBLE
        binding.badgeText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_now)
        // A module that has been seen gets "watch again" and the right icon in place of "watch
        // now".
        if(type.isSeen) {
            binding.badgeText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.watch_again)
            binding.rightIcon.visibility = View.VISIBLE
        }
        else {
            binding.rightIcon.visibility = View.GONE
        }
        // Gives the badge text an 8 dp start margin, converted to pixels.
        val params = binding.badgeText.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = AppViewUtils.systemDpToPx(8)
        binding.badgeText.layoutParams = params
        // Active modules must carry both times: `!!` throws if either is null.
        val currTime = type.curTime!!
        val endTime = type.endTime!!
        // The live-now styling is applied while the current time is not after the end time, which
        // includes the two being equal.
        if(!isModuleOver(currTime,endTime)){
            setLiveNowUI(type)
        }

    }

    /**
     * Both strings are parsed with the server time format. The check is strict, so a current time
     * equal to the end time does not count as over.
     */
    fun isModuleOver(currentTime:String,endTime:String):Boolean {
        val currentDate: Date = LibsCommon.parseServerTime(currentTime)
        val endDate: Date = LibsCommon.parseServerTime(endTime)
        return currentDate.after(endDate)
    }

    /**
     * Inactive modules show the star icon and never the check or right icons. The badge then
     * depends on whether the user has already registered for a reminder.
     */
    private fun bindInactiveState(type: UnpurchasedModuleItemViewType, clickListener: ItemClickListener) {
        binding.rightIcon.visibility = View.GONE
        binding.checkIcon.visibility = View.GONE
        binding.starIcon.visibility = View.VISIBLE
        // Footer visibility is set both ways, so a recycled holder shows the count again.
        if(type.modulesCount != 0){
            binding.footerText.visibility = View.VISIBLE
            binding.footerIcon.visibility = View.VISIBLE
            // The string resource holds a "{count}" placeholder, so a count of 4 turns it into the
            // text with "4" in its place.
            binding.footerText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.modules_count)
                .replace("{count}", type.modulesCount.toString())
        } else{
            binding.footerText.visibility = View.GONE
            binding.footerIcon.visibility = View.GONE
        }

        if (type.isRegistered){
            bindRegisteredState()
        }
        else {
            bindSetReminderState(type, clickListener)
        }
    }

    /**
     * Tapping the badge marks the bundle as reminder-clicked, switches the card to the reminder-on
     * look at once, and only then calls the listener. The empty root listener replaces any card
     * click left over from an active binding.
     */
    private fun bindSetReminderState(type: UnpurchasedModuleItemViewType, clickListener: ItemClickListener) {
        binding.badgeText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.set_reminder)
        binding.statusLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_dodger_blue_7dp)
        binding.badgeText.setTextColor(ContextCompat.getColor(itemView.context,com.dornerio.tbapp.resource_module.R.color.white))
        binding.starIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_bell_blue_white
            )
        )
        // Removes the tint that `bindRegisteredState` puts on this icon, so a recycled card shows
        // the bell in its own colors.
        binding.starIcon.clearColorFilter()
        binding.statusLayout.setOnClickListener {
            type.selvoLiaModuleBundle?.setSetReminderClicked(true)
            bindRegisteredState()
            clickListener.onItemClick(type.selvoLiaModuleBundle)
        }
        binding.root.setOnClickListener {  }
    }

    /**
     * Shows "reminder on" with a themed text color and a tinted icon. The badge background is set
     * twice, and the later rounded-border resource is the one that stays. Clearing the badge
     * listener stops a second reminder request, and the root gets an empty listener.
     */
    private fun bindRegisteredState() {
        binding.badgeText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.reminder_on)
        binding.statusLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_white_background_7dp)
        binding.badgeText.setTextColor(ThemeAttributeUtils.resolveThemeData(itemView.context, com.dornerio.tbapp.resource_module.R.attr.color_textPrimary))
        binding.starIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.drawable.ic_demo_reminder_on
            )
        )
        binding.starIcon.setColorFilter(
            ThemeAttributeUtils.resolveThemeData(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        binding.checkIcon.visibility = View.GONE
        binding.starIcon.visibility = View.VISIBLE
        binding.statusLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_rounded_border_primary_color)
        binding.statusLayout.setOnClickListener(null)
        binding.root.setOnClickListener {

        }
    }

    /**
     * The load runs asynchronously. Success applies the loaded drawable, and failure applies the
     * black rounded fallback. Both are posted to the view, so they run after the callback returns.
     * The catch only covers exceptions thrown while the request is being built and submitted.
     */
    private fun setCardBackground(type: UnpurchasedModuleItemViewType) {
        try {
            setImageAsDrawable(type.bgImage, object : ImageUtils.ImageLoadListener {
                override fun onResourceReady(drawable: Drawable) {
                    binding.contentFour.post { binding.contentFour.background = drawable }
                }
                override fun onLoadFailed() {
                    binding.contentFour.post { binding.contentFour.background =  ContextCompat.getDrawable(itemView.context, com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp) }
                }
            })
        } catch (e: Exception) {
            ErrorUtils.showError(itemView.context, "Failed Loading Background Image")
        }
    }

    /**
     * The load has no view target. The result arrives only through the listener, which passes it
     * to `callback`. Both listener methods return false, so Glide goes on with its own handling of
     * the result.
     */
    private fun setImageAsDrawable(url: String, callback: ImageUtils.ImageLoadListener) {
        var bgImage: Drawable? = null
        val target = Glide.with(itemView.context)
            .load(url)
            .apply(ImageUtils.buildRequestOptions(itemView.context, com.dornerio.tbapp.resource_module.R.drawable.bg_correct_black_rounded_14dp))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    bgImage = resource
                    if (resource != null) {
                        callback.onResourceReady(resource)
                    }
                    return false
                }
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onLoadFailed()
                    return false
                }
            })
        // `submit()` starts the request; the listener above delivers the outcome.
        target.submit()
    }

    /**
     * Marks the footer as live: "live now" text in white, the live icon, and a red tag background.
     */
    private fun setLiveNowUI(type: UnpurchasedModuleItemViewType) {
        binding.footerTextOne.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
        binding.footerTextOne.setTextColor(ContextCompat.getColor(itemView.context,com.dornerio.tbapp.resource_module.R.color.white))
        binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context,com.dornerio.tbapp.resource_module.R.drawable.ic_select_live_course))
        binding.footerLayout.background =  ContextCompat.getDrawable(itemView.context,com.dornerio.tbapp.resource_module.R.drawable.bg_red_solid_tag)

    }

    /**
     * `create` inflates the card layout without attaching it to the parent and passes the caller's
     * context on to the holder.
     */
    companion object Factory {
        private val layoutRes = R.layout.course_selling_demo_lesson_item
        fun create(
            context: Context,
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): VelviRaModuleViewHolder {
            val binding = DataBindingUtil.inflate<HomeCardBaseBinding>(
                layoutInflater,
                getLayoutRes(),
                parent,
                false
            )
            return VelviRaModuleViewHolder(context, binding)
        }


        @LayoutRes
        fun getLayoutRes(): Int {
            return layoutRes
        }

    }

}
