package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import s4.b_2;

/**
 * Binding for a layout with eight id'd views plus the root, so it needs nine slots in all.
 */
public class ErrorOccurredBinding extends CardItemBinding {
    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so that v() is true until l() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 8. Each slot must stay below the count of 9 used in the constructor, and ids
        // must not repeat or they would share a slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.cross_iv, 1);
        viewsWithIds.put(R.ViewIds.card_cv, 2);
        viewsWithIds.put(R.ViewIds.error_occurred_cl, 3);
        viewsWithIds.put(R.ViewIds.textView6, 4);
        viewsWithIds.put(R.ViewIds.lock_icon_iv, 5);
        viewsWithIds.put(R.ViewIds.unlockAllTestSeries, 6);
        viewsWithIds.put(R.ViewIds.return_button, 7);
        viewsWithIds.put(R.ViewIds.contact_support_tv, 8);
    }

    public ErrorOccurredBinding(b_2 bindingComponent, View root) {
        // 9 = root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public ErrorOccurredBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0). The argument order matches CardItemBinding's parameters,
        // which is why bindings[8] comes second.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
        this.footerLayout.setTag(null);
        J(root);
        // Leaves dirtyFlags at 1 and calls F().
        x();
    }

    @Override
    public void l() {
        // Clears all pending bits under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        // True whenever any bit is set. The check is done under the lock so it never races with
        // x() or l().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        // Sets the single bit 0x1 under the lock before calling F().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        F();
    }
}
