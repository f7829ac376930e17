/*
 * Binds a card layout with no variables. A static table gives six view ids slots 1 to 6, and the
 * constructor casts the mapped views into the parent's fields. A single dirty flag records whether
 * a rebind is pending. The constructor clears the parent's buttonContainer tag, then tags the
 * root, and calls invalidateAll() last.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class MaxAttemptExceededBinding extends CardActionBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so every bit is set before the first invalidateAll() call. Because of this, hasPendingBindings() reports
     * pending work from construction onward.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cross_iv, 1);
        viewsWithIds.put(R.id.card_cv, 2);
        viewsWithIds.put(R.id.max_attemptable_exceeded_heading, 3);
        viewsWithIds.put(R.id.textView12, 4);
        viewsWithIds.put(R.id.resume_btn, 5);
        viewsWithIds.put(R.id.submit_btn, 6);
    }

    public MaxAttemptExceededBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0 plus the six listed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public MaxAttemptExceededBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 (resume_btn) and 6 (submit_btn) are both MaterialButtons, so exchanging their
        // positions here would still compile but give the parent the wrong buttons.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // invalidateAll() sets dirtyFlags to 1 and then calls requestRebind(), so a new binding always begins with one bit
        // pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Writes nothing to the views; it only clears the flag so that hasPendingBindings() turns
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, so an earlier value such as -1 becomes
        // 1.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
