/*
 * Renders a mixed list of test-analysis items in a RecyclerView. The list is diffed with
 * TestAnalysis2DiffCallback. Each item goes through three steps in order. getItemViewType maps the
 * item's class to an integer: a holder's layout id, or a small fixed number for types with no
 * layout id. onCreateViewHolder maps that integer back to a holder factory. onBindViewHolder
 * dispatches on the holder's class and casts the item at the same position to the model that
 * holder expects. The three mappings must stay in step. The view models, lifecycle, fragment
 * manager, activity and test identifiers passed to the constructor are shared by every holder that
 * needs them.
 */
package tbapp.analysis2.feed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.analysis.attempts.ActionListener
import app.analysis.compare.CompareGraphViewHolder
import app.analysis.sectional.SectionalSummaryViewHolder
import app.analysis.attempts.AttemptDateViewHolder
import app.analysis.attempts.AttemptChipsViewHolder
import app.analysis.attempts.ReattemptCardViewHolder
import app.analysis.attempts.ReattemptTestCardViewHolder
import skills.PersonalitySkillViewHolder
import app.analysis.viewholders.DownloadViewHolder
import app.analysis.viewholders.EditorNotesViewHolder
import app.analysis.viewholders.HeadingViewHolder
import app.analysis.viewholders.WelriRaStaticPitchViewHolder
import app.analysis.viewholders.RankPredictorViewHolder
import app.analysis.viewholders.RatingViewHolder
import app.analysis.viewholders.SingleAttemptQuickStatsViewHolder
import app.analysis.viewholders.TestDiscussionViewHolder
import app.doubt.DoubtItemViewHolder
import app.postpurchase.dashboard.GalraVelDashboardViewModel
import analysis.strengths.ui.StrengthsWeaknessesViewHolder
import app.syrilin.viewholders.RecommendedGoalsViewHolder
import talnevik.pitch.TalneVikPitchSubscriptionBoxVH
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.doubt.misc.DoubtAnalysisViewHolder
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.passes.models.WelriRaAnalysisPitchItem
import com.dornerio.tbapp.models.passes.models.TalneVikPitchItem
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tests.analysis2.AttemptDateItem
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2SingleAttemptQuickStatusItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillData
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.adapter.TestAnalysis2DiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import com.dornerio.tbapp.ui.R

/**
 * The constructor only stores these dependencies. testId and testName reach doubt holders,
 * activity reaches the recommended-goals holder, fragmentManager reaches doubt-item holders, and
 * attemptClickInterface reaches the attempt chips.
 */
class TestAnalysis2Adapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TestAnalysis2ViewModel,
    private val galraVelDashboardViewModel: GalraVelDashboardViewModel,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val testName: String,
    private val testId: String,
    private val context: Context,
    private val attemptClickInterface: ActionListener,
    private val talneVikViewModel: TalneVikViewModel,
    private val activity: Activity,
    private val welriRaStaticPitchViewModel: WelriRaStaticPitchViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestAnalysis2DiffCallback()) {

    // Fixed view types for items whose holders are not keyed by a layout id
    private val goalWithSubDataViewType = 4
    /**
     * The purchased and unpurchased reattempt cards use different view types even though both show
     * a ReattemptTestCardItem.
     */
    private val reattemptPurchasedViewType = 5
    private val reattemptUnpurchasedViewType = 6
    private val pypTestCardViewType = 7

    /**
     * These numbers must differ from each other and from every layout id returned in
     * getItemViewType. onCreateViewHolder takes the first equal branch, so a clash would send
     * items to the wrong holder.
     */
    private val talneVikPitchViewType = 2
    private val welriRaPitchViewType=8
    
    /**
     * Types are matched by item class, top to bottom. Any class not listed falls to the empty
     * layout, so an unknown item still gets a holder instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        
        return when (val item = getItem(position)) {
            is TestAnalysis2SingleAttemptQuickStatusItem -> SingleAttemptQuickStatsViewHolder.getLayoutId()
            is SectionalSummaryData -> SectionalSummaryViewHolder.layoutRes
            is PersonalitySkillData -> PersonalitySkillViewHolder.getLayoutId()
            is TestAnalysis2EditorNotesItem -> EditorNotesViewHolder.getLayoutId()
            is TestAnalysis2DiscussionItem -> TestDiscussionViewHolder.getLayoutId()
            is StrengthsAndWeaknessesItem -> StrengthsWeaknessesViewHolder.getLayoutId()
            is HeadingItem -> HeadingViewHolder.getLayoutId()
            is TestAnalysis2RankPredictorItem -> RankPredictorViewHolder.getLayoutId()
            is TestAnalysis2RatingItem -> RatingViewHolder.Companion.getLayoutId()
            is CompareGraphItem -> CompareGraphViewHolder.layoutResId
            is GoalWithSubData -> goalWithSubDataViewType
            is DoubtsOnAnalysisResultInformation ->
                DoubtAnalysisViewHolder.companion.getLayoutIdValue()

            is DoubtsResponseOnAnalysis -> {
                // Doubt responses show as individual doubt items.
                // DoubtsOnAnalysisResultInformation uses the separate analysis-summary layout.
                DoubtItemViewHolder.getLayoutId()
            }
            is DownloadTestAnalysisData -> DownloadViewHolder.Companion.getLayoutId()
            is ReattemptTestCardItem -> {
                // One item class picks its holder from purchase state. For example, if
                // hasPurchasedPass returns true for reattemptPurchaseInfo, the type is 5 and
                // ReattemptTestCardViewHolder is created; otherwise the type is 6 and
                // ReattemptCardViewHolder is created.
                if(RepoUtil.companion.hasPurchasedPass(item.reattemptPurchaseInfo)){
                    reattemptPurchasedViewType
                }else{
                    reattemptUnpurchasedViewType
                }
            }
            is AttemptsChipsData -> {
                // The layout resource returned here must equal the one onCreateViewHolder compares
                // against, or creation falls through to the null branch.
                AttemptChipsViewHolder.Companion().getLayoutRes()
            }
            is AttemptDateItem->{
                AttemptDateViewHolder.Companion().getLayoutID()
            }
            is TalneVikPitchItem -> talneVikPitchViewType
            is WelriRaAnalysisPitchItem -> welriRaPitchViewType


            else -> R.layout.empty_item_layout
        }
    }

    /**
     * The holder's class was fixed by the view type derived from this same position's item, so
     * each cast matches as long as the three mappings agree. A mismatch throws ClassCastException
     * from the `as` cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders without a branch, such as the empty-item holder, receive no binding at all.
        when (holder) {
            
            is SingleAttemptQuickStatsViewHolder -> holder.bind(item as TestAnalysis2SingleAttemptQuickStatusItem, viewModel, lifecycle,lifecycleOwner)
            is SectionalSummaryViewHolder -> holder.bind(item as SectionalSummaryData, lifecycleOwner, viewModel, lifecycle)
            is PersonalitySkillViewHolder -> holder.bind(item as PersonalitySkillData)
            is EditorNotesViewHolder -> holder.bind(item as TestAnalysis2EditorNotesItem)
            is TestDiscussionViewHolder -> holder.bind(item as TestAnalysis2DiscussionItem)
            is StrengthsWeaknessesViewHolder -> holder.bind(item as StrengthsAndWeaknessesItem, lifecycleOwner, viewModel)
            is HeadingViewHolder -> holder.bind(item as HeadingItem)
            is RankPredictorViewHolder -> holder.bind(item as TestAnalysis2RankPredictorItem)
            is RatingViewHolder -> holder.bind(item as TestAnalysis2RatingItem, viewModel)
            is CompareGraphViewHolder -> holder.bind(item as CompareGraphItem, viewModel)
            is DoubtAnalysisViewHolder -> holder.bind(item as DoubtsOnAnalysisResultInformation)
            is DoubtItemViewHolder -> {
                // The raw response is converted with the "all_doubts_page" key before binding. The
                // holder also receives its own DoubtsRepo instance along with the test id and
                // name.
                holder.bindWithTestName(
                    testId,
                    testName,
                    DoubtsRepo().toAnalysisDoubtItem(item as DoubtsResponseOnAnalysis,"all_doubts_page"),
                    DoubtsRepo(),
                )
            }
            is DownloadViewHolder -> holder.bind(item as DownloadTestAnalysisData, viewModel)
            is RecommendedGoalsViewHolder -> {
                // This reads the same element as item above, only cast to GoalWithSubData.
                val data = getItem(position) as GoalWithSubData
                // The fixed label is passed through unchanged with the shared view model.
                holder.bind(data,"Solution & Analysis - Analysis",viewModel)
            }
            is ReattemptTestCardViewHolder -> holder.bind(item as ReattemptTestCardItem, viewModel)
            is ReattemptCardViewHolder -> holder.bind(item as ReattemptTestCardItem, viewModel)
            is AttemptChipsViewHolder -> holder.bind(item as AttemptsChipsData, attemptClickInterface)
            is AttemptDateViewHolder -> holder.bind(item as AttemptDateItem)
            is TalneVikPitchSubscriptionBoxVH -> holder.bind(talneVikViewModel, "TestAnalysis")
            is WelriRaStaticPitchViewHolder -> holder.bind(item as WelriRaAnalysisPitchItem,welriRaStaticPitchViewModel)

        }
    }

    /**
     * Must return a holder for every value getItemViewType can produce. Creation-time
     * dependencies, such as testName, fragmentManager and activity, are injected here rather than
     * at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the parent's context so inflated rows pick up the
        // RecyclerView's theme.
        val inflater = LayoutInflater.from(parent.context)
        
        // Kotlin evaluates these branch conditions in order and stops at the first one equal to
        // viewType.
        val viewHolder = when (viewType) {
            SingleAttemptQuickStatsViewHolder.getLayoutId() -> {
                SingleAttemptQuickStatsViewHolder.create(inflater, parent)
            }
            SectionalSummaryViewHolder.layoutRes -> {
                SectionalSummaryViewHolder.create(inflater, parent)
            }
            PersonalitySkillViewHolder.getLayoutId() -> {
                PersonalitySkillViewHolder.create(inflater, parent)
            }
            EditorNotesViewHolder.getLayoutId() -> {
                EditorNotesViewHolder.create(inflater, parent)
            }
            TestDiscussionViewHolder.getLayoutId() -> {
                TestDiscussionViewHolder.create(inflater, parent)
            }
            StrengthsWeaknessesViewHolder.getLayoutId() -> {
                StrengthsWeaknessesViewHolder.create(inflater, parent)
            }
            HeadingViewHolder.getLayoutId() -> {
                HeadingViewHolder.create(inflater, parent)
            }
            RankPredictorViewHolder.getLayoutId() -> {
                RankPredictorViewHolder.create(inflater, parent)
            }
            RatingViewHolder.Companion.getLayoutId() -> {
                RatingViewHolder.Companion.create(inflater, parent)
            }
            CompareGraphViewHolder.layoutResId -> {
                CompareGraphViewHolder.create(inflater, parent)
            }
            // This holder gets testName at creation, so it does not need it again during binding.
            DoubtAnalysisViewHolder.companion.getLayoutIdValue() -> {
                DoubtAnalysisViewHolder.companion.create(testName, inflater, parent)
            }
            DoubtItemViewHolder.getLayoutId() -> {
                // The fragment manager and the false flag are fixed for every doubt item in this
                // feed.
                DoubtItemViewHolder.create(inflater, parent, fragmentManager, false)
            }
            DownloadViewHolder.Companion.getLayoutId() -> {
                DownloadViewHolder.Companion.create(inflater, parent)
            }
            goalWithSubDataViewType -> {
               // The activity is passed by name, so only that optional parameter is set beyond
               // inflater and parent.
               RecommendedGoalsViewHolder.FACTORY.create(inflater,parent, activity = activity)
            }
            // This fallback type is the one assigned to unrecognised items. It needs only the
            // parent, not the inflater.
            R.layout.empty_item_layout -> {
                EmptyItemViewHolder.create(parent)
            }
            // Type 5, chosen when a pass has been purchased.
            reattemptPurchasedViewType -> {
                ReattemptTestCardViewHolder.Companion().create(inflater,parent)
            }
            // Type 6, chosen when no pass has been purchased. This factory is called through
            // inflate rather than create.
            reattemptUnpurchasedViewType -> {
                ReattemptCardViewHolder.factory.inflate(inflater,parent)
            }

            // This must compare against the same getLayoutRes value that getItemViewType returns
            // for AttemptsChipsData.
            AttemptChipsViewHolder.Companion().getLayoutRes() -> {
               AttemptChipsViewHolder.Companion().inflate(inflater,parent)
            }

            AttemptDateViewHolder.Companion().getLayoutID() -> {
                AttemptDateViewHolder.Companion().create(inflater,parent)
            }

            // Type 2. The pitch holder needs no item data, as binding shows.
            talneVikPitchViewType -> {
                TalneVikPitchSubscriptionBoxVH.create(inflater,parent)
            }

            // Type 8, paired with WelriRaAnalysisPitchItem.
            welriRaPitchViewType -> {
                WelriRaStaticPitchViewHolder.factory.create(inflater, parent)
            }
             

            else -> null
        }
        // A viewType matching no branch leaves viewHolder null. The non-null assertion then throws
        // NullPointerException, so every type added in getItemViewType needs a branch above.
        return viewHolder!!
    }

    /**
     * This delegates to ListAdapter, which reads the position from the list most recently
     * submitted and diffed.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
