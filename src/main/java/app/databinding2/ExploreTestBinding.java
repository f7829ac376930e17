/*
 * Connects a screen with a loading placeholder, a list and a ComposeView entry point to the fields
 * of ComposeCardBinding2, and binds no expressions. mapBindings fills four slots. The root
 * ConstraintLayout in slot 0 goes to the superclass, so this class declares no root field of its
 * own. A rebind only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ExploreTestBinding extends ComposeCardBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_state, 1);
        sViewsWithIds.put(R.id.explore_test_rv, 2);
        sViewsWithIds.put(R.id.customerGlu_entry_point, 3);
    }

    public ExploreTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ExploreTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ComposeView from slot 3 comes first in the superclass's order, and the root from
        // slot 0 second.
        super(bindingComponent
                , root
                , 0
                , (ComposeView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (View) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // rootLayout is the inherited field holding the slot-0 view; its lookup tag is cleared
        // before setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; no bit here has a separate meaning.
            this.mDirtyFlags = 1L;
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
