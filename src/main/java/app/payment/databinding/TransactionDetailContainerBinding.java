package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import s4.b_2;

/**
 * Frame holding an included item_transaction_detail layout; that child binding takes slot 1.
 */
public class TransactionDetailContainerBinding extends IncludeContainerBinding {

    public static final i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Two slots in all: the FrameLayout root at 0 and the include at 1.
        sIncludes = new i_2(2);
        sIncludes.a(
                0, new String[]{ "item_transaction_detail" },
                new int[]{ 1 },
                new int[]{ R.layout_2.item_transaction_detail }
        );
        sViewsWithIds = null;
    }

    public TransactionDetailContainerBinding(b_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.B(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Child bindings go through n after this binding's own flags are cleared.
        n(includedLayout);
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Dirty if this binding or the included layout has work pending.
        return includedLayout.v();
    }

    @Override
    public void x() {
        synchronized (this) {
            // Bit 2 here, not 1, since this layout has one include; the child is invalidated on
            // its own right after.
            mDirtyFlags = 2L;
        }
        includedLayout.x();
        F();
    }

    public TransactionDetailContainerBinding(
            b_2 dataBindingComponent, View view,
            Object bindings[])
    {
        super(
                dataBindingComponent,
                view, 1,
                (AbstractOrderDetailsBinding)bindings[1],
                (FrameLayout)bindings[0]
        );
        // G registers the include as a child before J and x, so the first x() reaches it.
        G(includedLayout);
        flContainer.setTag(null);
        J(view);
        x();
    }
}
