/*
 * Connects an inflated layout to five views of the parent binding, using the same ids, slot count
 * and casts as ExpiredCoursesAltBinding. mapBindings gathers the views, and the second constructor
 * casts and passes them up, then clears the root's tag, registers the binding on the root view and
 * requests a rebind. A lock-guarded dirtyFlags is the only changing state: invalidateAll sets it
 * to 1, hasPendingBindings tests it against zero and executeBindings resets it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class ExpiredCoursesBinding extends DialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include16, 1);
        viewsWithIds.put(R.id.expired_course_tv, 2);
        viewsWithIds.put(R.id.explore_courses_tv, 3);
        viewsWithIds.put(R.id.new_batch_mb, 4);
    }

    public ExpiredCoursesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ExpiredCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the root (slot 0), the two TextViews (slots 2 and 3), the plain View
        // (slot 1), then the MaterialButton (slot 4).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1], (MaterialButton) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once all fields are assigned; dirtyFlags goes from its initial -1 to 1
        // here.
        invalidateAll();
    }
    /**
     * -1 keeps hasPendingBindings() true from construction until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Writing 1 marks the binding dirty again before requestRebind() runs.
            dirtyFlags = 0x1L;
        }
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
