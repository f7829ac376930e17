/*
 * Inflates one item_emoji data-binding row for each emoji. Each holder gets its emoji and the
 * chat's action listener through EmojiViewHolder.bindEmoji. The list is fixed when the adapter is
 * built: the item count is its size, and each position indexes it directly.
 */
package livechat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.livechat.EmojiViewHolder
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener
import com.dornerio.tbapp.models.emoji.Emoji
import livechat.ItemEmojiBinding

/** The live chat's emoji bar: a tap on an emoji sends it. The list is the chat screen's own. */
class EmojiAdapter(
    private val emojis: List<Emoji>,
    private val itemClickListener: ChatActionListener
) : RecyclerView.Adapter<EmojiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        // Passes attachToParent false because RecyclerView adds the row to the list itself.
        val binding = DataBindingUtil.inflate<ItemEmojiBinding>(
            LayoutInflater.from(parent.context), R.layout.item_emoji, parent, false
        )
        return EmojiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        // A recycled holder gets the emoji and listener of its new position here.
        holder.bindEmoji(emojis[position], itemClickListener)
    }

    override fun getItemCount(): Int = emojis.size
}
