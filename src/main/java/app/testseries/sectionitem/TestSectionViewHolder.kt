package app.testseries.sectionitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A test row of a test series section.
 * Its view type is its row layout (`test_series_section_item_test`), which the lists' spacing decoration reads.
 */
class TestSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun getViewType(): Int = R.layout.test_series_section_item_test
    }
}
