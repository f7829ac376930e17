/*
 * Builds the reason row binding by mapping four view ids to slots 1 to 4 and casting those views
 * into the superclass fields. The binding carries no data: it accepts no variable, reacts to no
 * field change, and its rebind only clears the dirty flag. The constructor's final invalidateAll
 * leaves the binding pending until the first executeBindings.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/why_scholarship_item: the root at 0, then reasonIcon, reasonTitle, reasonSubtitle, reasonDivider at 1 to 4.
 */
public class ScholarshipReasonBindingImpl extends scholarship.binding.ScholarshipReasonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reason_icon, 1);
        sViewsWithIds.put(R.id.reason_title, 2);
        sViewsWithIds.put(R.id.reason_subtitle, 3);
        // reason_divider is cast only to View, so a view of any class is accepted at slot 4.
        sViewsWithIds.put(R.id.reason_divider, 4);
    }

    public long dirtyFlags = -1;

    public ScholarshipReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScholarshipReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
        // With a local field count of 0 no observable is tracked, and any call still answers
        // false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
