/*
 * Binds a dialog layout with two TextViews and a dismiss Button under a ConstraintLayout root. The
 * short constructor maps the tree into four slots. The long one passes slots 3, 1 and 2 to the
 * superclass in that order, keeps slot 0 as the root and requests a rebind. Nothing is bound from
 * variables, so a rebind only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class DismissDialogBinding extends DialogBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.textView32, 2);
        // Indices 1 to 3 follow the root at 0, which gives the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.dismiss_bt, 3);
    }
    public final ConstraintLayout mboundView0;

    public DismissDialogBinding(DataBindingComponent component, View root) {
this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
}
    public DismissDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the button first, then the first text, then the second text, so
        // bindings[3] leads. Any reordering must keep each cast matched to its view's type.
        super(component, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
