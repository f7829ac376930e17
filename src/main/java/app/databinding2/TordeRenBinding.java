/*
 * Concrete binding for a ConstraintLayout root that includes one divider layout and holds a
 * TextView, an ImageView and a RecyclerView. mapBindings turns the include and id tables into a
 * five-slot array, and the array constructor hands every slot to the superclass, which exposes
 * rootLayout and itemBinding. executeBindings, hasPendingBindings and invalidateAll each handle
 * this binding's flags first and then the included itemBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class TordeRenBinding extends ListBinding {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the include at 1 and the ids at 2 to 4. The include attaches
        // under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"divider_horizontal"}, new int[] {1}, new int[] {R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        // These ids use a different R class from the include's layout resource, and their slot
        // numbers must match the casts in the array constructor.
        sViewsWithIds.put(com.dornerio.tbapp.R.id.headingTv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.closeIv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.tordeRenRv, 4);
    }
    // @formatter:on
    // endregion

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    public TordeRenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding runs after this one's flags are cleared, so executing this binding
        // also brings the child up to date.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are clear.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 rather than 0x1, then also marks the included binding before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending, because hasPendingBindings only
            // compares with zero.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        itemBinding.invalidateAll();
        requestRebind();
    }

    // region on every inflation
    public TordeRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 also goes to the superclass, which is why rootLayout
        // is used below without being assigned in this class. localFieldCount is 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (app.databinding7.PlaceholderViewBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // init views

        setContainedBinding(this.itemBinding);
        // This reset and the setContainedBinding call above rely on the superclass having stored
        // rootLayout and itemBinding from the arguments.
        this.rootLayout.setTag(null);

        // The root tag is set after the child is linked and before invalidateAll, which reaches
        // into itemBinding.
        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
