/*
 * Connects a dashboard layout with a list and an included loading-placeholder layout to the fields
 * of RecyclerListBinding4, and nests the placeholder's binding under this one. The static tables
 * tell mapBindings that the root in slot 0 holds the include, whose binding goes to slot 1 and is
 * cast to NestedTitleImageBinding, and that the list goes to slot 2. executeBindings,
 * hasPendingBindings and invalidateAll each pass the call on to contentBinding, so the two
 * bindings rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class SelvoLiaDashboardBinding2 extends RecyclerListBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        // The count of 3 matches the slot count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(
                0
                , new String[]{"purchased_course_dashboard_loading_items"}
                , new int[]{1}
                , new int[]{R.layout.purchased_course_dashboard_loading_items});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.download_list_rv, 2);
    }

    public SelvoLiaDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelvoLiaDashboardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is declared; the included binding in slot 1 becomes contentBinding in
        // the superclass.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (NestedTitleImageBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of contentBinding, which super has already
        // stored.
        setContainedBinding(this.contentBinding);
        // The root of this layout is a LinearLayout, not a ConstraintLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included layout's pending bindings run after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is checked outside the lock; the layout counts as pending if either this
        // binding or contentBinding is.
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The invalidation is cascaded so a full rebind also refreshes the placeholder views.
        this.contentBinding.invalidateAll();
        requestRebind();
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
