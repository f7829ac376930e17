/*
 * Feeds a ListAdapter with mixed items and picks a row kind by item type: a RatingNotes item gets
 * the star row created with the listener, and every other item gets a bare TextView. ResourceUrl
 * rows show their name and ExternalResource rows their link text, and a tap on either goes to the
 * matching listener method. Diffing compares items by identity, then by equals for content.
 */
package attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.drariro.DraveToUseCase
import app.drariro.RatingViewHolder
import com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog.RatingNotes
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl

/**
 * Lists a notes module's attachments: PDF resources (opened through onResourceClicked) and external
 * links (opened through openExternalResource). The RatingNotes item gets the star row
 * (RatingViewHolder); any other item, such as a course-selling card, gets an empty row.
 */
class AttachmentAdapter(
    private val listener: Listener,
    val isDalteVia: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    interface Listener : DraveToUseCase.AccessInfoUseCase {
        fun onResourceClicked(resourceObject: ResourceUrl)
        fun openExternalResource(resource: ExternalResource)
    }

    class AttachmentViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Only two view types exist: the rating layout id, or 0 for the plain text row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is RatingNotes) RatingViewHolder.getLayoutId() else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == RatingViewHolder.getLayoutId()) {
            // The listener is handed to the rating row as its access-info use case, which Listener
            // extends.
            RatingViewHolder.factory.create(LayoutInflater.from(parent.context), parent, listener)
        } else {
            AttachmentViewHolder(TextView(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RatingViewHolder) return holder.bind(getItem(position) as RatingNotes)
        val textView = (holder as AttachmentViewHolder).textView
        when (val item = getItem(position)) {
            is ResourceUrl -> {
                textView.text = item.name
                textView.setOnClickListener { listener.onResourceClicked(item) }
            }
            is ExternalResource -> {
                textView.text = item.linkText
                textView.setOnClickListener { listener.openExternalResource(item) }
            }
            else -> {
                // Recycled text rows can still hold an earlier item's text and click listener, so
                // both are cleared for items of any other type.
                textView.text = null
                textView.setOnClickListener(null)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Identity means a new instance with equal fields counts as a different item, so
            // DiffUtil removes and inserts it rather than rebinding it.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
