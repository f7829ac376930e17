package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * Attachment row binding. The root is in slot 0 and ids 1 to 4 fill the rest.
 */
public class AttachmentItemBinding extends AttachmentBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 4 is the divider, read as a plain View.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.attachment_container, 1);
        viewsWithIds.put(R.UiIds.attachment_title, 2);
        viewsWithIds.put(R.UiIds.attachment_download, 3);
        viewsWithIds.put(R.UiIds.divider, 4);
    }

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is four ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed third because the parent takes rootLayout in third position.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[4]);
        // rootLayout is set by the parent, so the field is ready when its tag is cleared.
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 keeps v() true until l() runs.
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
            // Sets bit 1 before calling F() outside the lock.
            dirtyFlags = 0x1L;
        }
        F();
    }
}
