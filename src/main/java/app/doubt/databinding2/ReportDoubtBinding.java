/*
 * Binds a three-action menu layout: ten ids map to slots 1 to 10, and mapBindings fills an
 * eleven-slot array. The constructor hands the slots to the base and keeps slot 0 as its own
 * rootLayout. No variables exist, so invalidateAll, hasPendingBindings and executeBindings only
 * manage one dirty flag.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

public class ReportDoubtBinding extends ReportDoubtBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The report row uses the ids imageView2 and textView4 at slots 2 and 3, which the
        // constructor assigns to reportIcon and reportText.
        sViewsWithIds.put(R.id.report_layout, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.block_user_layout, 4);
        sViewsWithIds.put(R.id.block_user_iv, 5);
        sViewsWithIds.put(R.id.block_user_tv, 6);
        sViewsWithIds.put(R.id.delete_layout, 7);
        sViewsWithIds.put(R.id.delete_iv, 8);
        sViewsWithIds.put(R.id.delete_tv, 9);
        sViewsWithIds.put(R.id.report_group, 10);
    }

    public ReportDoubtBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ReportDoubtBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Example: slot 10 (report_group) is cast to Group and slot 1 (report_layout) to
        // ConstraintLayout. The block-user slots 4 to 6 go first because the base lists them
        // first.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ConstraintLayout) bindings[4],
                (TextView) bindings[6], (ImageView) bindings[8], (ConstraintLayout) bindings[7],
                (TextView) bindings[9], (ImageView) bindings[2], (Group) bindings[10],
                (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, running the bindings only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
