/*
 * Connects the rank-and-marks layout to its view fields. A static table gives each view id a slot,
 * and the two-argument constructor fills an 11-slot array from the view tree. The array
 * constructor passes slots 1 to 10 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. No variables or observable fields are bound, so the dirty mask only records
 * that a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.tbapp.test.R;

public class AnalysisRankMarksBinding extends SeekBarPlayerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Keys are view ids and values are indexes into the array that mapBindings returns; slot 0
        // is kept for the root, so the ten ids use slots 1 to 10.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_tv, 1);
        VIEW_IDS.put(R.id.info_tooltip_iv, 2);
        VIEW_IDS.put(R.id.info_tooltip_cv, 3);
        VIEW_IDS.put(R.id.info_tooltip_tv, 4);
        VIEW_IDS.put(R.id.analysis_rank_marks_rank_container, 5);
        VIEW_IDS.put(R.id.analysis_rank_marks_rank, 6);
        VIEW_IDS.put(R.id.test_analysis_rank_kink, 7);
        VIEW_IDS.put(R.id.analysis_rank_marks_seek_bar, 8);
        VIEW_IDS.put(R.id.analysis_rank_marks_student_marks, 9);
        VIEW_IDS.put(R.id.analysis_rank_marks_max_marks, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public AnalysisRankMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the ten mapped views plus the root at slot 0; a smaller count would leave no room
        // for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public AnalysisRankMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order, so slot 10
        // (analysis_rank_marks_max_marks) comes first and slot 1 (title_tv) last; 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.dornerio.tbapp.base.ui.customViews.TriangleView) bindings[7]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then setRootTag stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a bind pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the mask is all a bind pass does here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit because the constructor registered no local fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
