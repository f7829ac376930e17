/*
 * Maps an unpurchased-module row into an eight-slot array and hands every slot to
 * UnpurchasedModuleListBindingBase, with slot 0 as the root layout and slots 1 to 7 as the mapped
 * ids. setBundle only stores the bundle, with no dirty bit or rebind request, and
 * executeBindings() clears the flag set by invalidateAll() without updating any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public class UnpurchasedModuleItemBinding4 extends UnpurchasedModuleListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Slot numbers here are read back in the long constructor; for example,
            // R.id.reminder_iv is slot 6 and is passed seventh.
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
                final int viewId = R.id.notes_title_tv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.notes_date_tv;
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

    public UnpurchasedModuleItemBinding4(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root at 0 and the seven ids mapped above at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 4.
     */
    public long dirtyFlags = -1L;

    public UnpurchasedModuleItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[7], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[5]);
        // Clears the tag of the view held in the base's root field before setRootTag(root) records
        // this binding on the root view.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBundle(final UnpurchasedCourseModuleListBundle bundle) {
        // Stores the bundle only; nothing marks it dirty or requests a rebind, so a pending or
        // later executeBindings() does not read it.
        this.mBundle = bundle;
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
        // Bit 4 marks the initial full bind, and hasPendingBindings() reports it until executeBindings() runs.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never ask for a rebind.
        return false;
    }
}
