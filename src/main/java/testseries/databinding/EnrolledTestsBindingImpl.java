/*
 * Binds the fragment_state_test_series_search layout, including a nested
 * layout_empty_enrolled_tests binding, and hands the mapped views to the SearchListBinding parent
 * as fields. Construction maps nine slots, stores the binding on the root and asks for a rebind.
 * executeBindings then only clears dirtyFlags, since the binding has no variables or observed
 * fields.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/fragment_state_test_series_search.
 */
public class EnrolledTestsBindingImpl extends testseries.databinding.SearchListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers one include inside the view at slot 0: layout_empty_enrolled_tests goes into
        // slot 3, so mapBindings puts that layout's own binding there rather than a plain view,
        // which is why the constructor casts slot 3 to TestInfoBinding.
        sIncludes.setIncludes(0, new String[] {"layout_empty_enrolled_tests"}, new int[] {3}, new int[] {R.layout.layout_empty_enrolled_tests});
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.search_icon_iv, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public long dirtyFlags = -1;

    public EnrolledTestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EnrolledTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 8; slot 5 is the search_view id, cast to the appcompat
        // SearchView, and slot 7 is the divider, held as a plain View.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (testseries.databinding.TestInfoBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.SearchView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]);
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
