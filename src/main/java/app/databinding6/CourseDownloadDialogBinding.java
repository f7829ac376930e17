/*
 * Binds a dialog layout rooted in a CoordinatorLayout and has no variables. Its nine-slot array
 * holds the CoordinatorLayout at slot 0 and the eight ids below at slots 1 to 8, and all nine go
 * to the superclass. This class declares no root field of its own and reaches the root through the
 * superclass's coordinatorLayout field. executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class CourseDownloadDialogBinding extends CoordinatorCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 8. For example, download_curriculum_button is slot 8 and reaches the
     * superclass cast to Button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.req_call_success_dialog_cl, 1);
        viewsWithIds.put(R.id.close_dialog, 2);
        viewsWithIds.put(R.id.bottom_sheet_mcv, 3);
        viewsWithIds.put(R.id.bottom_sheet_cl, 4);
        viewsWithIds.put(R.id.counsellor_iv, 5);
        viewsWithIds.put(R.id.heading_tv, 6);
        viewsWithIds.put(R.id.sub_heading_tv, 7);
        viewsWithIds.put(R.id.download_curriculum_button, 8);
    }

    public long dirtyFlags = -1L;

    public CourseDownloadDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public CourseDownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the CoordinatorLayout near the end of the argument list, so
        // the superclass keeps it alongside the mapped views. A mismatched view type in any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (MaterialCardView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[5], (Button)bindings[8], (TextView)bindings[6], (ConstraintLayout)bindings[1], (CoordinatorLayout)bindings[0], (TextView)bindings[7]);


        // coordinatorLayout was assigned from slot 0 by the superclass constructor. Its tag is
        // cleared only after mapping, which the mapping step needed first.
        this.coordinatorLayout.setTag(null);

        // Records this binding on the root view for later lookups from that view.
        setRootTag(root);

        // Leaves dirtyFlags at 1 with a rebind requested, so the first pass clears it to 0.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
