package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_study_module.R;
import s4.b_2;

/**
 * Binding for the grid card with border layout: slot 0 is the root ConstraintLayout and slot 1 is
 * the RecyclerView.
 */
public class GridCardWithBorderBindingImpl extends ScrollListBinding  {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. It must stay below the count passed to B in
        // the constructor, which is 2 here.
        sViewsWithIds.put(R.id.gridCardWithBorderRv, 1);
    }
    /**
     * Starts as -1, so every bit is set and v() reports pending work before the first x() runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GridCardWithBorderBindingImpl(@Nullable b_2 bindingComponent, @NonNull View root) {
        // The count 2 is the root slot plus the one id above. It must grow with any new entry in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridCardWithBorderBindingImpl(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root has no entry in sViewsWithIds and always sits at slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    @Override
    public void l() {
        // Clears every flag under the same lock that v() and x() use.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void x() {
        synchronized(this) {
            // Replaces any earlier flags with the single bit 1 before F() runs outside the lock.
            mDirtyFlags = 1L;
        }
        F();
    }

}
