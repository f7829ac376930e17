/*
 * Binds a layout of action views that has no variables and no includes. The constructor maps eight
 * slots, passes them to AbstractSimilarDoubtActionsBinding and calls invalidateAll. mDirtyFlags is
 * the only state: invalidateAll sets it and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.doubt.R;

public class SimilarDoubtActionsBinding extends AbstractSimilarDoubtActionsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 7 and the root takes 0, giving the 8 passed to mapBindings.
        viewIdMap.put(R.id.upvote_cl, 1);
        viewIdMap.put(R.id.upvote_iv, 2);
        viewIdMap.put(R.id.upvote_tv, 3);
        viewIdMap.put(R.id.answer_comment_cl, 4);
        viewIdMap.put(R.id.answer_comment_iv, 5);
        viewIdMap.put(R.id.answer_comment_tv, 6);
        viewIdMap.put(R.id.goToAnswer, 7);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;

    public SimilarDoubtActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public SimilarDoubtActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots go to super in its parameter order, so bindings[0] comes
        // first and bindings[1] sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Last step, after every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local field slots, the invalidate flag is bit 0, value 1.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value and stores nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on the views, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
