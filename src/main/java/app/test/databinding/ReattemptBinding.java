/*
 * Binds a row layout with a root ConstraintLayout, a text view, a SwitchCompat and two image
 * views, all found by id and passed to SwitchRowBinding. The constructor tags the root and calls
 * invalidateAll, which sets dirtyFlags and schedules a pass; that pass, executeBindings, only
 * clears the flag, because no variables or observed fields exist.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class ReattemptBinding extends SwitchRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, then becomes 1 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;
    public ReattemptBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4; no layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public ReattemptBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The superclass gets the slots in reverse, 4 down to 1: next_iv, prev_iv, the toggle
        // button and then reattempt_tv.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag makes the binding retrievable from
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Ids are numbered in layout order here, which is why the constructor reads them back to
        // front.
        sViewsWithIds.put(R.id.reattempt_tv, 1);
        sViewsWithIds.put(R.id.reattempt_toggle_btn, 2);
        sViewsWithIds.put(R.id.prev_iv, 3);
        sViewsWithIds.put(R.id.next_iv, 4);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since nothing is bound.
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
            // Any nonzero value reports pending bindings until the next pass.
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
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
