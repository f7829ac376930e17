/*
 * Binds a pitch picker layout, made of a scroll host, a list and a row of indicator dots, to typed
 * fields. The short constructor resolves three IDs plus the root into four slots. The long
 * constructor casts them in the base class parameter order, then keeps the root layout, moves the
 * binding tag and schedules the first pass. The binding pass only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class SelectPitchBinding extends NestedListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_view, 1);
        sViewsWithIds.put(R.id.select_pitch_rv, 2);
        sViewsWithIds.put(R.id.circle_indicator_ll, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SelectPitchBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three IDs at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SelectPitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class expects the indicator row first, so slot 3 leads, followed by the host
        // from slot 1 and the list from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (NestedScrollableHost) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer marks a layout to bind.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flags from -1 to 1 and asks for a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // The pass only marks the binding clean, as nothing is bound.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 start value, counts as pending.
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
        // Reports success for every ID without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes in observed fields are never acted on.
        return false;
    }
}
