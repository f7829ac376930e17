/*
 * Binds a ConstraintLayout dashboard to the superclass: three RecyclerViews, a FrameLayout, two
 * plain views and an included next-activity layout. The first constructor asks mapBindings for an
 * eight-slot array, and the second casts each slot and hands it up in the superclass's order.
 * emptyBinding is registered as contained, and the lifecycle methods forward to it. dirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings, and each of these also reaches emptyBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class SubjectwiseBinding extends MultiListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include under the root (slot 0) takes slot 3, which the ID table leaves out.
        INCLUDES.setIncludes(0, new String[]{"include_item_next_activity"}, new int[]{3},
                new int[]{R.layout.include_item_next_activity});
        // With slots 0 and 3, these six entries fill the eight slots.
        VIEWS_WITH_IDS.put(R.id.loading_items, 1);
        VIEWS_WITH_IDS.put(R.id.subjectwise_continue_where_you_left_module_shadow, 2);
        // This ID goes to the FrameLayout in slot 4, not to the root at slot 0.
        VIEWS_WITH_IDS.put(R.id.rootCard, 4);
        VIEWS_WITH_IDS.put(R.id.dashboard_content, 5);
        VIEWS_WITH_IDS.put(R.id.subjectwise_top_rv, 6);
        VIEWS_WITH_IDS.put(R.id.subjectwise_bottom_rv, 7);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1, so the binding is pending from creation.
     */
    public long dirtyFlags = -1;

    public SubjectwiseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubjectwiseBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 3 is a binding from the include; slots 5, 6 and 7 are the three lists.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[5],
                (View) bindings[1],
                (FrameLayout) bindings[4],
                (RecyclerView) bindings[7],
                (ButtonCardBinding) bindings[3],
                (View) bindings[2],
                (RecyclerView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the scan tag.
        this.rootLayout.setTag(null);

        // Routes emptyBinding's rebinds through this binding.
        setContainedBinding(emptyBinding);

        // Stores the binding on its root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs.
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings in this pass.
        executeBindingsOn(emptyBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, own flags at 0 with the include dirty gives true.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        emptyBinding.invalidateAll();
        // One request is made after both levels are marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id; the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
