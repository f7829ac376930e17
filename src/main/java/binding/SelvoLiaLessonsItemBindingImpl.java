/*
 * Lays out a purchased lesson row for ModuleItemBinding and wires its header tap. mapBindings
 * fills a 15-slot array, the root at 0 and fourteen id'd views at 1 to 14, and the private
 * constructor casts them in that order for the superclass. invalidateAll sets dirtyFlags and
 * schedules a rebind; executeBindings clears it and installs the click listener on itemLayout.
 * Because the listener lambda reads mListener and mModule only when tapped, setListener and
 * setModule can be called before or after binding, but the tap does nothing until executeBindings
 * has run once.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_lessons_item.
 */
public class SelvoLiaLessonsItemBindingImpl extends app.course.binding.ModuleItemBinding {

    /**
     * The layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id; the root takes slot 0, so numbering starts at 1 and runs to 14
     * with no gaps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.image_view7, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.lesson_name_tv, 6);
        sViewsWithIds.put(R.id.lessons_layout, 7);
        sViewsWithIds.put(R.id.live_tag, 8);
        sViewsWithIds.put(R.id.module_cont_time_tv, 9);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 10);
        sViewsWithIds.put(R.id.module_tag_live_grey_border, 11);
        sViewsWithIds.put(R.id.module_tag_live_red_border, 12);
        sViewsWithIds.put(R.id.reschedule_tv, 13);
        sViewsWithIds.put(R.id.seen_iv, 14);
    }

    /**
     * All bits set at creation so the binding is pending from the start; invalidateAll in the
     * constructor turns it into 1.
     */
    public long dirtyFlags = -1;

    public SelvoLiaLessonsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: one for the root and fourteen for the ids, so the largest index, 14, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SelvoLiaLessonsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot order above; a Barrier or ConstraintLayout in the wrong slot
        // throws ClassCastException here, and the 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // The root loses its layout tag and gains this binding as its tag before invalidateAll, so
        // the scheduled rebind runs against a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            dirtyFlags = 1;
        }
        // Defers executeBindings, and so the click listener, to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means the listener may not yet be installed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ui.course.listener.CourseHomeListener listener) {
        // Stored only; the click lambda reads this field at tap time, so replacing it needs no
        // rebind.
        this.mListener = listener;
    }

    @Override
    public void setModule(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle module) {
        // Also read at tap time, so the click always passes the latest module, which may be null
        // if none was set.
        this.mModule = module;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and its value dropped; use setListener and setModule
        // instead.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the listener is set, so a rebind requested during this call is not
            // lost.
            dirtyFlags = 0;
        }
        // The lesson's header tapped hands the listener the lesson's bundle, as ModuleItemBindingImpl does.
        itemLayout.setOnClickListener(v -> { if (mListener != null) mListener.onModuleClicked(mModule); });
    }
}
