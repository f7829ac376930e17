/*
 * Maps a practice-module row into an eight-slot array and passes all of it to
 * AbstractUnpurchasedModuleItemBinding, slot 0 as rootLayout and slots 1 to 7 as the mapped views.
 * setUnpurchasedModule writes the base's public module field and nothing else. invalidateAll()
 * sets bit 4, hasPendingBindings() reports it and executeBindings() clears it without writing to
 * any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public class UnpurchasedPracticeItemBinding extends AbstractUnpurchasedModuleItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Each slot number is read again in the long constructor; renumbering an id here
            // requires the matching cast there to change.
            final int index = 1;
            {
                final int viewId = R.id.item_cl;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.imageView7;
                viewsWithIds.put(viewId, 2);
            }
            {
                final int viewId = R.id.practice_module_title_tv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.practice_module_date_tv;
                viewsWithIds.put(viewId, 4);
            }
            {
                final int viewId = R.id.type_text;
                viewsWithIds.put(viewId, 5);
            }
            {
                final int viewId = R.id.reminder_iv;
                viewsWithIds.put(viewId, 6);
            }
            {
                final int viewId = R.id.bottom_divider;
                viewsWithIds.put(viewId, 7);
            }
        }
    }

    public UnpurchasedPracticeItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public long dirtyFlags = -1L;

    public UnpurchasedPracticeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order follows the base parameters: root (0), divider (7), leading image (2), item layout
        // (1), date (4), title (3), reminder image (6), type label (5).
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[7], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[5]);
        // The root's tag is cleared after mapping, before setRootTag(root) records this binding on
        // it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUnpurchasedModule(final UnpurchasedCourseModuleListBundle module) {
        // No dirty bit or rebind request follows, so this class does not update the views from the
        // module.
        this.module = module;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the constructor ends with dirtyFlags at 4, so hasPendingBindings() returns
            // true, and the first executeBindings() sets it to 0.
            dirtyFlags = 4L;
        }
        super.requestRebind();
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
