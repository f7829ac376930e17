/*
 * Connects a screen with a toolbar, a floating action button and an included content layout to the
 * fields of ToolbarFabBinding, and nests the included binding, kept as appBar, under this one.
 * mapBindings fills four slots: the root CoordinatorLayout in slot 0, the content_theme include
 * binding in slot 1, the toolbar in 2 and the button in 3. Invalidation, pending checks and
 * rebinding are all passed on to appBar, so both bindings stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ToolbarFabBinding2 extends ToolbarFabBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags;

    static {
        // The count of 4 must match the slot count given to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding
                .IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include sits inside the root at slot 0, and its binding is stored at slot 1.
        includedLayouts.setIncludes(
                0
                , new String[]{"content_theme"}
                , new int[]{1}
                , new int[]{R.layout.content_theme});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public ToolbarFabBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent
                , root
                , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    public ToolbarFabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; the slot-1 include binding is cast to TwoButtonTextBinding and stored
        // by the superclass as appBar.
        super(bindingComponent
                , root
                , 1
                , (TwoButtonTextBinding) bindings[1]
                , (FloatingActionButton) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of appBar, after super has stored it.
        setContainedBinding(this.appBar);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // appBar's pending bindings run after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // appBar is checked outside the lock; the screen counts as pending if either part is.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is set before appBar is invalidated and the rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.appBar.invalidateAll();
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
