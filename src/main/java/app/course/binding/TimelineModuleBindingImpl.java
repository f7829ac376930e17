/*
 * Fills LessonRowBinding from an inflated timeline lesson row: 23 id-mapped views under a root
 * ConstraintLayout, with no data variables. The root-only constructor has mapBindings fill a
 * 24-slot array. The array constructor casts each slot in the superclass's parameter order, keeps
 * slot 0 as mboundView0 and marks the binding dirty. executeBindings only clears mDirtyFlags, so
 * this class sets no view content.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.base_course.R;

public class TimelineModuleBindingImpl extends LessonRowBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 23. Slot 0 stays for the root, which gives the array size of 24
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_oval_iv, 1);
        sViewsWithIds.put(R.id.locked_iv, 2);
        sViewsWithIds.put(R.id.timeline_iv, 3);
        sViewsWithIds.put(R.id.entity_count_tv, 4);
        sViewsWithIds.put(R.id.item_cv, 5);
        sViewsWithIds.put(R.id.backdrop_iv, 6);
        sViewsWithIds.put(R.id.time_rectangle_iv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
        sViewsWithIds.put(R.id.video_progress_bar, 9);
        sViewsWithIds.put(R.id.play_iv, 10);
        sViewsWithIds.put(R.id.live_now_tag, 11);
        sViewsWithIds.put(R.id.duration_tv, 12);
        sViewsWithIds.put(R.id.video_logo_iv, 13);
        sViewsWithIds.put(R.id.video_logo_class_tv, 14);
        sViewsWithIds.put(R.id.module_name_tv, 15);
        sViewsWithIds.put(R.id.download_state_view, 16);
        sViewsWithIds.put(R.id.module_description_tv, 17);
        sViewsWithIds.put(R.id.video_watching_now_tv, 18);
        sViewsWithIds.put(R.id.start_activity_cl, 19);
        sViewsWithIds.put(R.id.video_cta_tv, 20);
        sViewsWithIds.put(R.id.start_entity_iv, 21);
        sViewsWithIds.put(R.id.auto_start_timer_cl, 22);
        sViewsWithIds.put(R.id.quiz_start_pb, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimelineModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public TimelineModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: auto_start_timer_cl
        // (slot 22) comes first and video_watching_now_tv (slot 18) comes last. Adding or moving
        // an id means changing sViewsWithIds, these indexes and the array size together. A stale
        // index either fails the cast or, among same-typed TextViews and ImageViews, silently
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags to 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }
}
