/*
 * Adapts a list of chat items for a RecyclerView, choosing one of three row layouts per item.
 * getItemViewType classifies each ReplayMessage by its msgType and a required field.
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder passes the item to
 * whichever holder class it receives. All three holders get the same ChatActionListener.
 */
package livechat

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.livechat.ChatDoubtViewHolder
import app.livechat.ChatEmojiViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.liveChat.viewHolder.LiveChatAdapterDiffUtil
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage
import livechat.ItemChatDoubtViewBinding
import livechat.ItemChatEmojiBinding
import messageholder.MessageViewHolder

class LiveChatAdapter(private val itemClickListener: ChatActionListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        LiveChatAdapterDiffUtil()
    ) {

    /**
     * onCreateViewHolder checks this value before 3 and 4, so it must stay distinct from them or
     * emoji and doubt rows would be built as text rows.
     */
    var textViewType: Int = 0
    val emojiViewType = 3
    val doubtViewType = 4

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Negative positions and items that are not ReplayMessage get -1 rather than a layout
        // type.
        if (position < 0 || getItem(position) !is ReplayMessage) return -1
        val message = getItem(position) as ReplayMessage
        // A type needs both its msgType and its payload field; for example "type_emoji" with a
        // null emojiId falls through to the text type 0.
        return when {
            message.msgType == "type_emoji" && message.emojiId != null -> emojiViewType
            message.msgType == "type_doubt" && message.text != null -> doubtViewType
            else -> textViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val replayMessage = getItem(position)
        // Each cast assumes the item is a ReplayMessage; a holder of any other class is left
        // unbound.
        when (holder) {
            is MessageViewHolder -> holder.bind(replayMessage as ReplayMessage)
            is ChatDoubtViewHolder -> holder.bindReplay(replayMessage as ReplayMessage)
            is ChatEmojiViewHolder -> holder.bindReplay(replayMessage as ReplayMessage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            textViewType -> {
                viewHolder = MessageViewHolder.create(inflater, parent, itemClickListener)
            }
            emojiViewType -> {
                // The generic binding is cast to the concrete emoji binding that
                // ChatEmojiViewHolder takes.
                val itemRecievedBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_chat_emoji,
                    parent,
                    false
                )
                viewHolder =
                    ChatEmojiViewHolder(itemRecievedBinding as ItemChatEmojiBinding, itemClickListener)
            }
            doubtViewType -> {
                viewHolder = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_chat_doubt_view,
                    parent,
                    false
                )
                    .let { ChatDoubtViewHolder(it as ItemChatDoubtViewBinding, itemClickListener) }
            }
        }

        return viewHolder!!
    }
}
