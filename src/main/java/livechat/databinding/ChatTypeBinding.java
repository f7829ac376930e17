package livechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat-type include of the live chat screen (layout_type_chat).
 */
public abstract class ChatTypeBinding extends ViewDataBinding {


    public ChatTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
