/*
 * Lays out the active live-course row of an unpurchased course for AbstractClassModuleBinding.
 * mapBindings fills a 14-slot array, the root at 0 and thirteen id'd views at 1 to 13, and the
 * private constructor casts them in that order for the superclass. dirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under this
 * object's lock; executeBindings writes nothing to the views. setBundle stores the bundle and
 * setHandler keeps nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_item_live_course_active.
 */
public class UnpurchasedCourseItemIxbeVexActiveBindingImpl extends app.course.binding.AbstractClassModuleBinding {

    /**
     * Null since no layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the thirteen ids; slot 0 belongs to the root, and the constructor's casts
     * must match this numbering.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.barrier1, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.demo_tag_tv, 4);
        sViewsWithIds.put(R.id.module_tag_layout, 5);
        sViewsWithIds.put(R.id.image_view7, 6);
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.ixbe_vex_date_tv, 8);
        sViewsWithIds.put(R.id.ixbe_vex_title_tv, 9);
        sViewsWithIds.put(R.id.live_tag, 10);
        sViewsWithIds.put(R.id.module_tag, 11);
        sViewsWithIds.put(R.id.reminder_iv, 12);
        sViewsWithIds.put(R.id.reschedule_tv, 13);
    }

    /**
     * -1 has all bits set so the binding starts pending; the constructor's invalidateAll turns it
     * into 1.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseItemIxbeVexActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseItemIxbeVexActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the layout's view class or construction throws; the 0 is the number
        // of observed fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after the superclass has the views, then invalidates so
        // the scheduled rebind sees them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock the other flag methods share.
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero means executeBindings has not run since creation or the last
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(app.coursemodule.ModuleClickListener handler) {
    }

    @Override
    public void setBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle bundle) {
        // Stored only; the views are not refreshed by this call.
        this.mBundle = bundle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset.
            dirtyFlags = 0;
        }
    }
}
