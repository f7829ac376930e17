/*
 * Binds one horizontal strip of test series inside an outer list. create inflates the data-binding
 * layout and attaches a divider once per holder. bindTestSeries then gives the strip a fresh
 * layout manager and EnrolledTestAdapter on every bind, and submits the items pulled from
 * whichever response type it is handed.
 */
package app.testseries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.statetest.explore.TestSeriesSectionListener
import app.testseries.adapter.EnrolledTestAdapter
import app.ui.dimens.ContinueTracker as CourseClickListener
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse
import livetests.LiveTestActionListener
import testseries.databinding.EnrolledListBinding

class TestSeriesViewHolder(
    private val binding: EnrolledListBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * list may be an EnrolledTests or a LatestTestSeriesResponse; any other type leaves the strip
     * empty. The flag, names and listeners go straight into EnrolledTestAdapter.
     */
    fun bindTestSeries(
        list: Any, boolean: Boolean = false, testName: String? = null, testType: String? = null,
        testModuleAction: LiveTestActionListener? = null,
        courseListener: CourseClickListener? = null, testSeriesSectionListener: TestSeriesSectionListener? = null,
        postTestClickedEvent: (String, String) -> Unit
    ) {
        val manager = LinearLayoutManager(binding.enrolledListRv.context, RecyclerView.HORIZONTAL, false)
        val adapter =
            EnrolledTestAdapter(
                boolean,
                testName, testType, postTestClickedEvent,
                testModuleAction,
                courseListener,testSeriesSectionListener
            )
        binding.enrolledListRv.layoutManager = manager
        binding.enrolledListRv.adapter = adapter
        var list1: MutableList<Any> = mutableListOf()
        if(list is EnrolledTests){
            list1 = list.testSeries as MutableList<Any>
        }
        if(list is LatestTestSeriesResponse){
            // If a LatestTestSeriesResponse has no data or no list, the elvis falls back to an
            // empty list, so submitList still clears the strip.
            list1 = (list.latestTestSeriesData?.latestTestSeriesList as MutableList<Any>?) ?: mutableListOf()
        }
        adapter.submitList(list1)
    }


    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.item_enrolled_tests_layout

        /**
         * Exposes the private layout id to code in the same module.
         */
        internal fun getLayoutResource() = layoutRes

        fun create(inflater: LayoutInflater, parent: ViewGroup): TestSeriesViewHolder {
            val binding: EnrolledListBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false)
            // This is done in create rather than in bindTestSeries because each addItemDecoration
            // call adds another decoration, so here a holder gets exactly one. If the drawable
            // lookup returns null, the decorator keeps its default divider.
            val itemDecorator = DividerItemDecoration(binding.enrolledListRv.context, DividerItemDecoration.HORIZONTAL)
            ContextCompat.getDrawable(
                binding.enrolledListRv.context,
                com.dornerio.tbapp.resource_module.R.drawable.item_divider_widht
            )?.let { itemDecorator.setDrawable(it) }
            binding.enrolledListRv.addItemDecoration(itemDecorator)
            return TestSeriesViewHolder(binding)
        }
    }





}
