/*
 * Binds the category-selection sheet: mapBindings fills a nine-slot array from the static id
 * table, and the second constructor casts each slot into the parent's fields, slot 0 becoming
 * rootLayout and slot 4 bottomSheetLayout. No variables or observed fields exist, so one dirty
 * bit, set by invalidateAll together with a rebind request and cleared by executeBindings, is all
 * the state it keeps.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class SelectCategorySheetBindingImpl extends SelectCategorySheetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        // Numbers are indices into the bindings array and must match the casts below;
        // R.id.bottom_sheet_cl at 4, for example, becomes bottomSheetLayout through
        // (ConstraintLayout) bindings[4], while select_cat_cl at 1 goes to selectCategoryLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_cat_cl, 1);
        sViewsWithIds.put(R.id.close_dialog, 2);
        sViewsWithIds.put(R.id.bottom_sheet_mcv, 3);
        sViewsWithIds.put(R.id.bottom_sheet_cl, 4);
        sViewsWithIds.put(R.id.heading_tv, 5);
        sViewsWithIds.put(R.id.select_default_tv, 6);
        sViewsWithIds.put(R.id.category_rv, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }

    public SelectCategorySheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SelectCategorySheetBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[4]
            ,(MaterialCardView) bindings[3]
            ,(RecyclerView) bindings[7]
            ,(ImageView) bindings[2]
            ,(TextView) bindings[5]
            ,(MaterialButton) bindings[8]
            ,(ConstraintLayout) bindings[1]
            ,(CoordinatorLayout) bindings[0]
            ,(TextView) bindings[6]
            );
        // Every bit set means fully dirty until invalidateAll() resets it to one flag.
        this.mDirtyFlags = -1L;
        // Clears the root view's plain tag before setRootTag(root) associates this binding with
        // it.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the lock shared with invalidateAll() and hasPendingBindings().
            mDirtyFlags = 0;
        }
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
