/*
 * Binds a bottom sheet layout whose root LinearLayout holds eight child views found by id, one of
 * them a RecyclerView. mapBindings fills a 9-slot array; the constructor passes slots 1 to 8 to
 * SectionListBinding in that base's parameter order and keeps slot 0 as rootLayout35. With no
 * variables or observed fields, rebinding only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class EmiDetailsBottomSheetBinding extends SectionListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout35;
    public long dirtyFlags;

    static {
        // Child ids take slots 1 to 8, and slot 0 is reserved for the root LinearLayout, so the
        // array passed to mapBindings needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.bottom_sheet_cl, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.subtitle_tv, 5);
        sViewsWithIds.put(R.id.emi_details_rv, 6);
        sViewsWithIds.put(R.id.continue_cl, 7);
        sViewsWithIds.put(R.id.cta_tv, 8);
    }

    public EmiDetailsBottomSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public EmiDetailsBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // As an example of the reordering, the ConstraintLayout with id bottom_sheet_cl sits in
        // slot 2 but is the first view argument, while the close icon in slot 1 is the second.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[6], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout35 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is set, because it schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
