/*
 * Finds the add-education sheet's views, hands them to the abstract binding, and tracks whether a
 * rebind is pending. The static table maps twelve view ids to slots 1 through 12 of the array that
 * mapBindings fills, and the second constructor casts each slot, slot 0 included, to the type the
 * parent expects. With no variables or observed fields, the dirty flags are the only state:
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class AddEducationSheetBindingImpl extends AddEducationSheetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        // Each id's number is its index in the bindings array and must agree with the casts below;
        // for example R.id.add_edu_search_box is 9 and becomes searchBox through (SearchView)
        // bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_education_cl, 1);
        sViewsWithIds.put(R.id.close_dialog_rectangle, 2);
        sViewsWithIds.put(R.id.bottom_sheet_mcl, 3);
        sViewsWithIds.put(R.id.gradient_ll, 4);
        sViewsWithIds.put(R.id.heading_tv, 5);
        sViewsWithIds.put(R.id.select_default_tv, 6);
        sViewsWithIds.put(R.id.univ_cap_cv, 7);
        sViewsWithIds.put(R.id.univ_cap_iv, 8);
        sViewsWithIds.put(R.id.add_edu_search_box, 9);
        sViewsWithIds.put(R.id.no_result_found_tv, 10);
        sViewsWithIds.put(R.id.category_rv, 11);
        sViewsWithIds.put(R.id.save_button, 12);
    }

    public AddEducationSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 13 is one more than the highest index, 12, so the array holds slot 0, which is cast
        // to rootLayout, plus one slot per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AddEducationSheetBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(CoordinatorLayout) bindings[0]
            ,(SearchView) bindings[9]
            ,(ConstraintLayout) bindings[1]
            ,(ConstraintLayout) bindings[3]
            ,(RecyclerView) bindings[11]
            ,(ImageView) bindings[2]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[5]
            ,(TextView) bindings[10]
            ,(MaterialButton) bindings[12]
            ,(TextView) bindings[6]
            ,(MaterialCardView) bindings[7]
            ,(ImageView) bindings[8]
            );
        // Starting with every bit set marks everything dirty until invalidateAll() narrows it to the single
        // flag.
        this.mDirtyFlags = -1L;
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
            // Reads the flags under the same lock as invalidateAll() and executeBindings(), so a check never sees a
            // half-done reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all flags leaves hasPendingBindings() false until invalidateAll() runs again.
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
