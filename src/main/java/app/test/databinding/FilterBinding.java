package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.PlaceholderViewBinding;
import com.dornerio.tbapp.ui.R;

/**
 * Binding for the filter layout; three included layouts sit inside the container at slot 1.
 */
public class FilterBinding extends AbstractFilterBinding {

    /**
     * The layouts included by this layout.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {
        // Names, slots 2 to 4 and layout ids are parallel arrays; the divider comes from the ui
        // module and the others from the test module.
        sIncludes.setIncludes(1
                , new String[] {"divider_horizontal", "filter_only_overtime", "filter_bottom_nav"}
                , new int[] {2, 3, 4}
                , new int[] {R.layout.divider_horizontal, com.dornerio.tbapp.test.R.layout.filter_only_overtime, com.dornerio.tbapp.test.R.layout.filter_bottom_nav});
        // Plain views take slots 5 to 7, so the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.filter_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.cross_iv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.filters_rv, 7);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root, the container, three includes and three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views and included bindings mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views and included bindings mapped from the layout.
     */

    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 3 matches the three includes; the casts follow the parent's order, so the
        // bottom navigation at slot 4 comes first.
        super(bindingComponent, root, 3
                , (ButtonBaseBinding) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (PlaceholderViewBinding) bindings[2]
                , (SwitchBaseBinding) bindings[3]);
        // Each included binding is made a child, so it is rebound with this one.
        setContainedBinding(filterBottomNavBinding);
        setContainedBinding(dividerHorizontalBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        // Clears the container's tag as well, since it was mapped by tag.
        this.containerLayout.setTag(null);
        setContainedBinding(filterOnlyOvertimeBinding);
        setRootTag(root);
        invalidateAll();

    }


    /**
     * Clears the dirty flags and executes the pending bindings of the included layouts.
     */

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child right away, so included views are current on return.
        ViewDataBinding.executeBindingsOn(this.dividerHorizontalBinding);
        ViewDataBinding.executeBindingsOn(this.filterOnlyOvertimeBinding);
        ViewDataBinding.executeBindingsOn(this.filterBottomNavBinding);
    }


    /**
     * Returns whether this binding or any included binding has been marked dirty.
     */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here.
        if (this.dividerHorizontalBinding.hasPendingBindings()) {
            return true;
        }
        if (this.filterOnlyOvertimeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.filterBottomNavBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Marks all the views as dirty and requests a rebind
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, just past bits 0 to 2 kept for the three local fields.
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so one pass covers them.
        this.dividerHorizontalBinding.invalidateAll();
        this.filterOnlyOvertimeBinding.invalidateAll();
        this.filterBottomNavBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout containerLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
