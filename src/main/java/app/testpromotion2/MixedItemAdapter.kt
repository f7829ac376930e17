/*
 * Shows a mixed list of promotion, pass, test, quiz, masterclass, workshop and scholarship items
 * in one RecyclerView, choosing each row's layout and holder from the runtime class of its item.
 * Data flows from the list submitted to ListAdapter into getItemViewType, which maps an item's
 * class to a layout resource id or a small integer. onCreateViewHolder maps that number back to a
 * holder, and onBindViewHolder picks the bind call by the holder's class and casts the item to
 * match. Holders get the view models, fragment manager, lifecycle and activity given to the
 * constructor, so clicks inside rows reach those objects. The adapter also keeps a little state of
 * its own: one YoutubeHelper shared by every video-entity row, the last masterclass row bound, and
 * a daily quiz listener that is read at each bind.
 */
package app.testpromotion2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.AttemptChipsViewHolder
import app.analysis.attempts.ReattemptCardViewHolder
import app.analysis.attempts.SectionRepo
import app.basecourse.SectionTitleViewHolder
import app.databinding2.SummaryBinding
import app.leaderboard.MiniAnalysisViewHolder
import app.leaderboard.ResultViewHolder
import app.masterclass.viewholder.LiveViewAllViewHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.scholarship.detail.ScholarshipCoursePromotionViewHolder
import scholarship.pager.ScholarshipPagerViewHolder
import scholarship.pager.WorkshopPagerViewHolder
import app.select.viewholders.PopularCourseViewHolder2
import app.syrilin.viewholders.RecommendedGoalsViewHolder
import app.meldavex.bottomsheet.CouponViewHolder
import app.meldavex.bottomsheet.CtaViewHolder
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import app.testseries.sectionitem.TestSectionViewHolder
import app.ui.courses.ProgressViewHolder
import app.viewholders.TestPassNoticeViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassTitleCenterHeadingViewHolder
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.models.course.allCourses.PopularCourse
import com.dornerio.tbapp.models.dailyQuiz.DailyQuizQuizItem
import com.dornerio.tbapp.models.dashboard.PassHeading
import com.dornerio.tbapp.models.events.EventGsonTestsPromotionResponse
import com.dornerio.tbapp.models.misc.PracticeSection
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesPromotion
import com.dornerio.tbapp.models.exam.examPasses.ExamPassesTitleHeader
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.passes.PassTitleCenterHeading
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.TalneVikPitchItem
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData as LeaderBoardData
import com.dornerio.tbapp.models.scholarshipTest.rewards.Outlier
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCTA
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType
import com.dornerio.tbapp.models.viewType.ExamQuickAccessItemViewType
import com.dornerio.tbapp.models.viewType.PassPageTitle
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import dailyquiz.DailyQuizViewHolder
import dashboard2.PopularCoursesViewHolder
import exampasses.ExamPassesPromotionViewHolder
import exampasses.ExamPassesTitleViewHolder
import examtestseries.AttemptedTestSeriesViewHolder
import ui.testseries.TestSeriesViewHolder
import app.search.blog.VideoViewHolder as IxbeVexEntityViewHolder
import app.search.blog.CourseViewHolder as UnEnrolledCourseViewHolder
import masterclass.data2.HeaderItem
import masterclassitems.MasterclassItem
import passes.ui.PassViewHolder
import passes.viewholders.PassHeadingViewHolder
import passes.viewholders.PassPageTitleViewHolder
import talnevik.pitch.TalneVikPitchSubscriptionBoxVH
import practicesection.PracticeSectionViewHolder
import quickaccess.ExamQuickAccessViewHolder

/**
 * Items are typed Any, so the item callback passed to ListAdapter's constructor decides whether
 * entries of a new list count as the same item or the same contents. The constructor arguments
 * live as long as the adapter and are handed to holders when they are created or bound.
 */
class MixedItemAdapter(
    private val liveTest: Boolean,
    private val testName: String,
    private val resources: Resources,
    private val context: Context,
    private val meldaVexViewModel: MeldaVexBottomSheetViewModel,
    private val fragmentManager: FragmentManager,
    private val testPromotionViewModel: TestPromotionViewModel,
    private val examId: String,
    private val fromScreen: String,
    private val lifecycle: Lifecycle,
    private val landingViewModel: ObreDexLandingSharedViewModel?,
    private val talneVikViewModel: TalneVikViewModel,
    private val activity: Activity
) : ListAdapter<Any, RecyclerView.ViewHolder>(DraveToUseCase(context)) {

    /**
     * Read at every daily quiz bind, so a listener set later reaches only rows bound after that
     * point; a null listener is passed through to the holder as is.
     */
    private var quizListener: DailyQuizViewHolder.DailyQuizClickListener? = null
    private var testClickListener: ((TestSeriesSectionTest) -> Unit)? = null
    private lateinit var youtubeHelper: YoutubeHelper
    /**
     * Holds the last MasterclassHorizontalViewHolder bound, for onLessonSelected to forward to; it
     * stays null until such a row is bound.
     */
    private var sectionViewHolder: MasterclassHorizontalViewHolder? = null

    /**
     * View type for GoalWithSubData. It must stay distinct from the other literal types 1, 2, 5,
     * 6, 7 and 8, since onCreateViewHolder matches on the number alone.
     */
    private val goalSelectionViewType = 4

    /**
     * Built once and shared by every TestSectionViewHolder that onCreateViewHolder creates.
     */
    private val resourceStrings = SectionRepo(context.resources)

    /**
     * youtubeHelper is lateinit, so it must be set here before any IxbeVexEntityViewHolder is
     * bound. Binding first would throw.
     */
    init {
        initYoutubeHelper()
    }

    /**
     * Widens ListAdapter's protected getItem to public, so code holding the adapter can read the
     * item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * The first matching branch wins, so an item that fits several checks takes the earlier one.
     * Most types are layout resource ids, which onCreateViewHolder compares against the same ids.
     * Resource ids are large values, so the small literal types 1, 2 and 4 to 8 can't clash with
     * them. Any item that matches no branch gets the empty-item layout.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when {

            item is EventGsonTestsPromotionResponse.DataHolder -> R.layout.test_promotion_result
            item is PassPageTitle -> R.layout.item_pass_page_heading
            item is MeldaVex -> com.dornerio.tbapp.payment.R.layout.tb_pass_bottomsheet_item_card_new
            item is MeldaVexBottomSheetCTA -> com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button
            item is MeldaVexBottomSheetCoupon -> com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode
            item is PassTitleCenterHeading -> R.layout.new_testbbook_pass_center_heading_layout
            item is TestPassNoticeItem -> R.layout.test_pass_notice_item
            item is TestSeriesSectionTest -> R.layout.test_series_section_item_test
            item is SectionTitleViewType2 -> com.dornerio.tbapp.ui.R.layout.exam_item_section_title
            item is ExamQuickAccessItemViewType -> R.layout.exam_quick_access
            item is TestSeries -> TestSeriesViewHolder.getLayoutRes()
            item is AttemptedTestSeriesViewType -> AttemptedTestSeriesViewHolder.factory.layoutRes
            item is DailyQuizQuizItem -> R.layout.list_item_daily_quiz
            item is Entity -> IxbeVexEntityViewHolder.factory.layoutRes
            item is PracticeSection -> PracticeSectionViewHolder.factory.layoutRes
            item is ExamPassesTitleHeader -> R.layout.exam_pass_title_item
            item is ExamPassesPromotion -> R.layout.exam_pass_video_test_item
            item is PassHeading -> R.layout.passes_heading
            item is MeldaVexBottomSheetCoupon -> com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode
            item is MiniAnalysisResponse -> MiniAnalysisViewHolder.getItemLayoutRes()
            item is ReferralCardResponse -> com.dornerio.tbapp.referral.R.layout.referral_card_layout
            item is Outlier -> com.dornerio.tbapp.R.layout.scholarship_outlier_card_item
            item is LeaderBoardData -> com.dornerio.tbapp.R.layout.scholarship_leaderboard_rv
            // Three model classes share one view type and so one holder kind; the holder gets the
            // raw item in bindItems and has to handle each class itself.
            item is MasterclassItem || item is LessonsModel.Data || item is GenericModel<*> -> {
                MasterclassHorizontalViewHolder.itemLayoutRes
            }
            item is HeaderItem -> LiveViewAllViewHolder.factory.layoutRes
            item is GoalWithSubData -> goalSelectionViewType
            item is AttemptsChipsData -> 1
            // Purchase status only splits the type: 5 when hasPurchasedPass returns true for the
            // item's reattemptPurchaseInfo, 6 otherwise. Both numbers create the same
            // ReattemptCardViewHolder. RecyclerView pools recycled holders per type, though, so a
            // holder made for a purchased card is reused only for purchased cards.
            item is ReattemptTestCardItem -> {
                val shouldShowPurchaseLayout =
                    RepoUtil.companion.hasPurchasedPass(item.reattemptPurchaseInfo)

                if (shouldShowPurchaseLayout) 5
                else 6
            }
            // The TalneVik pitch, the workshop list and the scholarship list get the literal types
            // 2, 7 and 8, which onCreateViewHolder maps to their holders.
            item is TalneVikPitchItem -> 2
            item is ListOfWorkshops -> 7
            item is ListOfScholarships -> 8
            else -> com.dornerio.tbapp.ui.R.layout.empty_item_layout
        }
    }

    /**
     * Forwards the lesson to the last masterclass row bound. With no such row, the safe call skips
     * the whole call, argument included, so a null lesson is ignored. Once a row exists, a null
     * lesson throws at the !!.
     */
    fun onLessonSelected(lesson: Lesson?) {
        sectionViewHolder?.updateLesson(lesson!!)
    }

    /**
     * Dispatch goes by the holder's class, not the view type, and each branch casts the item at
     * this position. A holder whose class is not listed is left unbound. The casts rely on
     * getItemViewType and onCreateViewHolder pairing item and holder correctly; an item class
     * mapped to another holder's layout throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ReferralCardViewHolder -> {
                holder.bind(item as ReferralCardResponse)
            }
            is MiniAnalysisViewHolder -> {
                holder.bind(
                    item as MiniAnalysisResponse,
                    testPromotionViewModel,
                    object : MiniAnalysisViewHolder.ClickListener {
                        // Hides the WA report card by changing the item's own data, then asks for
                        // a rebind of this row so the holder reads the flag again.
                        override fun onClick() {
                            ((item as MiniAnalysisResponse).data.miniAnalysis).shouldShowWAReportCard =
                                false
                            // bindingAdapterPosition is read at click time instead of the position
                            // captured at bind time, since inserts or removals above this row may
                            // have moved it since then.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                )
            }
            is ResultViewHolder -> {
                holder.bindPromotion(item as EventGsonTestsPromotionResponse.DataHolder)
            }
            is PassPageTitleViewHolder -> {
                holder.bind(item as PassPageTitle)
            }
            is PassViewHolder -> {
                // The item is changed in place before binding, so the screen tag stays on the
                // object in the list after this row scrolls away.
                val passItem = item as MeldaVex
                passItem.screen = "LiveTestPromotions"
                holder.bind(passItem)
            }
            is CtaViewHolder -> {
                holder.bind(item as MeldaVexBottomSheetCTA)
            }
            is CouponViewHolder -> {
                holder.bind(item as MeldaVexBottomSheetCoupon)
            }
            is PassTitleCenterHeadingViewHolder -> {
                holder.bind(item as PassTitleCenterHeading)
            }
            is TestPassNoticeViewHolder -> {
                holder.bind(testPromotionViewModel, item as TestPassNoticeItem)
            }
            is PopularCourseViewHolder2 -> {
                holder.bind(item as PopularCourse)
            }
            is TestSectionViewHolder -> {
                // The list position goes to the holder along with a fixed source tag, and details
                // are always turned off on this screen.
                holder.bind(
                    item as TestSeriesSectionTest,
                    position, showDetails = false, source = "LiveTestPromotions"
                )
            }
            is SectionTitleViewHolder -> {
                holder.bind(item as SectionTitleViewType2)
            }

            is ExamQuickAccessViewHolder -> {
                holder.bind(item as ExamQuickAccessItemViewType)
            }
            is TestSeriesViewHolder -> {
                holder.bind(item as TestSeries, testPromotionViewModel)
            }
            is AttemptedTestSeriesViewHolder -> {
                holder.bind(item as AttemptedTestSeriesViewType)
            }
            is DailyQuizViewHolder -> {
                // The first and last flags compare the view types of neighbouring rows. For rows
                // quiz, quiz, test, the quiz at 0 is first but not last, and the quiz at 1 is last
                // because the next row is a different type.
                holder.bind(
                    item as DailyQuizQuizItem,
                    quizListener,
                    isLastOfViewType(position),
                    isFirstOfViewType(position)
                )
            }
            is IxbeVexEntityViewHolder -> {
                // Every video-entity row gets the one helper made in init.
                holder.bind(item as Entity, youtubeHelper)
            }
            is PracticeSectionViewHolder -> {
                holder.bind(item as PracticeSection)
            }
            is ExamPassesTitleViewHolder -> {
                holder.bind(item as ExamPassesTitleHeader)
            }
            is ExamPassesPromotionViewHolder -> {
                holder.bind(item as ExamPassesPromotion)
            }
            is PassHeadingViewHolder -> {
                // When the pass heading has a start-from block, that block's pass is stamped with
                // this screen's examId and the item type "targetPage" before binding. Without the
                // block, the heading is bound unchanged. The first bind argument is always null
                // here.
                if (item is PassHeading) {
                    if (item.passesTestPassStart.testPassStartsFrom != null) {
                        item.passesTestPassStart.testPassStartsFrom!!.meldaVex.itemId = examId
                        item.passesTestPassStart.testPassStartsFrom!!.meldaVex.itemType = "targetPage"
                    }
                }
                holder.bind(null, item as PassHeading, position)
            }
            is MasterclassHorizontalViewHolder -> {
                // Stored before binding so onLessonSelected can reach it. With several such rows,
                // only the latest one bound is kept, and a recycled holder stays referenced until
                // another masterclass row is bound.
                sectionViewHolder = holder
                holder.bindItems(item, true)
            }
            is LiveViewAllViewHolder -> {
                holder.bindItem(item as HeaderItem)
            }
            is RecommendedGoalsViewHolder -> {
                // Reads the item again with getItem instead of using item; both give the same
                // object for this position.
                holder.bind(
                    item = getItem(position) as GoalWithSubData,
                    fromScreen = "LiveTestPromotions",
                    testPromotionViewModel
                )
            }
            is AttemptChipsViewHolder -> {
                holder.bind(item as AttemptsChipsData, testPromotionViewModel)
            }
            is ReattemptCardViewHolder -> {
                holder.bind(item as ReattemptTestCardItem, testPromotionViewModel)
            }
            is TalneVikPitchSubscriptionBoxVH -> {
                // This holder takes no item data; it binds only from talneVikViewModel.
                holder.bind(talneVikViewModel, "TestPromotionAdapter")
            }
            is WorkshopPagerViewHolder -> {
                // Both pager rows pass only the inner list and route enroll or register clicks
                // straight to testPromotionViewModel, forwarding every lambda argument unchanged.
                holder.bind(
                    uiData = (item as ListOfWorkshops).list,
                    screen = "Promotional page",
                    enrollWorkshop = { masterClassId, lessonId, isRegistering ->
                        testPromotionViewModel.registerWorkshop(masterClassId, lessonId, isRegistering)
                    }
                )
            }
            is ScholarshipPagerViewHolder -> {
                holder.bindScholarships(
                    uiData = (item as ListOfScholarships).list,
                    screen = "Promotional page",
                    registerScholarship = { scholarshipId ->
                        testPromotionViewModel.registerScholarship(scholarshipId)
                    }
                )
            }
        }
    }

    /**
     * Turns a view type back into a holder. Branches are tested in order and the first equal value
     * wins. An unknown type gets an EmptyItemViewHolder, which no branch of onBindViewHolder
     * binds. The direct inflate calls pass false for attachToRoot, because RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Only MiniAnalysisViewHolder's factory is kept in a local; its layout id is the first
        // case tested.
        val factory = MiniAnalysisViewHolder.factory
        return when (viewType) {
            factory.getItemLayoutRes() -> {
                factory.create(layoutInflater, viewGroup)
            }
            R.layout.test_promotion_result -> {
                ResultViewHolder.Companion.create(layoutInflater, viewGroup)
            }
            R.layout.item_pass_page_heading -> {
                PassPageTitleViewHolder.create(viewGroup)
            }
            com.dornerio.tbapp.payment.R.layout.tb_pass_bottomsheet_item_card_new -> {
                PassViewHolder.companion.create(layoutInflater, viewGroup, meldaVexViewModel)
            }
            com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button -> {
                CtaViewHolder.create(layoutInflater, viewGroup, meldaVexViewModel)
            }
            com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode -> {
                CouponViewHolder.create(layoutInflater, viewGroup, meldaVexViewModel)
            }
            R.layout.new_testbbook_pass_center_heading_layout -> {
                PassTitleCenterHeadingViewHolder.create(context, layoutInflater, viewGroup)
            }
            R.layout.item_dashboard_popular_courses -> {
                val view =
                    layoutInflater.inflate(R.layout.item_dashboard_popular_courses, viewGroup, false)
                PopularCoursesViewHolder(view, context)
            }
            R.layout.test_pass_notice_item -> {
                // The generic binding is cast to SummaryBinding, so the layout's generated binding
                // class must be SummaryBinding or the cast throws.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.test_pass_notice_item,
                    viewGroup,
                    false
                )
                TestPassNoticeViewHolder(context, binding as SummaryBinding, fragmentManager)
            }
            R.layout.exam_quick_access -> {
                ExamQuickAccessViewHolder.factory.create(context, layoutInflater, viewGroup)
            }
            R.layout.test_series_section_item_test -> {
                TestSectionViewHolder
                    .create(
                        context,
                        layoutInflater,
                        viewGroup,
                        null,
                        resourceStrings,

                    )
            }

            com.dornerio.tbapp.ui.R.layout.exam_item_section_title -> {
                SectionTitleViewHolder.factory.create(context, layoutInflater, viewGroup)
            }
            R.layout.course_item -> {
                UnEnrolledCourseViewHolder.factory.create(
                    context,
                    layoutInflater,
                    viewGroup,
                    fromScreen
                )
            }
            R.layout.scholarship_course_promotion_card -> {
                ScholarshipCoursePromotionViewHolder.Companion().create(layoutInflater, viewGroup, fromScreen)
            }
            R.layout.list_item_daily_quiz -> {
                DailyQuizViewHolder(layoutInflater.inflate(R.layout.list_item_daily_quiz, viewGroup, false))
            }
            TestSeriesViewHolder.getLayoutRes() -> {
                TestSeriesViewHolder.create(context, layoutInflater, viewGroup)
            }
            AttemptedTestSeriesViewHolder.factory.layoutRes -> {
                AttemptedTestSeriesViewHolder.factory.create(context, layoutInflater, viewGroup)
            }
            ProgressViewHolder.layoutRes -> {
                ProgressViewHolder.Companion().create(layoutInflater, viewGroup)
            }

            IxbeVexEntityViewHolder.factory.layoutRes -> {
                IxbeVexEntityViewHolder.factory.create(layoutInflater, viewGroup)
            }
            PracticeSectionViewHolder.factory.layoutRes -> {
                PracticeSectionViewHolder.factory.create(context, layoutInflater, viewGroup)
            }

            R.layout.exam_pass_video_test_item -> {
                ExamPassesPromotionViewHolder.factory.create(layoutInflater, viewGroup)
            }
            R.layout.exam_pass_title_item -> {
                ExamPassesTitleViewHolder.factory.create(layoutInflater, viewGroup)
            }
            R.layout.passes_heading -> {
                PassHeadingViewHolder.create(
                    context, layoutInflater,
                    viewGroup,
                    fragmentManager
                )
            }
            com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode -> {
                CouponViewHolder.create(layoutInflater, viewGroup, meldaVexViewModel)
            }
            com.dornerio.tbapp.referral.R.layout.referral_card_layout -> {
                // The source tag depends on liveTest: "liveTestAnalysis" when it is true,
                // otherwise "quizAnalysis".
                ReferralCardViewHolder
                    .create(
                        layoutInflater,
                        viewGroup,
                        if (liveTest) "liveTestAnalysis" else "quizAnalysis"
                    )
            }
            MasterclassHorizontalViewHolder.itemLayoutRes -> {
                MasterclassHorizontalViewHolder.create(
                    context,
                    layoutInflater,
                    viewGroup,
                    testPromotionViewModel,
                    lifecycle1 = lifecycle
                )
            }
            LiveViewAllViewHolder.factory.layoutRes -> {
                LiveViewAllViewHolder.factory.create(context, layoutInflater, viewGroup)
            }
            // Matches the value 4 from goalSelectionViewType; the holder is also given the
            // activity.
            goalSelectionViewType -> {
                RecommendedGoalsViewHolder.FACTORY.create(
                    inflater = layoutInflater,
                    viewGroup,
                    activity = activity
                )
            }

            1 -> {
                AttemptChipsViewHolder.Companion().inflate(
                    layoutInflater,
                    viewGroup
                )
            }

            // Both purchase variants from getItemViewType build the same holder; only their
            // recycle pools differ.
            5, 6 -> ReattemptCardViewHolder.Companion().inflate(layoutInflater, viewGroup)

            2 -> TalneVikPitchSubscriptionBoxVH.create(
                layoutInflater,
                viewGroup
            )

            7 -> WorkshopPagerViewHolder.create(viewGroup)
            8 -> ScholarshipPagerViewHolder.create(viewGroup)

            else -> {
                EmptyItemViewHolder.create(viewGroup)
            }
        }
    }

    /**
     * Replaces the shared helper. Rows already bound keep the instance they received, and only
     * later binds see the new one.
     */
    fun initYoutubeHelper() {
        youtubeHelper = YoutubeHelper()
    }

    /**
     * This is used to check if the item is first in a particular group of ViewType
     * Example:
     * QuizData, QuizData, TestData, TestData, SectionTitleData
     * In the above list, this function returns true for indices 0, 2 and 4 and false for the rest
     */
    fun isFirstOfViewType(position: Int): Boolean {
        // At position 0 the check short-circuits before position - 1 is read, so index -1 is never
        // looked up.
        return position == 0 || getItemViewType(position) != getItemViewType(position - 1)
    }

    /**
     * This is used to check if the item is last in a particular group of ViewType
     * Example:
     * QuizData, QuizData, TestData, TestData, SectionTitleData
     * In the above list, this function returns true for indices 1, 3 and 4 and false for the rest
     */
    fun isLastOfViewType(position: Int): Boolean {
        // At the last index the check short-circuits before position + 1 is read, so nothing past
        // the end is looked up. Groups are compared by view type, so a purchased and an
        // unpurchased reattempt card next to each other count as different groups.
        return itemCount - 1 == position || getItemViewType(position) != getItemViewType(position + 1)
    }

    fun setOnTestClickListener(listener: (TestSeriesSectionTest) -> Unit) {
        testClickListener = listener
    }

    /**
     * Affects only rows bound after the call; quiz rows already on screen keep the old listener
     * until they are rebound.
     */
    fun setQuizListener(quizListener: DailyQuizViewHolder.DailyQuizClickListener?) {
        this.quizListener = quizListener
    }

    companion object
}
