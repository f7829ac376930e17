/*
 * Binds the notification item layout for Android data binding. The view lookup maps eleven child
 * view ids to fixed slots, and the base class exposes those views as fields. The binding holds no
 * variables, so rebinding only clears a single pending flag.
 */
package notifications.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.notifications.R;

public class NotificationItemBinding extends NotificationItemBindingBase {
    public static final IncludedLayouts includeLayouts = null;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first
     * executeBindings; invalidateAll later sets it to 1.
     */
    public long pendingFlags = -1;
    /**
     * Maps each child view id to its index in the bindings array; index 0 is reserved for the root
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.divider, 1);
        viewIdMap.put(R.id.icon_iv, 2);
        viewIdMap.put(R.id.header_tv, 3);
        viewIdMap.put(R.id.description_tv, 4);
        viewIdMap.put(R.id.time_tv, 5);
        viewIdMap.put(R.id.single_btn_tv, 6);
        viewIdMap.put(R.id.first_btn_tv, 7);
        viewIdMap.put(R.id.second_btn_tv, 8);
        viewIdMap.put(R.id.delete_iv, 9);
        viewIdMap.put(R.id.delete_overlay_fl, 10);
        viewIdMap.put(R.id.delete_progress, 11);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeLayouts, viewIdMap));
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap, but the base constructor takes the views in its own order, so
        // slots 9, 10 and 11 (the delete views) come first; a mismatched index would throw
        // ClassCastException or attach the wrong TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (FrameLayout) bindings[10], (ProgressBar) bindings[11], (TextView) bindings[4], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so executing only marks the binding as clean.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }
}
