/*
 * Binds a root ConstraintLayout that holds one FrameLayout, with no variables. mapBindings fills a
 * two-slot array, root at 0 and container at 1. The constructor keeps the root in this class and
 * passes the FrameLayout to ContainerBindingBase. dirtyFlags records only whether the rebind
 * scheduled by invalidateAll has run yet.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class ContainerBinding2 extends ContainerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Only the container id is listed; the root takes slot 0 without an entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and becomes 1 after the constructor's invalidateAll. It stays nonzero, so
     * hasPendingBindings returns true, until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0] ;
        // The root's tag is cleared before setRootTag ties this binding to root, and invalidateAll
        // then schedules the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
