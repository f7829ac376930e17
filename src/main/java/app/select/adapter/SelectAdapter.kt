/*
 * Drives one RecyclerView list of mixed, untyped elements: each element's runtime class, and for
 * purchased-module rows its isActive flag, picks a view type, onCreateViewHolder turns that view
 * type into a matching holder, and onBindViewHolder hands the element to it. View types are
 * integers taken from R.layout entries or from the holders' factory and companion members, plus
 * three fixed literals and 0, so getItemViewType and onCreateViewHolder must agree on every value.
 * Binding runs two dispatches in turn, first on the holder class and then on the element class.
 * Masterclass holders are tracked from bind to recycle so updateLesson can push a lesson into each
 * of them, and setSuperGroup must run before those holders are created for its value to reach
 * them.
 */
package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.DownloadActionListener
import app.basecourse.LiveClassViewHolder2
import app.basecourse.LiveClassViewHolder3
import app.basecourse.NotesViewHolder
import app.basecourse.PracticeModuleInactiveViewHolder
import app.basecourse.PracticeModuleViewHolder
import app.basecourse.QuizItemViewHolder
import app.basecourse.QuizItemWithStatusViewHolder
import app.basecourse.TestActiveViewHolder
import app.basecourse.TestItemViewHolder
import app.basecourse.VideoLessonViewHolder2
import app.basecourse.VideoLessonViewHolder3
import app.basecourse.DoubtClassViewHolder
import app.basecourse.DoubtClassViewHolder2
import app.coaching.holders.LiveCoachingCarouselHolder
import app.coaching.holders.PassCourseOverviewTitleViewHolder
import app.coaching.holders.TitleHolder
import app.coaching.holders.WhyCalveDexTitleViewHolder
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.coursemodule.LessonModuleViewHolder
import app.course.binding.AbstractPracticeModuleBinding
import app.course.binding.AbstractPurchasedModuleItemBinding
import app.course.binding.DoubtClassItemBindingBase
import app.course.binding.DoubtClassModuleBinding
import app.course.binding.ModuleActionBinding
import app.course.binding.ModuleItemBinding
import app.course.binding.PurchasedModuleBindingBase
import app.course.binding.PurchasedModuleItemBaseBinding
import app.course.binding.PurchasedModuleItemBinding
import app.course.binding.PurchasedModuleItemBinding2
import app.course.binding.PurchasedModuleItemBinding4
import app.course.binding.PurchasedModuleListBindingBase
import app.course.binding.PurchasedModuleRowBinding
import app.course.binding.VideoClassItemBindingBase
import app.databinding7.ItemSectionalSummaryProgressbarBinding
import app.emi.access.EmiAccessSharedViewModel
import app.emi.alert.EmiPaymentAlertViewHolder
import app.emi.alert.GenericModuleViewHolder
import app.instructors.InstructorAndGuestSpeakerViewHolder
import databinding.AppBarBinding
import app.masterclass.viewholder.LiveViewAllViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.nps.ui.NpsDashboardViewHolder
import app.scholarship.detail.ScholarshipTestHeadingSelectViewHolder
import app.scholarship.detail.ScholarshipTestParentViewHolder
import app.select.viewholders.ClassNameViewHolder
import app.select.viewholders.CourseCategoryViewHolder
import app.select.viewholders.CustomGroupsListViewHolder
import app.select.viewholders.DailyScheduleViewHolder
import app.select.viewholders.DividerViewHolder
import app.select.viewholders.EmiPendingViewHolder
import app.select.viewholders.EmptyStateViewHolder
import app.select.viewholders.ExploreProfessionalSkillsViewHolder
import app.select.viewholders.LiveSectionTitleViewHolder
import app.select.viewholders.NewProgramCardViewHolder
import app.select.viewholders.PopularCourseViewHolder2
import app.select.viewholders.ProfessionalSkillsViewHolder2
import app.select.viewholders.CalveDexHeadingViewHolder
import app.select.viewholders.SkillBookNowViewHolder
import app.select.viewholders.SuggestedCourseViewHolder
import app.select.viewholders.SuggestedProgramViewHolder
import app.select.viewholders.SupportImageViewHolder
import app.select.viewholders.UniqueFeatureHeadingViewHolder
import app.select.viewholders.UniqueFeatureViewHolder
import app.select.viewholders.ViewAllSuggestedCoursesViewHolder2
import app.select.viewholders.ViewMoreViewHolder
import app.select.viewholders2.StudentReviewsViewHolder
import app.select.viewholders2.TopRecruitersViewHolder
import app.calvedex.ui.ProgramCardContainerViewHolder
import app.skilllanding.SkillLandingTitleViewHolder
import com.dornerio.tbapp.base.interfaces.OnEmiPaymentClickedListener
import com.dornerio.tbapp.base_course.CourseFaqViewHolder
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.course.allCourses.PopularCourse
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverviewTitle
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.velviRa.SupportImageItem
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.models.customGroups.Classe
import com.dornerio.tbapp.models.customGroups.ClassesList
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.referral.ReferredUser
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer
import com.dornerio.tbapp.models.calveDex.CalveDexTopRecruitersInfo
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoryData
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassNameItem
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDateResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDividerItem
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleEmptyStateItem
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleViewMoreItem
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TBSelectProfessionalSkillsData
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.models.viewType.ExploreProfessionalSkillsCTA
import com.dornerio.tbapp.models.viewType.LiveSectionTitleView
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.CalveDexHeading
import com.dornerio.tbapp.models.viewType.SkillBookNow
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.models.viewType.TbSelectUniqueFeatureHeading
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.ViewAllSuggestedCourses
import com.dornerio.tbapp.models.viewType.WhyCalveDexTitle
import com.dornerio.tbapp.referral.CouponExpiresViewHolder
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.referral.R as ReferralR
import com.dornerio.tbapp.select.R as SelectR
import com.dornerio.tbapp.select.testbookSelect.views.adapters.TestBookSelectAdapterDiffUtil
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.SuperGroupLoopingViewHolder
import masterclass.data2.HeaderItem

/**
 * A ListAdapter over untyped elements, compared by the DiffUtil item callback passed to the base
 * class; as with any ListAdapter, a submitted list is diffed on a background thread and the shown
 * contents change only once that diff is applied. isCompact is fixed for the adapter's life and
 * forwarded to many binds, while dataSource is a var read at bind time, so reassigning it affects
 * only rows bound afterwards.
 */
class SelectAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val viewModel: TestBookSelectViewModel,
    var dataSource: DownloadActionListener?,
    val fromScreen: String,
    val lifecycle: Lifecycle,
    val emiAccessSharedViewModel: EmiAccessSharedViewModel,
    private val isCompact: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestBookSelectAdapterDiffUtil()) {

    /**
     * Read only in onCreateViewHolder when a MasterclassHorizontalViewHolder is built; it stays
     * null until setSuperGroup is called, so masterclass holders created before that call are
     * handed null.
     */
    private var superGroup : MCSuperGroup? = null
    /**
     * The last list passed to submitList, kept as the same reference and possibly null; it is set
     * right after the diff starts, so it can be ahead of what getItem returns until that diff is
     * applied.
     */
    var items: MutableList<Any>? = null
        private set

    /**
     * Maps the element at position to a view type by its runtime class; the first matching
     * is-branch wins, so reordering branches changes the result for an element that is an instance
     * of two listed types. Resource ids from R, ReferralR and SelectR share one id space in the
     * built app, so layouts from different modules do not collide as view types.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The when below returns on every path, so the trailing return 0 is reached only for a
        // negative position.
        if (position >= 0) {
            val item = getItem(position)
            val type = getItem(position)
            // An element of no listed type gets 0, which onCreateViewHolder answers with its
            // fallback DividerViewHolder; onBindViewHolder then casts the element to
            // DailyScheduleDividerItem, so a submitted list must hold only the types listed here.
            return when (type) {
                is ProgramCardContainer -> ProgramCardContainerViewHolder.FACTORY.layoutId
                is TBSelectUniqueFeaturesData -> UniqueFeatureViewHolder.factory.layoutResId
                is Course -> SuggestedCourseViewHolder.factory.layoutRes
                is Program -> SuggestedProgramViewHolder.factory.layoutRes
                is ViewAllSuggestedCourses -> ViewAllSuggestedCoursesViewHolder2.factory.layoutRes
                is PopularCourse -> PopularCourseViewHolder2.FACTORY.itemLayoutId
                is LiveSectionTitleView -> LiveSectionTitleViewHolder.factory.layoutRes
                is CourseCategoryData -> CourseCategoryViewHolder.companion.layoutRes
                is TBSelectCourseCategoryTitle -> TitleHolder.FACTORY.layoutId
                is TbSelectUniqueFeatureHeading -> UniqueFeatureHeadingViewHolder.factory.layoutRes
                is LiveCoachingCardData -> LiveCoachingCarouselHolder.LAYOUT_RES

                is DailyScheduleDateResponse -> DailyScheduleViewHolder.FACTORY.layoutId
                is DailyScheduleClassNameItem -> ClassNameViewHolder.layoutId
                is DailyScheduleViewMoreItem -> ViewMoreViewHolder.layoutId
                is DailyScheduleDividerItem -> DividerViewHolder.layoutId
                is DailyScheduleEmptyStateItem -> EmptyStateViewHolder.layoutId

                is NotesItemViewType -> R.layout.purchased_course_item_notes
                is QuizItemViewType -> {
                    // Purchased-module rows pick one of two layouts by isActive, and the cast
                    // requires the element to also be a ModuleItemViewType. Example: a
                    // QuizItemViewType with isActive true yields
                    // purchased_course_item_quiz_active, onCreateViewHolder inflates that as
                    // PurchasedModuleBindingBase inside a QuizItemWithStatusViewHolder, and the
                    // second when of onBindViewHolder checks isActive again and casts the holder
                    // back to QuizItemWithStatusViewHolder.
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_quiz_active
                    } else {
                        R.layout.purchased_course_item_quiz_inactive
                    }
                }
                is TestItemViewType -> {
                    // Test rows follow the same split: active goes to TestActiveViewHolder,
                    // inactive to TestItemViewHolder.
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_test_active
                    } else {
                        R.layout.purchased_course_item_test_inactive
                    }
                }
                is LiveClassItemViewType -> {
                    // Only the active live-class layout leads to LiveClassViewHolder3, the one of
                    // the pair bound with dataSource; doubt classes and video lessons below split
                    // the same way.
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_live_course_active
                    } else R.layout.purchased_course_item_live_course_inactive
                }
                is DoubtClassItemViewType -> {
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_doubt_class_active
                    } else R.layout.purchased_course_item_doubt_class_inactive
                }
                is VideoLessonItemViewType -> {
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_video_lesson_active
                    } else R.layout.purchased_course_item_video_lesson_inactive
                }
                is PracticeModuleItemViewType -> {
                    // For practice modules neither layout's holder is bound with dataSource; the
                    // flag only chooses between PracticeModuleViewHolder and
                    // PracticeModuleInactiveViewHolder.
                    if ((item as ModuleItemViewType).isActive) {
                        R.layout.purchased_course_item_practice_module_active
                    } else R.layout.purchased_course_item_practice_module_inactive
                }
                is LessonItemViewType -> {
                    // Lesson rows use one layout with no isActive check.
                    R.layout.purchased_course_lessons_item
                }
                is WhyCalveDexTitle -> {
                    WhyCalveDexTitleViewHolder.FACTORY.layoutId
                }
                is CalveDexHeading -> {
                    CalveDexHeadingViewHolder.companion.layoutId
                }
                is SkillBookNow -> {
                    SkillBookNowViewHolder.companion.layoutId
                }
                is ExploreProfessionalSkillsCTA -> {
                    ExploreProfessionalSkillsViewHolder.layoutId
                }
                is TBSelectProfessionalSkillsData -> {
                    ProfessionalSkillsViewHolder2.FACTORY.layoutId
                }
                is ReferralCardResponse -> {
                    ReferralR.layout.referral_card_layout
                }
                is ScholarshipTest -> {
                    SelectR.layout.tb_select_scholarship_test_parent
                }
                is TbSelectScholarshipTestHeading -> {
                    SelectR.layout.tb_select_scholarship_test_heading
                }
                is AppBarBinding, is LessonsModel.Data, is GenericModel -> {
                    // Three unrelated element classes share the masterclass layout;
                    // onBindViewHolder tells them apart only by whether the element is an
                    // AppBarBinding.
                    MasterclassHorizontalViewHolder.factory.itemLayoutRes
                }
                is HeaderItem ->{
                    LiveViewAllViewHolder.factory.layoutId
                }
                is InstalmentDetails -> {
                    SelectR.layout.select_emi_pending_item
                }
                is ReferredUser -> {
                    CouponExpiresViewHolder.layoutID
                }
                is String -> {
                    // Plain strings reuse the TitleHolder view type of
                    // TBSelectCourseCategoryTitle; the TitleHolder bind branch separates the two
                    // by class.
                    TitleHolder.FACTORY.layoutId
                }
                is TargetSuperGroup -> {
                    SuperGroupLoopingViewHolder.FACTORY.layoutId
                }
                is ClassesList -> {
                    CustomGroupsListViewHolder.factory.layoutRes
                }
                is CalveDexTopRecruitersInfo -> {
                    TopRecruitersViewHolder.layoutId
                }
                is CourseFaqItem -> {
                    CourseFaqViewHolder.layoutId
                }
                is PassCourseOverviewTitle -> {
                    PassCourseOverviewTitleViewHolder.FACTORY.layoutId
                }
                is SkillLandingScreenTitle -> {
                    SkillLandingTitleViewHolder.FACTORY.layoutId
                }
                is CourseStudentReviews-> {
                    StudentReviewsViewHolder.layoutID
                }
                is SupportImageItem -> {
                    SupportImageViewHolder.layoutId
                }
                // Fixed view type ids for holders that are not keyed by a layout id
                is NPSDashboardUIState -> {
                    // Pairs with the 1001 branch in onCreateViewHolder, which builds an
                    // NpsDashboardViewHolder; the two literals have to change together.
                    1001
                }
                is NewProgramCardList -> {
                    NewProgramCardViewHolder.layoutId
                }
                is InstructorAndGuestSpeakerList -> {
                    InstructorAndGuestSpeakerViewHolder.layoutId
                }
                is SimpleCardWithIcon -> {

                    // Pairs with the 1002 branch in onCreateViewHolder, which builds a
                    // GenericModuleViewHolder.
                    1002
                }
                is EMIPaymentAlertModel -> {

                    // Pairs with the 1003 branch in onCreateViewHolder, which builds the
                    // EmiPaymentAlertViewHolder content holder.
                    1003
                }

                else -> 0
            }

        }
        return 0

    }

    /**
     * Binds in two passes: the first when picks a branch by holder class and casts the element to
     * the type that holder's view type came from; the second picks by element class and covers
     * purchased-module rows, lesson rows and masterclass elements, casting the holder to the class
     * onCreateViewHolder built for that element. An element matched by neither pass is left
     * unbound, and a cast throws ClassCastException if holder and element disagree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read from the list currently shown, which may lag behind items while a diff is pending.
        val item = getItem(position)
        when (holder) {
            is ProgramCardContainerViewHolder -> { holder.bindContainer(item as ProgramCardContainer)
            }
            is UniqueFeatureHeadingViewHolder -> {
                // The element is passed uncast, with its static type Any.
                holder.bind(item,isCompact)
            }
            is CalveDexHeadingViewHolder -> {
                holder.bind(item,isCompact)
            }
            is WhyCalveDexTitleViewHolder -> {
                holder.bind(item as WhyCalveDexTitle,isCompact)
            }
            is SkillBookNowViewHolder -> {
                holder.bind(item,isCompact)
            }
            is UniqueFeatureViewHolder -> {
                holder.bind(item as TBSelectUniqueFeaturesData,isCompact)
            }
            is PopularCourseViewHolder2 -> {
                holder.bind(item as PopularCourse)
            }
            is SuggestedCourseViewHolder -> {
                holder.bind(item as Course)
            }
            is SuggestedProgramViewHolder -> {
                holder.bind(item as Program,isCompact)
            }
            is LiveSectionTitleViewHolder -> {
                holder.bind(item as LiveSectionTitleView,"SelectPage")
            }
            is CourseCategoryViewHolder -> {
                holder.bind(item as CourseCategoryData,isCompact)
            }

            is LiveCoachingCarouselHolder -> {
                holder.bindData(item as LiveCoachingCardData)
            }
            is ViewAllSuggestedCoursesViewHolder2 -> {
                // This holder binds from isCompact alone; its element is not passed.
                holder.bind(isCompact)
            }
            is TitleHolder -> {
                // TitleHolder serves both TBSelectCourseCategoryTitle and String elements, as
                // getItemViewType maps them; any other element here would fail the String cast.
                when (item) {
                    is TBSelectCourseCategoryTitle -> {
                        holder.bind(item)
                    }
                    else -> {
                        holder.bind(item as String)
                    }
                }
            }
            is DailyScheduleViewHolder -> {
                holder.bind(item as DailyScheduleDateResponse)
            }
            is ClassNameViewHolder -> {
                holder.bind(item as DailyScheduleClassNameItem)
            }
            is ViewMoreViewHolder -> {
                holder.bind(item as DailyScheduleViewMoreItem)
            }
            is DividerViewHolder -> {
                holder.bind(item as DailyScheduleDividerItem)
            }
            is EmptyStateViewHolder -> {
                // The empty-state row takes no data from its element.
                holder.bind()
            }
            is ProfessionalSkillsViewHolder2 -> {
                holder.bind(item as TBSelectProfessionalSkillsData)
            }
            is ExploreProfessionalSkillsViewHolder -> {
                holder.bind(item as ExploreProfessionalSkillsCTA)
            }
            is ReferralCardViewHolder -> {
                holder.bind(item as ReferralCardResponse)

            }
            is ScholarshipTestParentViewHolder -> {
                holder.bind(item as ScholarshipTest)
            }
            is ScholarshipTestHeadingSelectViewHolder -> {
                holder.bind(item as TbSelectScholarshipTestHeading)
            }
            is LiveViewAllViewHolder -> {
                holder.bindItem(item as HeaderItem)
            }
            is EmiPendingViewHolder -> {
                // Besides the InstalmentDetails, this holder gets both the page view model and the
                // shared EMI access view model.
                holder.bind(item as InstalmentDetails, viewModel, emiAccessSharedViewModel)
            }
            is CouponExpiresViewHolder ->{
                holder.bind(item as ReferredUser)
            }
            is SuperGroupLoopingViewHolder ->{
                // This local shadows the superGroup field: the banner callback reports against the
                // bound TargetSuperGroup, not the MCSuperGroup set by setSuperGroup.
                val superGroup = item as TargetSuperGroup
                // The holder calls back with a banner position and an item position, which reach
                // the view model together with the bound group.
                holder.bind(superGroup){bannerPosition, itemPosition ->
                    viewModel?.setBannerPosition(superGroup,bannerPosition, itemPosition)
                }
            }
            is CustomGroupsListViewHolder ->{
                // Only a ClassesList is bound here; its classesList must be an ArrayList at
                // runtime for the cast to pass.
                when ( item) {
                    is ClassesList -> {holder.bindCourses(item.classesList as ArrayList<Classe>, isCompact) }
                }
            }
            is TopRecruitersViewHolder->{
                holder.bind(item as CalveDexTopRecruitersInfo) }

            is CourseFaqViewHolder->{
                holder.bind(item as CourseFaqItem)
            }
            is PassCourseOverviewTitleViewHolder->{
                holder.bind(item as PassCourseOverviewTitle)
            }
            is SkillLandingTitleViewHolder->{
                holder.bind(item as SkillLandingScreenTitle)
            }
            is StudentReviewsViewHolder->{
                // Same pattern: only CourseStudentReviews is bound, and its reviews must be an
                // ArrayList at runtime.
                when(item){
                    is CourseStudentReviews -> {holder.bindReviews(item.reviews as ArrayList<Any>, isCompact)}
                }

            }
            is SupportImageViewHolder->{
                holder.bind(item as SupportImageItem)
            }
            is NpsDashboardViewHolder -> {
                // The NPS holder gets the view model at bind time rather than at creation.
                holder.bind(item as NPSDashboardUIState, viewModel)

            }
            is NewProgramCardViewHolder->{
                holder.bind(item as NewProgramCardList,isCompact, fromScreen)
            }
            is InstructorAndGuestSpeakerViewHolder->{
                holder.bind(item as InstructorAndGuestSpeakerList,"skill_landing_page")
            }
            is GenericModuleViewHolder -> {
               holder.bind(item as SimpleCardWithIcon,"","")

            }
            is EmiPaymentAlertViewHolder -> {
                // The page view model doubles as the EMI click listener, so it must implement
                // OnEmiPaymentClickedListener or this cast throws.
                holder.bind(item as EMIPaymentAlertModel,viewModel as OnEmiPaymentClickedListener)

            }


        }

        // Runs after the holder-based when for every element; element classes not listed here
        // reach the else branch, which acts only on masterclass elements.
        when (item) {
            is NotesItemViewType -> {
                (holder as NotesViewHolder).bind(viewModel, item)
            }
            is QuizItemViewType -> {
                // Repeats the isActive test from getItemViewType, so the holder cast matches the
                // layout chosen for the same element state.
                if (item.isActive) {
                    (holder as QuizItemWithStatusViewHolder).bind(viewModel, item)
                } else {
                    (holder as QuizItemViewHolder).bind(viewModel, item)
                }
            }
            is TestItemViewType -> {
                if (item.isActive) {
                    (holder as TestActiveViewHolder).bind(viewModel, item)
                } else {
                    (holder as TestItemViewHolder).bind(viewModel, item)
                }
            }
            is LiveClassItemViewType -> {
                // Only the active variant receives dataSource, read here at bind time and possibly
                // null.
                if (item.isActive) {
                    (holder as LiveClassViewHolder3).bind(viewModel, item, dataSource)
                } else (holder as LiveClassViewHolder2).bind(viewModel, item)
            }
            is DoubtClassItemViewType -> {
                if (item.isActive) {
                    (holder as DoubtClassViewHolder2).bind(viewModel, item, dataSource)
                } else (holder as DoubtClassViewHolder).bind(viewModel, item)
            }
            is VideoLessonItemViewType -> {
                if (item.isActive) {
                    (holder as VideoLessonViewHolder3).bind(viewModel, item, dataSource)
                } else (holder as VideoLessonViewHolder2).bind(viewModel, item)
            }
            is PracticeModuleItemViewType -> {
                if (item.isActive) {
                    (holder as PracticeModuleViewHolder).bind(viewModel, item)
                } else (holder as PracticeModuleInactiveViewHolder).bind(viewModel, item)
            }
            is LessonItemViewType -> {
                (holder as LessonModuleViewHolder).bind(viewModel, item, viewModel)
            }
            else -> {
                // AppBarBinding, LessonsModel.Data and GenericModel all got the masterclass view
                // type, so for each of them the holder here is a MasterclassHorizontalViewHolder.
                val isAppBar = item is AppBarBinding
                if (isAppBar || item is LessonsModel.Data || item is GenericModel) {
                    // Remembered so that lesson updates can be pushed to it later
                    val masterclassHolder = holder as MasterclassHorizontalViewHolder
                    // Every bound masterclass holder is kept until recycled, so updateLesson
                    // reaches all of them.
                    lessonHolders.add(masterclassHolder)
                    // isAppBar lets bindItems tell an AppBarBinding apart from the other two
                    // element classes that share this layout.
                    masterclassHolder?.bindItems(item,isAppBar,isCompact)
                }
            }
        }

    }

    /**
     * Filled in onBindViewHolder; empty until a masterclass item has been bound.
     */
    private val lessonHolders = mutableSetOf<MasterclassHorizontalViewHolder>()

    /**
     * Drops a recycled masterclass holder from lessonHolders, so updateLesson stops reaching a
     * view that is about to show another row or none.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MasterclassHorizontalViewHolder) lessonHolders.remove(holder)
    }

    /**
     * Builds a holder for a view type from getItemViewType. Branch conditions are runtime values
     * compared in order and the first equal one is chosen; a view type with no branch gets the
     * DividerViewHolder of the last branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflater from the RecyclerView's own context; some creators below also take the
        // adapter's context argument, and the NPS holder takes parent.context.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ProgramCardContainerViewHolder.FACTORY.layoutId -> {
                ProgramCardContainerViewHolder.FACTORY.create(layoutInflater,parent,viewModel,viewModel,fragmentManager)
            }
            UniqueFeatureViewHolder.factory.layoutResId -> {
                UniqueFeatureViewHolder.factory.create(layoutInflater, parent, fragmentManager)
            }
            SuggestedCourseViewHolder.factory.layoutRes -> {
                // fromScreen is set once at construction and given to several holders at creation,
                // so every holder of this adapter receives the same value.
                SuggestedCourseViewHolder.factory.create(layoutInflater, parent, fragmentManager,fromScreen)
            }
            SuggestedProgramViewHolder.factory.layoutRes -> {
                SuggestedProgramViewHolder.factory.create(layoutInflater, parent,fromScreen)
            }
            ViewAllSuggestedCoursesViewHolder2.factory.layoutRes -> {
                ViewAllSuggestedCoursesViewHolder2.factory.create(layoutInflater, parent)
            }
            CourseCategoryViewHolder.companion.layoutRes -> {
                CourseCategoryViewHolder.companion.create(layoutInflater, parent)
            }
            TitleHolder.FACTORY.layoutId -> {
                TitleHolder.FACTORY.create(layoutInflater, parent)
            }
            LiveSectionTitleViewHolder.factory.layoutRes -> {
                LiveSectionTitleViewHolder.factory.create(layoutInflater, parent)
            }
            CalveDexHeadingViewHolder.companion.layoutId -> {
                CalveDexHeadingViewHolder.companion.create(layoutInflater, parent)
            }
            ExploreProfessionalSkillsViewHolder.layoutId -> {
                ExploreProfessionalSkillsViewHolder.create(layoutInflater, parent)
            }
            ProfessionalSkillsViewHolder2.FACTORY.layoutId-> {
                ProfessionalSkillsViewHolder2.FACTORY.create(layoutInflater, parent,fragmentManager,fromScreen)
            }
            UniqueFeatureHeadingViewHolder.factory.layoutRes -> {
                UniqueFeatureHeadingViewHolder.factory.create(
                    layoutInflater,
                    parent
                )
            }
            PopularCourseViewHolder2.FACTORY.itemLayoutId -> {
                PopularCourseViewHolder2.FACTORY.create(layoutInflater, parent,fromScreen)
            }
            DailyScheduleViewHolder.FACTORY.layoutId -> {
                // Schedule rows get the fragment manager and view model when created, and only
                // their element when bound.
                DailyScheduleViewHolder.FACTORY.create(layoutInflater, parent, fragmentManager,viewModel)
            }

            LiveCoachingCarouselHolder.LAYOUT_RES -> {
                LiveCoachingCarouselHolder.create(layoutInflater, parent, viewModel)
            }

            ClassNameViewHolder.layoutId -> {
                ClassNameViewHolder.create(layoutInflater, parent)
            }

            ViewMoreViewHolder.layoutId -> {
                // View-more and empty-state rows also receive the fragment manager and view model
                // at creation.
                ViewMoreViewHolder.create(layoutInflater, parent,fragmentManager,viewModel)
            }
            DividerViewHolder.layoutId -> {
                DividerViewHolder.create(layoutInflater, parent)
            }
            EmptyStateViewHolder.layoutId -> {
                EmptyStateViewHolder.create(layoutInflater, parent,fragmentManager,viewModel)
            }
            R.layout.purchased_course_item_notes -> {
                // attachToParent is false because RecyclerView adds the holder's view to parent
                // itself and rejects a view that already has a parent.
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBaseBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_notes, parent, false
                )
                NotesViewHolder(binding)
            }
            // Active and inactive quiz layouts inflate with different binding classes and holder
            // classes, so isActive has to select a separate view type rather than change one
            // holder's binding.
            R.layout.purchased_course_item_quiz_active -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleBindingBase>(
                    layoutInflater,
                    R.layout.purchased_course_item_quiz_active, parent, false
                )
                QuizItemWithStatusViewHolder(binding)
            }
            R.layout.purchased_course_item_quiz_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleListBindingBase>(
                    layoutInflater,
                    R.layout.purchased_course_item_quiz_inactive, parent, false
                )
                QuizItemViewHolder(binding)
            }
            R.layout.purchased_course_item_test_active -> {
                val binding = DataBindingUtil.inflate<AbstractPurchasedModuleItemBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_test_active, parent, false
                )
                TestActiveViewHolder(binding)
            }
            R.layout.purchased_course_item_test_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding4>(
                    layoutInflater,
                    R.layout.purchased_course_item_test_inactive, parent, false
                )
                TestItemViewHolder(binding)
            }
            R.layout.purchased_course_item_live_course_active -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_live_course_active, parent, false
                )
                LiveClassViewHolder3(binding)
            }
            R.layout.purchased_course_item_live_course_inactive -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleRowBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_live_course_inactive, parent, false
                )
                LiveClassViewHolder2(binding)
            }
            R.layout.purchased_course_item_doubt_class_active -> {
                val binding = DataBindingUtil.inflate<DoubtClassItemBindingBase>(
                    layoutInflater,
                    R.layout.purchased_course_item_doubt_class_active, parent, false
                )
                DoubtClassViewHolder2(binding)
            }
            R.layout.purchased_course_item_doubt_class_inactive -> {
                val binding = DataBindingUtil.inflate<DoubtClassModuleBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_doubt_class_inactive, parent, false
                )
                DoubtClassViewHolder(binding)
            }
            R.layout.purchased_course_item_video_lesson_active -> {
                val binding = DataBindingUtil.inflate<ModuleActionBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_video_lesson_active, parent, false
                )
                VideoLessonViewHolder3(binding)
            }
            R.layout.purchased_course_item_video_lesson_inactive -> {
                val binding = DataBindingUtil.inflate<VideoClassItemBindingBase>(
                    layoutInflater,
                    R.layout.purchased_course_item_video_lesson_inactive, parent, false
                )
                VideoLessonViewHolder2(binding)
            }
            R.layout.purchased_course_item_practice_module_active -> {
                val binding = DataBindingUtil.inflate<PurchasedModuleItemBinding2>(
                    layoutInflater,
                    R.layout.purchased_course_item_practice_module_active, parent, false
                )
                PracticeModuleViewHolder(binding)

            }
            R.layout.purchased_course_item_practice_module_inactive -> {
                val binding = DataBindingUtil.inflate<AbstractPracticeModuleBinding>(
                    layoutInflater,
                    R.layout.purchased_course_item_practice_module_inactive, parent, false
                )
                PracticeModuleInactiveViewHolder(binding)
            }

            ReferralR.layout.referral_card_layout -> {

                ReferralCardViewHolder.create(layoutInflater, parent,"select")
            }
            // Lesson rows inflate ModuleItemBinding; the holder is later bound with the view model
            // in two argument positions.
            R.layout.purchased_course_lessons_item -> {
                val binding = DataBindingUtil.inflate<ModuleItemBinding>(
                    layoutInflater,
                    R.layout.purchased_course_lessons_item, parent, false
                )
                LessonModuleViewHolder(binding)
            }
            SelectR.layout.tb_select_scholarship_test_parent -> {
                ScholarshipTestParentViewHolder.create(layoutInflater, parent)
            }
            SelectR.layout.tb_select_scholarship_test_heading -> {
                ScholarshipTestHeadingSelectViewHolder.create(layoutInflater, parent)
            }
            MasterclassHorizontalViewHolder.factory.itemLayoutRes-> {
                // superGroup is read here, at creation, not on bind: a holder is handed whatever
                // value is current when it is built, and changing the field later does not rebuild
                // holders already created.
                MasterclassHorizontalViewHolder.factory.create(context,layoutInflater, parent,viewModel,superGroup,lifecycle)
            }
            LiveViewAllViewHolder.factory.layoutId-> {
                // Takes the adapter's context argument rather than parent.context.
                LiveViewAllViewHolder.factory.create(context,layoutInflater, parent)
            }
            SelectR.layout.select_emi_pending_item->{
                EmiPendingViewHolder.factory.create(layoutInflater,parent,fromScreen)

            }
            ReferralR.layout.referral_coupon_expires ->{
                CouponExpiresViewHolder.create(layoutInflater, parent)
            }
            LiveViewAllViewHolder.factory.layoutId-> {
                LiveViewAllViewHolder.factory.create(context,layoutInflater, parent)
            }
            SuperGroupLoopingViewHolder.FACTORY.layoutId->{
                SuperGroupLoopingViewHolder.FACTORY.create(layoutInflater,parent)
            }
            CustomGroupsListViewHolder.factory.layoutRes->{
                // CustomGroupsListViewHolder, and StudentReviewsViewHolder below, also take the
                // adapter's context argument.
                CustomGroupsListViewHolder.factory.create(context,layoutInflater,parent,fromScreen)
            }
            SelectR.layout.top_recruiting_companies_layout->{
                TopRecruitersViewHolder.create(layoutInflater, parent)
            }
            CourseFaqViewHolder.layoutId->{
                CourseFaqViewHolder.create(layoutInflater, parent)

            }
            PassCourseOverviewTitleViewHolder.FACTORY.layoutId ->{
                PassCourseOverviewTitleViewHolder.FACTORY.create(layoutInflater, parent)
            }
            SkillBookNowViewHolder.companion.layoutId ->{
                SkillBookNowViewHolder.companion.create(layoutInflater, parent,fragmentManager)

            }
            TitleHolder.FACTORY.layoutId -> {
                val binding = DataBindingUtil.inflate<ItemSectionalSummaryProgressbarBinding>(
                    layoutInflater,
                    SelectR.layout.tb_select_course_category_title, parent, false
                )
                TitleHolder(binding)
            }
            WhyCalveDexTitleViewHolder.FACTORY.layoutId ->{
                WhyCalveDexTitleViewHolder.FACTORY.create(layoutInflater, parent)

            }
            SkillLandingTitleViewHolder.FACTORY.layoutId ->{
                SkillLandingTitleViewHolder.FACTORY.create(layoutInflater, parent)
            }
            StudentReviewsViewHolder.layoutID ->{
                StudentReviewsViewHolder.create(context, layoutInflater, parent,fromScreen)
            }
            SupportImageViewHolder.layoutId ->{
                SupportImageViewHolder.create(layoutInflater, parent)
            }
            1001 ->{
                // Built with parent.context, not the adapter's context argument.
                NpsDashboardViewHolder.create(parent.context, layoutInflater, parent)
            }
            NewProgramCardViewHolder.layoutId ->{
                NewProgramCardViewHolder.create(layoutInflater,parent,fromScreen)
            }
            InstructorAndGuestSpeakerViewHolder.layoutId ->{
                InstructorAndGuestSpeakerViewHolder.create(layoutInflater,parent)
            }
            1002 -> {
                GenericModuleViewHolder.create(layoutInflater,parent)
            }
            1003 -> {
                EmiPaymentAlertViewHolder.EmiAlertContent.create(parent)
            }
            else -> {
                // Fallback for 0 and any view type without a branch, so creation does not throw
                // for an unknown value; getItemViewType notes what binding then expects of the
                // element.
                DividerViewHolder.create(layoutInflater, parent)
            }
        }
    }

    /**
     * Starts the diff through ListAdapter, then keeps the same list reference in items; the cast
     * only retypes it, and a null list sets items to null and clears the adapter once the diff
     * applies.
     */
    override fun submitList(list: List<Any>?) {
        super.submitList(list)
        items = list as MutableList<Any>?
    }


    /**
     * Widens ListAdapter's protected getItem to public with the same result, so code holding the
     * adapter can read an element of the currently shown list by position.
     */
    override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * Affects only MasterclassHorizontalViewHolder instances created after this call; it neither
     * notifies the adapter nor reaches holders already built.
     */
    fun setSuperGroup(category: MCSuperGroup) {
        this.superGroup = category
    }

    companion object

    /**
     * Forwards to every bound masterclass holder, or does nothing if none is bound. A null lesson
     * passed while such a holder exists throws NullPointerException.
     */
    fun updateLesson(lesson: Lesson?) {
        // mutableSetOf keeps insertion order, so holders receive the lesson in the order they were
        // first bound, and a holder bound more than once is stored and called once.
        lessonHolders.forEach { it.updateLesson(lesson!!) }
    }
}
