/*
 * Binds an unpurchased assignment row that has no binding expressions to run. The constructor
 * fills a 9-slot array from the root and the eight ids in sViewsWithIds and passes the views to
 * the superclass. It then clears the root's tag and requests a first pass. The bundle can be set
 * through setVariable with BR.unpurchasedBundle or directly, but it is only stored.
 * executeBindings merely resets the dirty flags, so nothing in the views follows the bundle.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;

public class UnpurchasedAssignmentItemBindingImpl extends UnpurchasedModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these ids fill slots 1 to 8, which is why the scan uses 9 slots.
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.assignment_name_tv, 3);
        sViewsWithIds.put(R.id.ic_lock, 4);
        sViewsWithIds.put(R.id.assignemnt_type, 5);
        sViewsWithIds.put(R.id.assignemnt_deadline_status, 6);
        sViewsWithIds.put(R.id.assignemnt_status, 7);
        sViewsWithIds.put(R.id.seen_iv, 8);
    }

    public UnpurchasedAssignmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UnpurchasedAssignmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 0 first and then the rest in its own parameter order, for
        // example bindings[6] before bindings[7] and bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is used; bits 0x1 and 0x2 are never set in this
                // class.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.unpurchasedBundle is the only id accepted here.
        if (BR.unpurchasedBundle == variableId) {
            setUnpurchasedBundle((com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnpurchasedBundle(@Nullable com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle) {
        // Stores the bundle with no dirty bit, notification or rebind, so hasPendingBindings is
        // unaffected.
        this.mUnpurchasedBundle = UnpurchasedBundle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no view work, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
