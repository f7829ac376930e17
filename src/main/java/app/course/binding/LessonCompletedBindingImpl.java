/*
 * Builds a LessonCompletedBinding from an inflated root view. The static table maps five view ids
 * to slots 1 to 5, mapBindings fills a six-slot array with the root layout at slot 0, and the
 * array constructor casts each slot into the matching superclass field. No variables are bound, so
 * the dirty-flag cycle only records one pending rebind after invalidateAll and clears it in
 * executeBindings.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class LessonCompletedBindingImpl extends LessonCompletedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the array constructor reads. Slot 0 is the root,
        // which makes six slots in total, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lesson_completed_cv, 1);
        sViewsWithIds.put(R.id.completed_cl, 2);
        sViewsWithIds.put(R.id.tick_iv, 3);
        sViewsWithIds.put(R.id.lesson_completed_tv, 4);
        sViewsWithIds.put(R.id.lesson_name_tv, 5);
    }
    /**
     * The initial -1 is overwritten with 0x1 by the invalidateAll call at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LessonCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LessonCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view registered at that slot. Here bindings[2] is completed_cl, a
        // ConstraintLayout, and bindings[1] is lesson_completed_cv, a MaterialCardView; a mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so clearing the flag is the whole execution.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and no rebind follows.
        return false;
    }
}
