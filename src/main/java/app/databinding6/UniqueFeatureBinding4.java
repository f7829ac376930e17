/*
 * Concrete binding for a root ConstraintLayout holding one RecyclerView, with no variables and no
 * included layouts. The short constructor asks mapBindings for a two-slot array. The long one
 * passes slot 1 to the base class, keeps slot 0 as rootLayout, clears its tag, records the binding
 * on the root and requests a first bind. The dirty flag is the only binding state, and
 * executeBindings just clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.select.R;

public class UniqueFeatureBinding4 extends ItemUniqueFeatureParentBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Index 1, since slot 0 holds the root view.
        sViewsWithIds.put(R.id.unique_feature_rv, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UniqueFeatureBinding4(DataBindingComponent bindingComponent, View root) {
        // The size 2 must cover the largest index in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UniqueFeatureBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 shifted by the local field count of 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // clear on another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
