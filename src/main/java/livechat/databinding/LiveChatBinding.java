/*
 * Concrete binding for the live chat screen layout. mapBindings fills 26 slots from an include
 * table, placing four included layouts, and an ID table for the remaining ID'd views; the long
 * constructor casts the slots into the base fields. Each include gets a child binding that is
 * registered as contained, and invalidateAll, executeBindings and hasPendingBindings pass through
 * to every child after handling this binding's own flag, so one rebind refreshes the whole screen.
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

public class LiveChatBinding extends LiveChatBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 26 matches the array size passed to mapBindings below.
        sIncludes =
                new IncludedLayouts(26);

        // The retry layout is included in the root, the pinned message, chat type and focus mode layouts in the chat container
        sIncludes.setIncludes(0, new String[]{
                        "layout_firebase_handshake_retry"},
                new int[]{6}, new int[]{R.layout.layout_firebase_handshake_retry});
        // The chat container in slot 1 owns these three includes, placed in slots 3, 4 and 5 in
        // the order of the names and resources.
        sIncludes.setIncludes(1, new String[]{
                        "item_chat_pinned_text_message", "layout_type_chat",
                        "layout_type_focus_mode"},
                new int[]{3, 4, 5}, new int[]{
                        R.layout.item_chat_pinned_text_message, R.layout.layout_type_chat,
                        R.layout.layout_type_focus_mode});
        // IDs take slots 2 and 7 to 25, so slots 0, 1 and 3 to 6 stay free for the parents and
        // includes; pbLoading is the last slot, 25, which is why the ProgressBar argument reads
        // bindings[25], while dim_view takes slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((int) R.id.blockedChatUI, (int) 2);
        sViewsWithIds.put((int) R.id.chatMessagesRv, (int) 7);
        sViewsWithIds.put((int) R.id.dim_view, (int) 8);
        sViewsWithIds.put((int) R.id.bannedCL, (int) 9);
        sViewsWithIds.put((int) R.id.bannedShadowView, (int) 10);
        sViewsWithIds.put((int) R.id.adminBlockedCL, (int) 11);
        sViewsWithIds.put((int) R.id.blockedIV, (int) 12);
        sViewsWithIds.put((int) R.id.blockedTV, (int) 13);
        sViewsWithIds.put((int) R.id.blockedSupportTV, (int) 14);
        sViewsWithIds.put((int) R.id.fabScrollDown, (int) 15);
        sViewsWithIds.put((int) R.id.blurLayout, (int) 16);
        sViewsWithIds.put((int) R.id.blurView, (int) 17);
        sViewsWithIds.put((int) R.id.textView14, (int) 18);
        sViewsWithIds.put((int) R.id.textView15, (int) 19);
        sViewsWithIds.put((int) R.id.liveChatEmptyStateCl, (int) 20);
        sViewsWithIds.put((int) R.id.appCompatImageView4, (int) 21);
        sViewsWithIds.put((int) R.id.liveChatEndlayout, (int) 22);
        sViewsWithIds.put((int) R.id.appCompatImageView5, (int) 23);
        sViewsWithIds.put((int) R.id.textView23, (int) 24);
        sViewsWithIds.put((int) R.id.pbLoading, (int) 25);
    }

    public long mDirtyFlags = -1L;

    public LiveChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public LiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable field count for ViewDataBinding; each cast below must match its
        // view's slot in the tables above, e.g. blurView reads slot 17.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[23]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[10]
                , (View) bindings[2]
                , (ImageView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (RealtimeBlurView) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (ChatTypeBinding) bindings[4]
                , (View) bindings[8]
                , (ExtendedFloatingActionButton) bindings[15]

                , (HandshakeRetryBindingBase) bindings[5]
                , (FocusModeBinding) bindings[6]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[22]
                , (ProgressBar) bindings[25]
                , (AttemptsChipsViewHolder) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
        );
        // -1 sets every bit, so the binding counts as pending until the first executeBindings.
        mDirtyFlags = -1L;

        // Clears the tags on chatContainer and coordinatorRoot, the two slotted views that have no
        // ID table entry.
        this.chatContainer.setTag(null);
        this.coordinatorRoot.setTag(null);
        // Registers the includes as children so they rebind together with this binding.
        setContainedBinding(chatTypeBinding);
        setContainedBinding(handshakeRetryBinding);
        setContainedBinding(focusModeBinding);
        setContainedBinding(pinnedMessageBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }

        // Clears this flag first, then runs the four children at once, in the order pinned
        // message, chat type, retry, focus mode.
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

        // This binding's own flag is read under the lock; the children are queried after it is
        // released.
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
            // Any non-zero value reads as pending, so 16 marks this binding dirty just as -1 does.
            mDirtyFlags = 16L;
        }

        // Each child is invalidated too, so no include keeps stale views after a full refresh.
        pinnedMessageBinding.invalidateAll();
        chatTypeBinding.invalidateAll();

        handshakeRetryBinding.invalidateAll();
        focusModeBinding.invalidateAll();

        // Posts the rebind instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only invalidateAll sets the dirty flag.
        return false;
    }
}
