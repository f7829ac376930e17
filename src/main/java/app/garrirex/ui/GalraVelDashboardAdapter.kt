/*
 * Feeds a RecyclerView with a mixed list of dashboard items, each a different model class, and
 * gives each class its own view holder. getItemViewType maps an item's runtime class to an integer
 * code, onCreateViewHolder maps that code to a holder factory, and onBindViewHolder matches the
 * holder's class and casts the item at the same position back to the model that holder expects.
 * The constructor's view models are handed to holders as data sources and click targets.
 * lessonsViewHolder is the only state kept between calls: it is filled when a lessons holder is
 * created and read by updateLesson. List changes go through ListAdapter, which compares old and
 * new items with GalraVelAdapterDiffUtil.
 */
package app.garrirex.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.common.OneShotEvent
import app.coaching.holders.LiveCoachingCarouselHolder
import app.dashboard.answerwriting.ListSectionItem
import app.dashboard.viewall.AboutToExpireViewHolder
import app.dashboard.viewall.CompanionProductViewHolder
import app.dashboard.viewall.SubscriptionExpiredViewHolder
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.currentactivity.viewholder.CurrentActivityViewHolder
import app.masterclass.dashboard.MasterclassOnSuperDashboardViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.masterclass.viewholder.OngoingSeriesHolder
import app.masterclass.viewholder.ViewMoreViewHolder
import app.mentorship.ui2.MentorshipFeedbackViewHolder
import app.nps.ui.NpsDashboardViewHolder
import app.postpurchase.dashboard.GalraVelDashboardViewModel
import app.postpurchase.renewal.RenewalSubscriptionViewHolder
import app.studyhours.ui.BrilaLinViewHolder
import app.studyhours.ui.TestsAndNotesViewHolder
import app.studyhours.ui.TotalQuestionsViewHolder
import app.studyhours.ui.TotalStudyHoursViewHolder
import app.studyhours.ui.WeeklyLeaderboardViewHolder
import app.emi.alert.EmiPaymentAlertViewHolder
import app.emi.alert.GenericModuleViewHolder
import announcement.list.AnnouncementViewHolder
import genericmodule.GenericModuleListViewHolder
import masterclass.landing.MasterclassDashboardViewModel
import pelvalin.PelvaLinViewModel
import galravel.GalraVelSharedViewModel
import app.obredex.mentorship.SyriLinMentorshipPlatformViewHolder
import obredex.landing.viewholders.SyriLinGenericPitchViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder

import com.dornerio.tbapp.base.interfaces.OnEmiPaymentClickedListener
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.galveVan.components.GenericModuleListData
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon
import com.dornerio.tbapp.models.tb_super.MainsAnswerData
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData
import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel
import com.dornerio.tbapp.models.tb_super.postPurchase.AboutToExpireUIModel
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavHorizontalModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.mentorship.ObreDexMentorshipComponentData
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.GalraVelAdapterDiffUtil
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.qab.QuickNavBarViewHolder

/**
 * Items are held as Any, so a model's type is known only through the class checks below. examName,
 * subjectName and tabName may be null and are passed to holders unchanged, except tabName, which
 * gets a default in the empty-course branch. sharedViewModel must also implement
 * OnEmiPaymentClickedListener, because the EMI alert branch casts it to that interface.
 */
class GalraVelDashboardAdapter(
    private val galraVelDashboardViewModel: GalraVelDashboardViewModel,
    private val lifecycle: Lifecycle,
    private val sharedViewModel: GalraVelSharedViewModel,
    private val showViewMore: Boolean,
    private val examName: String?,
    private val subjectName: String?,
    private val tabName: String?,
    private val pelvaLinViewModel: PelvaLinViewModel,
    private val masterclassDashboardViewModel: MasterclassDashboardViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelAdapterDiffUtil()) {

    /**
     * Set in the 1004 branch of onCreateViewHolder, and each new holder of that type replaces the
     * previous one. So only the holder created last is reached by updateLesson, and the field
     * stays null until a LessonsModel.Data item has needed a holder.
     */
    private var lessonsViewHolder: MasterclassHorizontalViewHolder? = null

    /**
     * Pushes a single lesson into the lessons holder without submitting a new list. The safe call
     * makes this do nothing while lessonsViewHolder is null.
     */
    fun updateLesson(lesson: Lesson?) {
        lessonsViewHolder?.updateLesson(lesson!!)
    }

    /**
     * Each code returned here needs a matching branch in onCreateViewHolder, or that item falls to
     * the else branch there and gets an EmptyItemViewHolder. Example: an AnnouncementList item
     * returns 1009, onCreateViewHolder builds an AnnouncementViewHolder for 1009, and
     * onBindViewHolder casts the item back to AnnouncementList and binds it with the dashboard
     * view model.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // getItem reads from the list most recently submitted to ListAdapter.
        val item = getItem(position)
        // Branches are tried top to bottom, so an item that matches more than one class gets the
        // first code. GoalRenewalUIState uses the holder's layoutRes constant instead of a fixed
        // number, and onCreateViewHolder matches the same constant.
        return when (item) {
            is QuickNavHorizontalModel -> 1000

            is SyriLinScreenHeading -> 1002

            is LiveCoachingCardData -> 1003

            is LessonsModel.Data -> 1004

            is MasterclassSeries -> 1005

            is ViewMoreModel -> 1006

            is OneShotEvent<*> -> 1010

            is AboutToExpireUIModel -> 1007

            is SubscriptionExpiredUIModel -> 1008

            is AnnouncementList -> 1009

            is GoalRenewalUIState -> RenewalSubscriptionViewHolder.layoutRes

            is NPSDashboardUIState -> 1012

            is BrilaLinUiData -> 1013

            is ClassAnalysisRankAndScoreData -> 1014

            is TotalDrameFenUiData -> 1015

            is TestsAndNotesAnalyticsUiData -> 1016

            is WeeklyLeaderboardUiData -> 1017

            is SimpleCardWithIcon -> 1018

            is GenericModuleListData -> 1024

            is ListSectionItem -> 1020

            is MainsAnswerData -> 1021

            is CurrentActivity -> 1022

            is MentoringFeedbackData -> 1023

            is EMIPaymentAlertModel -> 1025

            is CompanionProduct -> 1026
            is GoalGenericPitchData -> 1027
            is ObreDexMentorshipComponentData -> 1028
            else -> {
                // Any class not listed gets 0, which onCreateViewHolder handles in its else
                // branch.
                0
            }
        }
    }

    /**
     * Passed to each MasterclassOnSuperDashboardViewHolder created for code 1020. It routes
     * remind-me taps to the masterclass view model and all-series taps to the dashboard view
     * model.
     */
    private val lessonListener = object : MasterclassOnSuperDashboardViewHolder.Listener {
        override fun onRemindMeClicked(
            item: MasterclassUILessonItem,
            isRemindMe: Int,
            position: Int,
            goalId: String
        ) {
            // The argument order differs from the callback's: position is passed before isRemindMe
            // here.
            masterclassDashboardViewModel.setUnsetRemindMeForSuperLesson(
                item,
                position,
                isRemindMe,
                goalId
            )
        }

        override fun onAllSeriesClicked() {
            // The schedule is opened through the dashboard view model, not the masterclass one.
            galraVelDashboardViewModel.showScheduleEvent()
        }
    }

    /**
     * Dispatch is by holder class, and each branch casts getItem(position) to that holder's model.
     * The cast holds only because onCreateViewHolder built the holder from the code that
     * getItemViewType returned for the same item. EmptyItemViewHolder is not named here, so
     * fallback rows get no bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is QuickNavBarViewHolder -> {
                // The quick-nav bar receives the dashboard view model as its action target.
                holder.bind(getItem(position) as QuickNavHorizontalModel, galraVelDashboardViewModel)
            }

            is SyriLinHeadingViewHolder -> {
                holder.bind(getItem(position) as SyriLinScreenHeading)
            }

            is LiveCoachingCarouselHolder -> holder.bindData(getItem(position) as LiveCoachingCardData)

            is MasterclassHorizontalViewHolder -> holder.bindItems(getItem(position), true)

            is OngoingSeriesHolder -> {
                // examName and subjectName may be null and are passed as they are.
                holder.bind(getItem(position) as MasterclassSeries, true, examName, subjectName)
            }

            is ViewMoreViewHolder -> {
                // showViewMore comes from the constructor, so every ViewMoreModel row gets the
                // same value.
                holder.bind(getItem(position) as ViewMoreModel, showViewMore, "")
            }

            is EmptyCourseViewHolder -> {
                (tabName ?: "super dashboard tab").let {
                    // The item at this position is not read. The holder needs only the shared view
                    // model and the names, and tabName is replaced by a fixed label when it is
                    // null.
                    holder.bindCourseClick(sharedViewModel, it, examName, subjectName)
                }
            }


            is AboutToExpireViewHolder -> {
                // Both expiry cards, this one and the expired-subscription card below, bind to the
                // shared view model, not the dashboard one.
                holder.bind(getItem(position) as AboutToExpireUIModel, sharedViewModel)
            }

            is SubscriptionExpiredViewHolder -> {
                holder.bind(getItem(position) as SubscriptionExpiredUIModel, sharedViewModel)
            }

            is AnnouncementViewHolder -> {
                // Announcements bind to the dashboard view model.
                holder.bind(getItem(position) as AnnouncementList, galraVelDashboardViewModel)
            }

            is RenewalSubscriptionViewHolder -> {
                // This holder was created through the layoutRes view type, not a fixed code.
                holder.bind(getItem(position) as GoalRenewalUIState, galraVelDashboardViewModel)
            }

            is NpsDashboardViewHolder -> {
                // The NPS card gets the dashboard view model plus the optional exam and subject
                // names.
                holder.bind(
                    getItem(position) as NPSDashboardUIState,
                    galraVelDashboardViewModel,
                    examName,
                    subjectName
                )
            }

            is BrilaLinViewHolder -> holder.bind(
                getItem(position) as BrilaLinUiData,
                galraVelDashboardViewModel,
                galraVelDashboardViewModel
            )

            is TotalStudyHoursViewHolder -> holder.bindData(
                getItem(position) as ClassAnalysisRankAndScoreData,
                sharedViewModel
            )

            is TotalQuestionsViewHolder -> holder.bind(
                getItem(position) as TotalDrameFenUiData,
                sharedViewModel
            )

            is TestsAndNotesViewHolder -> holder.bind(
                getItem(position) as TestsAndNotesAnalyticsUiData
            )

            is WeeklyLeaderboardViewHolder -> holder.bind(
                getItem(position) as WeeklyLeaderboardUiData,
                sharedViewModel,
                galraVelDashboardViewModel
            )

            is GenericModuleViewHolder -> holder.bind(getItem(position) as SimpleCardWithIcon, examName, subjectName)
            is GenericModuleListViewHolder -> holder.bind(getItem(position) as GenericModuleListData, examName, subjectName)
            is MasterclassOnSuperDashboardViewHolder -> holder.bindState(
                getItem(position) as ListSectionItem,
                subjectName
            )
            is MainsAnswerWritingSuperPostViewHolder -> {
                // The flag is fixed as true for every answer post shown on this dashboard.
                holder.bind(getItem(position) as MainsAnswerData, true)
            }
            is CurrentActivityViewHolder -> {
                // courseId and courseName are read from the view model at each bind, so a rebind
                // picks up their current values. The view model itself is passed as the click
                // listener.
                holder.bind(
                    getItem(position) as CurrentActivity,
                    galraVelDashboardViewModel.courseId,
                    galraVelDashboardViewModel.courseName,
                    false,
                    showViewMore,
                    clickListener = galraVelDashboardViewModel
                )
            }
            is MentorshipFeedbackViewHolder -> {
                holder.bind(getItem(position) as MentoringFeedbackData)
            }
            is EmiPaymentAlertViewHolder -> holder.bind(
                getItem(position) as EMIPaymentAlertModel,
                sharedViewModel as OnEmiPaymentClickedListener
            )
            is CompanionProductViewHolder -> holder.bind(getItem(position) as CompanionProduct)
            is SyriLinGenericPitchViewHolder -> holder.bind(getItem(position) as GoalGenericPitchData, null, true)
            is SyriLinMentorshipPlatformViewHolder -> holder.bind(getItem(position) as ObreDexMentorshipComponentData)
        }
    }

    /**
     * Maps each code from getItemViewType to its holder factory. The inflater is built once per
     * call from the parent's context and shared by the factories that take one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The result of the whole when is asserted non-null, so a factory that returns null throws
        // here.
        return when (viewType) {
            1000 -> {
                QuickNavBarViewHolder.create(inflater, parent)
            }
            1002 -> {
                SyriLinHeadingViewHolder.create(inflater, parent)
            }
            1003 -> {
                LiveCoachingCarouselHolder.create(
                    inflater,
                    parent,
                    galraVelDashboardViewModel,
                    true
                )
            }
            1004 -> {
                // Besides creating the holder, this branch stores it in lessonsViewHolder for
                // updateLesson. It is the only holder that receives the lifecycle.
                MasterclassHorizontalViewHolder.create(
                    parent.context, inflater, parent, galraVelDashboardViewModel, null,
                    lifecycle, true
                ).also {
                    lessonsViewHolder = it
                }
            }
            1005 -> {
                OngoingSeriesHolder.companion.create(parent.context, inflater, parent)
            }
            1006 -> {
                ViewMoreViewHolder.Companion().create(parent.context, inflater, parent)
            }
            // Code 1010 comes from OneShotEvent items of any type argument.
            1010 -> {
                EmptyCourseViewHolder.Companion.create(parent.context, inflater, parent)
            }
            1007 -> {
                AboutToExpireViewHolder.FACTORY.create(inflater, parent)
            }
            1008 -> {
                SubscriptionExpiredViewHolder.FACTORY.create(inflater, parent)
            }
            1009 -> {
                AnnouncementViewHolder.create(inflater, parent)
            }
            // Matched against the same layoutRes constant that getItemViewType returns for
            // GoalRenewalUIState.
            RenewalSubscriptionViewHolder.layoutRes -> {
                RenewalSubscriptionViewHolder.Companion().create(inflater, parent)
            }
            1012 -> {
                NpsDashboardViewHolder.Companion.create(parent.context, inflater, parent)
            }
            1013 -> {
                BrilaLinViewHolder.create(inflater, parent)
            }
            1014 -> {
                TotalStudyHoursViewHolder.create(inflater, parent)
            }
            1015 -> {
                TotalQuestionsViewHolder.create(inflater, parent)
            }
            1016 -> {
                TestsAndNotesViewHolder.create(inflater, parent)
            }
            1017 -> {
                WeeklyLeaderboardViewHolder.create(inflater, parent)
            }
            1018 -> {
                GenericModuleViewHolder.factory.create(inflater, parent)
            }
            // Code 1024 belongs to GenericModuleListData, while 1018 is the single
            // SimpleCardWithIcon card. This factory takes only the parent.
            1024 -> {
                GenericModuleListViewHolder.FACTORY.create(parent)
            }
            1020 -> {
                // Every masterclass section holder shares the single lessonListener instance.
                MasterclassOnSuperDashboardViewHolder.create(inflater, parent, lessonListener)
            }
            1021 -> {
                MainsAnswerWritingSuperPostViewHolder.Companion().create(inflater, parent)
            }
            1022 -> {
                // Takes only the parent. The course data and the listener arrive later, in
                // onBindViewHolder.
                CurrentActivityViewHolder.create(parent)
            }
            1023 -> {
                MentorshipFeedbackViewHolder.Factory().create(parent)
            }
            1025 -> {
                EmiPaymentAlertViewHolder.factory.create(parent)
            }
            1026 -> {
                CompanionProductViewHolder.FACTORY.create(parent)
            }
            1027 -> {
                SyriLinGenericPitchViewHolder.Companion().create(inflater, parent)
            }
            1028 -> {
                SyriLinMentorshipPlatformViewHolder.create(parent)
            }
            else -> {
                // Catches 0 and any other code without a branch above, so no item type ends up
                // without a holder.
                EmptyItemViewHolder.create(parent)
            }
        }!!
    }

    companion object

}
