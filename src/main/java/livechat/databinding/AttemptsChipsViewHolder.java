package livechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pinned-message include of the live chat screen (item_chat_pinned_text_message).
 */
public abstract class AttemptsChipsViewHolder extends ViewDataBinding {


    public AttemptsChipsViewHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
