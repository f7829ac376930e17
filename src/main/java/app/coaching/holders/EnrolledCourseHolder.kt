/*
 * Binds one enrolled-course row of a RecyclerView from a LiveCoaching: create inflates the row
 * layout through data binding, and bind fills the title, language, instructor, progress, logo and
 * badge and sets the row's click handler. A click builds a SelvoLiaBundle from the course and may
 * send analytics events. It then hands the bundle, with the row's context, to
 * SelectModule.initSelectChannel. The bind steps set their views to shown or hidden in both
 * branches, so a recycled row does not carry visibility over from its previous course.
 */
package app.coaching.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ZalteTiaIndividualPageEvent
import ws.SkillExploreActivityEvent
import app.channels.SelectModule
import app.config.GoalRepository
import app.databinding7.CourseItemBaseBinding
import app.ui.custom.CourseCardBadgeKt
import androidx.compose.runtime.currentComposer
import app.ui.dimens.AppViewUtils
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.ui.R
import ui.course.listener.CourseHomeListener

class EnrolledCourseHolder(
    private val binding: CourseItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): EnrolledCourseHolder {
            // Inflates with attachToParent false, because RecyclerView adds the row view itself;
            // the binding's root becomes the holder's itemView.
            val binding = DataBindingUtil.inflate<CourseItemBaseBinding>(
                layoutInflater,
                getLayoutRes(),
                parent,
                false
            )

            val holder = EnrolledCourseHolder(binding)
            return holder
        }

        @LayoutRes
        fun getLayoutRes() = LAYOUT_RES

        val LAYOUT_RES = R.layout.item_enrolled_courses
    }

    /**
     * Each call replaces the row's click listener, and the lambda captures this course and these
     * flags, so a click acts on the course that was bound last.
     */
    fun setClickListener(
        course: LiveCoaching,
        isDalteVia: Boolean?,
        isForSkillMiniCourses: Boolean
    ) {
        binding.root.setOnClickListener(View.OnClickListener {

            // The bundle starts from the course id and titles; the flags and goal fields below are
            // filled in before it is handed on.
            val selvoLiaBundle =
                SelvoLiaBundle(course.id, course.titles)


            // The super coaching event is sent only when isDalteVia is non-null, and is sent
            // even when it is false; the bundle flag is copied the same way.
            isDalteVia?.let {

                selvoLiaBundle.isDalteVia = isDalteVia
                val enrollCourseEventAttr = ZalteTiaIndividualPageActivityEventAttributes()
                enrollCourseEventAttr.pageName = course.goalId
                enrollCourseEventAttr.sectionName = "EnrollCourses-GoToCourseDashboard"
                enrollCourseEventAttr.activityName = Analytics.getCurrentScreenName()
                enrollCourseEventAttr.pageId = course.goalTitle
                // Status falls back to an empty string when there is no goal, goal properties or
                // category.
                enrollCourseEventAttr.status = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(enrollCourseEventAttr),
                    binding.root.context
                )
            }

            // These fields are set on every click, whether or not isDalteVia is null, and before
            // the bundle is passed to initSelectChannel.
            selvoLiaBundle.isFree = course.isFree
            selvoLiaBundle.goalId = course.goalId
            selvoLiaBundle.goalTitle = course.goalTitle
            SelectModule.initSelectChannel(Pair(itemView.context, selvoLiaBundle))



            // The mini-course event is sent after the channel call, and only for courses flagged
            // as skill mini-courses.
            if (isForSkillMiniCourses) {
                val skillExploreActivityEventAttributes = SkillExploreActivityEventAttributes()
                skillExploreActivityEventAttributes.category = "EnrolledMiniCourseClicked"
                skillExploreActivityEventAttributes.clickText = "MiniCourses"
                skillExploreActivityEventAttributes.screen = "MiniCourses"
                Analytics.trackEvent(
                    SkillExploreActivityEvent(
                        skillExploreActivityEventAttributes
                    ), itemView.context
                )
            }
        })
    }

    fun bindCourseBadge(course: LiveCoaching) {
        // A badge is shown only when courseBadge is non-empty and not the literal "none";
        // otherwise the compose view is hidden.
        if (course.courseBadge != "none" && course.courseBadge.length>0) {
            binding.composeView.visibility = View.VISIBLE
            var tag = ""
            var bgColor = ""
            var isLiveClass = false
            // liveBatch gets a fixed "Live Classes" tag, the red60 colour resource id as text and
            // the live flag. Any other badge value takes its tag and colour from
            // courseCardBadgeDetails, and each becomes empty when missing.
            if (course.courseBadge == "liveBatch") {
                tag = "Live Classes"
                isLiveClass = true
                bgColor = com.dornerio.tbapp.resource_module.R.color.red60.toString()
            } else {
                tag = course.courseCardBadgeDetails?.courseCardTag ?: ""
                bgColor = course.courseCardBadgeDetails?.backgroundColor ?: ""
            }
            // setContent replaces any earlier composition in a recycled row, so the badge shows
            // this course's tag and colour.
            binding.composeView.setContent {
                TbAppTheme {
                    CourseCardBadgeKt.CourseCardBadge(
                        Modifier.wrapContentSize(), tag, bgColor, null, 0L, isLiveClass,
                        currentComposer, 0, 24
                    )

                }
            }
        } else {
            binding.composeView.visibility = View.GONE
        }
    }

    fun bindLogo(course: LiveCoaching) {
        // A null logo clears the image view, so a recycled row does not keep its previous image.
        course.courseLogo?.let {
            // The URL goes through ensureHttpsUrl before it is loaded into the logo view.
            AppViewUtils.loadImage(
                itemView.context,
                binding.courseLogoImageView,
                AppViewUtils.ensureHttpsUrl(it),
                null
            )
        } ?: binding.courseLogoImageView.setImageDrawable(null)
    }

    fun bind(
        course: LiveCoaching,
        clickListener: CourseHomeListener,
        isDalteVia: Boolean?
    ) {
        // The click handler is rebuilt on every bind, with the mini-course flag taken from the
        // course itself.
        setClickListener(course, isDalteVia, course.isForSkillMiniCourses)
        bindTexts(course)

        // Mini-courses hide the language line. Other rows set it visible again, so a row recycled
        // from a mini-course does not stay hidden.
        if (course.isForSkillMiniCourses) {
            binding.languageTextView.visibility = View.GONE
        } else {
            binding.languageTextView.visibility = View.VISIBLE
        }
        bindCourseBadge(course)
    }

    fun bindTexts(course: LiveCoaching) {
        binding.courseTitleTextView.text = course.titles
        binding.languageTextView.text = course.languageInfo
        binding.teacherNameTextView.text = course.instructor
        bindProgress(course)
        bindLogo(course)

    }

    fun bindProgress(course: LiveCoaching) {
        // Progress is shown only when totalModules is present; a missing modulesCompleted counts
        // as 0.
        if (course.courseProgress?.totalModules != null) {
            val completeModule = course.courseProgress?.modulesCompleted ?: 0
            val totalModules = course.courseProgress?.totalModules
            // Example: 3 of 8 modules gives 37.5 before formatting. A total of 0 gives 0.
            val courseProgress =
                if (totalModules!! > 0) (completeModule / totalModules.toDouble()) * 100 else 0.0
            binding.percentTextView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.percentTextView.text = "${BaseCommonUtil.formatDecimal(courseProgress)}%"
            // The bar uses raw module counts rather than the percentage: 3 of 8 gives max 8 and
            // progress 3, while the text shows the formatted 37.5.
            binding.progressBar.max = course.courseProgress?.totalModules!!
            binding.progressBar.progress = course.courseProgress?.modulesCompleted ?: 0
        } else {
            // Views hidden here are set visible again when a recycled row later has progress.
            binding.percentTextView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE

        }
    }
}
