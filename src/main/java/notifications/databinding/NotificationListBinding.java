/*
 * Binds the notification list screen: a RecyclerView, an empty-state view and a shimmer container,
 * plus three included layouts (the no-network and error empty states, and a shimmer placeholder
 * inside the shimmer container). Construction maps views and includes into seven slots, registers
 * the included bindings as children and marks everything as pending. The own pending flag and
 * every child binding are cleared, invalidated and queried together, so the screen counts as
 * pending whenever any part is pending.
 */
package notifications.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.ui.R;

import app.databinding7.BaseBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class NotificationListBinding extends NotificationListBindingBase {
    /**
     * Seven slots; include entries are declared per parent slot in the static block.
     */
    public static final IncludedLayouts includeLayouts = new IncludedLayouts(7);
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1;
    /**
     * Assigned in the static block below, which runs at class initialization and therefore before
     * any constructor uses it.
     */
    public static final SparseIntArray viewIdMap;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the shimmer container, 2 the empty view, 3 to 5 the included bindings and 6
        // the RecyclerView; 3 is the local field count.
        super(bindingComponent, root, 3, (View) bindings[2], (EmptyStateBaseBinding) bindings[4], (BaseBinding) bindings[5], (LinearButtonBinding) bindings[3], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[1]);
        // Registers each included binding with this binding as its container.
        setContainedBinding(this.emptyStateError);
        setContainedBinding(this.shimmerNotificationList);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyStateNoNetwork);
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Includes under the root (slot 0) fill slots 3 and 4, and the shimmer placeholder under
        // the shimmer container (slot 1) fills slot 5; each call's three arrays are parallel and
        // must stay the same length.
        includeLayouts.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error"}, new int[]{3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error});
        includeLayouts.setIncludes(1, new String[]{"shimmer_notification_list"}, new int[]{5}, new int[]{R.layout.shimmer_notification_list});
        viewIdMap = new SparseIntArray();
        // Only the empty view and the RecyclerView are looked up by id here.
        viewIdMap.put(com.dornerio.tbapp.notifications.R.id.empty_view_state, 2);
        viewIdMap.put(com.dornerio.tbapp.notifications.R.id.notification_rv, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The own flags are cleared first, then each included binding executes its own pending
            // bindings.
            this.pendingFlags = 0;
        }
        executeBindingsOn(this.emptyStateNoNetwork);
        executeBindingsOn(this.emptyStateError);
        executeBindingsOn(this.shimmerNotificationList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included binding is pending; the children are checked
        // only after the own flag, outside the lock.
        if (this.emptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateError.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerNotificationList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag bit and invalidates every included binding before asking for one
            // rebind.
            this.pendingFlags = 8;
        }
        this.emptyStateNoNetwork.invalidateAll();
        this.emptyStateError.invalidateAll();
        this.shimmerNotificationList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
