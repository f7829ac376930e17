/*
 * Binds an answer input layout of three views. A two-entry id table lets mapBindings fill a
 * three-slot array, and the constructor casts slot 2 to the text view, slot 1 to the camera image
 * and slot 0 to the root. With no variables, rebinding only sets and clears one dirty flag.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

public class AnswerDoubtBinding extends AnswerDoubtBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_iv, 1);
        sViewsWithIds.put(R.id.answer_doubt_et, 2);
    }

    public AnswerDoubtBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: two mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AnswerDoubtBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The text view comes from slot 2 although it is first in the base's parameter list;
        // argument order follows the base constructor, not the table.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // The parameter named root shadows the base field, so this.root is needed to reach the
        // slot-0 layout, while setRootTag takes the View parameter.
        this.root.setTag(null);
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
        // Only resets the flag; nothing is pushed into views.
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
