/*
 * Renders a mixed list of course rows, empty-state placeholders, screen headings and view-more
 * rows in one RecyclerView, with diffing done by GalraVelAdapterDiffUtil. getItemViewType maps
 * each item's runtime class to its holder's layout resource. onCreateViewHolder maps that resource
 * back to a holder, and onBindViewHolder casts the item according to the holder type. Using layout
 * resources as view types keeps the three methods in step without a separate table of type
 * constants. The view model, goal id and goal title given at construction are passed to course
 * rows when they are bound.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.OneShotEvent
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.decoration.GalraVelCourseViewModel
import app.masterclass.viewholder.ViewMoreViewHolder
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.GalraVelAdapterDiffUtil

/**
 * Items are typed Any so that a single list can hold several kinds of rows.
 */
class SuperCoursesAdapter(
    val clickListener: GalraVelCourseViewModel,
    val goalId: String,
    val goalTitle: String,
    val childFragmentManager: FragmentManager,
) : ListAdapter<Any, RecyclerView.ViewHolder>(GalraVelAdapterDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is PerticularSuperCoursesDetails -> {
                SuperAllCoursesViewHolder.layoutRes
            }
            is OneShotEvent<*> -> {
                EmptyStateViewHolder.layoutRes
            }
            is SyriLinScreenHeading -> {
                SyriLinHeadingViewHolder.getLayoutRes()
            }
            is ViewMoreModel -> {
                ViewMoreViewHolder.layoutRes
            }
            else -> {
                // Unrecognised item types get 0, which matches no branch in onCreateViewHolder.
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SuperAllCoursesViewHolder -> {
                // The cast depends on getItemViewType choosing this holder only for course items.
                // Course rows also receive the view model, goal id and goal title.
                holder.bind(item as PerticularSuperCoursesDetails, clickListener, goalId, goalTitle)
            }
            is EmptyStateViewHolder -> {
                holder.bind()
            }
            is SyriLinHeadingViewHolder -> {
                holder.bind(item as SyriLinScreenHeading)
            }
            is ViewMoreViewHolder -> {
                // View-more rows are always bound with the fixed arguments false and "all".
                holder.bind(item as ViewMoreModel, false, "all")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch has to use the same layout resource that getItemViewType returns for that
        // item class; otherwise the type falls through to else.
        val viewHolder = when (viewType) {
            SuperAllCoursesViewHolder.layoutRes -> {
                SuperAllCoursesViewHolder.create(inflater, parent)
            }
            EmptyStateViewHolder.layoutRes -> {
                EmptyStateViewHolder.Companion().create(inflater, parent)
            }
            SyriLinHeadingViewHolder.getLayoutRes() -> {
                SyriLinHeadingViewHolder.create(inflater, parent)
            }
            ViewMoreViewHolder.layoutRes -> {
                ViewMoreViewHolder.Companion().create(parent.context, inflater, parent)
            }
            else -> {
                null
            }
        }
        return viewHolder!!
    }

    /**
     * Made public so code outside the adapter can read an item by position, because the base
     * ListAdapter method is protected.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
