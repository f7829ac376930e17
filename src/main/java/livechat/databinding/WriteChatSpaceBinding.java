package livechat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dornerio.tbapp.livechat_module.R;

/**
 * The message box of the live chat's input row (layout_type_chat): the text and its send button.
 */
public class WriteChatSpaceBinding {
    public final View root;
    public final EditText chatEt;
    public final ImageView sendChatIv;

    public WriteChatSpaceBinding(View root) {
        this.root = root;
        this.chatEt = root.findViewById(R.id.chatEt);
        this.sendChatIv = root.findViewById(R.id.sendChatIv);
    }
}
