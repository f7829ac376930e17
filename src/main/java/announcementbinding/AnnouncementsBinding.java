/*
 * Maps the announcements strip's root and its two id'd views into a three-slot array, keeps the
 * card list and the dot row, clears the root's tag and marks the binding dirty. With no variables
 * or expressions, a binding pass only clears the dirty flag, so hasPendingBindings is true from
 * construction until the first pass.
 */
package announcementbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.announcement_module.R;

/**
 * Binding of the announcements strip (layout announcements): the horizontal list of announcement
 * cards and the row of page dots under it. No expressions are bound.
 */
public class AnnouncementsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the array mapBindings fills; slot 0 is the root, which the
        // constructor reads as bindings[0].
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.circle_indicator_ll, 2);
    }

    public final RecyclerView recyclerView;

    public final LinearLayout circleIndicatorLl;

    public AnnouncementsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AnnouncementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.circleIndicatorLl = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One set bit is enough, since hasPendingBindings only checks for non-zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }
}
