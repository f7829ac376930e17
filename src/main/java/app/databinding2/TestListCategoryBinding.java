/*
 * Binds a list screen with a loading view, a SwipeRefreshLayout and a RecyclerView, passes those
 * to RefreshListBinding, and keeps the outer ConstraintLayout and an inner FrameLayout here.
 * mapBindings fills a five-slot array, placing three views by id and two by tag. Nothing is bound
 * to data, so the dirty-flag methods only set, test and clear one bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class TestListCategoryBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 2. Slots 0 and 1 have no entry, so mapBindings can place those two
        // views only through their binding tags.
        sViewsWithIds.put(R.id.loading_state, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.test_list_by_category_rv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final android.widget.FrameLayout mFrameRoot;

    public TestListCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TestListCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 2, 3, 4; loading_state is cast only to View, so any view
        // class is accepted there.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 1 is kept here because the superclass does not take it, and its tag is cleared like
        // the root's.
        this.mFrameRoot = (android.widget.FrameLayout) bindings[1];
        this.mFrameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * There are no bound expressions, so a pass only resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
