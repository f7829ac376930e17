/*
 * Binds a list row that holds a checkbox, a text view and an included divider layout. The
 * constructor maps the inflated view tree into a four-slot array and feeds three of the slots into
 * ChapterItemBinding's fields. Dirty state is shared with the included divider binding:
 * invalidating, checking for pending work and executing all pass through to it, so the row and its
 * divider rebind together. No variables or observable fields are bound, so executing only clears
 * flags and runs the divider's own bindings.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.ui.R;

public class ChapterCheckItemBinding extends ChapterItemBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Four slots match the count passed to mapBindings below: 0 is the root, 1 the included
        // divider, 2 the checkbox and 3 the text view.
        includes = new IncludedLayouts(4);
        // the root (index 0) includes the divider_horizontal layout as binding 1
        String[] layouts = new String[]{"divider_horizontal"};
        int layoutId = R.layout.divider_horizontal;
        int[] indexes = new int[]{1};
        includes.setIncludes(0, layouts, indexes, new int[]{layoutId});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.onboarding.R.id.ticked_cb, 2);
        viewsWithIds.put(com.dornerio.tbapp.onboarding.R.id.chapter_tv, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ChapterCheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ChapterCheckItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots go out of index order (3, 1, 2) to match ChapterItemBinding's parameter order:
        // titleText, then dividerBinding, then checkBox.
        super(bindingComponent, root, 1, (TextView) bindings[3], (PlaceholderViewBinding) bindings[1],
                (AppCompatCheckBox) bindings[2]);
        this.dirtyFlags = -1L;
        // Registers the divider binding as contained in this one, so its rebind requests are
        // routed through this binding; dividerBinding is only set once super has returned.
        this.setContainedBinding(this.dividerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // dirtyFlags starts at -1, with all bits set, and invalidateAll then resets it to 2,
        // invalidates the divider and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Local flags are cleared first, then the divider's pending work runs, since this binding
        // has nothing of its own to evaluate.
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Still reports pending work when the divider has unexecuted bindings, even if this
        // binding's own flags are zero.
        return this.dividerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.dividerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
