/*
 * Binds a loading placeholder layout whose root is a ShimmerFrameLayout holding two image views
 * and five text views, found by id and passed to InfoRowBinding. No variables or observed fields
 * are declared, so its lifecycle methods only set and clear dirtyFlags and request a rebind.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.test.R;

public class ShimmerLoadingBinding extends InfoRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ShimmerFrameLayout rootLayout;
    /**
     * The -1 start value is replaced by 1 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;
    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the ShimmerFrameLayout root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are passed in the order 5, 4, 1, 7, 6, 3, 2; the views at slots 5 and 3 must be
        // ImageViews and the rest TextViews, or the casts fail.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root is kept as a ShimmerFrameLayout, not a ConstraintLayout, so callers can use its
        // shimmer methods directly.
        this.rootLayout = (ShimmerFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.two, 2);
        sViewsWithIds.put(R.id.three, 3);
        sViewsWithIds.put(R.id.four, 4);
        sViewsWithIds.put(R.id.five, 5);
        sViewsWithIds.put(R.id.six, 6);
        sViewsWithIds.put(R.id.seven, 7);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since nothing is bound.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
