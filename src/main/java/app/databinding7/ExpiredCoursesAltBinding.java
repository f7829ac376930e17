/*
 * Connects an inflated layout to the parent binding's five views: a root ConstraintLayout, two
 * TextViews, a plain View and a MaterialButton. The first constructor has mapBindings gather five
 * views; the second casts each slot and passes it up, then clears the root's tag, registers the
 * binding on the root and calls invalidateAll. dirtyFlags, under the object's lock, is the only
 * changing state, and executeBindings just clears it.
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

public class ExpiredCoursesAltBinding extends DialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Since includes is null, include16 is handled as an ordinary view at slot 1 and is passed
        // up as a plain View.
        viewsWithIds.put(R.id.include16, 1);
        viewsWithIds.put(R.id.expired_course_tv, 2);
        viewsWithIds.put(R.id.explore_courses_tv, 3);
        viewsWithIds.put(R.id.new_batch_mb, 4);
    }

    public ExpiredCoursesAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ExpiredCoursesAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type there passes; the other casts throw
        // ClassCastException if the layout's widget at that id differs.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1], (MaterialButton) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 means pending until executeBindings() runs.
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
            // Sets bit 1 and calls requestRebind() after releasing the lock.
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
