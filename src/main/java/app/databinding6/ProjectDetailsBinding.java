/*
 * Concrete binding for a card whose root MaterialCardView holds two ConstraintLayouts, an
 * ImageView and a TextView, with no variables or includes. mapBindings fills a five-slot array.
 * Slots 1 to 4 go to the base class in its parameter order, with slot 2 before slot 1, and slot 0
 * is kept as cardView. After clearing the root's tag and storing the binding on the root, the
 * constructor requests a first bind, which only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.select.R;

public class ProjectDetailsBinding extends HeaderBindingBase  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.project_details_upper_cl, 1);
        sViewsWithIds.put(R.id.bottom_project_info_cl, 2);
        sViewsWithIds.put(R.id.tech_item_iv, 3);
        sViewsWithIds.put(R.id.tech_tv, 4);
    }
    public final com.google.android.material.card.MaterialCardView cardView;

    public ProjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProjectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the inflated view throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root card is the only view this class keeps in its own field.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate bit 0x1 follows from the local field count of 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the value is ignored and the call returns true for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
