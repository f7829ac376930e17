/*
 * Concrete binding for a layout with a toolbar, its title, a back button, a divider and a
 * FrameLayout container. The two-argument constructor maps the root plus five ids into six slots.
 * The array constructor casts slots 1 to 5 into FrameContentBinding's fields, keeps slot 0 as the
 * root layout, registers itself on the root and calls invalidateAll. From then on only the dirty
 * flag changes: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class ToolbarBinding extends FrameContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.divider5, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public final ConstraintLayout rootLayout0;
    public long mDirtyFlags;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: back_button (3), container (5),
        // divider5 (4), toolbar (1), toolbarTitle (2).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[5], (View) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        this.invalidateAll();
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
