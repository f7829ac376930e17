/*
 * Binds a layout whose root ConstraintLayout holds a ComposeView and a TextView with the id
 * tests_tv. mapBindings fills a three-slot array. The constructor passes slots 1 and 2 to
 * ComposeBinding and keeps slot 0 as rootLayout. It then schedules a first pass, which only resets
 * the dirty flag because there is nothing to bind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class TestsComposeBinding extends ComposeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // The composeView and tests_tv ids take indices 1 and 2; index 0 is the root.
        sViewsWithIds.put(R.id.composeView, 1);
        sViewsWithIds.put(R.id.tests_tv, 2);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here and not in the superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TestsComposeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes,
                sViewsWithIds));
    }

    public TestsComposeBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The ComposeView from slot 1 and the TextView from slot 2 go to the superclass in that
        // order.
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules the pass in which executeBindings resets
        // the flag to 0.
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
