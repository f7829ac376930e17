/*
 * Binds a layout with a ConstraintLayout root, an image view, a plain view and one included
 * layout, passing the latter three to DoubtSearchBaseBinding. mapBindings fills four slots. The
 * rebind cycle only sets and clears dirtyFlags while passing the same calls on to
 * noSearchFoundInclude.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

public class NoSearchFoundBinding extends DoubtSearchBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout rootLayout;
    /**
     * The constructor's closing invalidateAll() changes -1 to 2.
     */
    public long dirtyFlags = -1L;

    public NoSearchFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }

    public NoSearchFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchIcon gets slot 3 (id imageView26), searchDivider slot 1 (include13) and the
        // included binding slot 2. localFieldCount is 1.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (View) bindings[1], (DoubtTextPairBindingBase) bindings[2]);
        // Runs before invalidateAll() so that the include's rebind requests go through this
        // binding.
        this.setContainedBinding(this.noSearchFoundInclude);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.noSearchFoundInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so the lock is not held while the include checks itself.
        if (this.noSearchFoundInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, invalidates the include, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 2L;
        }
        this.noSearchFoundInclude.invalidateAll();
        this.requestRebind();
    }

    static {
        includes = new IncludedLayouts(4);
        // The include sits under the root in slot 0, and its binding fills slot 2.
        includes.setIncludes(0, new String[]{"doubt_no_search_found_include"}, new int[]{2}, new int[]{R.layout.doubt_no_search_found_include});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.include13, 1);
        viewIdToIndex.put(R.id.imageView26, 3);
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
