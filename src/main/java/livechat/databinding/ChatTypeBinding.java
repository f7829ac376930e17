/*
 * Abstract data-binding base for the live chat's chat-type include. It finds the input container,
 * the ask-doubt toggle and the chat space by id. It wraps the three nested includes (message box,
 * doubt box and emoji bar) in plain holder classes, each built on its include's root view.
 * Subclasses supply the rebind logic.
 */
package livechat.databinding;

import android.widget.ImageView;
import com.dornerio.tbapp.livechat_module.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat-type include of the live chat screen (layout_type_chat).
 */
public abstract class ChatTypeBinding extends ViewDataBinding {
    public final View chatInputContainer;
    public final ImageView toggleAskDoubtIv;
    public final View chatSpaceRl;
    public final WriteChatSpaceBinding writeInclude;
    public final WriteDoubtSpaceBinding writeDoubtSpaceInclude;
    public final EmojiBarBinding emojiInclude;



    public ChatTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.chatInputContainer = root.findViewById(R.id.chatInputContainer);
        this.toggleAskDoubtIv = root.findViewById(R.id.toggleAskDoubtIv);
        this.chatSpaceRl = root.findViewById(R.id.chatSpaceRl);
        // Each wrapper looks up its children under the view passed in. If an include id is absent
        // from the layout, findViewById yields null and the wrapper's own lookups fail on it.
        this.writeInclude = new WriteChatSpaceBinding(root.findViewById(R.id.writeInclude));
        this.writeDoubtSpaceInclude = new WriteDoubtSpaceBinding(root.findViewById(R.id.writeDoubtSpaceInclude));
        this.emojiInclude = new EmojiBarBinding(root.findViewById(R.id.emojiInclude));
    }
}
