package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import s4.b_2;

/**
 * FrameBinding subclass whose FrameLayout is the root itself, in slot 0.
 */
public class FrameContainerBinding extends FrameBinding {

    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;


    public FrameContainerBinding(b_2 bindingComponent, View root) {
        this(bindingComponent, root, B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FrameContainerBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // No includes, hence 0.
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
        this.flContainer.setTag((Object)null);
        this.J(root);
        this.x();
    }

    @Override
    public void l() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void x() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        this.F();
    }
}
