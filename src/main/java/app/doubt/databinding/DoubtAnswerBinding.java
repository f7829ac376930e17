/*
 * Binds a card layout that has no variables but four included layouts. The constructor maps ten
 * slots, passes views and the four nested bindings to AbstractDoubtAnswerBinding, links each
 * nested binding as contained, and calls invalidateAll. From then on invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's mDirtyFlags first. They then
 * act on tickmarkCard, metadataBinding, actionsBinding and userBinding; hasPendingBindings stops
 * at the first one with work.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_doubt.R;

public class DoubtAnswerBinding extends AbstractDoubtAnswerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 1 contains one include, stored at 4. Slot 2 contains three includes stored at 5, 6
        // and 7. Names, slots and layout resources line up by position within each array.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, 
            new String[] {"doubt_answered_on_analysis_tickmark_card"},
            new int[] {4},
            new int[] {R.layout.doubt_answered_on_analysis_tickmark_card});
        includedLayouts.setIncludes(2, 
            new String[] {"similar_doubt_metadata_include", "similar_doubt_actions_include", "doubt_user_include"},
            new int[] {5, 6, 7},
            new int[] {com.dornerio.tbapp.doubt.R.layout.similar_doubt_metadata_include,
                com.dornerio.tbapp.doubt.R.layout.similar_doubt_actions_include,
                R.layout.doubt_user_include});
        // Ids fill slots 3, 8 and 9, so the array needs 10 slots. Slot 0 is the root, passed on as
        // answerCard.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.load_more_include, 3);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.doubt_answer_container_cl, 8);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.answer_now_bt, 9);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;

    public DoubtAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public DoubtAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4. invalidateAll's flag of 16 is the bit just above those four
        // slots.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (app.doubt.databinding.AbstractSimilarDoubtActionsBinding) bindings[6]
            , (app.doubt.databinding2.ThankYouBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.doubt.databinding.DoubtCardBindingBase) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (app.doubt.databinding2.DoubtUserBinding) bindings[7]
            );
        // Each included binding is linked to this one as its container before invalidateAll below
        // touches all four.
        setContainedBinding(this.actionsBinding);
        setContainedBinding(this.tickmarkCard);
        this.userContainer.setTag(null);
        setContainedBinding(this.metadataBinding);
        this.answerContainer.setTag(null);
        this.answerCard.setTag(null);
        setContainedBinding(this.userBinding);
        setRootTag(root);
        // Must follow the super call, because invalidateAll calls into all four nested bindings
        // set there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 1 shifted left by 4, the local field count given to super.
                mDirtyFlags = 16;
        }
        tickmarkCard.invalidateAll();
        metadataBinding.invalidateAll();
        actionsBinding.invalidateAll();
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Order here only decides which child is asked first; any single child with work makes the
        // result true.
        if (tickmarkCard.hasPendingBindings()) {
            return true;
        }
        if (metadataBinding.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (userBinding.hasPendingBindings()) {
            return true;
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
            // Returns true for any id and value and keeps nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children execute, so an invalidation during their rebind stays
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tickmarkCard);
        executeBindingsOn(metadataBinding);
        executeBindingsOn(actionsBinding);
        executeBindingsOn(userBinding);
    }
}
