/*
 * Lays out the purchased row for the lesson that is currently active, handing its views to
 * AbstractVideoClassItemBinding. mapBindings fills a 10-slot array, the root at 0 and nine id'd
 * views at 1 to 9, which the private constructor casts and passes to the superclass in slot order.
 * dirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under this object's lock. setHandler and setModuleBundle only store what they are given.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_video_lesson_currently_active.
 */
public class SelvoLiaItemVideoLessonCurrentlyActiveBindingImpl extends app.course.binding.AbstractVideoClassItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its index in the bindings array; the casts in the private constructor
     * must follow the same order, or a wrong view type fails at construction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.download_state_view, 2);
        sViewsWithIds.put(R.id.image_view7, 3);
        sViewsWithIds.put(R.id.item_cl, 4);
        sViewsWithIds.put(R.id.module_tag, 5);
        sViewsWithIds.put(R.id.reschedule_tv, 6);
        sViewsWithIds.put(R.id.seen_iv, 7);
        sViewsWithIds.put(R.id.video_class_date_tv, 8);
        sViewsWithIds.put(R.id.video_class_title_tv, 9);
    }

    /**
     * Starts at -1, every bit set, so the binding reads as pending until executeBindings runs;
     * invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemVideoLessonCurrentlyActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 must stay one more than the largest slot, 9, or mapBindings has no room for that
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemVideoLessonCurrentlyActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, none, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding comes after the views are handed over, and
        // invalidateAll comes last so the scheduled rebind sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings and executeBindings, which use the same
            // lock, never see a half-made change.
            dirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means executeBindings has not yet run since the last
            // invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(Object handler) {
        // Stored without a rebind request; nothing in this class reads it back.
        this.mHandler = handler;
    }

    @Override
    public void setModuleBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle moduleBundle) {
        this.mModuleBundle = moduleBundle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the only work done, so hasPendingBindings returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
