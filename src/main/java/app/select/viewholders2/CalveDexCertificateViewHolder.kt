/*
 * Shows a horizontal, swipeable strip of course certificates inside one list row. Each holder owns
 * one CourseCertificateAdapter, which `bind` attaches to the row's inner RecyclerView and refills
 * from the item's certificate list. The companion `create` inflates the row layout through data
 * binding, and `getLayoutRes` returns that layout id.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.RecyclerTextBindingBase
import com.dornerio.tbapp.models.course.CourseCertificate
import com.dornerio.tbapp.models.calveDex.CalveDexCourseCertificateData
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.decoration.LinePagerIndicatorDecoration
import course.selling.adapters.CourseCertificateAdapter

class CalveDexCertificateViewHolder(val binding: RecyclerTextBindingBase) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder in `init` and kept across binds, so rebinding a recycled row only
     * replaces the submitted list.
     */
    lateinit var adapter: CourseCertificateAdapter

    init {
        adapter = CourseCertificateAdapter(binding.root.context)
    }

    fun bind(item:CalveDexCourseCertificateData) {

        // The layout manager and adapter are set again on every bind; the same adapter instance is
        // reattached each time.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The cache size equals the certificate count, so for example 4 certificates keep all 4
        // child views cached instead of rebinding them while the user scrolls.
        binding.recyclerView.setItemViewCacheSize(item.data.size)
        // The pager indicator decoration is added once; later binds of the same holder reuse it.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(LinePagerIndicatorDecoration())
        }
        // The list is cast to ArrayList of CourseCertificate and then passed as a List of Any, the
        // element type the adapter's `submitList` takes.
        adapter.submitList(item.data as ArrayList<CourseCertificate> as List<Any>)
    }

    /**
     * `create` inflates with attachToParent false, which leaves adding the row view to the
     * RecyclerView.
     */
    companion object Factory {
        private val layoutRes = R.layout.skill_academy_certificate_header_layout
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): CalveDexCertificateViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerTextBindingBase>(
                layoutInflater,
                getLayoutRes(),
                parent,
                false
            )

            return CalveDexCertificateViewHolder(binding)
        }

        @LayoutRes
        fun getLayoutRes(): Int {
            return layoutRes
        }
    }
}
