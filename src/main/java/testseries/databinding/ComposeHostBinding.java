/*
 * Binds a layout whose single view is a ComposeView, with no variables. sViewsWithIds is null, so
 * mapBindings finds that view only through its binding tag and puts it in slot 0, which the
 * superclass receives as composeView. Construction ends in invalidateAll, and the later
 * executeBindings only clears mDirtyFlags.
 */
package testseries.databinding;

import app.databinding3.ComposeHostBaseBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeHostBinding extends ComposeHostBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * null tells mapBindings that no view is looked up by ID.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;


    public ComposeHostBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // A slot count of 1 holds exactly index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ComposeHostBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[0]
                );
        // initialize components
        this.composeView.setTag(null);

        // Registers this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
