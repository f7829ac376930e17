/*
 * Holds one horizontal strip of categories, a row whose nested RecyclerView is driven by a
 * BrivoLinAdapter. The nested list's layout manager, adapter and spacing are built on the first
 * bind of a CategoryItemHorizontal and are kept for the holder's life. Later binds only submit the
 * new category list, which the adapter diffs against the previous one. Clicks travel from the
 * inner adapter to the CategoryClickListener given at creation.
 */
package app.brivolin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.garrirex.ui.CategoryClickListener
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItemHorizontal
import com.dornerio.tbapp.tb_super.R
import app.databinding5.ShimmerRecyclerBinding

class CategoryViewHolder(
    private val binding: ShimmerRecyclerBinding,
    private val vmListener: CategoryClickListener,
    private var category: CategoryItem?,
    private val lifecycle1: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on the first bind; the isInitialized check keeps setup to once per holder.
     */
    lateinit var horizontalAdapter: BrivoLinAdapter

    companion object {
        val LAYOUT_ID = R.layout.item_category_horizontal

        @SuppressLint("WrongConstant")
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            vmListener: CategoryClickListener,
            category: CategoryItem? = null
        ): CategoryViewHolder {
            val binding = DataBindingUtil.inflate<ShimmerRecyclerBinding>(
                inflater,
                LAYOUT_ID,
                parent,
                false
            )
            // The parent must already have a lifecycle owner in its view tree, or the !! throws
            // here.
            val holder = CategoryViewHolder(binding, vmListener, category, parent.findViewTreeLifecycleOwner()?.lifecycle!!)
            return holder
        }
    }

    fun bind(obj: Any?, isFirst: Boolean = false, isLast: Boolean = false,isCompact: Boolean = false,screen:String="") {
        // Anything other than a CategoryItemHorizontal leaves the row as it was.
        when (obj) {
            is CategoryItemHorizontal -> bindCategories(obj,isCompact,screen)
        }
    }

    private fun bindCategories(categoryItemHorizontal: CategoryItemHorizontal, isCompact: Boolean, screen: String) {
        // Because setup runs only once, the isCompact and screen values from the first bind stay
        // in the adapter, even if later binds pass other values.
        if (!this::horizontalAdapter.isInitialized) {
            setupRecycler(compactScreen = isCompact, screen = screen)
        }
        horizontalAdapter.submitList(categoryItemHorizontal.categories as List<Any>)
    }

    private fun setupRecycler(isCompact: Boolean = false, compactScreen: Boolean = false, screen: String = "") {
        val categoryRecycler = binding.recyclerView
        categoryRecycler.layoutManager = LinearLayoutManager(
            categoryRecycler.context, LinearLayoutManager.HORIZONTAL, false
        )
        // compactScreen becomes the adapter's compact flag, while isCompact only decides the snap
        // helper. bindCategories passes just compactScreen, so no snap helper is attached from
        // that path.
        horizontalAdapter = BrivoLinAdapter(
            categoryRecycler.context, vmListener, category, compactScreen,screen
        )
        categoryRecycler.adapter = horizontalAdapter
        // With no item animator, the full redraw the adapter does on each tap happens without
        // change animations.
        categoryRecycler.itemAnimator = null
        // Added once here; adding it on every bind would stack the spacing.
        categoryRecycler.addItemDecoration(CategorySpacingDecoration(categoryRecycler.context))
        if (isCompact) {
            LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
    }
}
