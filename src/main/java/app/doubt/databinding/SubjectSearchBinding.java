/*
 * Binds a layout whose root is a CoordinatorLayout, with an app bar, a SearchView and two
 * RecyclerViews in its tree, and passes all five to DoubtSearchBindingBase. mapBindings fills five
 * slots. There are no variables and no observed fields, so each rebind only clears dirtyFlags.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dornerio.tbapp.doubt.R;

public class SubjectSearchBinding extends DoubtSearchBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public SubjectSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root by tag, and 1 to 4 come from the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    public SubjectSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerViews are passed as slot 4 (search_rv) before slot 3 (subjects_rv).
        // localFieldCount is 0.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (SearchView) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
        // coordinatorLayout is the root from slot 0, and the tag that placed it there is cleared.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 1 dirty and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // There are no included layouts.
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appbar, 1);
        viewIdToIndex.put(R.id.exam_sv, 2);
        viewIdToIndex.put(R.id.subjects_rv, 3);
        viewIdToIndex.put(R.id.search_rv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
