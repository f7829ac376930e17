/*
 * Binds a layout with one title TextView under a root ConstraintLayout. mapBindings fills a
 * two-slot array. The long constructor passes slot 1 to TitleBaseBinding and keeps slot 0 as
 * rootLayout, then calls invalidateAll. mDirtyFlags is read and written only inside synchronized
 * (this). It holds 1 after construction or any invalidateAll, and 0 after executeBindings, which
 * does not touch the TextView.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class TitleBinding extends TitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: root at 0 and the title id at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag served only to let mapBindings find the root, so it is removed once the
        // reference is stored.
        this.rootLayout.setTag(null);
        // setRootTag(root) runs before invalidateAll() so the first rebind finds the root bound.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the sole pending bit; hasPendingBindings() reports it until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and drops the value, so no variable reaches the title view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
