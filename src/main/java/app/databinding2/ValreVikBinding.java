/*
 * Binds a layout with one included layout and a RecyclerView, passing both to
 * FragmentCourseBinding and keeping the root in mboundView0. mapBindings fills a three-slot array;
 * the constructor links the included binding to this one. invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's dirty bit and then forward to that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class ValreVikBinding extends FragmentCourseBinding {

    /**
     * Slot 0 is the root, slot 1 the include and slot 2 the RecyclerView, so the size is 2 + 1 =
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout is attached to the root (index 0) and fills slot 1. Its binding
        // becomes toolbarBinding.
        sIncludes.setIncludes(0, new String[]{"include_item_next_activity"}, new int[]{1},
            new int[]{R.layout.include_item_next_activity});
        sViewsWithIds = new SparseIntArray();
        // about_the_course_rv lands in slot 2 and is cast to RecyclerView.
        sViewsWithIds.put(R.id.about_the_course_rv, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ValreVikBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ValreVikBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; bindings[1] must hold the include's binding of type
        // FragmentCourseSearchBinding.NextActivityBinding, or the cast fails.
        super(bindingComponent, root, 1
            , (FragmentCourseSearchBinding.NextActivityBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // toolbarBinding was set by the superclass, so it can be linked here; any rebind it
        // requests then goes through this binding.
        setContainedBinding(toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 (0x2), one above the single local field id passed to super, then invalidates the
     * child before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears its own flag first, then runs the child's pending work at once in the same pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
