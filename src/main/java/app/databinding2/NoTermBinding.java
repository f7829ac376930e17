/*
 * Concrete binding for an ImageView and a TextView under a ConstraintLayout root, with no
 * variables or includes. mapBindings fills a three-slot array from the id table, and the array
 * constructor hands the image and text to the superclass, clears and tags the root, then marks
 * everything dirty. The dirty flag word is the only state: it starts at -1, invalidateAll sets it
 * to 1, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class NoTermBinding extends ImageTitleBinding {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1 and the count given to mapBindings must be one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_term_iv, 1);
        sViewsWithIds.put(R.id.no_term_tv, 2);
    }
    // @formatter:on
    // endregion

    // holder for the layout's root view
    public final ConstraintLayout rootLayout;

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    public NoTermBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, execution only clears the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays true until executeBindings() clears the initial -1 flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // region on every inflation
    public NoTermBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the ImageView and slot 2 the TextView, as the id table places them; any
        // other view type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // init views

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
