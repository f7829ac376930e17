/*
 * Data-binding class for a series detail layout whose root includes a weekly schedule binding. It
 * maps the inflated views into ContentBinding's fields. It forwards every execute, pending check
 * and invalidation to that child binding. setVariable stores nothing, so the dirty flags only
 * record whether a rebind is queued.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.dornerio.tbapp.masterclass.R;

public class SeriesDetailBinding extends ContentBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Eleven binding slots; the root in slot 0 includes layout_schedule_week, whose binding
        // lands in slot 1.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0,
                new String[] {"layout_schedule_week"},
                new int[] {1},
                new int[] {R.layout.layout_schedule_week});
        // Maps each plain view id to its slot, 2 through 10, so mapBindings can place that view in
        // the array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ins_profile_pic_iv, 2);
        VIEW_IDS.put(R.id.mc_lesson_tag_tv, 3);
        VIEW_IDS.put(R.id.mc_series_title_tv, 4);
        VIEW_IDS.put(R.id.series_with_tag_view, 5);
        VIEW_IDS.put(R.id.buttons_barrier, 6);
        VIEW_IDS.put(R.id.mc_series_join_btn, 7);
        VIEW_IDS.put(R.id.mc_series_view_btn, 8);
        VIEW_IDS.put(R.id.schedule_divider, 9);
        VIEW_IDS.put(R.id.series_detail_view, 10);
    }

    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; each cast must match the slot numbers above, e.g. slot 1 becomes the
        // schedule binding and slot 0 the root container.
        super(bindingComponent, root, 1
            , (Barrier) bindings[6]
            , (ImageView) bindings[2]
            , (ScheduleItemBinding) bindings[1]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (MaterialDivider) bindings[9]
            , (View) bindings[10]
            , (View) bindings[5]
            );
        setContainedBinding(this.seriesSchedule);
        this.weekScheduleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Bit flags of pending changes; -1 until the first invalidateAll()
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so executing only brings the included schedule
        // up to date.
        ViewDataBinding.executeBindingsOn(seriesSchedule);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the schedule binding also counts, even when this binding's own flags are
        // clear.
        if (seriesSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything dirty; the schedule is invalidated too before a rebind is
            // requested.
            this.dirtyFlags = 0x2L;
        }
        seriesSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports success without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
