/*
 * Maps doubt_fragment into four slots: the root, the doubt list by id, a button by binding tag,
 * and the binding of an included filter_dialog_fragment layout. These reach DoubtListBindingBase
 * as doubtRv, answerNowBtn and emptyStateInclude. The included binding keeps its own pending
 * state, and this class neither invalidates nor executes it.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubt_fragment.
 */
public class DoubtListBinding extends app.doubt.databinding.DoubtListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the view group holding the include; the included layout's binding is placed in
        // slot 3, which the constructor passes on as a plain ViewDataBinding, so callers cast it
        // to reach its views.
        sIncludes.setIncludes(0, new String[] {"filter_dialog_fragment"}, new int[] {3}, new int[] {R.layout.filter_dialog_fragment});
        sViewsWithIds.put(R.id.doubt_rv, 1);
    }

    public long dirtyFlags = -1;

    public DoubtListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are enough because the highest slot in use is 3, the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DoubtListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.databinding.ViewDataBinding) bindings[3]);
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
