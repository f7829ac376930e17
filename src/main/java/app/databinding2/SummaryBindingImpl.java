/*
 * Connects the inflated pass notice row to its SummaryBinding fields and tracks whether a rebind
 * is pending. The public constructor resolves views by id into an array whose slots feed the super
 * constructor. After that, invalidateAll sets the dirty flag, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields are bound, so a rebind only
 * clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/test_pass_notice_item (the pass notice row of TestPassNoticeViewHolder); its
 * root is infoLayout.
 */
public class SummaryBindingImpl extends app.databinding2.SummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array; slot 0 is the root, so the six ids
     * take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
        sViewsWithIds.put(R.id.label_one_tv, 3);
        sViewsWithIds.put(R.id.label_two_tv, 4);
        sViewsWithIds.put(R.id.label_three_tv, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }

    /**
     * Starts with every bit set (-1), so the binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]);
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
