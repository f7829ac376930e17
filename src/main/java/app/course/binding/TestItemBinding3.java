package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Test-row binding with no variables; every view is laid out statically.
 */
public class TestItemBinding3 extends AbstractTestItemBinding {
    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.test_title_tv, 2);
        sViewsWithIds.put(R.id.goto_iv, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
    }

    public TestItemBinding3(@NonNull b_2 bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 through 4 follow the ids registered above.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TestItemBinding3(b_2 bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match AbstractTestItemBinding; slots 3 and 1 are both
        // ImageViews.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        J(root);
        // invalidate all
        x();
    }

    @Override
    public void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Marks a full invalidation, making v() true until the next pass.
            mDirtyFlags = 0x1L;
        }
        F();
    }
}
