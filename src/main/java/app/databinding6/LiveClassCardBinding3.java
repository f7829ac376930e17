/*
 * Binds a live class card made of a MaterialCardView root and twenty-five child views located
 * through the sViewsWithIds table. The two-argument constructor asks mapBindings for a 26-slot
 * array. The three-argument constructor casts each slot to its widget type, passes the views to
 * CourseCardBinding2 in that class's parameter order, keeps the root as rootCard and requests a
 * first rebind. With no bound variables or observed fields, executeBindings only zeroes
 * dirtyFlags, and hasPendingBindings turns false after it runs.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class LiveClassCardBinding3 extends CourseCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView rootCard;
    public long dirtyFlags;

    static {
        // Child ids take slots 1 to 25 and slot 0 is the root card, so the bindings array needs 26
        // entries, the count passed in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_class_demo_upper_cl, 1);
        sViewsWithIds.put(R.id.inner_dark_cl, 2);
        sViewsWithIds.put(R.id.class_completed_tick, 3);
        sViewsWithIds.put(R.id.live_class_tag_cl, 4);
        sViewsWithIds.put(R.id.live_class_icon_iv, 5);
        sViewsWithIds.put(R.id.live_class_tv, 6);
        sViewsWithIds.put(R.id.class_name_tv, 7);
        sViewsWithIds.put(R.id.subject_cl, 8);
        sViewsWithIds.put(R.id.subject_iv, 9);
        sViewsWithIds.put(R.id.subject_tv, 10);
        sViewsWithIds.put(R.id.instructor_name_tv, 11);
        sViewsWithIds.put(R.id.iv_teacher, 12);
        sViewsWithIds.put(R.id.bottom_class_info_cl, 13);
        sViewsWithIds.put(R.id.class_info_cl, 14);
        sViewsWithIds.put(R.id.calendar_iv, 15);
        sViewsWithIds.put(R.id.class_date_tv, 16);
        sViewsWithIds.put(R.id.class_time_cl, 17);
        sViewsWithIds.put(R.id.clock_iv, 18);
        sViewsWithIds.put(R.id.class_time_tv, 19);
        sViewsWithIds.put(R.id.reminder_ll, 20);
        sViewsWithIds.put(R.id.inner_cl, 21);
        sViewsWithIds.put(R.id.registered_iv, 22);
        sViewsWithIds.put(R.id.cta_tv, 23);
        sViewsWithIds.put(R.id.play_iv, 24);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 25);
    }

    public LiveClassCardBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    public LiveClassCardBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The first argument is slot 13, the ConstraintLayout with id bottom_class_info_cl, which
        // shows that arguments follow the base constructor's order rather than slot order. Each
        // cast must match the widget in the layout, or a ClassCastException is thrown.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[13], (ImageView) bindings[15], (ImageView) bindings[3], (TextView) bindings[16], (ConstraintLayout) bindings[14], (TextView) bindings[7], (ConstraintLayout) bindings[17], (TextView) bindings[19], (ImageView) bindings[18], (TextView) bindings[23], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[2], (TextView) bindings[11], (ImageView) bindings[12], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[25], (ImageView) bindings[24], (ImageView) bindings[22], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10]);
        // Starts with all bits set so nothing reads as clean before the first invalidateAll() call.
        this.dirtyFlags = -1;
        // Slot 0 is the card itself. It is not listed in sViewsWithIds and goes to no base
        // parameter, so it is kept here instead.
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.rootCard = materialCardView;
        materialCardView.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1, replacing the -1, and schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
