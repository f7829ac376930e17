/*
 * Binds a layout whose root is a MaterialCardView wrapping five id-mapped views, with no binding
 * variables. The two-argument constructor has mapBindings fill a six-slot array; slots 1 to 5 go
 * to EnrolledTestBaseBinding in slot order and slot 0 becomes cardView. invalidateAll then marks a
 * rebind as pending, and executeBindings clears that mark without touching any view.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class EnrolledTestBinding extends EnrolledTestBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids cardBg through test_progress_tv take slots 1 to 5; cardBg, cast to ConstraintLayout,
        // becomes the base rootLayout, while the card root itself sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBg, 1);
        sViewsWithIds.put(R.id.enrolled_test_iv, 2);
        sViewsWithIds.put(R.id.enrolled_test_tv, 3);
        sViewsWithIds.put(R.id.test_progress_pb, 4);
        sViewsWithIds.put(R.id.test_progress_tv, 5);
    }

    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    public EnrolledTestBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five mapped ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EnrolledTestBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ProgressBar) bindings[4],
                (TextView) bindings[5]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; hasPendingBindings only compares against
            // zero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No variables exist, so every id is acknowledged and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
