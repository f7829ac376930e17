/*
 * Binding for a chat message row that exposes the avatar and text views and holds one
 * ChatItemState. Setting the item marks the binding dirty and asks for a rebind. The later
 * executeBindings clears the flag and copies the message text into the text view. The avatar view
 * is looked up here but filled by other code.
 */
package livechat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.livechat_module.R;

import chatitem.ChatItemState;

/**
 * Binding of layout/item_chat_text (root only).
 */
public class ItemChatTextBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public final ImageView avatarIV;
    public final TextView chatTV;
    public ChatItemState chatItem;

    public ItemChatTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemChatTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Found with findViewById rather than through the mapped bindings array, so a layout
        // without this id leaves the field null.
        this.avatarIV = root.findViewById(R.id.avatarIV);
        this.chatTV = root.findViewById(R.id.chatTV);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value and reports success, so chatItem changes only through
        // setChatItem.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is stored at once, but the text changes only when the requested rebind runs;
     * callers that need it applied immediately can call executePendingBindings.
     */
    public void setChatItem(ChatItemState chatItem) {
        this.chatItem = chatItem;
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ChatItemState getChatItem() {
        return chatItem;
    }

    /** The row's text is the message's text (@{chatItem.chat.text}); the holder then prefixes the sender. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With no item, or an item without a chat, the text view keeps whatever it showed before.
        if (chatItem != null && chatItem.getChat() != null) {
            chatTV.setText(chatItem.getChat().getText());
        }
    }
}
