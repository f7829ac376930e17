/*
 * Builds the terms list binding by collecting the invite icon, hide button and RecyclerView from
 * the inflated view and passing them to the parent. It declares no variables and observes nothing,
 * so its state is only dirtyFlags. The bottom sheet binding includes this layout at its slot 3 and
 * forwards invalidation, pending checks and execution to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.referral.R;

/**
 * Binding of layout/term_and_conditions_recycler_data_view.
 */
public class TermAndConditionsRecyclerDataViewBindingImpl extends databinding.TermAndConditionsRecyclerDataViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cta_invite_iv goes to slot 1, hide_button_ctatv to 2 and tns_recycler to 3; the private
     * constructor casts them to ImageView, TextView and RecyclerView respectively.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cta_invite_iv, 1);
        sViewsWithIds.put(R.id.hide_button_ctatv, 2);
        sViewsWithIds.put(R.id.tns_recycler, 3);
    }

    public long dirtyFlags = -1;

    public TermAndConditionsRecyclerDataViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TermAndConditionsRecyclerDataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // When this binding is contained in another, the rebind request is passed up to the
        // container rather than scheduled on its own.
        requestRebind();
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
    }
}
