/*
 * Shows a mixed list of dashboard items, held as Any, in a RecyclerView by choosing a view holder
 * from each item's runtime class. The path runs through three methods that must agree:
 * getItemViewType turns an item's class into an int, onCreateViewHolder turns that int into a
 * holder, and onBindViewHolder checks the holder's class, casts the item back and binds it. For
 * example, an InstalmentDetails item gives R.layout.select_emi_pending_item, which creates an
 * InstalmentViewHolder, which is then bound with that item and both view models. Constructor
 * arguments are shared by all holders, either at creation or on each bind.
 */
package selvolia.dashboard.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import announcement.list.AnnouncementViewHolder
import b5.o_2
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.ContinueWhereLeftViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SelvoLiaTitleViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesBannerViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesProgressViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TodayRenleRelViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.selectDashboard.adapters.SelvoLiaSelectDashboardDiffCallback
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.courseResource.ResourceEntityModel
import com.dornerio.tbapp.models.velviRa.SupportImageItem
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.PurchasedTodayRenleRel
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisQuestionAttemptedAndAnalysisData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemList
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassProgressData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.CourseNotStarted
import com.dornerio.tbapp.models.selvoLia.selectDashboard.LearningNotStarted
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.SuperGroupLoopingViewHolder
import app.courseresource.ui.ResourceEntityViewHolder
import app.databinding2.LottieBinding
import app.databinding2.ProgressCardBinding3
import app.databinding2.SingleIconBinding
import app.databinding2.SingleRecyclerBinding
import app.emi.access.EmiAccessSharedViewModel
import instructors.InstructorAndGuestSpeakerViewHolder
import s4.c_2
import app.select.viewholders.SupportImageViewHolder
import app.dashboard.ClassAnalysisRankViewHolder
import app.dashboard.ClassAnalysisViewHolder
import app.dashboard.ClassProgressViewHolder
import app.dashboard.CourseNotStartedViewHolder
import app.dashboard.InstalmentViewHolder
import app.dashboard.LeaderboardViewHolder2
import app.dashboard.LearningNotStartedViewHolder
import app.dashboard.ScheduleSectionsViewHolder

/**
 * Items are compared through SelvoLiaSelectDashboardDiffCallback, which ListAdapter uses whenever
 * a new list is submitted. The view models, fragment manager, lifecycle owner, context and flags
 * passed here are not owned by the adapter; it only hands them on to holders.
 */
class SelvoLiaDashboardAdapter(
        private val context: Context,
        private val dashboardViewModel: SelvoLiaDashboardViewModel,
        private val childFragmentManager: FragmentManager,
        private val emiAccessSharedViewModel: EmiAccessSharedViewModel,
        private val resources: Resources,
        private val courseName: String?,
        private val courseSlug: String?,
        private val activity: FragmentActivity,
        private val scheduleViewModel: SelvoLiaScheduleViewModel,
        private val viewLifecycleOwner: o_2,
        private val isSelectDashboard: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(SelvoLiaSelectDashboardDiffCallback()) {


    /**
     * Most view types are layout resource ids or constants exposed by the holders, while
     * announcements, instructor lists and super groups use the literal values 0, 1 and 3. Any
     * other item class gives -1, which no branch of onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Branches are tested top to bottom and the first matching is-check wins, so an item that
        // is an instance of two listed classes takes the earlier branch.
        return when (val item = getItem(position)) {
            is GenericModel<*> -> ResourceEntityViewHolder.emptyLayoutRes
            is AnnouncementList -> 0
            is PurchasedTodayRenleRel -> TodayRenleRelViewHolder.TODAY_LIVE_CLASSES_RV
            is CurrentActivityData -> ContinueWhereLeftViewHolder.CONTINUE_RV
            is ClassAnalysisRankAndScoreData -> ClassAnalysisRankViewHolder.layoutRes
            is ClassAnalysisQuestionAttemptedAndAnalysisData -> {
                ClassAnalysisViewHolder.factory.layoutRes
        }
            is ClassProgressData -> ClassProgressViewHolder.FACTORY.layoutRes
            is ClassLeaderboardItemList -> {
                LeaderboardViewHolder2.layoutRes
            }
            is CourseNotStarted -> CourseNotStartedViewHolder.FACTORY.layoutRes
            is LearningNotStarted -> LearningNotStartedViewHolder.layoutRes
            is ReferralCardResponse -> ReferralCardViewHolder.layoutId
            is InstalmentDetails -> R.layout.select_emi_pending_item
            is SkillCoursesProgressItem -> com.dornerio.tbapp.R.layout.skill_courses_progress_item
            is SkillCoursesBanner -> com.dornerio.tbapp.R.layout.skill_course_banner_item
            is TitleItem -> com.dornerio.tbapp.R.layout.purchased_courses_title_item
            is SupportImageItem -> SupportImageViewHolder.layoutId
            is SelvoLiaScheduleItemViewType -> com.dornerio.tbapp.R.layout.select_dashboard_all_chapters_item
            is InstructorAndGuestSpeakerList -> 1
            is TargetSuperGroup -> 3

            else -> -1
        }
    }


    /**
     * The item is cast to the class paired with the holder in getItemViewType and
     * onCreateViewHolder. If those two methods stop agreeing, the cast throws ClassCastException.
     * A holder class with no branch here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
      // The super-group holder gets a callback taking two Ints whose body is empty, so nothing it
      // reports through that callback is acted on. For resource entities, the list cast is
      // unchecked because of type erasure, so a wrong element type would only fail later, when an
      // element is read.
      when(holder) {
          is SuperGroupLoopingViewHolder ->  holder.bind(item as TargetSuperGroup) { i: Int, j: Int ->

          }
          is ResourceEntityViewHolder -> holder.bind(
              (item as GenericModel<*>).mutableList as List<ResourceEntityModel>,
              dashboardViewModel
          )
          is AnnouncementViewHolder -> holder.bind(item as AnnouncementList, dashboardViewModel)
          is ContinueWhereLeftViewHolder -> {
              // courseName and courseSlug are nullable constructor values and are forwarded as
              // they are, null included.
              holder.bind(
                  item as CurrentActivityData,
                  dashboardViewModel,
                  resources,
                  courseName,
                  courseSlug
              )
          }
          is TodayRenleRelViewHolder -> {
              holder.bind(item as PurchasedTodayRenleRel, dashboardViewModel)
          }
          is ClassAnalysisRankViewHolder -> {
              holder.bind(item as ClassAnalysisRankAndScoreData)
          }
          is ClassProgressViewHolder -> {
              holder.bind(item as ClassProgressData)
          }
          is ClassAnalysisViewHolder -> {
              holder.bind(item as ClassAnalysisQuestionAttemptedAndAnalysisData)
          }
          is LeaderboardViewHolder2 -> {
              holder.bind(item as ClassLeaderboardItemList)
          }
          is CourseNotStartedViewHolder -> {
              holder.bind(item as CourseNotStarted)
        }
          is LearningNotStartedViewHolder -> {
              holder.bind(item as LearningNotStarted)
        }
          is ReferralCardViewHolder -> {
              holder.bind(item as ReferralCardResponse)
        }
          is InstalmentViewHolder -> {
              // This is the only holder that gets emiAccessSharedViewModel, together with the
              // dashboard view model.
              holder.bind(
                  item as InstalmentDetails, dashboardViewModel, emiAccessSharedViewModel
              )
          }
          is SkillCoursesProgressViewHolder -> {
              holder.bind(item as SkillCoursesProgressItem)
          }
          is SkillCoursesBannerViewHolder -> {
              // The banner holder gets the adapter's childFragmentManager on every bind, not at
              // creation.
              holder.bind(item as SkillCoursesBanner, childFragmentManager)
          }
          is SelvoLiaTitleViewHolder -> {
              holder.bind(item as TitleItem)
          }
          is SupportImageViewHolder -> {
              holder.bind(item as SupportImageItem)
        }
          is ScheduleSectionsViewHolder -> {
              // The isSelectDashboard flag is fixed for the adapter's lifetime and is passed again
              // on each bind of a schedule section.
              holder.bind(item as SelvoLiaScheduleItemViewType, isSelectDashboard)
          }
          is InstructorAndGuestSpeakerViewHolder -> {
              holder.bind(item as InstructorAndGuestSpeakerList)
        }

      }
    }

    /**
     * This must return a holder for every value getItemViewType can produce. Holders are reused by
     * RecyclerView across positions with the same view type, so anything passed here stays with
     * the holder for all later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The variable stays null until a branch assigns it and is checked with !! when the method
        // returns.
        var itemView: RecyclerView.ViewHolder? = null
        // The inflater comes from the parent's context, while several holders below are also given
        // the adapter's own context.
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Unlike the skill-course, title and schedule holders, this holder receives
            // parent.context rather than the constructor's context.
            ResourceEntityViewHolder.emptyLayoutRes -> itemView =
                    ResourceEntityViewHolder.create(parent.context, inflater, parent)
            0 -> itemView = AnnouncementViewHolder.create(inflater, parent)
            TodayRenleRelViewHolder.TODAY_LIVE_CLASSES_RV -> itemView = TodayRenleRelViewHolder.create(inflater, parent)
            ContinueWhereLeftViewHolder.CONTINUE_RV -> itemView = ContinueWhereLeftViewHolder.create(inflater, parent)
            ClassAnalysisRankViewHolder.layoutRes -> itemView = ClassAnalysisRankViewHolder.create(inflater,parent)
            ClassAnalysisViewHolder.factory.layoutRes -> itemView = ClassAnalysisViewHolder.factory.create(inflater,parent)
            ClassProgressViewHolder.FACTORY.layoutRes -> itemView = ClassProgressViewHolder.FACTORY.create(inflater,parent)
            LeaderboardViewHolder2.layoutRes -> itemView = LeaderboardViewHolder2.create(inflater,parent)
            CourseNotStartedViewHolder.FACTORY.layoutRes -> itemView = CourseNotStartedViewHolder.FACTORY.create(inflater,parent)
            LearningNotStartedViewHolder.layoutRes -> itemView = LearningNotStartedViewHolder.create(inflater,parent)
            // The string "selectInfo" is a fixed argument, the same for every referral card this
            // adapter creates.
            ReferralCardViewHolder.layoutId -> itemView = ReferralCardViewHolder.create(inflater,parent, "selectInfo")
            // This layout comes from the select module's R, while the skill-course, title and
            // chapter layouts below come from com.dornerio.tbapp.R. getItemViewType uses the same
            // references, so each pair matches.
            R.layout.select_emi_pending_item -> itemView = InstalmentViewHolder.create(inflater,parent)
            com.dornerio.tbapp.R.layout.skill_courses_progress_item -> {
                // The four skill-course, banner, title and chapter branches build their binding
                // from the same layout id used as the view type, then pass it to the holder's
                // constructor.
                val itemSkillCoursesProgressBinding = c_2.h<ProgressCardBinding3>(
                        inflater,
                        com.dornerio.tbapp.R.layout.skill_courses_progress_item,
                        parent,
                        false
                )

                // The adapter's context is passed first here, but SelvoLiaTitleViewHolder below
                // takes the binding first and the context second.
                itemView = SkillCoursesProgressViewHolder(
                        context,
                        itemSkillCoursesProgressBinding
                )
            }
            com.dornerio.tbapp.R.layout.skill_course_banner_item -> {
                val itemSkillCoursesBannerBinding = c_2.h<SingleIconBinding>(
                        inflater,
                        com.dornerio.tbapp.R.layout.skill_course_banner_item,
                        parent,
                        false
                )

                // The holder is created with only the context and binding; its fragment manager
                // arrives later through bind.
                itemView = SkillCoursesBannerViewHolder(
                        context, itemSkillCoursesBannerBinding
                )
            }
            com.dornerio.tbapp.R.layout.purchased_courses_title_item -> {
                val itemTitleBinding = c_2.h<LottieBinding>(
                        inflater,
                        com.dornerio.tbapp.R.layout.purchased_courses_title_item,
                        parent,
                        false
                )

                // Argument order differs from the other constructed holders: the binding comes
                // first, then the context.
                itemView = SelvoLiaTitleViewHolder(
                        itemTitleBinding, context
                )
            }
            SupportImageViewHolder.layoutId -> itemView =
                    SupportImageViewHolder.create(inflater, parent)
            com.dornerio.tbapp.R.layout.select_dashboard_all_chapters_item -> {
                val itemAllChaptersBinding = c_2.h<SingleRecyclerBinding>(
                        inflater,
                        com.dornerio.tbapp.R.layout.select_dashboard_all_chapters_item,
                        parent,
                        false
                )

                // Both view models and viewLifecycleOwner are fixed when the holder is created, so
                // a reused holder keeps them. Only the schedule item and the isSelectDashboard
                // flag change per bind.
                itemView = ScheduleSectionsViewHolder(
                        context,
                        scheduleViewModel,
                        dashboardViewModel,
                        itemAllChaptersBinding, viewLifecycleOwner
                )
            }
            // The literals 3 and 1 must equal the values returned for TargetSuperGroup and
            // InstructorAndGuestSpeakerList in getItemViewType. Changing one side alone leaves the
            // type unmatched here.
            3->itemView = SuperGroupLoopingViewHolder.create(inflater,parent)
            1->itemView = InstructorAndGuestSpeakerViewHolder.create(inflater,parent)
        }
        // If no branch matched, for example the -1 returned for an unlisted item class, itemView
        // is still null and !! throws a NullPointerException. If two view-type constants were
        // equal, the first matching branch would always win and the later holder would never be
        // created.
        return itemView!!
    }

    companion object
}
