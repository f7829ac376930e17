package livechat.databinding;

import android.view.View;

import com.dornerio.tbapp.livechat_module.R;

/**
 * The notice the live chat shows in place of its input row while the chat is disabled
 * (live_chat_fragment).
 */
public class ChatDisabledBinding {
    public final View root;
    public final View chatDisabledLayout;

    public ChatDisabledBinding(View root) {
        this.root = root;
        this.chatDisabledLayout = root.findViewById(R.id.chatDisabledLayout);
    }
}
