/*
 * Lays out the purchased video-lesson row for ModuleActionBinding. The public constructor has
 * mapBindings collect the root and ten id'd views into an 11-slot array, and the private one casts
 * slots 1 to 10 to their widget types and hands them to the superclass. dirtyFlags, read and
 * written under this object's lock, records whether a rebind is due: invalidateAll sets it and
 * executeBindings clears it without writing to any view. The bundle, data and listener setters
 * only store their values.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_video_lesson_active.
 */
public class SelvoLiaItemVideoLessonActiveBindingImpl extends app.course.binding.ModuleActionBinding {

    /**
     * No included layouts, so mapBindings resolves only the root and the ids registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, and each
     * slot here must match the cast at the same index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.first_text, 5);
        sViewsWithIds.put(R.id.second_text, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
        sViewsWithIds.put(R.id.fifth_text, 10);
    }

    /**
     * -1 has every bit set, so a fresh binding counts as pending; the constructor's invalidateAll
     * then narrows it to 1, which is still nonzero.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemVideoLessonActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: the root at 0 plus ten ids at 1 to 10, so an id given slot 11
        // would need this raised to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemVideoLessonActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast makes construction throw ClassCastException;
        // the leading 0 tells the superclass there are no observed fields, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and the root is tagged with this binding only after the
        // superclass holds the views, so the rebind invalidateAll schedules finds them in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 or the 1 from invalidateAll, means a rebind is
            // still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle) {
        // Stores only; the binding is neither marked dirty nor rebound, so a bundle set later
        // reaches no view through this class.
        this.bundle = bundle;
    }

    @Override
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void setListener(ui.course.listener.CourseHomeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so a generic setVariable call reports
        // success but sets nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            dirtyFlags = 0;
        }
    }
}
