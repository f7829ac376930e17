/*
 * Binds a quiz start screen held in 23 view slots. Three layouts included directly under the root
 * fill slots 1–3, and VIEW_IDS maps ids to slots 4–22. The constructor passes the slots to
 * BaseLoadingBinding and registers three child bindings: errorState, sectionState and
 * contentState. invalidateAll, hasPendingBindings and executeBindings each act on this object's
 * dirtyFlags under its lock and then on those three children in one fixed order.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import com.dornerio.tbapp.ui.R;

public class QuizStartBinding extends BaseLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // 23 slots: the highest slot, 22, plus one.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // Includes are recorded on slot 0, the root itself, so the three included layouts are its
        // direct children. Names, slot numbers and layout ids are parallel arrays. The layout ids
        // come from two different R classes, so moving a layout between modules means changing its
        // reference here.
        INCLUDES.setIncludes(0,
                new String[]{
                        "empty_state_no_network",
                        "empty_state_error",
                        "item_test_attempt_shimmer_loading"
                },
                new int[]{ 1, 2, 3 },
                new int[]{ R.layout.empty_state_no_network,
                        R.layout.empty_state_error,
                        com.dornerio.tbapp.test.R.layout.item_test_attempt_shimmer_loading });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.quiz_banner_iv, 4);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.live_quiz_text_layout, 5);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.quiz_name_tv, 6);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.divider, 7);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.questions_title_tv, 8);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.marks_title_tv, 9);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.total_time_title_tv, 10);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.questions_count_tv, 11);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.marks_tv, 12);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.total_time_tv, 13);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.minutes_title_tv, 14);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.select_language_cv, 15);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.selected_lang_tv, 16);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.drop_down_iv, 17);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.start_quiz_mb, 18);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.auto_start_pb, 19);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.auto_start_tv, 20);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.cancel_auto_start, 21);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.support_ll, 22);
    }

    public QuizStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    public QuizStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three child bindings registered below. Slot 1 is cast to
        // LinearButtonBinding, slot 2 to EmptyStateBaseBinding and slot 3 to
        // ResultSummaryBaseBinding. Each included layout's binding must be of that type, or
        // construction throws. The other arguments follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 3
                , (ProgressBar) bindings[19]
                , (TextView) bindings[20]
                , (ImageView) bindings[21]
                , (View) bindings[7]
                , (ImageView) bindings[17]
                , (EmptyStateBaseBinding) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (LinearButtonBinding) bindings[1]
                , (ResultSummaryBaseBinding) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[16]
                , (MaterialButton) bindings[18]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
        );
        // Links the children to this binding as their container. Only registration has to come
        // before invalidateAll, which calls into all three children; the relative order of these
        // calls does not matter.
        this.setContainedBinding(errorState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is located by tag, not through VIEW_IDS, so that tag is cleared once read.
        this.rootLayout.setTag(null);
        this.setContainedBinding(sectionState);
        this.setContainedBinding(contentState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock; the three children then run outside it, and
            // this binding sets no views itself.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.sectionState);
        ViewDataBinding.executeBindingsOn(this.errorState);
        ViewDataBinding.executeBindingsOn(this.contentState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's own flags are zero; the first pending child ends the
        // check.
        if (this.sectionState.hasPendingBindings()) {
            return true;
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, one bit above bits 0–2, matching the count of 3 passed to the base
            // constructor.
            this.dirtyFlags = 8;
        }
        // All three children are invalidated before requestRebind, so the scheduled pass runs
        // every one of them.
        this.sectionState.invalidateAll();
        this.errorState.invalidateAll();
        this.contentState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
