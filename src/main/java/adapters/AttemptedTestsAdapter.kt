package adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.ReattemptClickListener
import app.analysis.attempts.ReattemptProPitchViewHolder
import app.analysis.attempts.SectionRepo
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SectionDiffCallback
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.ReattemptProPitchItem
import com.dornerio.tbapp.models.ui.MonthYear
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import listeners.JallaRixListener

/**
 * The attempted tests screen's list, as AttemptedTestRepo builds it: a month heading over the tests
 * (or quizzes) attempted in that month, each a test row with its score and its result action, and
 * the pass pitch for reattempts, whose tap goes to [reattemptClickListener].
 */
class AttemptedTestsAdapter(
    resources: Resources,
    isQuiz: Boolean,
    private val reattemptClickListener: ReattemptClickListener,
    private val jallaRixListener: JallaRixListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionDiffCallback()) {

    private val sectionRepo = SectionRepo(resources)

    fun getItems(): List<Any> = currentList

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is TestSeriesSectionTest -> 1
        is MonthYear -> 2
        is ReattemptProPitchItem -> 3
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TestSectionViewHolder.create(parent.context, inflater, parent, null, sectionRepo)
            2 -> TestSeriesSectionTitleViewHolder.companion.create(parent.context, inflater, parent)
            3 -> ReattemptProPitchViewHolder.Companion().create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TestSectionViewHolder -> {
                // As the section page and the goal's test series list: the info line's keys get their words.
                TestSeriesUtil.Companion().buildTestInfo(holder.itemView.context, item as TestSeriesSectionTest)
                holder.bindTest(item, position, false, null, null, "AttemptedTest", jallaRixListener)
            }
            is TestSeriesSectionTitleViewHolder -> holder.bind(TestSeriesExploreSectionTitle((item as MonthYear).monthYear))
            is ReattemptProPitchViewHolder -> holder.bind(item as ReattemptProPitchItem, reattemptClickListener)
        }
    }
}
