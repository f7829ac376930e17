/*
 * Wires a layout whose root is a ConstraintLayout and which holds a single ImageView found by its
 * id. The two-argument constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * two-slot array. The array constructor then passes slots 0 and 1 to the base class, clears the
 * root's tag, attaches this binding to the root view and requests a first binding pass. No
 * variables or observable fields are read, so the dirty flag only records whether a pass is still
 * pending.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class CourseFlagBinding extends CourseFlagBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to array slots for mapBindings; slot 0, the root, has no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public CourseFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
        // with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that both view fields and the root tag are in place before any pass is
        // scheduled.
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.courseFlagIcon, 1);
    }

    public CourseFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 is the highest slot, 1, plus one; a smaller size would make bindings[1] out
        // of range in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it inside
        // this call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
