/*
 * Concrete binding for the live chat screen layout. The short constructor has mapBindings fill a
 * 26-slot array from the include table and the ID table, and the long constructor casts those
 * slots into the base fields. Four included layouts get their own child bindings, registered as
 * contained bindings of this one. invalidateAll, executeBindings and hasPendingBindings each
 * handle this binding's flag first and then every child, so a rebind here also refreshes the
 * includes.
 */
package livechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dornerio.tbapp.livechat_module.R;

public class LiveChatAltBinding extends LiveChatBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 26 matches the slot count passed to mapBindings; slots 0 and 1 are the two
        // parent views that hold includes.
        sIncludes =
                new IncludedLayouts(26);

        // The retry layout is included in the root, the pinned message, chat type and focus mode layouts in the chat container
        sIncludes.setIncludes(0, new String[]{
                        "layout_firebase_handshake_retry"},
                new int[]{6}, new int[]{R.layout.layout_firebase_handshake_retry});
        // Slot 1 is the chat container, so these three includes get slots 3, 4 and 5 inside it,
        // each paired by position with its layout name and resource.
        sIncludes.setIncludes(1, new String[]{
                        "item_chat_pinned_text_message", "layout_type_chat",
                        "layout_type_focus_mode"},
                new int[]{3, 4, 5}, new int[]{
                        R.layout.item_chat_pinned_text_message, R.layout.layout_type_chat,
                        R.layout.layout_type_focus_mode});

        // IDs take slots 2 and 7 to 25, leaving 0, 1 and 3 to 6 for the two parents and the
        // includes; e.g. pbLoading is slot 8, so the ProgressBar argument reads bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockedChatUI, 2);
        sViewsWithIds.put(R.id.chatMessagesRv, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
        sViewsWithIds.put(R.id.dim_view, 9);
        sViewsWithIds.put(R.id.bannedCL, 10);
        sViewsWithIds.put(R.id.bannedShadowView, 11);
        sViewsWithIds.put(R.id.adminBlockedCL, 12);
        sViewsWithIds.put(R.id.blockedIV, 13);
        sViewsWithIds.put(R.id.blockedTV, 14);
        sViewsWithIds.put(R.id.blockedSupportTV, 15);
        sViewsWithIds.put(R.id.fabScrollDown, 16);
        sViewsWithIds.put(R.id.blurLayout, 17);
        sViewsWithIds.put(R.id.blurView, 18);
        sViewsWithIds.put(R.id.textView14, 19);
        sViewsWithIds.put(R.id.textView15, 20);
        sViewsWithIds.put(R.id.liveChatEmptyStateCl, 21);
        sViewsWithIds.put(R.id.appCompatImageView4, 22);
        sViewsWithIds.put(R.id.liveChatEndlayout, 23);
        sViewsWithIds.put(R.id.appCompatImageView5, 24);
        sViewsWithIds.put(R.id.textView23, 25);
    }

    public long mDirtyFlags = -1L;

    public LiveChatAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public LiveChatAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable field count given to ViewDataBinding; each cast below must use
        // the slot number its view has in the tables above.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[24]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[11]
                , (View) bindings[2]
                , (ImageView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[17]
                , (RealtimeBlurView) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (ChatTypeBinding) bindings[4]
                , (View) bindings[9]
                , (ExtendedFloatingActionButton) bindings[16]

                , (HandshakeRetryBindingBase) bindings[5]
                , (FocusModeBinding) bindings[6]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[23]
                , (ProgressBar) bindings[8]
                , (AttemptsChipsViewHolder) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
        );
        mDirtyFlags = -1L;

        // Clears the tags on chatContainer and coordinatorRoot, the two views with slots but no
        // entry in the ID table.
        this.chatContainer.setTag(null);
        this.coordinatorRoot.setTag(null);
        // Makes each include a child of this binding so its bindings run with this one.
        setContainedBinding(chatTypeBinding);
        setContainedBinding(handshakeRetryBinding);
        setContainedBinding(focusModeBinding);
        setContainedBinding(pinnedMessageBinding);

        setRootTag(root);
        // invalidateAll also invalidates each child, so everything is pending after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }

        // Child bindings run inside this pass rather than waiting for their own scheduled rebind.
        executeBindingsOn(pinnedMessageBinding);
        executeBindingsOn(chatTypeBinding);
        executeBindingsOn(handshakeRetryBinding);
        executeBindingsOn(focusModeBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }

        // Children are checked outside the lock, so a dirty child reports true even when this
        // binding's own flag is clear.
        if (pinnedMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (chatTypeBinding.hasPendingBindings()) {
            return true;
        }

        if (handshakeRetryBinding.hasPendingBindings()) {
            return true;
        }
        if (focusModeBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 16 marks this binding dirty just as -1
            // does.
            mDirtyFlags = 16L;
        }

        pinnedMessageBinding.invalidateAll();
        chatTypeBinding.invalidateAll();

        handshakeRetryBinding.invalidateAll();
        focusModeBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so only invalidateAll marks this binding dirty.
        return false;
    }
}
