package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * Bottom sheet binding. The root layout is in slot 0, the close icon in 1 and the compose view in
 * 2.
 */
public class BottomSheetBinding2 extends BottomSheetComposeBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is the close icon and slot 2 is the compose view. The super call passes them in
        // the reverse order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.close_iv, 1);
        viewsWithIds.put(R.UiIds.bottom_sheet_compose_view, 2);
    }

    public BottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is two ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public BottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The compose view goes first to match the parent's parameters, even though it sits in
        // slot 2.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 reads as pending until cleared by l().
     */
    public long dirtyFlags = -1;

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Writing 1 marks the binding pending again before F().
            dirtyFlags = 0x1L;
        }
        F();
    }
}
