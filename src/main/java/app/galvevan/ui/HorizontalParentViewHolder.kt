/*
 * Binds one horizontal row of a vertical list by giving each row its own inner RecyclerView with a
 * horizontal layout. create inflates the data-bound layout and builds the holder, then bind
 * installs a fresh HorizontalParentAdapter and submits the row's lessonProperties list to it.
 */
package app.galvevan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.study.databinding.HorizontalCardBinding
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.galveVan.components.HorizontalParent

class HorizontalParentViewHolder(private val binding: HorizontalCardBinding,
                                 private val fragmentManager: FragmentManager) :
    RecyclerView.ViewHolder(binding.root) {
    private var adapter: HorizontalParentAdapter? = null

    fun bind(data: HorizontalParent, fromParent: String = "") {
        // The field is null only before the first bind, because the line below always assigns it,
        // so later binds skip adding a second decoration.
        if (adapter == null) {
            // The item decoration is added only on the first bind
            binding.horizontalCardRv.addItemDecoration(GridSpacingItemDecoration(binding.root.context))
        }
        // A new adapter is built on every bind, so fromParent from the latest bind replaces any
        // earlier value.
        adapter = HorizontalParentAdapter(fragmentManager, fromParent)
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        with(binding.horizontalCardRv) {
            this.layoutManager = layoutManager
            // Inside with, a bare adapter refers to the RecyclerView's property, so the holder's
            // field has to be read through the qualified this.
            adapter = this@HorizontalParentViewHolder.adapter
        }
        adapter?.submitList(data.lessonProperties)
    }

    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.item_horizontal_parent

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, fragmentManager: FragmentManager): HorizontalParentViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val binding: HorizontalCardBinding = DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false)
            return HorizontalParentViewHolder(binding, fragmentManager)
        }
    }
}
