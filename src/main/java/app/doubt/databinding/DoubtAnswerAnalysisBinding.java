/*
 * Binding for an 11-slot layout with three nested include bindings. The static tables tell
 * mapBindings which includes sit under slots 1 and 2 and which plain ids go to slots 3 and 7 to
 * 10. The constructor hands the mapped views to ActionBaseBinding, registers the included bindings
 * as contained and invalidates everything. executeBindings, invalidateAll and hasPendingBindings
 * each forward to those same three bindings after handling this binding's own flag.
 */
package app.doubt.databinding;

import android.view.View;

public class DoubtAnswerAnalysisBinding extends app.doubt.databinding.ActionBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one include whose binding goes to slot 4, and the view in
        // slot 2 contains two includes bound into slots 5 and 6. The size 11 matches the count
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"doubt_answered_on_analysis_tickmark_card"},
            new int[] {4},
            new int[] {com.dornerio.tbapp.base_doubt.R.layout.doubt_answered_on_analysis_tickmark_card});
        sIncludes.setIncludes(2, 
            new String[] {"similar_questiont_actions_include", "similar_doubt_user_include"},
            new int[] {5, 6},
            new int[] {com.dornerio.tbapp.doubt.R.layout.similar_questiont_actions_include,
                com.dornerio.tbapp.doubt.R.layout.similar_doubt_user_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.load_more_include, 3);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.doubt_answer_container_cl, 7);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.answer_now_bt, 8);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.question_data, 9);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.empty_iv_separator, 10);
    }
    public long mDirtyFlags = -1L;

    public DoubtAnswerAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DoubtAnswerAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three contained bindings registered below. The
        // 0x8L used by invalidateAll is 1L << 3, the first bit above them.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (app.doubt.databinding.GoToAnswerBaseBinding) bindings[5]
            , (app.doubt.databinding2.ThankYouBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (app.doubt.databinding.ProfileHeaderBindingBase) bindings[6]
            );
        // setContainedBinding makes each included binding route its rebind requests through this
        // one, so its pending work runs from this binding's executeBindings.
        setContainedBinding(this.stateBinding);
        setContainedBinding(this.loadingBinding);
        this.cardView.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.userInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the pending work of each included binding after this one's flag is cleared. No
        // expressions of this binding's own are evaluated.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(stateBinding);
        executeBindingsOn(userInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are marked dirty before requestRebind so that the scheduled pass finds them
        // pending when it forwards to them.
        loadingBinding.invalidateAll();
        stateBinding.invalidateAll();
        userInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in any included binding counts as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (userInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
