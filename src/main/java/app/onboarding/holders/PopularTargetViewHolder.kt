/*
 * Shows up to eight target chips for one PopularCourse in a chip group and styles each as selected
 * or unselected, depending on whether the shared view model's selectedExams holds a SelectedRvExam
 * for that target's id. Each chip stores its Target as its tag. A click reads the tag back,
 * switches the style, flips isSelected, logs an analytics event and hands a select or remove
 * action to the view model. Logos load through Glide at 24dp and reach the chip through
 * ChipIconCallback. bind sets viewModel, and chips exist only after bind, so the click path always
 * finds it assigned.
 */
package app.onboarding.holders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.TargetRemovedEvent
import app.analytics.events.TargetSelectedEvent
import app.common.RichTextUtils
import app.config.AppPreferences
import com.dornerio.tbapp.onboarding.versionC.models.RemoveTargetAction
import com.dornerio.tbapp.onboarding.versionC.models.SelectTargetAction
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam
import app.onboarding.binding.AbstractExamTagsBinding
import app.onboarding2.OnboardingSharedViewModel
import app.ui.dimens.AppViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target as GlideTarget
import com.google.android.material.chip.Chip
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetRemovedEventAttribute
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSelectedEventAttribute
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.onboarding.SuperGroupInfo
import com.dornerio.tbapp.models.onboarding.models.PopularCourse
import com.dornerio.tbapp.models.onboarding.models.Target
import com.dornerio.tbapp.onboarding.R

class PopularTargetViewHolder(
    private val context: Context,
    private val binding: AbstractExamTagsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reassigned on every bind, because a recycled holder can be bound with a different view model
     * than before.
     */
    lateinit var viewModel: OnboardingSharedViewModel

    fun bind(
        targetCoursesData: PopularCourse,
        onboardingSharedViewModel: OnboardingSharedViewModel,
        isGateKeep: Boolean
    ) {
        viewModel = onboardingSharedViewModel
        // Holders are recycled, so the chips from the previous course must be removed first, or
        // the two sets would pile up in the same group.
        binding.examTagsCg.removeAllViews()
        for (targetIndex in targetCoursesData.target.indices) {
            // Only indices 0 to 7 become chips. A course with 12 targets shows 8, and the loop
            // passes over the other 4 without effect.
            if (targetIndex < 8) {
                val chip = createChip(targetCoursesData.target[targetIndex], isGateKeep)
                // A fresh SelectedRvExam is built from the id, so the match holds only as far as
                // that type's equality compares the id.
                if (viewModel.selectedExams.contains(
                        SelectedRvExam(targetCoursesData.target[targetIndex]._id)
                    )
                ) {
                    applySelectedStyle(chip)
                } else {
                    applyUnselectedStyle(chip)
                }
                binding.examTagsCg.addView(chip)
            }
        }
    }

    private fun createChip(target: Target, isGateKeep: Boolean): Chip {
        val mSystemService = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null root, so the layout_ attributes of the XML root are not applied and
        // the chip group supplies layout params on addView.
        val chip = mSystemService.inflate(R.layout.popular_exams_rv_item, null) as Chip
        // Any exception while preparing the URL or starting the load is swallowed, so the chip is
        // still returned with text and tag but no logo.
        try {
            loadLogo(AppViewUtils.ensureHttpsUrl(target.logo), ChipIconCallback(chip))
        } catch (exception: Exception) {
        }
        chip.text = target.title
        // The click handler reads this tag back instead of capturing the target directly.
        chip.tag = target
        chip.setOnClickListener {
            onChipClicked(chip, isGateKeep, it)
        }
        return chip
    }

    private fun onChipClicked(chip: Chip, isGateKeep: Boolean, view: View) {
        // view is the chip that was clicked, so this reads the Target stored by createChip.
        val targetData = view.tag as Target
        val id = targetData._id
        val title = targetData.title
        val logo = targetData.logo
        val examType = targetData.superGroupInfo
        val targetEnrolled = targetData.isEnrolled
        val selectedSuperGroup = targetData.selectedSuperGroup
        val courseState = targetData.isState
        val from = targetData.from
        // The toggle is decided from the view model's list, not from targetData.isSelected, so it
        // agrees with what bind used to pick the style.
        if (!viewModel.selectedExams.contains(SelectedRvExam(id))) {
            applySelectedStyle(chip)
            // This mutates the Target held in the course's list, so the flag persists across
            // rebinds of the same data.
            targetData.isSelected = true
            selectTarget(
                id,
                title,
                logo,
                examType,
                selectedSuperGroup,
                from,
                targetData.isPrivate,
                courseState,
                targetEnrolled,
                isGateKeep
            )
        } else {
            applyUnselectedStyle(chip)
            targetData.isSelected = false
            deselectTarget(id, title, logo, examType, courseState, targetEnrolled, isGateKeep)
        }
    }

    /**
     * Selected look: blue background, white text, and a white close icon at 16dp.
     */
    private fun applySelectedStyle(chip: Chip) {
        chip.chipBackgroundColor = ContextCompat.getColorStateList(
            itemView.context,
            R.color.dodger_blue
        )
        chip.setTextColor(
            ContextCompat.getColorStateList(
                itemView.context,
                R.color.white
            )
        )
        chip.closeIconTint = ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.color.white
            )
        )
        chip.closeIcon = ContextCompat
            .getDrawable(itemView.context, R.drawable.ic_close_svg)
        chip.closeIconSize = RichTextUtils.dpToPx(16).toFloat()
    }

    /**
     * Starts from the light colours and switches to the dark-theme resources when
     * AppPreferences.getTheme() returns 1.
     */
    private fun applyUnselectedStyle(chip: Chip) {
        var textColor: ColorStateList? = ContextCompat.getColorStateList(
            itemView.context, R.color.text_color_light_page_dark_color_title
        )
        var backgroundColor: ColorStateList? = ContextCompat.getColorStateList(
            itemView.context, R.color.white
        )

        if (AppPreferences.getTheme() == 1) {
            backgroundColor = ContextCompat.getColorStateList(
                itemView.context, R.color.dark_theme_app_background_secondary
            )
            textColor = ContextCompat.getColorStateList(
                itemView.context, R.color.text_color_dark_page_light_color
            )
        }
        chip.setTextColor(textColor)
        chip.closeIconTint = ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context,
                com.dornerio.tbapp.resource_module.R.color.grey_868B96
            )
        )
        chip.closeIcon = ContextCompat
            .getDrawable(itemView.context, R.drawable.ic_plus_svg_grey_70)
        // The unselected plus icon is 12dp, against 16dp for the selected close icon, so the size
        // changes with the state.
        chip.closeIconSize = RichTextUtils.dpToPx(12).toFloat()
        chip.chipBackgroundColor = backgroundColor
    }

    private fun selectTarget(
        id: String,
        title: String,
        logo: String,
        superGroupInfo: List<SuperGroupInfo>,
        selectedSuperGroup: String,
        from: String?,
        isPrivate: Boolean,
        isState: Boolean,
        isEnrolled: Boolean,
        isGateKeep: Boolean
    ) {
        val targetSelectedEventAttribute = TargetSelectedEventAttribute()
        targetSelectedEventAttribute.targetId = title
        targetSelectedEventAttribute.targetName = "Onboarding"
        // isGateKeep separates the exam-page entry from onboarding in the event.
        targetSelectedEventAttribute.source =
            if (isGateKeep) "ExamPage" else "OnboardingV3"
        // The screen label comes from from and isPrivate. For example, from
        // "exam_categories_fragment" with isPrivate false and selectedSuperGroup "X" gives
        // "PopularTargets - X". A null or unknown from gives "".
        val sourceScreen = when (from) {
            "exam_categories_fragment" -> {
                if (isPrivate) "PopularSkills - " + selectedSuperGroup
                else "PopularTargets - " + selectedSuperGroup
            }
            "all_exam_fragment" -> {
                if (isPrivate) "PopularSkills - PrivateJobs"
                else "PopularTargets - AllExamsPreparation"
            }
            else -> ""
        }
        targetSelectedEventAttribute.screen = sourceScreen
        Analytics.trackEvent(TargetSelectedEvent(targetSelectedEventAttribute), itemView.context)
        val action = SelectTargetAction(id, title, logo, superGroupInfo, 0, isState, isEnrolled)
        // The view model records the selection, and the next bind reads it back through
        // selectedExams.
        viewModel.onExamAdded(action)
    }

    private fun deselectTarget(
        id: String, title: String, logo: String, superGroupInfo: List<SuperGroupInfo>,
        isState: Boolean, isEnrolled: Boolean, isGateKeep: Boolean
    ) {
        val attribute = TargetRemovedEventAttribute()
        attribute.targetId = title
        attribute.targetName = "Onboarding"
        // The same gate-keep split as the source in selectTarget, stored here as removalReason.
        attribute.removalReason = if (isGateKeep) "ExamPage" else "OnboardingV3"
        Analytics.trackEvent(TargetRemovedEvent(attribute), itemView.context)
        val action = RemoveTargetAction(id, title, logo, superGroupInfo, 0, isState, isEnrolled,)
        viewModel.onExamRemoved(action)
    }

    /**
     * Bridges the ImageUtils listener to one chip. A failed load does nothing, so the chip keeps
     * no icon.
     */
    private class ChipIconCallback(private val chip: Chip) : ImageUtils.ImageLoadListener {
        override fun onLoadFailed() {
        }

        override fun onResourceReady(resource: Drawable) {
            // post sets the icon from the chip's message queue, because the listener is not
            // guaranteed to run on the UI thread.
            chip.post { chip.chipIcon = resource }
        }
    }

    // Loads the logo in the background; the result only reaches the chip through the listener
    private fun loadLogo(url: String?, callback: ImageUtils.ImageLoadListener) {
        // Glide is tied to the constructor's context. The options come from ImageUtils with
        // ic_default_exam, and the future returned by submit is discarded.
        Glide.with(context)
            .load(url)
            .apply(ImageUtils.buildRequestOptions(context, R.drawable.ic_default_exam))
            .listener(LogoLoadListener(callback))
            .submit(RichTextUtils.dpToPx(24), RichTextUtils.dpToPx(24))
    }

    /**
     * Both callbacks return true, which tells Glide the event is handled and stops it from
     * notifying the target itself.
     */
    private class LogoLoadListener(private val callback: ImageUtils.ImageLoadListener) :
        RequestListener<Drawable?> {

        /**
         * Holds the last drawable delivered. It is not read anywhere in this class.
         */
        var resource: Drawable? = null

        override fun onLoadFailed(
            e: GlideException?, model: Any?,
            target: GlideTarget<Drawable?>, isFirstResource: Boolean
        ): Boolean {
            callback.onLoadFailed()
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any,
            target: GlideTarget<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            this.resource = resource
            if (resource != null) callback.onResourceReady(resource)
            return true
        }
    }

    companion object Factory {
        /**
         * The binding is inflated with attachToParent false, because RecyclerView attaches the
         * item view itself.
         */
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup
        ): PopularTargetViewHolder {
            val binder = DataBindingUtil.inflate<AbstractExamTagsBinding>(
                inflater,
                R.layout.popular_course_tag,
                parent,
                false
            )
            return PopularTargetViewHolder(context, binder)
        }
    }
}
