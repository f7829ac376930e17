/*
 * Binds a screen layout with fifteen mapped views, no variables and no includes. mapBindings fills
 * 16 slots: slot 0 goes to this class's own rootLayout field and the other fifteen go to
 * AbstractSimilarDoubtsBinding. invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reads the flag, and executeBindings clears it without touching any view.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.doubt.R;

public class SimilarDoubtsBinding extends AbstractSimilarDoubtsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 15. downpvote_doubts holds 15, the highest, so mapBindings needs 16
        // slots counting the root at 0.
        viewIdMap.put(R.id.similarDoubtsBottom, 1);
        viewIdMap.put(R.id.toolbar_actionbar, 2);
        viewIdMap.put(R.id.back_layout, 3);
        viewIdMap.put(R.id.back_btn, 4);
        viewIdMap.put(R.id.title_tv, 5);
        viewIdMap.put(R.id.close_similar_doubts, 6);
        viewIdMap.put(R.id.similar_doubt_container, 7);
        viewIdMap.put(R.id.exit_doubt_flow, 8);
        viewIdMap.put(R.id.exit_flow_tv, 9);
        viewIdMap.put(R.id.textView3, 10);
        viewIdMap.put(R.id.goToAnswer, 11);
        viewIdMap.put(R.id.doubt_helpful, 12);
        viewIdMap.put(R.id.answer_helpful_Tv, 13);
        viewIdMap.put(R.id.upvote_doubts, 14);
        viewIdMap.put(R.id.downpvote_doubts, 15);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public SimilarDoubtsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    public SimilarDoubtsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The fifteen slots reach super in its parameter order, not index
        // order: bindings[13] is first and bindings[14] last, and each cast must match the view
        // type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[14]
            );
        // The outermost view, slot 0, a CoordinatorLayout kept in this class's own field.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after rootLayout is set, as the final constructor step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is bit 0, the bit above zero local field slots.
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
            // Returns true for any id and value; no variable is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
