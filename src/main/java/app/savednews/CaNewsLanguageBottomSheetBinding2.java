/*
 * Builds the language sheet's binding from its inflated layout. The id table maps the radio group,
 * cancel button and apply button to slots 1 to 3. The public constructor has mapBindings fill a
 * four-slot array with the root at slot 0. The private one casts those slots into the base fields,
 * tags the root with this binding and marks it dirty. There are no variables or observed fields,
 * so executeBindings only clears the flag.
 */
package app.savednews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ca_module.R;

/**
 * Binding of layout/ca_news_language_bottom_sheet.
 */
public class CaNewsLanguageBottomSheetBinding2 extends app.savednews.CaNewsLanguageBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.apply_button, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1;

    public CaNewsLanguageBottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CaNewsLanguageBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
