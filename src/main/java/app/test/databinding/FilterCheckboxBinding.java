/*
 * Connects a checkbox row that includes a divider layout. The include table puts the divider's own
 * binding in slot 1, the id table puts the CheckBox in slot 2, and slot 0 is the root
 * ConstraintLayout. The included binding is adopted as a child and every lifecycle call is
 * forwarded to it: invalidateAll invalidates it, executeBindings runs its pending bindings, and
 * hasPendingBindings also reports its state.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class FilterCheckboxBinding extends CheckBoxItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Three slots in total; the include is registered under the root (index 0), and its
        // binding is placed in slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] {"divider_horizontal"},
                new int[] {1},
                new int[] {R.layout.divider_horizontal});
        VIEW_IDS = new SparseIntArray();
        // This id comes from the test module's R, while the divider layout comes from the ui
        // module's R.
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.filter_checkbox, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public FilterCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public FilterCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the base, which is why invalidateAll sets 0x2 rather
        // than 0x1.
        super(bindingComponent, root, 1
                , (app.databinding7.PlaceholderViewBinding) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                );
        // Makes this binding the parent of the divider binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field, bit 0 belongs to that field and 0x2 (1 << 1) marks a full
                // rebind.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding schedules its pass, so that pass also
        // refreshes it through executeBindingsOn.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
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
