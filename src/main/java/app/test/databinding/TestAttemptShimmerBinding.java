/*
 * Binds a shimmer loading placeholder whose root is a ShimmerFrameLayout holding thirteen
 * id-tagged views, and passes twelve TextViews and one ImageView to ResultSummaryBaseBinding. The
 * two-argument constructor maps a fourteen-slot array, and the three-argument constructor casts
 * the slots in the superclass argument order, keeps the root in its own field and calls
 * invalidateAll(). The dirty-flag methods share mDirtyFlags under the object lock, and
 * executeBindings() only clears it because nothing is bound.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TestAttemptShimmerBinding extends ResultSummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirteen ids take slots 1 to 13 in order; slot 0 is the root, which gives the array
        // size of 14.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.one, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.two, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.three, 3);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.four, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.five, 5);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.six, 6);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.seven, 7);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.eight, 8);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.nine, 9);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.ten, 10);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.eleven, 11);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.twelve, 12);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.thirteen, 13);
    }
    // views
    public final com.facebook.shimmer.ShimmerFrameLayout rootLayout;

    public TestAttemptShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TestAttemptShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order to follow the superclass parameter list: slot 8 comes
        // first and slot 2 last. Slot 3 is the only slot cast to ImageView, so the view with the
        // id three must be an ImageView or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag that mapBindings() read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings()
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
