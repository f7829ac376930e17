package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basecourse.CourseItem;
import binding.BindingComponent;
import com.dornerio.tbapp.base_course.BR;

/**
 * Single-label binding with no id map: the label reaches slot 1 through its tag, so VIEW_IDS is
 * null.
 */
public class TitleTextBindingImpl extends DataItemBinding {

    public static final ViewDataBinding.i_2 INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public TitleTextBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.B(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    public TitleTextBindingImpl(BindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0
                , (TextView) objects[1]
        );
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        // The label's tag is cleared after it is captured.
        label.setTag(null);
        J(root);
        x();
    }

    @Override
    public void setItem(CourseItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; b(BR.item) notifies observers before F() asks for
            // a pass.
            dirtyFlags |= 0x1L;
        }
        b(BR.item);
        super.F();
    }

    @Override
    public void l() {
        // The flags are copied and cleared under the lock, so a setItem that comes in while this
        // runs is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseItem courseItem = item;
        String s = null;
        // Mask 0x3 is the item bit 0x1 or the full-rebind bit 0x2 from x(); either one refreshes
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves s null, so the label is set to null rather than skipped.
            if (courseItem != null) {
                s = courseItem.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.b(label, s);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            // Bit 0x2 forces the label to be written on the first pass even if no item is set.
            dirtyFlags = 0x2L;
        }
        F();
    }

}
