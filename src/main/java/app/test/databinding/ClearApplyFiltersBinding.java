/*
 * Binds a layout with a root ConstraintLayout, one included horizontal-divider layout and two
 * id-tagged views, and passes them to ButtonBaseBinding as a Button, an included binding and a
 * TextView. The two-argument constructor fills a four-slot array through mapBindings(), and the
 * three-argument constructor casts each slot into the superclass argument order. invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under the object lock, and each one
 * also forwards its step to the included binding.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.ui.R;

public class ClearApplyFiltersBinding extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and its single include lands in slot 1; the size 4 must match the
        // count passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"divider_horizontal"},
                new int[] {1},
                new int[] {R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        // clear_all takes slot 2 and apply_filters takes slot 3, which is why the constructor
        // casts slot 2 to TextView and slot 3 to Button; changing a number here breaks those
        // casts.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.clear_all, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.apply_filters, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClearApplyFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ClearApplyFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (PlaceholderViewBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the include to this binding so that its rebind requests go through here; this call
        // reads headerInclude, so it has to come after super().
        setContainedBinding(this.headerInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings() used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding and its included layout dirty, then schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included layout still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and executes the included layout's bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no call here changes what executeBindings() does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change ever marks this binding dirty.
        return false;
    }
}
