package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import s4.b_2;

/**
 * Fills HorizontalCardBinding from 3 slots and keeps the root ConstraintLayout itself.
 */
public class HorizontalCardBindingImpl extends HorizontalCardBinding  {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The host is slot 1 and the RecyclerView inside it is slot 2.
        sViewsWithIds.put(R.id.host, 1);
        sViewsWithIds.put(R.id.horizontalCardRv, 2);
    }
    /**
     * The value -1 means every flag is set from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HorizontalCardBindingImpl(@Nullable b_2 bindingComponent, @NonNull View root) {
        // The count 3 is the root slot plus two ids.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HorizontalCardBindingImpl(b_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (NestedScrollableHost) bindings[1]
            );
        // Slot 0 is the root and has no id entry.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    @Override
    public void l() {
        // Clears all pending flags.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            // Returns true for any non-zero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void x() {
        synchronized(this) {
            // Overwrites the flags with 1, then calls F() outside the lock.
            mDirtyFlags = 1L;
        }
        F();
    }

}
