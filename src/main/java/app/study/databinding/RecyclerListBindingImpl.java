/*
 * Binds the list layout. mapBindings fills two slots: the RecyclerView at slot 1 goes to
 * RecyclerListBinding, and the root ConstraintLayout at slot 0 is kept as mboundView0. One dirty
 * flag tracks pending rebinds, and executeBindings only clears it.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is looked up by id; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 2 matches slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 set means a rebind is pending until executeBindings clears it. The write
                // is made under the same lock that hasPendingBindings uses to read.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view properties; resetting the flag to 0 makes hasPendingBindings return
            // false.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields were registered.
        return false;
    }
}
