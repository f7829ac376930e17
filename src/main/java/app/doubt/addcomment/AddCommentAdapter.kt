/*
 * Shows a list of mixed item types built by the repository, choosing a holder per type: a
 * text-entry holder for the description, an attachments holder, or an answer holder for anything
 * else. getItemViewType returns layout ids, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts each item to the type its holder expects. DoubtsDiffCallback decides
 * which submitted items count as unchanged.
 */
package app.doubt.addcomment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.doubt.adapter2.DoubtAnswerViewHolder
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.misc.DoubtsDiffCallback
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import doubt.attachment.DoubtAttachmentsViewHolder
import doubt.attachment.MentionSuggestionViewHolder

/**
 * The comment (or answer) page: the answer being replied to, the text box and the attachments row, as the
 * repository builds them. Layout ids double as view types.
 */
class AddCommentAdapter(private val fragmentManager: FragmentManager) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DoubtsDiffCallback()) {

    /**
     * Created on the first answer bind and shared by every answer row of this adapter.
     */
    private val doubtsRepo by lazy { DoubtsRepo() }

    /**
     * Any item that is neither a description nor attachments falls to the answer type. In
     * onBindViewHolder it is then cast to DoubtItemViewType, and that cast throws for any other
     * type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DoubtDescription -> R.layout.item_doubt_description
        is DoubtAttachments -> R.layout.item_doubt_attachments
        else -> R.layout.doubt_anwser_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The inflater is created once per call and passed to whichever holder factory the
            // view type selects.
            R.layout.item_doubt_description -> MentionSuggestionViewHolder.createViewHolder(inflater, parent)
            // Called on a new Companion instance, not on a companion object reference.
            R.layout.item_doubt_attachments -> DoubtAttachmentsViewHolder.Companion().create(parent.context, inflater, parent)
            else -> DoubtAnswerViewHolder.create(inflater, parent, fragmentManager, true, false, "", "", "", "", false)
        }
    }

    /**
     * The holder type alone chooses the branch. The casts hold only because getItemViewType paired
     * this item with this kind of holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MentionSuggestionViewHolder -> holder.bindDoubt(item as DoubtDescription, null)
            is DoubtAttachmentsViewHolder -> holder.bindAttachments(item as DoubtAttachments)
            is DoubtAnswerViewHolder -> holder.bind(item as DoubtItemViewType, doubtsRepo)
        }
    }
}
