/*
 * Connects a prompt card with an image, two text views and a register button to the fields of
 * ActionCardBinding2, and binds no expressions. mapBindings fills five slots: the root
 * ConstraintLayout in slot 0 goes to the superclass, and slots 1 to 4 come from the id table.
 * invalidateAll schedules a rebind that only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class RegisterPromptBinding2 extends ActionCardBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 4; mapBindings is given 5 so slot 0 can hold the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lanugaed_iv, 1);
        sViewsWithIds.put(R.id.almost_there_tv, 2);
        sViewsWithIds.put(R.id.need_to_complete, 3);
        sViewsWithIds.put(R.id.register_btn, 4);
    }

    public RegisterPromptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RegisterPromptBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the title text (slot 2), image (1), second text (3), button (4),
        // then the root (0).
        super(bindingComponent
                , root
                , 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // rootLayout is inherited and holds the slot-0 view; its lookup tag is cleared before this
        // binding is set as the root tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets under the lock used by invalidateAll; no view is touched because nothing is
        // bound.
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
            this.mDirtyFlags = 1L;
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
