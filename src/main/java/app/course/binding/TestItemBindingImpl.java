/*
 * Builds a TestItemBinding from an inflated root view. The static table maps sixteen view ids to
 * slots 1 to 16, mapBindings fills a seventeen-slot array with the root layout at slot 0, and the
 * array constructor casts each slot into the matching superclass field. No variables are bound, so
 * the dirty-flag cycle only tracks a single pending rebind.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class TestItemBindingImpl extends TestItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the array constructor. Slot 0 is the root,
        // which is why mapBindings is given 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_oval_iv, 1);
        sViewsWithIds.put(R.id.locked_iv, 2);
        sViewsWithIds.put(R.id.timeline_iv, 3);
        sViewsWithIds.put(R.id.entity_count_tv, 4);
        sViewsWithIds.put(R.id.test_item_cv, 5);
        sViewsWithIds.put(R.id.practice_logo_cv, 6);
        sViewsWithIds.put(R.id.test_logo_cl, 7);
        sViewsWithIds.put(R.id.test_logo_iv, 8);
        sViewsWithIds.put(R.id.entity_type_tv, 9);
        sViewsWithIds.put(R.id.test_name_tv, 10);
        sViewsWithIds.put(R.id.test_count_time_tv, 11);
        sViewsWithIds.put(R.id.start_activity_cl, 12);
        sViewsWithIds.put(R.id.test_cta, 13);
        sViewsWithIds.put(R.id.start_entity_iv, 14);
        sViewsWithIds.put(R.id.auto_start_timer_cl, 15);
        sViewsWithIds.put(R.id.quiz_start_pb, 16);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before it is read.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view registered at that slot. For example, bindings[6] is
        // practice_logo_cv, a MaterialCardView, and bindings[16] is quiz_start_pb, a ProgressBar;
        // a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first rebind pass calls executeBindings.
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
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so execution only clears the flag.
        synchronized(this) {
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
