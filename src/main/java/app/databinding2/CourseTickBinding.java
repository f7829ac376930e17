/*
 * Binds a layout with no included layouts: an animation view, a list and a button are found by id,
 * and the root constraint layout fills slot 0. The constructor hands all four views to the base
 * class, then tags the root with this binding and schedules a first pass. A single dirty flag is
 * the only state, and executing clears it without updating any view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CourseTickBinding extends CourseTickBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their indexes in the bindings array
    static {
        // No includes, so mapBindings fills its four slots from the root (slot 0) and the three
        // ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.course_tick_av, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.free_course_purchase_rv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.start_preparing_cta_btn, 3);
    }

    public long mDirtyFlags = -1L;

    public CourseTickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CourseTickBinding(DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 1 animation, slot 2
        // list, slot 0 root, slot 3 button.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Button) bindings[3]
        );
        // rootLayout is a base-class field that the super call just above has already assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so executing only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 is 1 << 0, because the local field count passed to super is 0.
            mDirtyFlags = 1L;
        }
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
