/*
 * Fills a course card from a PerticularSuperCoursesDetails and handles taps on it. bind first
 * restores the enroll icon and text, rebinds the click listeners, fills logo, title, teacher,
 * lesson count and progress, and then picks one of three states from the enroll and unenroll
 * flags. The state also sets the separatorThree label. onCardClick later reads that label to
 * choose between sending a SelvoLiaBundle through QuabeNorHolder and opening DalteViaActivity.
 * onEnrollClick swaps in a spinner, calls the listener and logs an analytics event. Factory.create
 * inflates item_all_courses into a new holder.
 */
package app.daltevia.purchased

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ZalteTiaIndividualPageEvent
import app.config.AppPreferences
import app.config.GoalRepository
import app.databinding5.CourseCardBinding
import app.ui.dimens.AppViewUtils as ImageUtil
import app.ui.custom.CourseCardBadgeKt
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import kotlin.math.abs
import quabenor.QuabeNorHolder

class SuperAllCoursesViewHolder(private val binding: CourseCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind sets this to true in the added and removed states. The default state leaves it as it
     * was.
     */
    var actionTaken: Boolean = false

    @SuppressLint("ResourceAsColor")
    fun bind(
        item: PerticularSuperCoursesDetails,
        clickListener: DalteViaListener,
        goalId: String,
        goalTitle: String
    ) {

        // onEnrollClick hides the icon and text and shows the spinner, so every bind restores them
        // for a recycled card.
        binding.enrollIcon.visibility = View.VISIBLE
        binding.enrollText.visibility = View.VISIBLE
        binding.enrollProgress.visibility = View.GONE
        // The listeners capture this bind's item and arguments and replace those from any earlier
        // bind.
        setClickListeners(item, clickListener, goalId, goalTitle)

        // A null logo clears the image, so a recycled card does not keep the previous course's
        // logo.
        item.courseLogo?.let { logo ->
            val secureLogo = ImageUtil.ensureHttpsUrl(logo)
            ImageUtil.loadImage(
                itemView.context,
                binding.courseLogo,
                secureLogo,
                null
            )
        } ?: binding.courseLogo.setImageDrawable(null)

        binding.courseTitle.text = item.titles

        when (item?.teacherName) {
            null -> {
                // INVISIBLE keeps the row's space in the layout, unlike GONE.
                binding.teacherName.visibility = View.INVISIBLE
            }
            else -> {
                binding.teacherName.visibility = View.VISIBLE
                binding.teacherName.text = "By ${item.teacherName}"
            }
        }
        // The suffix comes only from these two classType values. For example, videoModule 12 with
        // "Self Paced" gives "12 Video lessons", while an unknown class type leaves an empty
        // suffix and a trailing space.
        val classTypeSuffix: String = if (item.classType == "Self Paced") {
            "Video lessons"
        } else if (item.classType == "Live Class") {
            "Live Lessons"
        } else {
            ""
        }

        if (item.videoModule == null) {
            binding.videoCtaText.text = "0 Video lessons"
        } else {
            binding.videoCtaText.text = "${item.videoModule} $classTypeSuffix"
        }

        binding.languageInfo.text = item.language

        // Progress percent from completed modules
        val progressPercent: Double? = try {
            // A zero total returns 0.0 without dividing. A null completedModules yields null and
            // ends up as "0%" below. Any exception in the conversions, such as the !! on a null
            // totalModules, also gives 0.0. For example, 3 of 8 modules gives 3 / 8 × 100 = 37.5
            // before rounding.
            if (item?.totalModules?.toInt() == 0) {
                0.0
            } else {
                item?.completedModules?.toDouble()
                    ?.div(item.totalModules!!.toInt())
                    ?.times(100)
            }
        } catch (e: Exception) {
            0.0
        }

        // abs keeps a negative ratio from showing as negative, and NumberUtils rounds the value
        // with CEILING.
        val progress = progressPercent?.let { NumberUtils.Companion().roundNumber(abs(it), java.math.RoundingMode.CEILING) }

        if (progress!=null && progress!=Double.NaN) {

            val text = "${progress}%"
            binding.percentText.text = text
            // The bar takes the integer part of the rounded value, while the text shows it as
            // rounded.
            binding.progressBar.progress = progress.toInt()
        } else {
            binding.percentText.text = "0%"
            binding.progressBar.progress = 0
        }

        // Added state: green "added" label, right arrow and start_learning_cta, with progress
        // shown in place of lesson count and language.
        if (item.enroll == true && item.unenroll == false) {
            binding.enrollText.text = binding.root.context.getString(ResourceR.string.added)
            binding.separatorThree.text =
                binding.root.context.getString(ResourceR.string.start_learning_cta)
            binding.enrollIcon.setImageResource(ResourceR.drawable.arrow___right)
            binding.enrollText.setTextColor(ContextCompat.getColor(itemView.context, ResourceR.color.green))

            binding.videoCtaText.visibility = View.GONE
            binding.dot1.visibility = View.GONE
            binding.languageInfo.visibility = View.GONE
            binding.percentText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            actionTaken = true
        } else if (item.enroll == false && item.unenroll == true) {
            binding.enrollText.text = binding.root.context.getString(ResourceR.string.add_again_cta)
            binding.separatorThree.text =
                binding.root.context.getString(ResourceR.string.start_learning_cta)
            binding.enrollIcon.setImageResource(ResourceR.drawable.arrow___plus)
            binding.enrollText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    ResourceR.color.dodger_blue
                )
            )

            // The removed state hides progress, as the course card shows it only when enrolled.
            binding.videoCtaText.visibility = View.GONE
            binding.dot1.visibility = View.GONE
            binding.languageInfo.visibility = View.GONE
            binding.percentText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            actionTaken = true
        } else {
            // Every other flag combination, including nulls or both flags true, shows the
            // add-course state.
            binding.enrollText.setText(ResourceR.string.add_Course)
            // view_course differs from start_learning_cta, so a tap here opens
            // DalteViaActivity.
            binding.separatorThree.setText(ResourceR.string.view_course)
            binding.enrollIcon.setImageResource(ResourceR.drawable.arrow___plus)
            binding.enrollText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    ResourceR.color.dodger_blue
                )
            )

            binding.videoCtaText.visibility = View.VISIBLE
            binding.dot1.visibility = View.VISIBLE
            binding.languageInfo.visibility = View.VISIBLE
            binding.percentText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }

        var badgeText = ""
        var badgeColor = ""
        var isLiveclassBadge = false
        // "none" or an empty badge hides the compose view. "liveBatch" uses fixed text and a
        // live-class flag. Any other value takes its tag and colour from courseCardBadgeDetails,
        // with empty strings when those are null.
        if (item.courseBadge != "none" && item.courseBadge.isNotEmpty()) {
            binding.composeView.visibility = View.VISIBLE
            if (item.courseBadge == "liveBatch") {
                badgeText = "Live Classes"
                // This passes the resource id number as text, not a resolved colour value.
                badgeColor = ResourceR.color.red60.toString()
                isLiveclassBadge = true
            } else {
                badgeText = item.courseCardBadgeDetails?.courseCardTag ?: ""
                badgeColor = item.courseCardBadgeDetails?.backgroundColor ?: ""
            }
            binding.composeView.apply {
                // This strategy keeps the composition until the view tree's lifecycle owner is
                // destroyed, not each time RecyclerView detaches the card.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Calling setContent on each bind replaces the badge drawn for the card's previous
                // item.
                setContent {
                    TbAppTheme {
                        CourseCardBadgeKt.CourseCardBadge(
                            Modifier
                                .wrapContentWidth(), badgeText, badgeColor, null, 0L, isLiveclassBadge,
                            currentComposer, 0, 24
                        )
                    }
                }
            }
        } else {
            binding.composeView.visibility = View.GONE
        }
    }

    private fun setClickListeners(
        item: PerticularSuperCoursesDetails,
        clickListener: DalteViaListener,
        goalId: String,
        goalTitle: String
    ) {
        // The enroll area and the rest of the card get separate handlers, so a tap on the enroll
        // area calls onEnrollClick alone.
        binding.reminderLayout.setOnClickListener {
            onEnrollClick(item, clickListener, it)
        }
        binding.root.setOnClickListener {
            onCardClick(item, goalId, goalTitle, clickListener, it)
        }
    }

    /**
     * The spinner replaces the icon and stays until the next bind. With both flags true, or any
     * flag null, the course is treated as addable and goes through onCourseClick.
     */
    private fun onEnrollClick(
        item: PerticularSuperCoursesDetails,
        clickListener: DalteViaListener,
        view: View
    ) {
        binding.enrollIcon.visibility = View.GONE
        binding.enrollText.visibility = View.GONE
        binding.enrollProgress.visibility = View.VISIBLE

        // Every branch passes absoluteAdapterPosition, which is read at click time, not at bind
        // time.
        when {
            !(item.enroll == true && item.unenroll == false) && !(item.enroll == false && item.unenroll == true) -> {
                clickListener.onCourseClick(item, absoluteAdapterPosition)
            }
            // Only the added state goes to onCourseSelected.
            item.enroll == true && item.unenroll == false -> {
                clickListener.onCourseSelected(item, absoluteAdapterPosition)
            }
            item.enroll == false && item.unenroll == true -> {
                clickListener.onCourseClick(item, absoluteAdapterPosition)
            }
        }

        // The attributes come from the goal selected in AppPreferences, not from the goalId passed
        // to bind. The goal id fills pageName and the goal title fills pageId.
        val eventAttribute = ZalteTiaIndividualPageActivityEventAttributes().apply {
            pageName = AppPreferences.getSelectedGoalId()
            sectionName = "AddCourse"
            activityName = Analytics.getCurrentScreenName()
            pageId = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId())
            status =
                GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        }
        Analytics.trackEvent(
            ZalteTiaIndividualPageEvent(eventAttribute),
            binding.root.context
        )
    }

    private fun onCardClick(
        item: PerticularSuperCoursesDetails,
        goalId: String,
        goalTitle: String,
        clickListener: DalteViaListener,
        view: View
    ) {

        // The branch depends on the label bind left in separatorThree: the added and removed
        // states set start_learning_cta and the default state sets view_course. Changing those
        // labels in bind changes where a tap leads.
        when (binding.separatorThree.text) {
            binding.root.context.getString(ResourceR.string.start_learning_cta) -> {
                val courseBundle = (
                    SelvoLiaBundle(
                        item.id,
                        item.titles
                    )
                    )
                // These fields mark the bundle for this flow and carry the goal from bind before
                // it is sent.
                courseBundle.isDalteVia = true
                courseBundle.goalId = goalId
                courseBundle.goalTitle = goalTitle
                // The context and bundle travel together as a Pair on the QuabeNorHolder channel.
                QuabeNorHolder.sendChannelData(
                    Pair(
                        binding.root.context,
                        courseBundle
                    )
                )
            }

            else -> {
                // A null course id makes the tap do nothing.
                item.id?.let {
                    DalteViaActivity.start(
                        itemView.context,
                        it, goalId,
                        "ZalteTia All Courses"
                    )
                }
            }
        }
    }

    /**
     * layoutRes is the layout that create inflates.
     */
    companion object Factory {
        val layoutRes = R.layout.item_all_courses

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): SuperAllCoursesViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return DataBindingUtil.inflate<CourseCardBinding>(
                inflater,
                layoutRes,
                viewGroup,
                false
            ).let {
                SuperAllCoursesViewHolder(it)
            }
        }
    }
}
