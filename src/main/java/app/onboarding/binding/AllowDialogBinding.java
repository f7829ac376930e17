/*
 * Binds an allow-dialog layout that declares no data variables. The two-argument constructor lets
 * ViewDataBinding.mapBindings collect the view tree into an indexed array, and the three-argument
 * constructor casts those slots into the parent's fields. After that only a dirty flag changes:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class AllowDialogBinding extends AbstractAllowDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array. Slot 0 is kept for the root layout, which
     * the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.mainContent, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.allow_cta, 7);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public AllowDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the highest slot, 7, so slots 0 to 7 all exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AllowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, allow_cta sits in slot 7 and becomes allowCta.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
