/*
 * Binds one emoji to a picker cell. The image is loaded from the emoji's URL, or cleared when
 * there is none, and a debounced click on the image reports that emoji to the listener.
 */
package app.livechat;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener;
import com.dornerio.tbapp.models.emoji.Emoji;

import app.fragment.util.ImageLoader;
import app.ui.dimens.ViewClickUtils;
import kotlin.Unit;
import livechat.ItemEmojiBinding;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {

    public final ItemEmojiBinding binding;

    public final String tag;

    public EmojiViewHolder(ItemEmojiBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        tag = EmojiViewHolder.class.getSimpleName();
    }

    public final void bindEmoji(
        Emoji emoji,
        ChatActionListener liveChatItemClickListener
    ) {
        // With no URL the pending load and the image are cleared, but the click listener below is
        // still attached.
        String emojiUrl = emoji.getUrl();
        if (emojiUrl != null) {

            ImageLoader.loadUrl$default(binding.emojiIv, emojiUrl, null, null, null, false, 30, null);
        } else {
            Glide.with(binding.emojiIv).clear(binding.emojiIv);
        }

        // The listener is replaced on each bind and captures this emoji, so a reused holder
        // reports the emoji it was last bound to.
        ViewClickUtils.setDebouncedClickListener$default(binding.emojiIv, 0L, () -> {

            liveChatItemClickListener.onEmojiSelected(emoji);
            return Unit.INSTANCE;
        }, 1, null);

    }
}
