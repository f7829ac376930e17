/*
 * Binds a layout with a single title TextView and no variables. The three-argument constructor
 * maps a two-slot array, giving the title at slot 1 to the superclass and keeping the root at slot
 * 0, and binding only sets and clears one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class TitleBinding2 extends SingleTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // title_tv is slot 1, the only ID-mapped view besides the root.
        sViewsWithIds.put(R.id.title_tv, 1);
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
            // Bit 1 marks a pending pass; executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (TextView) objs[1]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        // Removes the root's binding tag, which mapBindings needed to locate the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
