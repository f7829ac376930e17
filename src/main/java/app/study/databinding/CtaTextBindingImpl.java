package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;
import s4.b_2;

/**
 * Fills CtaTextBinding from 2 slots and keeps the root ConstraintLayout as its own field.
 */
public class CtaTextBindingImpl extends CtaTextBinding  {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot cast to TextView for ctaTv.
        sViewsWithIds.put(R.id.ctaTv, 1);
    }
    /**
     * Starts at -1, so v() reports pending work until x() runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CtaTextBindingImpl(@Nullable b_2 bindingComponent, @NonNull View root) {
        // The count 2 is the root slot plus ctaTv. It must match the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CtaTextBindingImpl(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Slot 0 is always the root, which has no id entry above.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    @Override
    public void l() {
        synchronized(this) {
                // Clears all flags under this object's lock.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            // Any non-zero value, such as -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void x() {
        synchronized(this) {
            // Resets the flags to 1, then calls F() without holding the lock.
            mDirtyFlags = 1L;
        }
        F();
    }

}
