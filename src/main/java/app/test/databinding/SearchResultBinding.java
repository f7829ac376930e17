/*
 * Binds a result row with a root ConstraintLayout and two TextViews found by id, passing the text
 * views to DualTextBinding. It declares no variables or observed fields, so invalidation only sets
 * dirtyFlags and requests a rebind, and the binding pass only clears it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SearchResultBinding extends DualTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The -1 initial value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, search_query at 1 and no_result at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 2 (no_result) becomes the superclass's firstText and slot 1 (search_query) its
        // secondText, so the field order is the reverse of the id numbering.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the binding be looked up from the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.search_query, 1);
        sViewsWithIds.put(R.id.no_result, 2);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since no expressions are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }
}
