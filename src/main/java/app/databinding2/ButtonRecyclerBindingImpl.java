/*
 * Binds the enrolled tests layout, which has no variables. mapBindings places four views with ids
 * in slots 1 to 4, and the constructor passes them to ButtonRecyclerBinding after a null test info
 * binding. The only state the binding keeps is a dirty flag: -1 at first, then 1, then 0 after the
 * scheduled pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_enrolled_tests.
 */
public class ButtonRecyclerBindingImpl extends app.databinding2.ButtonRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The retry button takes slot 1, ahead of the list, so the casts below read slot 1 as the
        // MaterialButton.
        sViewsWithIds.put(R.id.retry_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
    }

    public long dirtyFlags = -1;

    public ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The test info argument is null, so that field is empty in bindings made here; a wrong
        // slot in the casts fails only when the types disagree.
        super(bindingComponent, root, 0
                , (testseries.databinding.TestInfoBinding) null
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.FrameLayout) bindings[4]);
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

    /**
     * A pass sets nothing on the views; it only clears the flag so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
