/*
 * Shows a mixed list of doubt description and attachment items in a RecyclerView. Each item's
 * layout id serves as its view type, so onCreateViewHolder can pick the holder class. Binding then
 * checks the holder's class and casts the item at that position, and only description rows receive
 * the shared AddDoubtViewModel.
 */
package app.doubt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtViewModel
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import doubt.attachment.DoubtAttachmentsViewHolder
import doubt.attachment.MentionSuggestionViewHolder

internal class DoubtAdapter(private val items : ArrayList<Any>, private val viewModel: AddDoubtViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return when (items[position]){
            is DoubtDescription -> R.layout.item_doubt_description
            is DoubtAttachments -> R.layout.item_doubt_attachments
            else -> -1
        }
    }

    /**
     * A MentionSuggestionViewHolder is only created for the description layout, so the cast to
     * DoubtDescription matches the type that getItemViewType found at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MentionSuggestionViewHolder) {
            holder.bindDoubt(items[position] as DoubtDescription, viewModel)
        }else if (holder is DoubtAttachmentsViewHolder) {
            val attachment = items[position] as DoubtAttachments
            holder.bindAttachments(attachment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_doubt_description -> {
                MentionSuggestionViewHolder.createViewHolder(inflater, parent)
            }
            R.layout.item_doubt_attachments -> {
                DoubtAttachmentsViewHolder.Companion().create(parent.context, inflater, parent)
            }
            else ->DoubtAttachmentsViewHolder.Companion().create(parent.context, inflater, parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the backing list itself, so any change made through it needs a matching notify call
     * on this adapter before it shows on screen.
     */
    fun getItems() : ArrayList<Any>{
        return items
    }
}
