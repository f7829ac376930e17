/*
 * Shows live video groups, popular video groups and categories in one RecyclerView, with each
 * video group shown as a single titled section row. ListAdapter diffs submitted lists with
 * ExamVideoListDiffCallback. getItemViewType picks a type from the item's class,
 * onCreateViewHolder builds a holder for that type, and onBindViewHolder checks both the holder
 * and item classes again before binding.
 */
package app.elratra

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import b30.VideoSectionTitleViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.elratra.ExamVideoListDiffCallback
import com.dornerio.tbapp.models.exam.elraTra.models.LiveVideo
import com.dornerio.tbapp.models.exam.elraTra.models.PopularVideo
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.Category
import app.brivolin.CategoryViewHolder
import listeners.VideoClickListener

class ExamVideoListAdapter(
    var context: Context,
    var clickListener: VideoClickListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    ExamVideoListDiffCallback()
) {
    /**
     * Categories use R.layout.exam_video_category_item itself as their view type. A resource id is
     * never 0 or 1, so it cannot clash with these two types.
     */
    private val videoSectionType = 0
    private val liveViewType = 1


    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // An item that is none of the three classes also falls back to 0, so it gets a
        // section-title holder.
        return when (item) {
            is LiveVideo -> liveViewType
            is PopularVideo -> videoSectionType
            is Category -> R.layout.exam_video_category_item
            else -> {
                videoSectionType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Live groups pass false and popular groups pass true, each with its own title string. A
        // section holder given any other kind of item is left unbound.
        if (holder is VideoSectionTitleViewHolder) {
            if (item is LiveVideo)
                holder.bind(
                    context.getString(com.dornerio.tbapp.resource_module.R.string.live_videos_titl3e),
                    item.liveVideoList, false, item.curTime, clickListener
                )
            else if (item is PopularVideo)
                holder.bind(
                    context.getString(com.dornerio.tbapp.resource_module.R.string.latest_videos_title),
                    item.popularVideoList, true, item.curTime, clickListener
                )
        } else if (holder is CategoryViewHolder) {
            holder.bind(item as Category)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(
            parent.context
        )
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == videoSectionType) {
            val view =
                inflater.inflate(
                    R.layout.layout_video_section_title,
                    parent,
                    false
                )
            viewHolder = VideoSectionTitleViewHolder(view)
        } else if (viewType == liveViewType) {
            val view =
                inflater.inflate(
                    R.layout.layout_video_section_title,
                    parent,
                    false
                )
            viewHolder = VideoSectionTitleViewHolder(view)
        } else if (viewType == R.layout.exam_video_category_item)
            viewHolder = CategoryViewHolder.create(inflater, parent)
        // Types 0 and 1 build the same holder from the same layout. The !! holds because
        // getItemViewType returns only these three values.
        return viewHolder!!
    }

    /**
     * Widens ListAdapter's protected getItem to public, so other classes can read the item at a
     * position.
     */
    public override fun getItem(position: Int): Any? {
        return super.getItem(position)
    }

}
