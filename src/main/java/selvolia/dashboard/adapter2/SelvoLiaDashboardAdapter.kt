/*
 * Shows a mixed list of dashboard items, held as Any, in a RecyclerView through a ListAdapter that
 * diffs with SelvoLiaDashboardDiffCallback. Each position passes through three methods that must
 * agree. getItemViewType turns the item's runtime type, and for several types its isActive flag,
 * into a layout resource id. onCreateViewHolder maps that id to a binding class and a holder, and
 * onBindViewHolder repeats the type check and casts the holder before binding. Adding an item type
 * means adding a matching branch in all three methods.
 */
package selvolia.dashboard.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter

import androidx.lifecycle.LifecycleOwner

import app.databinding2.SelvoLiaSectionBinding
import app.databinding2.SingleIconBinding
import app.databinding2.FrameRecyclerBinding
import app.databinding2.ProgressCardBinding3
import app.databinding2.LearningPassBinding
import app.databinding2.NestedScrollBinding

import com.dornerio.tbapp.android.modulelist.viewholders.LearningPassRibbonViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardDiffCallback
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.AnnouncementsViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesBannerViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesProgressViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesScheduleViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TodayRenleRelViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.selvoLia.PurchasedTodayRenleRel
import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementsList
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
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import com.dornerio.tbapp.models.viewType.LearningPassViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.TitleItem

import announcement.list.AnnouncementViewHolder

import app.basecourse.LiveClassViewHolder2
import app.basecourse.DoubtClassViewHolder
import app.basecourse.LiveClassViewHolder3
import app.basecourse.NotesViewHolder
import app.basecourse.DoubtClassViewHolder2
import app.basecourse.PracticeModuleViewHolder
import app.basecourse.PracticeModuleInactiveViewHolder
import app.basecourse.VideoDownloadViewModel
import app.basecourse.TitleViewHolder
import app.basecourse.VideoLessonViewHolder2
import app.basecourse.QuizItemViewHolder
import app.basecourse.QuizItemWithStatusViewHolder
import app.basecourse.VideoLessonViewHolder3
import app.basecourse.TestItemViewHolder
import app.basecourse.TestActiveViewHolder

import app.course.binding.DoubtClassModuleBinding
import app.course.binding.ModuleItemBinding
import app.course.binding.PurchasedModuleItemBinding
import app.course.binding.PurchasedModuleRowBinding
import app.course.binding.PurchasedModuleItemBaseBinding
import app.course.binding.PurchasedModuleItemBinding2
import app.course.binding.AbstractPracticeModuleBinding
import app.course.binding.PurchasedModuleBindingBase
import app.course.binding.PurchasedModuleListBindingBase
import app.course.binding.AbstractPurchasedModuleItemBinding
import app.course.binding.PurchasedModuleItemBinding4
import app.course.binding.ModuleActionBinding
import app.course.binding.DoubtClassItemBindingBase
import app.course.binding.VideoClassItemBindingBase

import app.coursemodule.LessonModuleViewHolder

import app.databinding7.ImageTextBaseBinding2

import androidx.databinding.DataBindingUtil

/**
 * Each constructor value reaches only certain holders. context goes to the schedule, banner and
 * progress holders, while selvoLiaScheduleViewModel and lifecycleOwner go only to the schedule
 * holder. videoDownloadViewModel reaches only the active live class, doubt class and video lesson
 * binds, and childFragmentManager only the banner bind. isGoalCourse, goalId and goalTitle go only
 * to the section bind, and viewModel is passed to most holders. Because the element type is Any,
 * the compiler checks none of the item-to-holder pairings.
 */
class SelvoLiaDashboardAdapter constructor(
    private val context: Context,
    private val viewModel: SelvoLiaDashboardViewModel,
    private val videoDownloadViewModel: VideoDownloadViewModel,
    private val selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    private val isGoalCourse: Boolean,
    private val goalId: String,
    private val goalTitle: String,
) :
    ListAdapter<Any, ViewHolder>(SelvoLiaDashboardDiffCallback()) {

    /**
     * The layout resource id serves as the view type, so the value returned here is the key
     * onCreateViewHolder switches on. For example, a QuizItemViewType with isActive = false
     * returns R.layout.purchased_course_item_quiz_inactive. onCreateViewHolder turns that into a
     * QuizItemViewHolder over a PurchasedModuleListBindingBase, and onBindViewHolder casts to that
     * same class.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Quiz, test, live class, doubt class, video lesson and practice module items each get an
        // active or an inactive id from isActive; every other type gets one fixed id.
        // AnnouncementsList and AnnouncementList are distinct types with their own layouts and
        // holders. The branches are tested in order, so the first match wins, and an item matching
        // none returns 0, which no branch of onCreateViewHolder handles.
        return when (val item = getItem(position)) {
            is TitleItem -> R.layout.item_title_super_course_dashboard
            is NotesItemViewType -> R.layout.purchased_course_item_notes
            is QuizItemViewType -> if (item.isActive) {
                // The active and inactive ids lead to different binding classes and holders. If
                // isActive changes for an item at the same position, its view type changes too,
                // and RecyclerView needs a holder of the other type rather than rebinding the old
                // one.
                R.layout.purchased_course_item_quiz_active
            } else {
                R.layout.purchased_course_item_quiz_inactive
            }
            is TestItemViewType -> if (item.isActive) {
                // Unlike the inactive branch below, the active test id comes from the base_course
                // R class, as most ids here do.
                R.layout.purchased_course_item_test_active
            } else {
                // This id comes from the com.dornerio.tbapp R class, while onCreateViewHolder
                // inflates the same-named layout from the base_course R class. The case label
                // there uses the com.dornerio.tbapp id, so this return value must keep matching
                // that label.
                com.dornerio.tbapp.R.layout.purchased_course_item_test_inactive
            }
            is LiveClassItemViewType -> if (item.isActive) {
                R.layout.purchased_course_item_live_course_active
            } else {
                R.layout.purchased_course_item_live_course_inactive
            }
            is DoubtClassItemViewType -> if (item.isActive) {
                R.layout.purchased_course_item_doubt_class_active
            } else {
                R.layout.purchased_course_item_doubt_class_inactive
            }
            is VideoLessonItemViewType -> if (item.isActive) {
                R.layout.purchased_course_item_video_lesson_active
            } else {
                R.layout.purchased_course_item_video_lesson_inactive
            }
            is SectionItemViewType -> com.dornerio.tbapp.R.layout.purchased_course_active_item
            is LearningPassViewType -> com.dornerio.tbapp.R.layout.purchased_course_item_learning_pass
            is PracticeModuleItemViewType -> if (item.isActive) {
                // Practice module items split the same way, but both of their holders are bound
                // with only viewModel and the item.
                R.layout.purchased_course_item_practice_module_active
            } else {
                R.layout.purchased_course_item_practice_module_inactive
            }
            is LessonItemViewType -> R.layout.purchased_course_lessons_item
            is AnnouncementsList -> com.dornerio.tbapp.R.layout.course_announcements
            is PurchasedTodayRenleRel -> com.dornerio.tbapp.R.layout.item_today_live_classes_rv
            is SelvoLiaScheduleItemViewType -> com.dornerio.tbapp.R.layout.course_dashboard_schedule_item
            is SkillCoursesBanner -> com.dornerio.tbapp.R.layout.skill_course_banner_item
            is SkillCoursesProgressItem -> com.dornerio.tbapp.R.layout.skill_courses_progress_item
            is AnnouncementList -> AnnouncementViewHolder.layoutRes
            else ->
                // Item could not be recognized.
                0
        }
    }

    /**
     * Repeats getItemViewType's type tests in the same order, then casts the holder to the class
     * onCreateViewHolder built for that id. Any disagreement between the three methods shows up
     * here as a ClassCastException. An item that matches no branch is left unbound, though such an
     * item would already have failed in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TitleItem -> {
                val viewHolder = holder as TitleViewHolder
                viewHolder.bind(item)
            }

            is NotesItemViewType -> {
                val viewHolder = holder as NotesViewHolder
                viewHolder.bind(viewModel, item)
            }

            is QuizItemViewType -> {
                // isActive is read a second time here. The holder was chosen from the value seen
                // in getItemViewType, so the flag must give the same answer on both reads or the
                // cast fails.
                if (item.isActive) {
                    val viewHolder = holder as QuizItemWithStatusViewHolder
                    viewHolder.bind(viewModel, item)
                } else {
                    val viewHolder = holder as QuizItemViewHolder
                    viewHolder.bind(viewModel, item)
                }
            }
            is TestItemViewType -> {
                // The inactive test holder was created under the com.dornerio.tbapp id, but the
                // cast here depends only on isActive, not on which R class supplied the id.
                if (item.isActive) {
                    val viewHolder = holder as TestActiveViewHolder
                    viewHolder.bind(viewModel, item)
                } else {
                    val viewHolder = holder as TestItemViewHolder
                    viewHolder.bind(viewModel, item)
                }
            }
            is LiveClassItemViewType -> {
                if (item.isActive) {
                    val viewHolder = holder as LiveClassViewHolder3
                    // videoDownloadViewModel is passed as a third argument only to the active
                    // holders of live class, doubt class and video lesson items. The inactive
                    // holders get just viewModel and the item.
                    viewHolder.bind(viewModel, item, videoDownloadViewModel)
                } else {
                    val viewHolder = holder as LiveClassViewHolder2
                    viewHolder.bind(viewModel, item)
                }
            }
            is DoubtClassItemViewType -> {
                if (item.isActive) {
                    val viewHolder = holder as DoubtClassViewHolder2
                    viewHolder.bind(viewModel, item, videoDownloadViewModel)
                } else {
                    val viewHolder = holder as DoubtClassViewHolder
                    viewHolder.bind(viewModel, item)
                }
            }
            is VideoLessonItemViewType -> {
                if (item.isActive) {
                    val viewHolder = holder as VideoLessonViewHolder3
                    viewHolder.bind(viewModel, item, videoDownloadViewModel)
                } else {
                    val viewHolder = holder as VideoLessonViewHolder2
                    viewHolder.bind(viewModel, item)
                }
            }
            is SectionItemViewType -> {
                // The cast to SelvoLiaScheduleItem assumes every SectionItemViewType item
                // reaching this point is also a SelvoLiaScheduleItem; otherwise it throws
                // ClassCastException. The second argument is always an empty string here.
                val viewHolder = holder as SectionItemViewHolder
                // isGoalCourse, goalId and goalTitle come unchanged from the constructor, so every
                // section row in this adapter is bound with the same goal values.
                viewHolder.bind(item as SelvoLiaScheduleItem, "", isGoalCourse, goalId, goalTitle)
            }
            is LearningPassViewType -> {
                val viewHolder = holder as LearningPassRibbonViewHolder
                // bind takes no arguments, so nothing from the item is passed on; this holder's
                // only data source is the viewModel it received when it was created.
                viewHolder.bind()
            }
            is PracticeModuleItemViewType -> {
                if (item.isActive) {
                    val viewHolder = holder as PracticeModuleViewHolder
                    viewHolder.bind(viewModel, item)
                } else {
                    val viewHolder = holder as PracticeModuleInactiveViewHolder
                    viewHolder.bind(viewModel, item)
                }
            }
            is LessonItemViewType -> {
                val viewHolder = holder as LessonModuleViewHolder
                // Lesson rows are bound through onVideoClickRelay rather than a bind method, with
                // viewModel passed as both the first and the third argument.
                viewHolder.onVideoClickRelay(viewModel, item, viewModel)
            }
            is AnnouncementsList -> {
                val viewHolder = holder as AnnouncementsViewHolder
                // This holder is bound with only the item, without viewModel, unlike the
                // AnnouncementList holder further down.
                viewHolder.bind(item)
            }
            is PurchasedTodayRenleRel -> {
                (holder as TodayRenleRelViewHolder).bind(item, viewModel)
            }
            is SelvoLiaScheduleItemViewType -> {
                (holder as SkillCoursesScheduleViewHolder).bind(item)
            }
            is SkillCoursesBanner -> {
                (holder as SkillCoursesBannerViewHolder).bind(item, childFragmentManager)
            }
            is SkillCoursesProgressItem -> {
                (holder as SkillCoursesProgressViewHolder).bind(item)
            }
            is AnnouncementList -> {
                (holder as AnnouncementViewHolder).bind(item, viewModel)
            }
        }
    }

    /**
     * Switches on the layout id from getItemViewType, inflates that layout through DataBindingUtil
     * into its generated binding class, and wraps the binding in the matching holder.
     * attachToParent is false because RecyclerView attaches item views itself. parent is still
     * passed so the root view gets layout params suited to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation uses the RecyclerView's own context, so the parent's theme applies. The stored
        // context field is only handed to the schedule, banner and progress holders.
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: ViewHolder? = null
        // Kotlin's when accepts non-constant labels, so these R fields work as branch values even
        // when they are not compile-time constants. Branches are checked top to bottom, so if two
        // labels ever held the same id, the earlier branch would win.
        when (viewType) {
            R.layout.item_title_super_course_dashboard -> {
                // The declared binding type must be the class generated for this layout.
                // DataBindingUtil.inflate is generic and returns whatever type the variable asks
                // for, so a mismatch compiles but fails with ClassCastException at run time.
                val binding: ImageTextBaseBinding2 = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_title_super_course_dashboard,
                    parent,
                    false
                )
                // The title holder comes from a from factory that takes the binding, as the
                // today-classes holder does further down.
                viewHolder = TitleViewHolder.from(binding)
            }
            R.layout.purchased_course_item_notes -> {
                val binding: PurchasedModuleItemBaseBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_notes,
                    parent,
                    false
                )
                viewHolder = NotesViewHolder(binding)
            }
            R.layout.purchased_course_item_quiz_active -> {
                val binding: PurchasedModuleBindingBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_quiz_active,
                    parent,
                    false
                )
                viewHolder = QuizItemWithStatusViewHolder(binding)
            }
            R.layout.purchased_course_item_quiz_inactive -> {
                val binding: PurchasedModuleListBindingBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_quiz_inactive,
                    parent,
                    false
                )
                viewHolder = QuizItemViewHolder(binding)
            }
            R.layout.purchased_course_item_test_active -> {
                val binding: AbstractPurchasedModuleItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_test_active,
                    parent,
                    false
                )
                viewHolder = TestActiveViewHolder(binding)
            }
            // The label uses the com.dornerio.tbapp id that getItemViewType returns, but the
            // inflate call below uses the base_course id of the same name. The two ids can differ,
            // so the label cannot simply be switched to the base_course R.
            com.dornerio.tbapp.R.layout.purchased_course_item_test_inactive -> {
                val binding: PurchasedModuleItemBinding4 = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_test_inactive,
                    parent,
                    false
                )
                viewHolder = TestItemViewHolder(binding)
            }
            R.layout.purchased_course_item_live_course_active -> {
                val binding: PurchasedModuleItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_live_course_active,
                    parent,
                    false
                )
                viewHolder = LiveClassViewHolder3(binding)
            }
            R.layout.purchased_course_item_live_course_inactive -> {
                val binding: PurchasedModuleRowBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_live_course_inactive,
                    parent,
                    false
                )
                viewHolder = LiveClassViewHolder2(binding)
            }
            R.layout.purchased_course_item_doubt_class_active -> {
                val binding: DoubtClassItemBindingBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_doubt_class_active,
                    parent,
                    false
                )
                viewHolder = DoubtClassViewHolder2(binding)
            }
            R.layout.purchased_course_item_doubt_class_inactive -> {
                val binding: DoubtClassModuleBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_doubt_class_inactive,
                    parent,
                    false
                )
                viewHolder = DoubtClassViewHolder(binding)
            }
            R.layout.purchased_course_item_video_lesson_active -> {
                val binding: ModuleActionBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_video_lesson_active,
                    parent,
                    false
                )
                viewHolder = VideoLessonViewHolder3(binding)
            }
            R.layout.purchased_course_item_video_lesson_inactive -> {
                val binding: VideoClassItemBindingBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_video_lesson_inactive,
                    parent,
                    false
                )
                viewHolder = VideoLessonViewHolder2(binding)
            }
            com.dornerio.tbapp.R.layout.purchased_course_active_item -> {
                val binding: SelvoLiaSectionBinding = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.purchased_course_active_item,
                    parent,
                    false
                )
                // The section holder keeps viewModel from creation; at bind time it also receives
                // the item and the goal values.
                viewHolder = SectionItemViewHolder(binding, viewModel)
            }
            com.dornerio.tbapp.R.layout.purchased_course_item_learning_pass -> {
                val binding: LearningPassBinding = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.purchased_course_item_learning_pass,
                    parent,
                    false
                )
                // viewModel given here is what the ribbon holder works from, since its bind call
                // passes nothing else.
                viewHolder = LearningPassRibbonViewHolder(binding, viewModel)
            }
            R.layout.purchased_course_item_practice_module_active -> {
                val binding: PurchasedModuleItemBinding2 = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_practice_module_active,
                    parent,
                    false
                )
                viewHolder = PracticeModuleViewHolder(binding)
            }
            R.layout.purchased_course_item_practice_module_inactive -> {
                val binding: AbstractPracticeModuleBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_item_practice_module_inactive,
                    parent,
                    false
                )
                viewHolder = PracticeModuleInactiveViewHolder(binding)
            }
            R.layout.purchased_course_lessons_item -> {
                val binding: ModuleItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.purchased_course_lessons_item,
                    parent,
                    false
                )
                viewHolder = LessonModuleViewHolder(binding)
            }
            com.dornerio.tbapp.R.layout.item_today_live_classes_rv -> {
                val binding: NestedScrollBinding = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.item_today_live_classes_rv,
                    parent,
                    false
                )
                // Built from the nested-scroll binding through the factory; at bind time it
                // receives the item together with viewModel.
                viewHolder = TodayRenleRelViewHolder.from(binding)
            }
            com.dornerio.tbapp.R.layout.course_dashboard_schedule_item -> {
                val binding: FrameRecyclerBinding = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.course_dashboard_schedule_item,
                    parent,
                    false
                )
                // Only this holder receives lifecycleOwner and selvoLiaScheduleViewModel,
                // alongside viewModel, the binding and context. These references are fixed at
                // creation, and since they are adapter-wide values, reusing the holder for another
                // schedule item leaves them correct.
                viewHolder =
                    SkillCoursesScheduleViewHolder(
                        context,
                        selvoLiaScheduleViewModel,
                        viewModel,
                        binding,
                        lifecycleOwner
                    )
            }
            com.dornerio.tbapp.R.layout.skill_course_banner_item -> {
                val binding: SingleIconBinding = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.skill_course_banner_item,
                    parent,
                    false
                )
                // The banner holder gets context now and childFragmentManager only later, at bind
                // time, together with the banner item.
                viewHolder = SkillCoursesBannerViewHolder(
                    context,
                    binding
                )
            }
            com.dornerio.tbapp.R.layout.skill_courses_progress_item -> {
                val binding: ProgressCardBinding3 = DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.R.layout.skill_courses_progress_item,
                    parent,
                    false
                )
                // The progress holder gets context and its binding here; at bind time it receives
                // only the progress item.
                viewHolder = SkillCoursesProgressViewHolder(
                    context,
                    binding
                )
            }
            // AnnouncementViewHolder inflates its own layout from inflater and parent, so no
            // binding is created here. The label is the same layoutRes that getItemViewType
            // returns for AnnouncementList items.
            AnnouncementViewHolder.layoutRes -> {
                viewHolder = AnnouncementViewHolder.from(inflater, parent)
            }
        }
        // Any viewType without a branch, including the 0 returned for unrecognized items, leaves
        // viewHolder null, and this !! then throws NullPointerException.
        return viewHolder!!
    }

    /**
     * ListAdapter declares getItem as protected; overriding it as public lets callers outside the
     * adapter read the current entry at a position, which is returned unchanged.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
