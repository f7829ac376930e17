package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

/**
 * Binds a card layout with a MaterialCardView at its root and 27 nested views: constraint layouts,
 * image views and text views, all handed to the base class. The two-argument constructor has
 * mapBindings fill a 28-slot array from the ids in the static block. The array constructor passes
 * slots 1 to 27 to the base class in that class's parameter order, which differs from slot order,
 * and keeps slot 0 as mCardView. The only state is mDirtyFlags: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings tests it. No variables or observed fields are
 * bound, so a rebind does no view work.
 */
public class LiveClassCardBinding2 extends HomeCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so each slot from 1 to 27 is a plain view found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices read in the array constructor. Moving one id to
        // another slot means changing the matching cast, or a view of the wrong type is cast and
        // throws.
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
        sViewsWithIds.put(R.id.modules_iv, 11);
        sViewsWithIds.put(R.id.modules_tv, 12);
        sViewsWithIds.put(R.id.iv_teacher, 13);
        sViewsWithIds.put(R.id.instructor_tv, 14);
        sViewsWithIds.put(R.id.bottom_class_info_cl, 15);
        sViewsWithIds.put(R.id.class_info_cl, 16);
        sViewsWithIds.put(R.id.calendar_iv, 17);
        sViewsWithIds.put(R.id.class_date_tv, 18);
        sViewsWithIds.put(R.id.class_time_cl, 19);
        sViewsWithIds.put(R.id.clock_iv, 20);
        sViewsWithIds.put(R.id.class_time_tv, 21);
        sViewsWithIds.put(R.id.reminder_ll, 22);
        sViewsWithIds.put(R.id.inner_cl, 23);
        sViewsWithIds.put(R.id.registered_iv, 24);
        sViewsWithIds.put(R.id.cta_tv, 25);
        sViewsWithIds.put(R.id.play_iv, 26);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 27);
    }
    public final MaterialCardView mCardView;

    public LiveClassCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 28 slots: 0 is the card, and 1 to 27 are the views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // 1 marks this binding dirty until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public LiveClassCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class's parameters: the first argument is slot 15, the second
        // slot 17, and slot 1 is fifteenth. Each slot from 1 to 27 is passed exactly once.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[3]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[21]
                , (ImageView) bindings[20]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[14]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[27]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[26]
                , (ImageView) bindings[24]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
        );
        // Slot 0 is the root card. Its tag is cleared before setRootTag ties the root to this
        // binding.
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
