/*
 * Binds the assignment row layout without any variables. It maps the inflated views into an array
 * and hands them to the parent, and its only state is a dirty flag. Construction calls
 * invalidateAll, which sets the flag to 1 and requests a rebind. executeBindings later just clears
 * the flag, so hasPendingBindings becomes false after the first pass, and no view content is
 * written by that pass.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

public class AssignmentItemBindingImpl extends AssignmentItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and each ID here fills the slot given. For example,
        // R.id.assignemnt_status goes to slot 7, which the three-argument constructor casts and
        // passes on as statusText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.assignment_name_tv, 3);
        sViewsWithIds.put(R.id.assignemnt_type, 4);
        sViewsWithIds.put(R.id.assignemnt_deadline_status, 5);
        sViewsWithIds.put(R.id.assignemnt_status_2, 6);
        sViewsWithIds.put(R.id.assignemnt_status, 7);
        sViewsWithIds.put(R.id.seen_iv, 8);
    }

    public AssignmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 9 slots: one for the root plus the eight ID entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AssignmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            );
        // Clears the tag on the root view once mapping has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 1 rather than OR-ing replaces the all-bits-set initial value of the field.
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id, so the generic setVariable path cannot attach data to this row.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
