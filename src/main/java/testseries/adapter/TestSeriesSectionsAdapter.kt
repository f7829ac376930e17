/*
 * Lists a test series' stage summary, a prompt to attempt more full tests and individual tests,
 * choosing a holder for each item class. Each item class maps to its holder's layout resource id,
 * and that id doubles as the view type, so onCreateViewHolder compares against the same values
 * getItemViewType returns. clickListener is shared by the summary and attempt-more holders, while
 * secondaryListener reaches only test rows, and only at bind time.
 */
package testseries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.testseries.analysis.SuggestedItemCallback
import app.testseries.analysis.TestSeriesStageListener
import app.testseries.sectionitem.TestSectionViewHolder
import app.testseries.viewholder.AttemptMoreFullTestViewHolder
import livechat.databinding.AttemptsChipsViewHolder
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter.TestSeriesSectionsAdapterDiffCallback
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.models.AttemptMoreFullTestData
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.models.TestSeriesStageSummaryData
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TestSeriesSectionsAdapter(
    private val clickListener: TestSeriesStageListener,
    private val secondaryListener: SuggestedItemCallback? = null
): ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesSectionsAdapterDiffCallback()) {

    /**
     * An item of any other class returns 0. That value is compared against the layout ids in
     * onCreateViewHolder and, failing them, ends in an EmptyItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when(getItem(position)) {
            is AttemptMoreFullTestData -> {
                AttemptMoreFullTestViewHolder.FACTORY.layoutRes
            }
            is TestSeriesStageSummaryData -> {
                AttemptsChipsViewHolder.FACTORY.layoutRes
            }
            is WelnoLor -> {
                TestSectionViewHolder.layoutId
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is AttemptMoreFullTestViewHolder -> {
                holder.bind(getItem(position) as AttemptMoreFullTestData, clickListener)
            }

            is AttemptsChipsViewHolder -> {
                holder.bind(getItem(position) as TestSeriesStageSummaryData, clickListener)
            }

            is TestSectionViewHolder -> {
                val testData = getItem(position) as WelnoLor
                // A null at any link of the chain yields an empty name. For example, a name
                // "Prelims" produces the label "Test Series Individual - Prelims", and a missing
                // name produces "Test Series Individual - ".
                val testSeriesName = testData.testSeriesSectionTest?.testSeries?.details?.name ?: ""
                holder.bindTest(
                    testData,
                    hidePremiumBadge = true,
                    startTestListener = secondaryListener,
                    bottomAddToPlaylistClickListener = "Test Series Individual - {testSeriesName}".replace("{testSeriesName}", testSeriesName)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            AttemptMoreFullTestViewHolder.FACTORY.layoutRes -> {
                AttemptMoreFullTestViewHolder.FACTORY.create(layoutInflater, parent)
            }

            AttemptsChipsViewHolder.FACTORY.layoutRes -> {
                AttemptsChipsViewHolder.FACTORY.create(layoutInflater, parent)
            }

            TestSectionViewHolder.layoutId -> {
                // The holder is built with null listeners, and the start-test listener is only
                // supplied afterwards in onBindViewHolder as secondaryListener.
                TestSectionViewHolder.create(
                    parent.context,
                    layoutInflater,
                    parent,
                    startTestListener = null,
                    bottomNavigationViewAddToPlaylist = null,
                )
            }

            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }
}
