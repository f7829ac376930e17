/*
 * Concrete binding for a layout with a constraint root, two image views, three text views and two
 * Material buttons, mapped once and handed to the base class. No expressions are bound, so
 * mDirtyFlags only tracks a requested rebind: invalidateAll sets it to 1 and executeBindings
 * resets it to 0, each under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.test.R;

public class UpdateWarningBinding extends TestActionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.warning_iv, 1);
        sViewsWithIds.put(R.id.warning_tv, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.update_details_tv, 4);
        sViewsWithIds.put(R.id.warning_text_tv, 5);
        sViewsWithIds.put(R.id.update_mb, 6);
        sViewsWithIds.put(R.id.proceed_anyway_mb, 7);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public UpdateWarningBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and warning_iv through proceed_anyway_mb at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UpdateWarningBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the base constructor, not the slots: views[3], close_iv, comes first, and
        // views[2], warning_tv, comes last.
        super(bindingComponent, root, 0, (ImageView) views[3], (MaterialButton) views[7], (TextView) views[4], (MaterialButton) views[6], (ImageView) views[1], (TextView) views[5], (TextView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        // Clears the mapping tag before setRootTag stores this binding on root.
        rootLayout.setTag(null);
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
            return mDirtyFlags != 0L;
        }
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
