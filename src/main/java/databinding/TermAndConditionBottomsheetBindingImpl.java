/*
 * Binds the referral terms bottom sheet, whose layout includes the terms list layout as a child
 * binding. mapBindings fills eight slots, the root at 0, the included binding at 3 and six
 * id-bearing views, all handed to the parent constructor. The child is then registered as
 * contained, and each lifecycle call is forwarded to it. invalidateAll invalidates it,
 * hasPendingBindings checks it, and executeBindings runs it after clearing this binding's own
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.referral.R;

/**
 * Binding of layout/term_and_condition_bottomsheet.
 */
public class TermAndConditionBottomsheetBindingImpl extends app.databinding.TermAndConditionBottomSheetBinding {

    /**
     * Sized 8 to match the binding array; setIncludes(0, ...) records that the root, slot 0,
     * contains the included layout and that its binding goes into slot 3, which is why 3 is absent
     * from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"term_and_conditions_recycler_data_view"}, new int[]{3}, new int[]{R.layout.term_and_conditions_recycler_data_view});
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.cta_iv, 2);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_tcs, 5);
        sViewsWithIds.put(R.id.tv_title_text, 6);
        sViewsWithIds.put(R.id.view_terms_tvcta, 7);
    }

    public long dirtyFlags = -1;

    public TermAndConditionBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TermAndConditionBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (databinding.TermAndConditionsRecyclerDataViewBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Makes the child's rebind requests go through this binding, so the child is executed from
        // executeBindings below.
        setContainedBinding(this.tcBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        tcBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the contained one still has work; for example, dirtyFlags
        // at 0 with a dirty child still yields true.
        if (tcBottomSheet.hasPendingBindings()) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(tcBottomSheet);
    }
}
