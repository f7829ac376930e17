/*
 * Connects a section summary card with score, accuracy, time, attempted-question and donut-chart
 * blocks. Forty view ids are mapped into slots 3 to 42, and an included progress layout's binding
 * fills slot 2. Index 0 is the MaterialCardView root and index 1 is the view that hosts the
 * include. The constructor passes the slots to the superclass in its own parameter order, then
 * keeps the root and adopts the included binding as a child. Invalidate, execute and pending
 * checks cover both this binding's dirty mask and the included binding.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SectionalSummaryBinding extends ResultSummaryBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // The progress bar layout is included into the view at slot 1
    static {
        // 43 slots: root (0), the include's parent (1), the included binding (2) and forty mapped
        // views (3 to 42).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The first argument is the index of the view that contains the include, and the int array
        // gives the slot for the included binding, 2, which the constructor casts to
        // ProgressGuidelineBinding.
        INCLUDES.setIncludes(1,
                new String[] {"item_sectional_summary_progressbar"},
                new int[] {2},
                new int[] {R.layout.item_sectional_summary_progressbar});
        VIEW_IDS = new SparseIntArray();
        // Adding a view needs a new slot here, a larger value in both places that use 43, and a
        // matching argument in the constructor.
        VIEW_IDS.put(R.id.section_title_tv, 3);
        VIEW_IDS.put(R.id.cutoff_tv, 4);
        VIEW_IDS.put(R.id.mcv1, 5);
        VIEW_IDS.put(R.id.score_heading_cl, 6);
        VIEW_IDS.put(R.id.score_secured_tv, 7);
        VIEW_IDS.put(R.id.total_score_tv, 8);
        VIEW_IDS.put(R.id.accuracy_heading_cl, 9);
        VIEW_IDS.put(R.id.accuracy_heading_tv, 10);
        VIEW_IDS.put(R.id.accuracy_progress_pb, 11);
        VIEW_IDS.put(R.id.total_accuracy_tv, 12);
        VIEW_IDS.put(R.id.time_heading_cl, 13);
        VIEW_IDS.put(R.id.time_heading_tv, 14);
        VIEW_IDS.put(R.id.time_secured_tv, 15);
        VIEW_IDS.put(R.id.total_time_tv, 16);
        VIEW_IDS.put(R.id.mcv3, 17);
        VIEW_IDS.put(R.id.cl3, 18);
        VIEW_IDS.put(R.id.attempted_heading_cl_1, 19);
        VIEW_IDS.put(R.id.attempted_heading_cl, 20);
        VIEW_IDS.put(R.id.total_attempted_tv, 21);
        VIEW_IDS.put(R.id.time_heading_cl_2, 22);
        VIEW_IDS.put(R.id.time_heading_tv_2, 23);
        VIEW_IDS.put(R.id.time_secured_tv_2, 24);
        VIEW_IDS.put(R.id.total_time_tv_2, 25);
        VIEW_IDS.put(R.id.mcv2, 26);
        VIEW_IDS.put(R.id.attempted_heading_tv, 27);
        VIEW_IDS.put(R.id.correct_question_iv, 28);
        VIEW_IDS.put(R.id.correct_question_count_tv, 29);
        VIEW_IDS.put(R.id.correct_question_count_scored_tv, 30);
        VIEW_IDS.put(R.id.incorrect_question_iv, 31);
        VIEW_IDS.put(R.id.incorrect_question_count_tv, 32);
        VIEW_IDS.put(R.id.incorrect_question_count_scored_tv, 33);
        VIEW_IDS.put(R.id.unattempted_question_iv, 34);
        VIEW_IDS.put(R.id.unattempted_question_count_tv, 35);
        VIEW_IDS.put(R.id.unattempted_question_count_scored_tv, 36);
        VIEW_IDS.put(R.id.no_option_selected_iv, 37);
        VIEW_IDS.put(R.id.no_option_selected_question_count_tv, 38);
        VIEW_IDS.put(R.id.no_option_selected_question_count_scored_tv, 39);
        VIEW_IDS.put(R.id.analysis_donut_graph, 40);
        VIEW_IDS.put(R.id.attempted_ques_donut_tv, 41);
        VIEW_IDS.put(R.id.total_ques_donut_tv, 42);
    }
    public final com.google.android.material.card.MaterialCardView cardRoot;
    public long dirtyFlags = -1;
    public SectionalSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Must equal the IncludedLayouts size above, since slots up to 42 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDES, VIEW_IDS));
    }
    public SectionalSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; the slots appear out of numeric order (9, 10, 11, 40, ...)
        // because they follow the superclass parameters, and each cast must match the view type at
        // that slot.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (com.dornerio.tbapp.chart.DonutChart) bindings[40]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (ProgressGuidelineBinding) bindings[2]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[34]
                );
        // Only this inherited view and the card root have their mapping tags cleared; the views
        // found by id keep theirs.
        this.constraintLayout3.setTag(null);
        // Makes this card the parent of the included progress binding, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.progressLayout);
        // The root element is a MaterialCardView, taken from slot 0.
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included progress layout's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 because one local field is declared: bit 0 is for the field and bit 1 for a
                // full rebind.
                dirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the pass scheduled next refreshes it through
        // executeBindingsOn.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress layout counts as pending for the whole card.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change here triggers a rebind.
        return false;
    }
}
