/*
 * Binds a layout with a root ConstraintLayout, a RecyclerView and two TextViews, found by view id
 * and handed to RecyclerTextBinding. No variables or observed fields are declared, so the only
 * state is dirtyFlags, set on invalidation and cleared when bindings run.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class NavSubmitBinding extends RecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The -1 initial value is overwritten with 1 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;
    public NavSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from the id table in the static block; sIncludes
        // is null because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public NavSubmitBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slots 1, 2 and 3 are passed in id-table order: the RecyclerView, then the section text
        // view, then the test text view.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    static {
        // Each id is paired with the slot that mapBindings fills; these numbers must match the
        // indexes the constructor reads.
        sViewsWithIds.put(R.id.nav_rv, 1);
        sViewsWithIds.put(R.id.submit_section_tv, 2);
        sViewsWithIds.put(R.id.submit_test_tv, 3);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }
}
