package livechat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.livechat.ChatTextViewHolder
import app.selvolia.dashboard.ChatsRepo
import chattext.ChatTextClick
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.chats.adapter.callback.ChatDiffCallback
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener
import livechat.ItemChatTextBinding

/**
 * The live chat's message list: each message is a text row with its sender, whose name and
 * picture come from the repository's members.
 */
class ChatAdapter(
    private val chatsRepo: ChatsRepo,
    private val itemClickListener: ChatActionListener
) : ListAdapter<Chat, ChatTextViewHolder>(ChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatTextViewHolder {
        val binding = DataBindingUtil.inflate<ItemChatTextBinding>(
            LayoutInflater.from(parent.context), R.layout.item_chat_text, parent, false
        )
        return ChatTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatTextViewHolder, position: Int) {
        val chat = getItem(position)
        holder.bind(holder.itemView.context, chatsRepo, chat)
        // A tap opens the message's actions under ChatViewHolder.selectChat's rule: neither the
        // user's own nor blocked, and with its id.
        holder.itemView.setOnClickListener {
            val id = chat._id
            if (!chat.mine && !chat.isUserBlocked && id != null) itemClickListener.onChatTextClick(ChatTextClick(chat.userId, id))
        }
    }
}
