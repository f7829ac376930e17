/*
 * Binds a layout with a MaterialCardView at its root that holds upper and bottom
 * ConstraintLayouts, an inner card with an image, a title text and another ConstraintLayout, all
 * passed to the base class. The two-argument constructor maps a 7-slot array, and the array
 * constructor hands slots 1 to 6 to the base class, keeps slot 0 as mCardView, clears its tag and
 * calls invalidateAll. mDirtyFlags is the only state: set to 1 on invalidateAll, cleared by
 * executeBindings, tested by hasPendingBindings. No variables or fields are observed.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class ProgramFeaturesBinding2 extends ProgramCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; every slot except 0 is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast at that index in the array constructor; slot 3 is
        // read as a MaterialCardView and slot 5 as an ImageView.
        sViewsWithIds.put(R.id.program_features_upper_cl, 1);
        sViewsWithIds.put(R.id.bottom_program_info_cl, 2);
        sViewsWithIds.put(R.id.job_detail_image_container_cv, 3);
        sViewsWithIds.put(R.id.image_view_container, 4);
        sViewsWithIds.put(R.id.program_features_iv, 5);
        sViewsWithIds.put(R.id.program_features_tv, 6);
    }
    public final MaterialCardView mCardView;

    public ProgramFeaturesBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root card and 1 to 6 the views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 stays set until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProgramFeaturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class parameters: upper layout at slot 1, bottom layout at
        // slot 2, image container card at slot 3, image at slot 5, title at slot 6, image view
        // container at slot 4.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (MaterialCardView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]
        );
        // Slot 0 is not passed to the base class; it is kept here as the root card.
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 until invalidateAll at the end of the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change requests a rebind.
        return false;
    }
}
