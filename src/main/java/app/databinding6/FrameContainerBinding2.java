/*
 * Binds a layout that has a ConstraintLayout at its root and a single FrameLayout inside it, which
 * is passed to the base class. The two-argument constructor maps a 2-slot array, and the array
 * constructor stores the root, clears its tag and calls invalidateAll. mDirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class FrameContainerBinding2 extends FrameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings fills only the root and the one view mapped by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.what_is_covered_content_fragment_container, 1);
    }
    public final ConstraintLayout container;

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            // 1 is the only bit used here; it stays set until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, which reads as pending, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
