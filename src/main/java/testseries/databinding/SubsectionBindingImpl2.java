/*
 * Binds the subsections list layout to ScrollableListBinding. mapBindings collects three views
 * into an array, and the private constructor hands index 1 to the parent as the nested scroll host
 * and index 2 as the recycler view. It then clears the root's tag, registers the binding on the
 * root and requests a first rebind. The overrides accept any variable and rebind nothing, so the
 * dirty flags only record that a rebind is pending until executeBindings clears them.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/test_series_section_item_subsections.
 */
public class SubsectionBindingImpl2 extends testseries.databinding.ScrollableListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id here; index 1, the scroll host, has no entry in
        // this map and is left to mapBindings' own lookup.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1;

    public SubsectionBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubsectionBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dornerio.tbapp.libs.utils.NestedScrollableHost) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
