/*
 * Binds a two-slot layout: the root ConstraintLayout in slot 0 and an ImageView found by id in
 * slot 1, which is handed to BaseImageBinding. No data or child bindings are involved, so
 * dirtyFlags is the whole state: invalidateAll sets bit value 1 and schedules a pass, and
 * executeBindings resets it to 0.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class QuestionImageBinding extends BaseImageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Null because the layout has no includes.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.question_iv, 1);
    }

    public QuestionImageBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds two entries: the root at slot 0 and question_iv at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public QuestionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is found by its tag rather than through VIEW_IDS, and that tag is cleared here.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Turns the initial all-bits -1 into the single bit 1 and schedules the first binding
        // pass.
        this.invalidateAll();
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
            // Pending is true from construction until a pass clears the flags, and again after
            // each invalidateAll.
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
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
