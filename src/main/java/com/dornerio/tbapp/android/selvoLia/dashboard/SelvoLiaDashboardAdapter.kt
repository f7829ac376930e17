/*
 * Renders a mixed course-dashboard list of arbitrary item objects in a RecyclerView.
 * getItemViewType maps each item's class to a view type, and for several lesson kinds also its
 * isActive flag. A view type is either a layout resource id or one of the small companion
 * constants. onCreateViewHolder maps that view type back to a holder class, and onBindViewHolder
 * casts item and holder and calls the holder's bind with the view models and course fields given
 * to the constructor. The three mappings must change together: a view type known to one but not
 * the others ends in EmptyItemViewHolder or a failed cast. SelvoLiaDashboardDiffCallback does the
 * list diffing.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base_course.R as BaseCourseR
import com.dornerio.tbapp.referral.R as ReferralR
import com.dornerio.tbapp.select.R as SelectR
import com.dornerio.tbapp.android.modulelist.viewholders.LearningPassRibbonViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.CourseSubtitleViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SelvoLiaTitleViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesBannerViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesProgressViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesScheduleViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TodayRenleRelViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TalveFenViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.PurchasedTodayRenleRel
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.models.viewType.LearningPassViewType
import com.dornerio.tbapp.models.viewType.SubtitleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.SuperGroupLoopingViewHolder
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import app.dashboard.InstalmentViewHolder
import announcement.list.AnnouncementViewHolder
import app.basecourse.DoubtClassViewHolder
import app.basecourse.DoubtClassViewHolder2
import app.basecourse.LiveClassViewHolder2
import app.basecourse.LiveClassViewHolder3
import app.basecourse.NotesViewHolder
import app.basecourse.PracticeModuleInactiveViewHolder
import app.basecourse.PracticeModuleViewHolder
import app.basecourse.QuizItemViewHolder
import app.basecourse.QuizItemWithStatusViewHolder
import app.basecourse.TestActiveViewHolder
import app.basecourse.TestItemViewHolder
import app.basecourse.VideoDownloadViewModel
import app.basecourse.VideoLessonViewHolder2
import app.basecourse.VideoLessonViewHolder3
import app.currentactivity.viewholder.CurrentActivityViewHolder
import app.coursemodule.LessonModuleViewHolder
import app.emi.access.EmiAccessSharedViewModel
import instructors.InstructorAndGuestSpeakerViewHolder

/**
 * Constructor values are fixed for the adapter's lifetime. context, selvoLiaScheduleViewModel and
 * lifecycleOwner reach holders only at creation, so a reused holder keeps them for every item it
 * later shows. viewModel is passed both at creation and on bind. The course id, name, flags,
 * childFragmentManager, videoDownloadViewModel and emiAccessSharedViewModel are passed on bind.
 * isPremiumCourse is also read at creation to pick the referral card label.
 */
class SelvoLiaDashboardAdapter(
    private val isPremiumCourse: Boolean,
    private val courseId: String,
    private val courseName: String,
    private val isSkillCourse: Boolean,
    private val isDalteVia: Boolean,
    private val childFragmentManager: FragmentManager,
    private val context: Context,
    private val viewModel: SelvoLiaDashboardViewModel,
    private val videoDownloadViewModel: VideoDownloadViewModel,
    private val selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val emiAccessSharedViewModel: EmiAccessSharedViewModel,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SelvoLiaDashboardDiffCallback()) {

    private var firedOnce: Boolean = false

    /**
     * View types for holders built by their own create factories rather than by inflating a layout
     * here. They share one Int space with the layout resource ids used for the other types.
     * Android resource ids are large package-prefixed values, so 0 to 4 and the -1 fallback cannot
     * match any of them.
     */
    companion object {
        const val SUPER_ANNOUNCEMENTS_HORIZONTAL_VIEWHOLDER = 0
        const val INSTRUCTOR_AND_GUEST_SPEAKER_COMPONENT = 1
        const val BANNERS_COMPONENT = 2
        const val RESUME_AND_NEXT_ACTIVITY = 3
        const val UPCOMING_LIVE_CLASS = 4
    }

    /**
     * Picks the view type by testing the item's class in order, and the first matching branch
     * wins, so an object that is an instance of two listed types gets the earlier one. Example: a
     * QuizItemViewType with isActive true yields purchased_course_item_quiz_active, which
     * onCreateViewHolder turns into QuizItemWithStatusViewHolder. An object of any unlisted class
     * yields -1 and later gets an EmptyItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is CurrentActivity -> RESUME_AND_NEXT_ACTIVITY
            is DailyScheduleClass -> UPCOMING_LIVE_CLASS
            is TitleItem -> R.layout.purchased_courses_title_item
            is SubtitleItemViewType -> R.layout.courses_subtitle_item
            is NotesItemViewType -> BaseCourseR.layout.purchased_course_item_notes
            is QuizItemViewType -> {
                // Active and inactive quizzes use different layouts and so different holder
                // classes. onBindViewHolder reads isActive again to choose its cast, so the flag
                // must read the same both times or the cast throws ClassCastException.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_quiz_active
                else BaseCourseR.layout.purchased_course_item_quiz_inactive
            }
            is TestItemViewType -> {
                // Active tests map to TestActiveViewHolder, inactive ones to TestItemViewHolder.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_test_active
                else BaseCourseR.layout.purchased_course_item_test_inactive
            }
            is LiveClassItemViewType -> {
                // Only the active layout's holder, LiveClassViewHolder3, is also bound with
                // videoDownloadViewModel.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_live_course_active
                else BaseCourseR.layout.purchased_course_item_live_course_inactive
            }
            is DoubtClassItemViewType -> {
                // Active doubt classes get DoubtClassViewHolder2, which also receives
                // videoDownloadViewModel, as the active live class holder does.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_doubt_class_active
                else BaseCourseR.layout.purchased_course_item_doubt_class_inactive
            }
            is VideoLessonItemViewType -> {
                // Active video lessons use VideoLessonViewHolder3 with videoDownloadViewModel,
                // inactive ones VideoLessonViewHolder2 without it.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_video_lesson_active
                else BaseCourseR.layout.purchased_course_item_video_lesson_inactive
            }
            is SectionItemViewType -> R.layout.purchased_course_schedule_active_item
            is LearningPassViewType -> R.layout.purchased_course_item_learning_pass
            is PracticeModuleItemViewType -> {
                // Active practice modules map to PracticeModuleViewHolder, inactive ones to
                // PracticeModuleInactiveViewHolder.
                if (item.isActive) BaseCourseR.layout.purchased_course_item_practice_module_active
                else BaseCourseR.layout.purchased_course_item_practice_module_inactive
            }
            is LessonItemViewType -> BaseCourseR.layout.purchased_course_lessons_item
            is AnnouncementList -> SUPER_ANNOUNCEMENTS_HORIZONTAL_VIEWHOLDER
            is PurchasedTodayRenleRel -> R.layout.item_today_live_classes_rv
            is ReferralCardResponse -> ReferralR.layout.referral_card_layout
            /**SKILL COURSES VIEWTYPES START**/
            is SelvoLiaScheduleItemViewType -> R.layout.course_dashboard_schedule_item
            is SkillCoursesBanner -> R.layout.skill_course_banner_item
            is SkillCoursesProgressItem -> R.layout.skill_courses_progress_item
            /**SKILL COURSES VIEWTYPES END**/
            is InstalmentDetails -> SelectR.layout.select_emi_pending_item
            is InstructorAndGuestSpeakerList -> INSTRUCTOR_AND_GUEST_SPEAKER_COMPONENT
            is TargetSuperGroup -> BANNERS_COMPONENT
            else -> -1
        }
    }

    /**
     * Binding runs in two independent when blocks. The first dispatches on holder class for the
     * five factory-created holders whose item types the second block does not list. The second
     * dispatches on item class for the layout-based types. For those five item types the second
     * block falls to its else branch, which does nothing because the holder is not an
     * EmptyItemViewHolder, so those items are bound only in the first block.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            // The item cast holds because InstalmentViewHolder is only created for the view type
            // that getItemViewType returns for InstalmentDetails.
            holder is InstalmentViewHolder -> {
                holder.bind(
                    item as InstalmentDetails,
                    viewModel,
                    emiAccessSharedViewModel
                )
            }
            holder is InstructorAndGuestSpeakerViewHolder -> holder.bind(item as InstructorAndGuestSpeakerList)
            // The current-activity holder gets the course id, the course name, all three course
            // flags and viewModel on every bind.
            holder is CurrentActivityViewHolder -> {
                holder.bind(
                    item as CurrentActivity,
                    courseId,
                    courseName,
                    isSkillCourse,
                    isDalteVia,
                    isPremiumCourse,
                    viewModel
                )
            }
            // NoOpIntPairHandler fills the holder's two-Int callback, so anything the looping
            // banner reports through it is ignored.
            holder is SuperGroupLoopingViewHolder ->
                holder.bind(item as TargetSuperGroup, NoOpIntPairHandler)
            // Only the moduleEntities of the DailyScheduleClass reach this holder, not the class
            // object itself.
            holder is TalveFenViewHolder -> {
                holder.bind(
                    (item as DailyScheduleClass).moduleEntities,
                    courseId,
                    viewModel,
                    courseName
                )
            }
        }

        // Item-class dispatch. Each cast matches the holder that onCreateViewHolder built for the
        // same branch of getItemViewType.
        when (item) {
            is TitleItem -> (holder as SelvoLiaTitleViewHolder).bind(item)
            is SubtitleItemViewType -> (holder as CourseSubtitleViewHolder).bind(
                viewModel, item
            )
            is NotesItemViewType -> (holder as NotesViewHolder).bind(viewModel, item)
            is QuizItemViewType -> {
                if (item.isActive) (holder as QuizItemWithStatusViewHolder).bind(viewModel, item)
                else (holder as QuizItemViewHolder).bind(viewModel, item)
            }
            is TestItemViewType -> {
                if (item.isActive) (holder as TestActiveViewHolder).bind(viewModel, item)
                else (holder as TestItemViewHolder).bind(viewModel, item)
            }
            is LiveClassItemViewType -> {
                // The active variant takes videoDownloadViewModel as a third argument, while the
                // inactive one is bound with viewModel and the item only.
                if (item.isActive) (holder as LiveClassViewHolder3).bind(
                    viewModel,
                    item,
                    videoDownloadViewModel
                )
                else (holder as LiveClassViewHolder2).bind(viewModel, item)
            }
            is DoubtClassItemViewType -> {
                if (item.isActive) (holder as DoubtClassViewHolder2).bind(
                    viewModel,
                    item,
                    videoDownloadViewModel
                )
                else (holder as DoubtClassViewHolder).bind(viewModel, item)
            }
            is VideoLessonItemViewType -> {
                if (item.isActive) (holder as VideoLessonViewHolder3).bind(
                    viewModel,
                    item,
                    videoDownloadViewModel
                )
                else (holder as VideoLessonViewHolder2).bind(viewModel, item)
            }
            is SectionItemViewType -> {
                (holder as SelvoLiaScheduleActiveViewHolder).bind(
                    item as SelvoLiaScheduleItem,
                    ""
                )
            }
            is LearningPassViewType -> (holder as LearningPassRibbonViewHolder).bind()
            is PracticeModuleItemViewType -> {
                if (item.isActive) (holder as PracticeModuleViewHolder).bind(viewModel, item)
                else (holder as PracticeModuleInactiveViewHolder).bind(viewModel, item)
            }
            is LessonItemViewType -> (holder as LessonModuleViewHolder).bind(
                viewModel,
                item,
                viewModel
            )
            is AnnouncementList -> {
                // The local holder shadows the parameter with the narrowed AnnouncementViewHolder
                // type, and the announcement list is bound together with viewModel.
                val holder = holder as AnnouncementViewHolder
                holder.bind(item, viewModel)
            }
            is PurchasedTodayRenleRel -> {
                (holder as TodayRenleRelViewHolder).bind(
                    item,
                    viewModel
                )
            }
            is ReferralCardResponse -> {
                // Only the item is bound here, because the referral card's label string was fixed
                // when the holder was created.
                val holder = holder as ReferralCardViewHolder
                holder.bind(item)
            }

            /**VIEWHOLDERS FOR SKILL COURSES BINDING START**/

            is SelvoLiaScheduleItemViewType -> {
                (holder as SkillCoursesScheduleViewHolder).bind(item)
            }
            is SkillCoursesBanner -> (holder as SkillCoursesBannerViewHolder).bind(
                item, childFragmentManager
            )
            is SkillCoursesProgressItem -> (holder as SkillCoursesProgressViewHolder).bind(
                item
            )

            /**VIEWHOLDERS FOR SKILL COURSES BINDING END**/
            else -> if (holder is EmptyItemViewHolder) holder.bind()
        }
    }

    /**
     * Inverse of getItemViewType: each known view type builds its holder either by inflating that
     * same layout through DataBindingUtil or through the holder's create factory. Inflation passes
     * attachToParent false because RecyclerView attaches the item view itself. Any other value,
     * including the -1 from getItemViewType, falls to EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context gives item views the parent's theme. Some holders
        // are separately given the adapter's context field.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The title holder also receives the adapter's context.
            R.layout.purchased_courses_title_item -> SelvoLiaTitleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_courses_title_item,
                    parent,
                    false
                ),
                context
            )
            R.layout.courses_subtitle_item -> CourseSubtitleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.courses_subtitle_item,
                    parent,
                    false
                )
            )
            // Holders from here through the lesson type take only the inflated binding; their view
            // models arrive at bind time.
            BaseCourseR.layout.purchased_course_item_notes -> NotesViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_notes,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_quiz_active -> QuizItemWithStatusViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_quiz_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_quiz_inactive -> QuizItemViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_quiz_inactive,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_test_active -> TestActiveViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_test_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_test_inactive -> TestItemViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_test_inactive,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_live_course_active -> LiveClassViewHolder3(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_live_course_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_live_course_inactive -> LiveClassViewHolder2(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_live_course_inactive,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_doubt_class_active -> DoubtClassViewHolder2(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_doubt_class_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_doubt_class_inactive -> DoubtClassViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_doubt_class_inactive,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_video_lesson_active -> VideoLessonViewHolder3(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_video_lesson_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_video_lesson_inactive -> VideoLessonViewHolder2(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_video_lesson_inactive,
                    parent,
                    false
                )
            )
            // The active schedule holder gets viewModel once here. onBindViewHolder later passes
            // it the item cast to SelvoLiaScheduleItem and an empty string.
            R.layout.purchased_course_schedule_active_item -> SelvoLiaScheduleActiveViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.purchased_course_schedule_active_item, parent, false),
                viewModel
            )
            // The learning-pass ribbon is bound with no arguments, so the viewModel given here is
            // all it receives.
            R.layout.purchased_course_item_learning_pass -> LearningPassRibbonViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_learning_pass,
                    parent,
                    false
                ),
                viewModel
            )
            BaseCourseR.layout.purchased_course_item_practice_module_active -> PracticeModuleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_practice_module_active,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_item_practice_module_inactive -> PracticeModuleInactiveViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_item_practice_module_inactive,
                    parent,
                    false
                )
            )
            BaseCourseR.layout.purchased_course_lessons_item -> LessonModuleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    BaseCourseR.layout.purchased_course_lessons_item,
                    parent,
                    false
                )
            )
            // Factory-created holder for the AnnouncementList constant type.
            SUPER_ANNOUNCEMENTS_HORIZONTAL_VIEWHOLDER -> {
                AnnouncementViewHolder.create(inflater, parent)
            }
            R.layout.item_today_live_classes_rv -> TodayRenleRelViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_today_live_classes_rv, parent, false)
            )
            // The string depends only on isPremiumCourse, so every referral card in this adapter
            // gets the same one: "selectInfo" for premium courses and "courseInfo" otherwise.
            ReferralR.layout.referral_card_layout -> ReferralCardViewHolder.create(
                inflater, parent, if (isPremiumCourse) "selectInfo" else "courseInfo"
            )
            // The skill-course schedule holder receives context, both view models and
            // lifecycleOwner once at creation; its bind call passes only the item.
            R.layout.course_dashboard_schedule_item -> SkillCoursesScheduleViewHolder(
                context,
                selvoLiaScheduleViewModel,
                viewModel,
                DataBindingUtil.inflate(inflater, R.layout.course_dashboard_schedule_item, parent, false),
                lifecycleOwner
            )
            // The banner holder gets context here and childFragmentManager on each bind.
            R.layout.skill_course_banner_item -> SkillCoursesBannerViewHolder(
                context,
                DataBindingUtil.inflate(inflater, R.layout.skill_course_banner_item, parent, false)
            )
            R.layout.skill_courses_progress_item -> SkillCoursesProgressViewHolder(
                context,
                DataBindingUtil.inflate(inflater, R.layout.skill_courses_progress_item, parent, false)
            )
            // Factory-created holder; its item and both view models are supplied in the first when
            // of onBindViewHolder.
            SelectR.layout.select_emi_pending_item -> InstalmentViewHolder.create(inflater, parent)

            // TargetSuperGroup items arrive here through BANNERS_COMPONENT and are later bound
            // with NoOpIntPairHandler.
            BANNERS_COMPONENT -> SuperGroupLoopingViewHolder.create(inflater, parent)

            // Bound later with the InstructorAndGuestSpeakerList cast in the first when of
            // onBindViewHolder.
            INSTRUCTOR_AND_GUEST_SPEAKER_COMPONENT -> InstructorAndGuestSpeakerViewHolder.create(inflater,parent)

            // These two factories take only the parent; the course fields and viewModel arrive at
            // bind time.
            RESUME_AND_NEXT_ACTIVITY -> CurrentActivityViewHolder.create(parent)
            UPCOMING_LIVE_CLASS -> TalveFenViewHolder.create(parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

}
