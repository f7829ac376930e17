/*
 * Binds a course item's section title to a label TextView. setItem stores the item, sets dirty bit
 * 0x1, notifies BR.item and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it reads
 * item.getSectionTitle().getTitle() and writes it to the label, writing null when the item is
 * null.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basecourse.CourseItem;
import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.BR;

public class TitleTextBindingImpl extends DataItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because no view is looked up through an id table; mapBindings still fills the two
     * slots.
     */
    public static final SparseIntArray VIEW_IDS = null;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root in slot 0 and the label TextView in slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    public TitleTextBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0
                , (TextView) objects[1]
        );
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        // The label is written in executeBindings, so its tag is cleared as well as the root's.
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CourseItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(BR.item) notifies observers before requestRebind() asks for
            // a pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing the flags in one locked step means a setItem arriving during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so the null check and the title read see the same
        // reference.
        CourseItem courseItem = item;
        String s = null;
        // Mask 0x3 is the item bit 0x1 or the full-rebind bit 0x2 from invalidateAll(); either one refreshes
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseItem != null) {
                s = courseItem.getSectionTitle().getTitle();
            }
        }
        // Example: after invalidateAll with no item set, flags are 0x2, s stays null, and the
        // label is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(label, s);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces a pending item bit, but the 0x3 mask in executeBindings covers both
            // bits, so the label still refreshes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the item arrives only through setItem.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
