/*
 * Binds the custom alert dialog layout to its views without evaluating any expressions.
 * ViewDataBinding.mapBindings walks the inflated tree and fills a five-slot array using the id
 * table below. The second constructor casts those slots into the base class's title, description
 * and two button fields. The dirty-flag methods keep the normal rebind cycle working, and
 * construction always ends with invalidateAll, so one rebind is scheduled at once.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingComponent;

public class CustomAlertDialogBinding extends CustomAlertDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * these ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.positive_button_btn, 3);
        sViewsWithIds.put(R.id.negative_button_tv, 4);
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1;

    public CustomAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest slot in sViewsWithIds: 4 ids plus the root
        // give 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public CustomAlertDialogBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not the id table's order:
        // slot 2 (description_tv) comes first and slot 1 (title_tv) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag only served to locate it during mapBindings, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding can find
        // it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the flags, which makes hasPendingBindings
            // report false until the next invalidateAll.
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
            // Any nonzero value marks the binding dirty; 1 is the only flag this class sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
