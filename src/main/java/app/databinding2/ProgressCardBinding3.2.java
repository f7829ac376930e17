/*
 * Concrete binding for a MaterialCardView root holding seven views located by id: three TextViews,
 * a plain View, a ProgressBar, an inner MaterialCardView and a Guideline. mapBindings fills an
 * eight-slot array from the id table. The array constructor passes the seven children to the
 * superclass in its parameter order, tags the root and invalidates. With no variables or includes,
 * the only state is the flag word, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ProgressCardBinding3 extends ProgressCardBinding3Base {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the bindings array. The superclass receives them in a
        // different order (6, 1, 7, 2, 4, 3, 5), so a change here must be mirrored in the cast
        // list below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_completed_msg, 1);
        sViewsWithIds.put(R.id.percentage_tv, 2);
        sViewsWithIds.put(R.id.progress_bar_cv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.progress_gd, 5);
        sViewsWithIds.put(R.id.complete_atleast_tv, 6);
        sViewsWithIds.put(R.id.mustard_view, 7);
    }
    // @formatter:on
    // endregion

    // holder for the layout's root view
    public final com.google.android.material.card.MaterialCardView rootCard;

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    public ProgressCardBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids, the highest being 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because the layout declares nothing to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending until executeBindings() clears the initial -1.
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
     * Sets bit 0x1 under the lock before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // region on every inflation
    public ProgressCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 3 is the
        // MaterialCardView and slot 4 the ProgressBar, and swapping them would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // init views

        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the inflater's layout tag on the root before setRootTag attaches this binding to
        // root.
        this.rootCard.setTag(null);

        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is accepted and has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing marks the binding dirty here.
        return false;
    }
}
