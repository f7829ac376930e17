/*
 * Connects a layout with a pull-to-refresh container and a list to the fields of
 * RecyclerRefreshBinding2, and binds no expressions itself. The two-argument constructor has
 * mapBindings fill a three-slot array from the view tree. The three-argument constructor passes
 * the refresh layout and the list to the superclass and keeps the root. A rebind only clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class BlogExamsBinding extends RecyclerRefreshBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for mapBindings; slot 0 is not listed because it holds the
     * root, cast to ConstraintLayout below.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero while a rebind is pending; every read and write is synchronized on this instance.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pull_to_refresh_container, 1);
        sViewsWithIds.put(R.id.blogExamsRecyclerView, 2);
    }

    public BlogExamsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BlogExamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapBindings read to find the root, before setRootTag stores this
        // binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole rebind, and
        // hasPendingBindings then reports false.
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
