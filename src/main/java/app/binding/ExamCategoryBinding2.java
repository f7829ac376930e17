/*
 * Binds the exam category card layout. The static tables tell the data-binding library which array
 * slot each view lands in. The two-argument constructor maps the inflated tree into that array,
 * and the three-argument constructor hands the slots to the base fields. No variables or
 * observable fields are bound, so a rebind only clears the dirty flags and forwards to the
 * included divider binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;
import app.databinding7.PlaceholderViewBinding;

public class ExamCategoryBinding2 extends ExamCategoryBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the card layout, hosts an include of the divider layout, whose binding lands in
        // slot 2; the array holds 7 slots, with slot 0 being the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"divider_horizontal"}, new int[]{2}, new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots; for example, the category icon id maps to slot 3,
        // which the constructor casts to examCategoryIcon.
        sViewsWithIds.put(com.dornerio.study_module.R.id.exam_category_iv, 3);
        sViewsWithIds.put(com.dornerio.study_module.R.id.exam_category_tv, 4);
        sViewsWithIds.put(com.dornerio.study_module.R.id.questions_count_tv, 5);
        sViewsWithIds.put(com.dornerio.study_module.R.id.go_ahead_iv, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ExamCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExamCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PlaceholderViewBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            );
        // Registers the divider as a child binding so its rebind requests go through this binding;
        // clearing the card's and root's tags removes the binding markers set during inflation.
        setContainedBinding(this.includedDivider);
        this.cardLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with a nonzero
     * value, so a fresh binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedDivider);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The divider's pending state is checked outside the lock, after this binding's own flags
        // are found to be zero.
        if (includedDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        includedDivider.invalidateAll();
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
