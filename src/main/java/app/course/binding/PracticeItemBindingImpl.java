/*
 * Maps a practice item layout into twenty slots, hands nineteen of them to PracticeItemBinding and
 * keeps slot 0 itself as rootLayout. The class holds no variables, accepts none through
 * setVariable and observes no fields. Its one piece of state, mDirtyFlags, is set to 1 by
 * invalidateAll at the end of construction, which also requests a rebind. executeBindings then
 * clears it without touching the views, so hasPendingBindings returns false until invalidateAll
 * runs again.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

public class PracticeItemBindingImpl extends PracticeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root slot from 1 to 19 is reached by ID here, so no slot depends on a binding
        // tag.
        sViewsWithIds.put(R.id.number_oval_iv, 1);
        sViewsWithIds.put(R.id.locked_iv, 2);
        sViewsWithIds.put(R.id.timeline_iv, 3);
        sViewsWithIds.put(R.id.entity_count_tv, 4);
        sViewsWithIds.put(R.id.practice_item_cv, 5);
        sViewsWithIds.put(R.id.practice_logo_cv, 6);
        sViewsWithIds.put(R.id.practice_logo_cl, 7);
        sViewsWithIds.put(R.id.practice_logo_iv, 8);
        sViewsWithIds.put(R.id.entity_type_tv, 9);
        sViewsWithIds.put(R.id.practice_name_tv, 10);
        sViewsWithIds.put(R.id.practice_count_time_tv, 11);
        sViewsWithIds.put(R.id.start_activity_cl, 12);
        sViewsWithIds.put(R.id.practice_cta, 13);
        sViewsWithIds.put(R.id.start_entity_iv, 14);
        sViewsWithIds.put(R.id.set_reminder_cl, 15);
        sViewsWithIds.put(R.id.set_reminder_tv, 16);
        sViewsWithIds.put(R.id.set_reminder_iv, 17);
        sViewsWithIds.put(R.id.auto_start_timer_cl, 18);
        sViewsWithIds.put(R.id.quiz_start_pb, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public PracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus nineteen ID entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows PracticeItemBinding's parameters. For example, slot 18
        // (auto_start_timer_cl) goes first as autoStartTimerLayout, and slot 19 (quiz_start_pb) is
        // cast to ProgressBar for progressBar. A layout view of another class at any slot makes
        // the cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ImageView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is kept here because the parent takes no root parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last and replaces the field's all-bits-set initial value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
