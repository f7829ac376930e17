/*
 * Exposes a layout's single RecyclerView to callers while keeping the ViewDataBinding lifecycle,
 * with no variables to bind. The constructor maps the view tree once, clears the root's layout
 * tag, stores itself on the root and schedules a first bind. After that, dirtyFlags moves between
 * 1 after invalidateAll and 0 after executeBindings, and every read and write of it happens under
 * the binding's own lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/horizontal_rv: the horizontal list it holds.
 */
public class HorizontalRvBinding2 extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // recycler_view goes to slot 1 of the array mapBindings returns, because slot 0 is the
        // root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public long dirtyFlags = -1;

    public HorizontalRvBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size is 2: the root in slot 0 plus the one RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HorizontalRvBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
