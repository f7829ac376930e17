/*
 * Shows a custom group's courses and centre banners in a RecyclerView, using each layout id as the
 * view type. getItemViewType picks the id from the item's class, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the item back for it, with CustomGroupDiffCallback
 * diffing submitted lists.
 */
package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import centers.CentersBannerViewHolder
import com.dornerio.tbapp.models.center.CentersBannerUiModel
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CustomGroupDiffCallback
import app.select.viewholders.SuggestedCourseViewHolder

/**
 * The compact flag is passed into every course bind, and fromScreen and fragmentManager go to each
 * course holder at creation.
 */
class CustomGroupAdapter(
    private var context: Context,
    private val fragmentManager: FragmentManager,
    private val fromScreen: String,
    private val compact: Boolean
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        CustomGroupDiffCallback()
    ) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // A negative position, such as NO_POSITION, returns 0 without reading the list.
        if (position >= 0) {

            getItem(position).let {
                // Any item that is neither a Course nor a CentersBannerUiModel maps to 0, which
                // onCreateViewHolder cannot build.
                return when (it) {
                    is Course -> SuggestedCourseViewHolder.factory.layoutRes
                    is CentersBannerUiModel -> CentersBannerViewHolder.layoutId
                    else -> 0
                }
            }

        }

        return 0
    }

    /**
     * The casts rely on getItemViewType having paired this holder with the same item type. A
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).let { item ->
            when (holder) {

                is SuggestedCourseViewHolder -> {
                    holder.bind(item as Course, compact)
                }
                is CentersBannerViewHolder -> {
                    holder.bindBanner(item as CentersBannerUiModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // An unmatched view type, including 0, yields null, and the trailing !! throws
        // NullPointerException.
        return when (viewType) {

            SuggestedCourseViewHolder.factory.layoutRes -> SuggestedCourseViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_suggested_course,
                    parent,
                    false
                ), fragmentManager, fromScreen
            )

            CentersBannerViewHolder.layoutId -> {
                CentersBannerViewHolder.create(inflater, parent)
            }

            else -> null
        }!!
    }
}
