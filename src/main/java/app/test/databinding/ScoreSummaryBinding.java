/*
 * Concrete binding for a score summary layout with cards for cutoff, rank, T-score, score,
 * percentile, accuracy and attempts, plus counts of correct, incorrect, unattempted and no-option
 * questions. The two-argument constructor maps the root and 56 id'd views into a 57-slot array.
 * The array constructor hands those 56 views to TestResultBinding, keeps slot 0 as the root
 * layout, registers the binding on the root and invalidates it. Nothing is bound from data:
 * executeBindings only clears the dirty flag, setVariable stores nothing, and no field change
 * triggers a rebind.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;

public class ScoreSummaryBinding extends TestResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.info_tooltip_iv, 2);
        sViewsWithIds.put(R.id.info_tooltip_cv, 3);
        sViewsWithIds.put(R.id.info_tooltip_tv, 4);
        sViewsWithIds.put(R.id.cutoff_cv, 5);
        sViewsWithIds.put(R.id.cutoff_cl, 6);
        sViewsWithIds.put(R.id.category_name_tv, 7);
        sViewsWithIds.put(R.id.drop_down_iv, 8);
        sViewsWithIds.put(R.id.cutoff_tv, 9);
        sViewsWithIds.put(R.id.rank_cv, 10);
        sViewsWithIds.put(R.id.rank_heading_cl, 11);
        sViewsWithIds.put(R.id.rank_heading_tv, 12);
        sViewsWithIds.put(R.id.rank_secured_tv, 13);
        sViewsWithIds.put(R.id.total_rank_tv, 14);
        sViewsWithIds.put(R.id.tscore_cv, 15);
        sViewsWithIds.put(R.id.tscore_heading_cl, 16);
        sViewsWithIds.put(R.id.tscore_heading_iv, 17);
        sViewsWithIds.put(R.id.tscore_heading_tv, 18);
        sViewsWithIds.put(R.id.tscore_secured_tv, 19);
        sViewsWithIds.put(R.id.score_cv, 20);
        sViewsWithIds.put(R.id.score_heading_cl, 21);
        sViewsWithIds.put(R.id.score_heading_tv, 22);
        sViewsWithIds.put(R.id.cutoff_cleared_cl, 23);
        sViewsWithIds.put(R.id.score_secured_tv, 24);
        sViewsWithIds.put(R.id.total_score_tv, 25);
        sViewsWithIds.put(R.id.average_and_best_score_cl, 26);
        sViewsWithIds.put(R.id.secured_avg_score_tv, 27);
        sViewsWithIds.put(R.id.best_score_tv, 28);
        sViewsWithIds.put(R.id.secured_best_score_tv, 29);
        sViewsWithIds.put(R.id.other_cvv, 30);
        sViewsWithIds.put(R.id.percentile_heading_cl, 31);
        sViewsWithIds.put(R.id.percentile_heading_tv, 32);
        sViewsWithIds.put(R.id.percentile_secured_tv, 33);
        sViewsWithIds.put(R.id.accuracy_heading_cl, 34);
        sViewsWithIds.put(R.id.accuracy_heading_tv, 35);
        sViewsWithIds.put(R.id.accuracy_secured_tv, 36);
        sViewsWithIds.put(R.id.attempted_heading_cl, 37);
        sViewsWithIds.put(R.id.attempted_heading_tv, 38);
        sViewsWithIds.put(R.id.attempted_secured_tv, 39);
        sViewsWithIds.put(R.id.total_ques_tv, 40);
        sViewsWithIds.put(R.id.correct_count_cv, 41);
        sViewsWithIds.put(R.id.correct_question_iv, 42);
        sViewsWithIds.put(R.id.correct_question_count_tv, 43);
        sViewsWithIds.put(R.id.correct_question_count_scored_tv, 44);
        sViewsWithIds.put(R.id.incorrect_count_cv, 45);
        sViewsWithIds.put(R.id.incorrect_question_iv, 46);
        sViewsWithIds.put(R.id.incorrect_question_count_tv, 47);
        sViewsWithIds.put(R.id.incorrect_question_count_scored_tv, 48);
        sViewsWithIds.put(R.id.unattempted_question_count_cv, 49);
        sViewsWithIds.put(R.id.unattempted_question_iv, 50);
        sViewsWithIds.put(R.id.unattempted_question_count_tv, 51);
        sViewsWithIds.put(R.id.unattempted_question_count_secured_tv, 52);
        sViewsWithIds.put(R.id.no_option_selected_question_count_cv, 53);
        sViewsWithIds.put(R.id.no_option_selected_question_count_iv, 54);
        sViewsWithIds.put(R.id.no_option_selected_question_count_tv, 55);
        sViewsWithIds.put(R.id.no_option_selected_question_count_secured_tv, 56);
    }

    public final ConstraintLayout rootLayout0;
    public long mDirtyFlags;

    public ScoreSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 57 is slot 0 for the root layout plus ids mapped to 1 through 56, so the highest array
        // index equals the largest value put above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The same lock guards every read and write of mDirtyFlags, so clearing it here cannot
        // interleave with the write in invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until executeBindings runs; for example, right after
            // construction this returns true.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is held only for the flag write.
        this.requestRebind();
    }

    public ScoreSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 56 is passed exactly once, ordered by TestResultBinding's parameters
        // rather than by slot: the first argument is slot 34 (accuracy_heading_cl), and slot 1
        // (title_tv) comes 44th. Every cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (ConstraintLayout) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (ConstraintLayout) bindings[26], (TextView) bindings[28], (TextView) bindings[7], (MaterialCardView) bindings[41], (TextView) bindings[44], (TextView) bindings[43], (ImageView) bindings[42], (ConstraintLayout) bindings[6], (CardView) bindings[23], (CardView) bindings[5], (TextView) bindings[9], (ImageView) bindings[8], (MaterialCardView) bindings[45], (TextView) bindings[48], (TextView) bindings[47], (ImageView) bindings[46], (MaterialCardView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (MaterialCardView) bindings[53], (ImageView) bindings[54], (TextView) bindings[56], (TextView) bindings[55], (CardView) bindings[30], (ConstraintLayout) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (CardView) bindings[10], (ConstraintLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (MaterialCardView) bindings[20], (ConstraintLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[1], (TextView) bindings[40], (TextView) bindings[14], (TextView) bindings[25], (CardView) bindings[15], (ConstraintLayout) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (MaterialCardView) bindings[49], (TextView) bindings[52], (TextView) bindings[51], (ImageView) bindings[50]);
        // Set to all bits here, then replaced with 1 by the invalidateAll call a few lines below.
        this.mDirtyFlags = -1;
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        // Clears the view tag on the root layout after mapping has used it.
        this.rootLayout0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no reference to the value passed in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable field change asks for a rebind.
        return false;
    }
}
