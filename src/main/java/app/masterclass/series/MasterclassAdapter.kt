/*
 * Shows a mixed list of masterclass models in a RecyclerView, and each item's class picks its row
 * layout. getItemViewType turns the item into a layout resource id that also serves as the view
 * type. onCreateViewHolder builds the holder for that id, and onBindViewHolder casts the item back
 * to the model that holder expects. The context, listener, lifecycle, selection flag and header
 * texts from the constructor are shared by all rows and handed to holders when they are created or
 * bound. MasterclassDiffUtil compares items when a new list is submitted.
 */
package app.masterclass.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api2.LessonSelectionListener
import app.masterclass.viewholder.HeadingHolder
import app.masterclass.viewholder.MasterclassHorizontalViewHolder
import app.masterclass.viewholder.OngoingSeriesHolder
import app.masterclass.viewholder.PastClassHolder
import app.masterclass.viewholder.ViewMoreViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.MasterclassDiffUtil
import com.dornerio.tbapp.models.masterclassmodule.HeadingModel
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroupModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import androidx.paging.PagingData

open class MasterclassAdapter(
    private val context: Context,
    private val vmListener: LessonSelectionListener,
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val isSelectable: Boolean = false,
    private val headerTitle: String? = null,
    private val headerSubtitle: String? = null
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        MasterclassDiffUtil()
    ) {

    /**
     * Layout ids serve as view types, so each branch here must return an id that
     * onCreateViewHolder also matches. The result of the super call is not used.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)

        return when {
            // Category groups, lesson data and PagingData all use the horizontal row. PagingData
            // is checked with a star projection because its type argument is not available at
            // runtime.
            item is MCSuperGroupModel.Data ||
                    item is LessonsModel.Data ||
                    item is PagingData<*> -> {
                MasterclassHorizontalViewHolder.itemLayoutRes
            }
            item is MasterclassSeries -> OngoingSeriesHolder.LAYOUT_ID
            item is ViewMoreModel -> ViewMoreViewHolder.layoutRes
            item is Lesson -> PastClassHolder.LAYOUT_ID
            item is HeadingModel -> HeadingHolder.LAYOUT_ID
            else -> ViewMoreViewHolder.layoutRes
        }
    }

    /**
     * Items of any other class get the view-more layout, and binding then casts them to
     * ViewMoreModel, so the list should hold only the classes listed in getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadingHolder -> holder.bind(getItem(position) as HeadingModel)
            is MasterclassHorizontalViewHolder -> {
                // There is no cast here, because bindItems takes the item as it stands and must
                // handle all three classes routed to this holder.
                holder.bindItems(getItem(position))
            }
            is OngoingSeriesHolder ->
                holder.bind(getItem(position) as MasterclassSeries, false, headerTitle, headerSubtitle)
            is ViewMoreViewHolder -> holder.bind(getItem(position) as ViewMoreModel, false, "")
            is PastClassHolder -> holder.bind(getItem(position) as Lesson, false, null, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HeadingHolder.LAYOUT_ID -> HeadingHolder.companion.create(context, inflater, parent)
            MasterclassHorizontalViewHolder.itemLayoutRes -> MasterclassHorizontalViewHolder.create(context, inflater, parent, vmListener, null, lifecycle, isSelectable, headerTitle, headerSubtitle)
            OngoingSeriesHolder.LAYOUT_ID -> OngoingSeriesHolder.companion.create(context, inflater, parent)
            ViewMoreViewHolder.layoutRes -> ViewMoreViewHolder.Companion().create(context, inflater, parent)
            PastClassHolder.LAYOUT_ID -> PastClassHolder.companion.create(context, inflater, parent)
            else -> ViewMoreViewHolder.Companion().create(context, inflater, parent)
        }
    }

    /**
     * Makes the protected getItem public so code that holds the adapter can read the model at a
     * position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
