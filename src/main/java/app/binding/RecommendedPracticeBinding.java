/*
 * Binds the recommended practice layout by mapping six ids to slots 1 through 6 of a seven-slot
 * array, with the root layout in slot 0, and passing those slots to the base class. Nothing is
 * bound to the views, so each rebind just resets the dirty flag.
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

import com.dornerio.study_module.R;

import androidx.databinding.DataBindingComponent;

public class RecommendedPracticeBinding extends RecommendedPracticeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this id table, not the base constructor's parameter order: the back
        // arrow is slot 6 but the first argument, and the divider is slot 1 but the last.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.question_tv, 2);
        sViewsWithIds.put(R.id.recommended_practice_rv, 3);
        sViewsWithIds.put(R.id.show_more_cl, 4);
        sViewsWithIds.put(R.id.show_more, 5);
        sViewsWithIds.put(R.id.back_arrow_iv, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecommendedPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecommendedPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, show_more maps to slot 5, which is cast to TextView as showMoreText, while
        // show_more_cl maps to slot 4, cast to ConstraintLayout as showMoreLayout. Reordering
        // either the table or the casts binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public void executeBindings() {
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
            mDirtyFlags = 1;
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
