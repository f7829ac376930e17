/*
 * Abstract data-binding base for the pinned-message include. It hands the component and field
 * count to ViewDataBinding, then finds the pinned sender's name, the sender's picture and the
 * message text by id under the given root. Subclasses supply the rebind logic.
 */
package livechat.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.dornerio.tbapp.livechat_module.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pinned-message include of the live chat screen (item_chat_pinned_text_message).
 */
public abstract class AttemptsChipsViewHolder extends ViewDataBinding {
    public final TextView pinnedUserNameTV;
    public final ImageView pinnedUserIV;
    public final TextView pinnedChatTV;



    public AttemptsChipsViewHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.pinnedUserNameTV = root.findViewById(R.id.pinnedUserNameTV);
        this.pinnedUserIV = root.findViewById(R.id.pinnedUserIV);
        this.pinnedChatTV = root.findViewById(R.id.pinnedChatTV);
    }
}
