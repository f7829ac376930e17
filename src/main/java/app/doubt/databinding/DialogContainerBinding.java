/*
 * Binds the dialog container layout: a close button, a title and a count text view, a divider, and
 * a FrameLayout field named dialogContainer. mapBindings fills six slots from the id table, and
 * the second constructor hands them to the base class fields in that class's parameter order. No
 * expressions are evaluated; the dirty flag only drives the rebind cycle, which construction
 * starts by calling invalidateAll.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingComponent;

public class DialogContainerBinding extends DialogContainerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so the five ids here use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.queries_title_tv, 1);
        sViewsWithIds.put(R.id.queries_count_tv, 2);
        sViewsWithIds.put(R.id.cross_iv_btn, 3);
        sViewsWithIds.put(R.id.doubts_material_divider, 4);
        sViewsWithIds.put(R.id.dialog_container, 5);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public DialogContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids; the count must exceed the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public DialogContainerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The order follows the base constructor: slot 3 (cross_iv_btn) first, then 5, 4, 2 and
        // finally slot 1 (queries_title_tv).
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (FrameLayout) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag was only needed to find this view during mapping, so it is cleared after
        // the view is stored.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can retrieve it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags to mark the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings true until the scheduled rebind
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
