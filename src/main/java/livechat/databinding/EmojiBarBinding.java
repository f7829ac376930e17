package livechat.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.livechat_module.R;

/**
 * The emoji bar beside the live chat's input row (layout_type_chat).
 */
public class EmojiBarBinding {
    public final View root;
    public final RecyclerView emojiRv;

    public EmojiBarBinding(View root) {
        this.root = root;
        this.emojiRv = root.findViewById(R.id.emojiRv);
    }
}
