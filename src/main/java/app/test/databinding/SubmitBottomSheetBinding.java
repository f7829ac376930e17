/*
 * Binds a bottom sheet with a single list view to typed fields. The short constructor maps one ID
 * plus the root into two slots. The long constructor gives the list to the base class, keeps the
 * root layout, moves the binding tag and schedules a pass. The binding pass only resets the dirty
 * flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class SubmitBottomSheetBinding extends RecyclerOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this ID fills slot 1 and is passed on as a RecyclerView; a view of another
        // type would fail the cast in the constructor.
        sViewsWithIds.put(R.id.fragment_submit_bottomsheet_tv, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SubmitBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubmitBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root after it has been taken from slot 0.
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flags, since no values reach the views.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every ID and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on a field change.
        return false;
    }
}
