/*
 * Binds a layout with a ConstraintLayout root and three id-mapped views and has no variables or
 * observed fields. Construction maps the tree into a four-slot array, passes slots 1 to 3 to
 * ExamsHeaderBaseBinding, stores slot 0 as rootLayout and calls invalidateAll; the resulting
 * pending flag lasts until executeBindings runs and resets it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class ExamsHeaderBinding extends ExamsHeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // vertical_line, your_exams_title_tv and view_all_tv take slots 1, 2 and 3, and the casts
        // below index the array by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 1);
        sViewsWithIds.put(R.id.your_exams_title_tv, 2);
        sViewsWithIds.put(R.id.view_all_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ExamsHeaderBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ExamsHeaderBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments go in the base constructor's parameter order, so the slot indices here are not
        // ascending.
        super(
                bindingComponent,
                root,
                0,
                (View) bindings[1],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reads under the same lock that executeBindings and invalidateAll write under.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
