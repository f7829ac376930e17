/*
 * Shows one test series as a list item. The companion inflates the data-binding layout, and bind
 * then fills it from a TestSeries. Clicks on the item or on its action button report to an
 * optional listener and then open the series' sections screen. The holder's button row is rebuilt
 * on every bind, with one inflated row for each pair of sections.
 */
package ui.testseries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.ProductClickListener
import app.databinding2.ActionButtonsBinding2
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.Section

class TestSeriesViewHolder(
    private val context: Context,
    private val binding: ActionButtonsBinding2
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val LAYOUT_RES = R.layout.exam_item_test_series

        /**
         * attachToParent is false because RecyclerView attaches the item view itself; attaching
         * here would add it twice.
         */
        fun create(context: Context, inflater:LayoutInflater, viewGroup:ViewGroup):TestSeriesViewHolder{
            val binding: ActionButtonsBinding2 = DataBindingUtil.inflate(
                    inflater, getLayoutRes(), viewGroup, false
            )
            return TestSeriesViewHolder(context, binding)
        }

        fun getLayoutRes():Int{
            return LAYOUT_RES
        }
    }

    /**
     * Runs on every bind of a recycled holder, so each step overwrites what the previous series
     * left behind.
     */
    fun bind(testSeries: TestSeries, listener:  ProductClickListener?) {
        bindClickListeners(testSeries,listener)
        bindDetails(testSeries)
        bindSectionStats(testSeries)
    }


    /**
     * Both targets do the same thing. The listener gets adapterPosition as read at click time, not
     * at bind time, and it is notified before navigation starts.
     */
    private fun bindClickListeners(testSeries: TestSeries, listener:  ProductClickListener?) {
        binding.root.setOnClickListener {
            if (listener != null) {
                listener.onProductClicked(testSeries, adapterPosition, context)
            }
            TestSeriesSectionsActivity.start(context, testSeries.details.id)
        }
        binding.actionButton.setOnClickListener {
            if (listener != null) {
                listener.onProductClicked(testSeries, adapterPosition, context)
            }
            TestSeriesSectionsActivity.start(context, testSeries.details.id)
        }
    }

    /**
     * The shown count is the sum of free and paid tests over all subsections, and null subsections
     * give 0. For example, subsections (2 free, 3 paid) and (1, 0) show 6.
     */
    private fun bindSectionCount(view: View, section: Section, countTv: TextView, nameTv: TextView) {
        var totalSubsectionCount = 0
        if (section.subsections != null){
            for (subsection in section.subsections) {
                totalSubsectionCount = totalSubsectionCount + subsection.freeTestCount + subsection.paidTestCount
            }
        }
        countTv.text = totalSubsectionCount.toString()
        nameTv.text = section.name.toString()
    }

    private fun bindSectionStats(testSeries: TestSeries) {
        val rowView = binding.buttonRow
        // Clearing is needed because the holder is reused; without it, rows from earlier series
        // would pile up under the new ones.
        rowView.removeAllViews()
        val sections = testSeries.details.sections
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (sections.isNotEmpty()) {
            // Each inflated row shows two sections side by side
            for (i in sections.indices step 2) {
                // rowView is passed as the parent only so the row gets matching layout params;
                // attachToRoot is false, and the row is added explicitly below.
                val view = inflater.inflate(R.layout.exam_test_series_section_test_count, rowView, false)
                val section1CountTv = view.findViewById<TextView>(R.id.test_series_section_count_tv)
                val section1NameTv = view.findViewById<TextView>(R.id.test_series_section_name_tv)
                val section2CountTv = view.findViewById<TextView>(R.id.test_series_section2_count_tv)
                val section2NameTv = view.findViewById<TextView>(R.id.test_series_section2_name_tv)

                // With step 2, i is always a valid index, so the second check only matters for an
                // odd count. For 5 sections, rows start at 0, 2 and 4, and the last row fills only
                // its first slot.
                if (i< sections.size) {
                    val currentSection = sections[i]
                    bindSectionCount(view, currentSection, section1CountTv!!, section1NameTv!!)
                }

                if (i + 1 < sections.size) {
                    val currentSection = sections[i + 1]
                    bindSectionCount(view, currentSection, section2CountTv!!, section2NameTv!!)
                }
                rowView.addView(view)
            }
            rowView.visibility = View.VISIBLE
        }
    }

    private fun bindDetails(testSeries: TestSeries) {
        binding.apply {
            secondaryText.text = testSeries.details.name
            // Must run before totalTestCount is read below; it is called again on every bind.
            testSeries.details.setTotalTestCount()

            var hintText = context.getString(com.dornerio.tbapp.resource_module.R.string.total_test)
            // A total of 12 gives "12 " followed by the localized label.
            hintText = testSeries.details.totalTestCount.toString() + " " + hintText
            this.hintText.text = hintText
            val freeTestCount = testSeries.details.freeTestCount
            // getQuantityString picks the plural form from freeTestCount and also uses it as the
            // format argument; a count of 0 hides the line instead.
            if (freeTestCount != 0) {
                val quantityString = context.resources.getQuantityString(
                        com.dornerio.tbapp.resource_module.R.plurals.x_free_tests,
                        freeTestCount, freeTestCount
                )
                primaryText.visibility = View.VISIBLE
                primaryText.text = quantityString.toString()
            } else {
                primaryText.visibility = View.GONE
            }
        }
    }
}
