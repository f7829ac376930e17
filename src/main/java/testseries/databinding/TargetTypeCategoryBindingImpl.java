/*
 * Binds the target type category chip layout to TargetTypeCategoryBinding, whose container field
 * is the root itself. mapBindings fills four slots: slot 0 is the root LinearLayout, and slots 1
 * to 3 are the title, count and check icon, found by id. The constructor clears the container's
 * tag, registers the binding on the root and requests a rebind. After that the dirty flags only
 * record that request, since no variable is stored and executeBindings writes nothing.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/test_series_target_type_category_view (the target type category chip of
 * TargetTypeCategoryViewHolder); its root is the container.
 */
public class TargetTypeCategoryBindingImpl extends TargetTypeCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.count_tv, 2);
        sViewsWithIds.put(R.id.check_iv, 3);
    }

    public long dirtyFlags = -1;

    public TargetTypeCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TargetTypeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]);
        // The container is bindings[0], the root, so this clears the same tag that the other
        // bindings clear through bindings[0]. It can only run after super() has assigned the
        // field.
        this.container.setTag(null);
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
