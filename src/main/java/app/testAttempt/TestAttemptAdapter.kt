/*
 * Shows a mixed list of test-attempt items in one RecyclerView: questions, numerical and
 * non-numerical options, navigation tabs and sections, list and grid entries, subsections, and
 * submit and section-summary cards. getItemViewType maps each item's class to its holder's layout
 * id, onCreateViewHolder maps that id back to a holder, and onBindViewHolder casts the item
 * according to the holder's class before binding it. The three mappings must stay paired. Lists
 * submitted to the adapter are diffed through TestAttemptDiffCallback.
 */
package app.testAttempt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attempt.navigation.SectionViewHolder
import app.attempt.navigation.TabViewHolder
import app.attempt.navigation.TestAttemptGridViewHolder
import app.attempt.navigation.TestAttemptListViewHolder
import app.test.attempt.NonNumericalOptionViewHolder
import app.test.attempt.NumericalOptionViewHolder
import app.test.attempt.OptionViewHolder
import app.test.attempt.QuestionWebViewHolder
import app.test.attempt.SubSectionViewHolder
import app.test.viewholders.SectionSummaryViewHolder
import app.test.viewholders.SubmitTestViewHolder
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionSummaryData
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericQuestionData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptGridViewItem
import com.dornerio.tbapp.models.tests.attempt.TestAttemptListViewItem
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationSectionData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptSubSectionItem
import com.dornerio.tbapp.revampedTest.adapters.TestAttemptDiffCallback
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * questionInterfaceClickListener goes to every holder except SubmitTestViewHolder and
 * SectionSummaryViewHolder. Those two get countDownViewModel instead, which is null unless a
 * caller passes one.
 */
class TestAttemptAdapter(val questionInterfaceClickListener : QuestionClickListener, val countDownViewModel: CountDownTimerViewModel? = null) : ListAdapter<Any, RecyclerView.ViewHolder>(TestAttemptDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The base result is discarded, so only the when below decides the type.
        super.getItemViewType(position)
        return when {
            getItem(position) is GenericQuestionData -> QuestionWebViewHolder.Companion().getLayoutRes()
            getItem(position) is GenericOptionNumericalData -> NumericalOptionViewHolder.Companion().getLayoutRes()
            getItem(position) is GenericOptionNonNumericalData -> NonNumericalOptionViewHolder.Companion().getViewType()
            getItem(position) is TestAttemptNavigationData -> TabViewHolder.getLayoutResId()
            getItem(position) is TestAttemptNavigationSectionData -> SectionViewHolder.getLayoutResId()
            getItem(position) is TestAttemptListViewItem -> TestAttemptListViewHolder.getLayoutId()
            getItem(position) is SubmitTestData -> SubmitTestViewHolder.getLayoutRes()
            getItem(position) is TestAttemptGridViewItem -> TestAttemptGridViewHolder.getLayoutId()
            getItem(position) is SectionSummaryData -> SectionSummaryViewHolder.getLayoutRes()
            getItem(position) is TestAttemptSubSectionItem -> SubSectionViewHolder.Companion().getLayoutRes()
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast relies on the type mapping having built the holder for that data class,
        // otherwise it throws ClassCastException. Holders matched by no branch, such as the empty
        // fallback, are left unbound.
        when (holder) {
            is QuestionWebViewHolder -> {
                holder.bind(item as GenericQuestionData, questionInterfaceClickListener)
            }

            is NonNumericalOptionViewHolder -> {
                // This is the only branch that catches a failed cast or bind, so the holder is
                // left as it was instead of the exception propagating.
                try {
                    holder.bind(item as GenericOptionNonNumericalData, questionInterfaceClickListener)
                } catch (e1: Exception) {
                    "Errro: $e1"
                }
            }

            is OptionViewHolder -> {
                // Takes the same data type as the branch above. A holder of both types takes the
                // earlier, guarded branch.
                holder.bind(item as GenericOptionNonNumericalData, questionInterfaceClickListener)
            }

            is NumericalOptionViewHolder -> {
                holder.bind(item as GenericOptionNumericalData, questionInterfaceClickListener)
            }

            is TabViewHolder -> {
                holder.bind(item as TestAttemptNavigationData, questionInterfaceClickListener)
            }

            is SectionViewHolder -> {
                holder.bind(item as TestAttemptNavigationSectionData, questionInterfaceClickListener)
            }

            is TestAttemptListViewHolder -> {
                holder.bind(item as TestAttemptListViewItem, questionInterfaceClickListener)
            }

            is SubmitTestViewHolder -> {
                // countDownViewModel may be null here, since it defaults to null.
                holder.bind(item as SubmitTestData, countDownViewModel)
            }

            is TestAttemptGridViewHolder -> {
                holder.bind(item as TestAttemptGridViewItem, questionInterfaceClickListener)
            }

            is SectionSummaryViewHolder -> {
                holder.bind(item as SectionSummaryData ,countDownViewModel)
            }

            is SubSectionViewHolder -> {
                holder.bind(item as TestAttemptSubSectionItem, questionInterfaceClickListener)
            }
        }
    }


    /**
     * viewType is compared against the same values that getItemViewType returns, so adding an item
     * type needs a matching branch in both methods and in onBindViewHolder. If two holders ever
     * shared a value, the earlier branch would always be created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            QuestionWebViewHolder.Companion().getLayoutRes() -> QuestionWebViewHolder.Companion().create(inflater, parent)
            OptionViewHolder.getLayoutId() -> OptionViewHolder.create(inflater, parent)
            NumericalOptionViewHolder.Companion().getLayoutRes() -> NumericalOptionViewHolder.Companion().create(inflater, parent)
            TabViewHolder.getLayoutResId() -> TabViewHolder.Companion.create(inflater, parent)
            SectionViewHolder.getLayoutResId() -> SectionViewHolder.Companion.create(inflater, parent)
            TestAttemptListViewHolder.getLayoutId() -> TestAttemptListViewHolder.Companion.create(inflater, parent)
            SubmitTestViewHolder.getLayoutRes() -> SubmitTestViewHolder.Companion().create(inflater, parent)
            SectionSummaryViewHolder.getLayoutRes() -> SectionSummaryViewHolder.Companion().create(inflater, parent)
            TestAttemptGridViewHolder.getLayoutId() -> TestAttemptGridViewHolder.Factory.create(inflater, parent)
            NonNumericalOptionViewHolder.Companion().getViewType() -> NonNumericalOptionViewHolder.Companion().create(inflater, parent)
            SubSectionViewHolder.Companion().getLayoutRes() -> SubSectionViewHolder.Companion().create(inflater, parent)
            // Unknown view types fall back to an empty holder
            else -> EmptyItemViewHolder.create(parent)
        }
    }

}
