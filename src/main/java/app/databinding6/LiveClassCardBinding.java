/*
 * Binds a card layout whose root is a MaterialCardView holding twenty-four views located by id.
 * mapBindings fills a twenty-five-slot array from the id table; the constructor casts slots 1 to
 * 24 into the superclass's parameter order and keeps slot 0 as cardRoot. No variables or
 * observable fields are bound, so after construction the binding only tracks a dirty mask under
 * the instance lock. invalidateAll sets the mask to 0x1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class LiveClassCardBinding extends LiveClassCardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 24 are each used once, and the 25 passed to mapBindings is the highest slot
        // plus one for the root in slot 0. A new entry needs both a fresh slot number and a larger
        // count.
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
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;

    public LiveClassCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LiveClassCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast feeds the superclass parameter at the same position. For example, slot 13
        // becomes bottomClassInfoLayout, and slot 21 feeds innerLayout ahead of slot 2 for
        // innerDarkLayout. A mismatch between a slot's view type and its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root card; it is kept in its own field rather than passed to the
        // superclass.
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id without storing the value, so no variable ever
            // reaches executeBindings.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because zero local fields were declared to the superclass, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        // Writes nothing to the views; it only clears the mask, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
