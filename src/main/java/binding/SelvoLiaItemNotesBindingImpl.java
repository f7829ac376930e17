/*
 * Binds the seven views of one notes row layout to
 * app.course.binding.PurchasedModuleItemBaseBinding. Views are gathered by id into slots by
 * mapBindings and cast in slot order in the private constructor. One dirty bit, guarded by the
 * instance lock, links invalidateAll, executeBindings and hasPendingBindings. setListener and
 * setBundle only store their arguments in mListener and mBundle.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_notes.
 */
public class SelvoLiaItemNotesBindingImpl extends app.course.binding.PurchasedModuleItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot is 7, for subtitle_text, plus the root at 0, which gives the array size of
     * 8 passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.status_icon, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
    }

    /**
     * -1 means every bit is set, so the binding counts as pending right after construction.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots whose ids are not in the layout remain null and are forwarded as null views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and schedules the first rebind, which happens after construction
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public void setListener(ui.course.listener.CourseHomeListener listener) {
        // Stores the listener without setting a dirty bit, so the value is not pushed to views by
        // a rebind.
        this.mListener = listener;
    }

    @Override
    public void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle) {
        this.mBundle = bundle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only resets the mask, which makes hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
