package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import s4.b_2;

/**
 * Binding for a layout that holds only a FragmentContainerView as its root.
 */
public class FragmentContainerBinding extends AbstractFragmentBinding {

    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentContainerBinding(b_2 bindingComponent, View root) {
        // One slot, and no id map is needed because the root is slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // The third argument is 0: this layout has no observed sub-bindings.
        super(bindingComponent, root, 0, (FragmentContainerView)bindings[0]);
        this.fragmentContainer.setTag((Object)null);
        this.J(root);
        this.x();
    }

    @Override
    public void l() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            // True until l() clears the flag after a pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void x() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.F();
    }
}
