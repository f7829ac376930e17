/*
 * Binds a nine-slot layout whose root is a CoordinatorLayout. mapBindings fills slot 0 with the
 * root and slots 1 to 8 with the views listed in the static id table, and the array constructor
 * casts each slot into the matching CardSheetBinding parameter. With no variables or observed
 * fields, executeBindings just clears the dirty flag that invalidateAll set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

public class CardSheetBindingImpl extends CardSheetBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        includes = null;
        // Each id maps to a fixed array slot. Adding a view means adding an entry here, raising
        // the size passed to mapBindings and handing the new slot to the constructor.
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        viewsWithIds2.put(R.id.req_call_success_dialog_cl, 1);
        viewsWithIds2.put(R.id.close_dialog, 2);
        viewsWithIds2.put(R.id.bottom_sheet_mcv, 3);
        viewsWithIds2.put(R.id.bottom_sheet_cl, 4);
        viewsWithIds2.put(R.id.counsellor_iv, 5);
        viewsWithIds2.put(R.id.heading_tv, 6);
        viewsWithIds2.put(R.id.sub_heading_tv, 7);
        viewsWithIds2.put(R.id.download_curriculum_button, 8);
    }
    
    public CardSheetBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, CardSheetBindingImpl.includes, CardSheetBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public CardSheetBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // For example, slot 4 (bottom_sheet_cl) becomes bottomSheetLayout, slot 3 becomes
        // bottomSheetCard, and slot 0, the root, becomes coordinatorLayout.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[4], (MaterialCardView)array[3], (ImageView)array[2], (ImageView)array[5], (Button)array[8], (TextView)array[6], (ConstraintLayout)array[1], (CoordinatorLayout)array[0], (TextView)array[7]);
        this.dirtyFlags = -1L;
        // Clears the layout tag on the root before the root is tagged with this binding.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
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
