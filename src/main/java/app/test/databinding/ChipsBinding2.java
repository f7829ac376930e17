/*
 * Binds a card layout that holds three chips, a constraint area, a list and a progress bar to
 * typed fields. The short constructor has mapBindings fill a seven-slot array by view ID. The long
 * constructor casts each slot into the base class fields and the card field, then tags the root
 * and marks the binding dirty. A binding pass only clears the dirty flag, because no variables or
 * observed fields feed these views.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class ChipsBinding2 extends ChipsBinding {

    /**
     * Null means mapBindings expects no included layouts, only the IDs listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which the
     * library finds by its layout tag rather than by ID.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chips_cl, 1);
        sViewsWithIds.put(R.id.strong_chip, 2);
        sViewsWithIds.put(R.id.avg_chip, 3);
        sViewsWithIds.put(R.id.weak_chip, 4);
        sViewsWithIds.put(R.id.items_rv, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    public final MaterialCardView rootCard;

    public ChipsBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers the root in slot 0 plus the six IDs in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects and passed in that
        // constructor's parameter order, so the IDs do not come in slot order. For example,
        // avg_chip sits in slot 3 and is passed first. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (Chip) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[6]
            , (Chip) bindings[2]
            , (Chip) bindings[4]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        // Clears the layout tag on the card, so it is no longer read as a binding marker.
        this.rootCard.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set dirtyFlags to -1. This call replaces it with
        // 1 and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll return true here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never asks for a rebind.
        return false;
    }
}
