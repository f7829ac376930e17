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
import app.analysis.viewholders.DownloadViewHolder
import app.analysis.viewholders.EditorNotesViewHolder
import app.analysis.viewholders.HeadingViewHolder
import app.analysis.viewholders.RankPredictorViewHolder
import app.analysis.viewholders.RatingViewHolder
import app.analysis.viewholders.SingleAttemptQuickStatsViewHolder
import app.analysis.viewholders.TestDiscussionViewHolder
import app.postpurchase.dashboard.GalraVelDashboardViewModel
import analysis.strengths.ui.StrengthsWeaknessesViewHolder
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2SingleAttemptQuickStatusItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.adapter.TestAnalysis2DiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import com.dornerio.tbapp.ui.R

/**
 * Holds a mixed list of analysis rows as Any, and TestAnalysis2DiffCallback decides item identity.
 * Most collaborators are passed through to holders at bind time, and only fragmentManager,
 * activity and testName are used at creation.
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

    
    /**
     * The view type is mostly the holder's layout id, so onCreateViewHolder can map it straight
     * back to a factory. Any item class not listed falls through to the empty layout and renders
     * as an empty row instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        
        return when (val item = getItem(position)) {
            is TestAnalysis2SingleAttemptQuickStatusItem -> SingleAttemptQuickStatsViewHolder.getLayoutId()
            is SectionalSummaryData -> SectionalSummaryViewHolder.layoutRes
            is TestAnalysis2EditorNotesItem -> EditorNotesViewHolder.getLayoutId()
            is TestAnalysis2DiscussionItem -> TestDiscussionViewHolder.getLayoutId()
            is StrengthsAndWeaknessesItem -> StrengthsWeaknessesViewHolder.getLayoutId()
            is HeadingItem -> HeadingViewHolder.getLayoutId()
            is TestAnalysis2RankPredictorItem -> RankPredictorViewHolder.getLayoutId()
            is TestAnalysis2RatingItem -> RatingViewHolder.Companion.getLayoutId()
            is CompareGraphItem -> CompareGraphViewHolder.layoutResId
            is DownloadTestAnalysisData -> DownloadViewHolder.Companion.getLayoutId()

            else -> R.layout.empty_item_layout
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch goes by holder class and casts the item to the type its view type was chosen
        // for. If a view type is ever mapped to a different holder, the cast fails with
        // ClassCastException. Holders without a branch, such as the empty-item holder, are left
        // unbound.
        when (holder) {
            
            is SingleAttemptQuickStatsViewHolder -> holder.bind(item as TestAnalysis2SingleAttemptQuickStatusItem, viewModel, lifecycle,lifecycleOwner)
            is SectionalSummaryViewHolder -> holder.bind(item as SectionalSummaryData, lifecycleOwner, viewModel, lifecycle)
            is EditorNotesViewHolder -> holder.bind(item as TestAnalysis2EditorNotesItem)
            is TestDiscussionViewHolder -> holder.bind(item as TestAnalysis2DiscussionItem)
            is StrengthsWeaknessesViewHolder -> holder.bind(item as StrengthsAndWeaknessesItem, lifecycleOwner, viewModel)
            is HeadingViewHolder -> holder.bind(item as HeadingItem)
            is RankPredictorViewHolder -> holder.bind(item as TestAnalysis2RankPredictorItem)
            is RatingViewHolder -> holder.bind(item as TestAnalysis2RatingItem, viewModel)
            is CompareGraphViewHolder -> holder.bind(item as CompareGraphItem, viewModel)
            is DownloadViewHolder -> holder.bind(item as DownloadTestAnalysisData, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        
        val viewHolder = when (viewType) {
            SingleAttemptQuickStatsViewHolder.getLayoutId() -> {
                SingleAttemptQuickStatsViewHolder.create(inflater, parent)
            }
            SectionalSummaryViewHolder.layoutRes -> {
                SectionalSummaryViewHolder.create(inflater, parent)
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
            DownloadViewHolder.Companion.getLayoutId() -> {
                DownloadViewHolder.Companion.create(inflater, parent)
            }
            // Fallback for unknown items. It needs only the parent, not the inflater.
            R.layout.empty_item_layout -> {
                EmptyItemViewHolder.create(parent)
            }

            else -> null
        }
        // Every view type returned by getItemViewType needs a branch above. An unmatched type
        // makes this assertion throw a NullPointerException while the holder is being created.
        return viewHolder!!
    }

    /**
     * Overridden only to make the element type Any for callers. The result is the same as
     * ListAdapter's getItem.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
