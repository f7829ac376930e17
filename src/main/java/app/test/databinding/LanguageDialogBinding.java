/*
 * Concrete binding for a layout with a constraint root, a check box, two text views and two
 * Material buttons. The constructor maps the views into an array and passes them to the base
 * class. It binds no expressions, so mDirtyFlags only records whether a rebind was requested:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.test.R;

public class LanguageDialogBinding extends FilterActionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.change_lang_desc_tv, 1);
        sViewsWithIds.put(R.id.selected_lang_tv, 2);
        sViewsWithIds.put(R.id.yes_mb, 3);
        sViewsWithIds.put(R.id.no_mb, 4);
        sViewsWithIds.put(R.id.ask_again_cb, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LanguageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots: the root at 0 and the five id'd views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LanguageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from argument order; for example views[5], the ask_again_cb check
        // box, is passed first.
        super(bindingComponent, root, 0, (CheckBox) views[5], (TextView) views[1], (MaterialButton) views[4], (TextView) views[2], (MaterialButton) views[3]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
