/*
 * Binds a sheet layout whose root, a card, a frame and a spacer view are all passed to
 * MaskedCardBinding. mapBindings places the three id-mapped views in slots 1 to 3 and the root in
 * slot 0. Nothing is bound to data, so the dirty-flag methods only manage one bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class NextActivitySheetBinding extends MaskedCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The highest slot here, 3, sets the array size of 3 + 1 = 4 used by mapBindings.
        sViewsWithIds.put(R.id.next_activity_card, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.next_activity_sheet_fl, 3);
    }

    public NextActivitySheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NextActivitySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the superclass root field, and the others follow parameter order: 1
        // (MaskedCardView), 3 (FrameLayout), 2 (View).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dornerio.tbapp.base.ui.customViews.MaskedCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The root's tag is cleared through rootLayout because no local field holds slot 0.
        this.rootLayout.setTag(null);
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
     * There are no bound expressions, so this only resets the flag that invalidateAll set.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
