/*
 * Binds a section card under a root ConstraintLayout. mapBindings fills three slots; slot 1 (the
 * card view) and slot 2 (the section name TextView) go to the ExamCardBinding constructor, and
 * slot 0 stays here as rootLayout. The flag cycle matches the other bindings. invalidateAll writes
 * 1 under the lock and requests a rebind, hasPendingBindings reports it, and executeBindings
 * resets it to 0 without updating a view.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class SectionCardBinding extends ExamCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.sectionName, 2);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public SectionCardBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, card view id at 1, section name id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A MaterialCardView from slot 1 and a TextView from slot 2 are passed in that order; a
        // view of another type in either slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag(root) runs before invalidateAll() so the root is tied to this binding before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single pending bit, so hasPendingBindings() reports work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, so no variable affects this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
