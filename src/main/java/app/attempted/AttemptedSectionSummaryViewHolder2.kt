/*
 * A RecyclerView row that shows a section name above a horizontal inner list of that section's
 * items. The companion inflates the row layout and wraps its binding in a holder. bind sets the
 * title, builds the inner adapter once per holder, and submits each item's list to it.
 */
package app.attempted

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.test.databinding.TitleListBinding
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionsSummaryData
import com.dornerio.tbapp.test.R
import suggested.pager.AsmTestAdapter

class AttemptedSectionSummaryViewHolder2(private val binding: TitleListBinding): RecyclerView.ViewHolder(binding.root) {

  lateinit var adapter: AsmTestAdapter

  fun bind(item: AttemptedSectionsSummaryData) {
    binding.titleTv.text = item.sectionName
    // The inner list is set up only on the first bind; every bind fills it with the new item's list.
    if(!::adapter.isInitialized) {
      binding.recyclerView.layoutManager =
          LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
      adapter = AsmTestAdapter(null, null)
      binding.recyclerView.adapter = adapter
    }
    adapter.submitList(item.list as MutableList<*>)
  }

  companion object {
    /**
     * The companion keeps the row layout id. create inflates it without attaching it to the
     * parent, because RecyclerView attaches rows itself.
     */
    private val layoutId = R.layout.item_attempted_section_summary_rv
    fun getLayoutId(): Int {
      return layoutId
    }

    fun create(inflater: LayoutInflater, viewGroup: ViewGroup): AttemptedSectionSummaryViewHolder2 {
      val binding = DataBindingUtil.inflate<TitleListBinding> ( inflater, getLayoutId(), viewGroup, false)
      return AttemptedSectionSummaryViewHolder2(binding)
    }
  }

}
