/*
 * Binds a scorecard layout held in 47 view slots. VIEW_IDS maps view ids to slots 3 and 10–46, and
 * six copies of one divider layout, included inside the view in slot 1, fill slots 4–9. The
 * constructor hands the slot array to BaseScoreBinding by index and keeps the root and content
 * layouts itself. The six included bindings are registered as children, so invalidateAll,
 * hasPendingBindings and executeBindings each handle this object's dirtyFlags first and then pass
 * on to all six. No variable or observable field is bound, so dirtyFlags, guarded by this object's
 * lock, is the only state the three methods share.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;
import app.databinding7.PlaceholderViewBinding;

public class CutoffScorecardBinding extends BaseScoreBinding {

    /**
     * Tells mapBindings which layouts are included where; it is sized to the same 47 slots as the
     * binding array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view's resource id to its slot in the array from mapBindings; slots 0, 1 and 2 have
     * no entry here, so those views are found some other way than by id.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Every bit starts set, so the binding reads as pending from construction; the constructor's
     * invalidateAll then replaces this value with a single bit.
     */
    public long dirtyFlags = -1L;

    static {
        // 47 is the highest slot used, 46, plus one.
        INCLUDES = new ViewDataBinding.IncludedLayouts(47);
        // The names, slot numbers and layout ids are parallel arrays: position k in each describes
        // the same include, so slots 4 to 9 each receive a divider_horizontal binding, and all
        // three arrays must change together.
        INCLUDES.setIncludes(1,
                new String[]{
                        "divider_horizontal",
                        "divider_horizontal",
                        "divider_horizontal",
                        "divider_horizontal",
                        "divider_horizontal",
                        "divider_horizontal"
                },

                new int[]{ 4, 5, 6, 7, 8, 9 },
                new int[]{ R.layout.divider_horizontal,
                        R.layout.divider_horizontal,
                        R.layout.divider_horizontal,
                        R.layout.divider_horizontal,
                        R.layout.divider_horizontal,
                        R.layout.divider_horizontal });
        // Slot 3 is a plain view found by id, not an included layout, so it reaches the base class
        // as a View rather than a binding.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.vertical_divider, 3);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.title_tv, 10);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.cutoff_cl, 11);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.category_name_tv, 12);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.cutoff_tv, 13);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.drop_down_iv, 14);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.rank_heading_cl, 15);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.rank_heading_iv, 16);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.rank_heading_tv, 17);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.rank_secured_tv, 18);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.total_rank_tv, 19);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.tscore_heading_cl, 20);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.tscore_heading_iv, 21);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.tscore_heading_tv, 22);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.tscore_secured_tv, 23);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.score_heading_cl, 24);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.score_heading_iv, 25);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.score_heading_tv, 26);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.score_secured_tv, 27);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.total_score_tv, 28);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.accuracy_heading_cl, 29);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.accuracy_heading_iv, 30);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.accuracy_heading_tv, 31);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.accuracy_secured_tv, 32);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.attempted_heading_cl, 33);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.attempted_heading_iv, 34);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.attempted_heading_tv, 35);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.attempted_secured_tv, 36);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.total_ques_tv, 37);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.percentile_heading_cl, 38);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.percentile_heading_iv, 39);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.percentile_heading_tv, 40);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.percentile_secured_tv, 41);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.secured_best_score_tv, 42);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.secured_avg_score_tv, 43);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.cutoff_cleared_cl, 44);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.tick_iv, 45);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.cutoff_clear_tv, 46);
    }

    public CutoffScorecardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 47-entry array in which each
        // found view or included binding sits at the slot given by INCLUDES and VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDES, VIEW_IDS));
    }

    /**
     * The 6 passed up matches the six included divider bindings. Arguments follow the base
     * constructor's parameter order, not slot order; for example the dividers go in as slots 7, 8,
     * 9, 4, 6, 5. Each cast must stay paired with its parameter, or construction fails with a
     * ClassCastException.
     */
    public CutoffScorecardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[29]
                , (ImageView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (ConstraintLayout) bindings[33]
                , (ImageView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (PlaceholderViewBinding) bindings[7]
                , (PlaceholderViewBinding) bindings[8]
                , (PlaceholderViewBinding) bindings[9]
                , (PlaceholderViewBinding) bindings[4]
                , (PlaceholderViewBinding) bindings[6]
                , (PlaceholderViewBinding) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[46]
                , (ConstraintLayout) bindings[44]
                , (TextView) bindings[13]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[38]
                , (ImageView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[24]
                , (ImageView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[43]
                , (TextView) bindings[42]
                , (ImageView) bindings[45]
                , (TextView) bindings[10]
                , (TextView) bindings[37]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (View) bindings[3]
        );
        // Links each included binding to this one as its container, so a rebind requested by a
        // child goes through this binding, and later calls on the children can reach all six.
        this.setContainedBinding(statOne);
        this.setContainedBinding(statTwo);
        this.setContainedBinding(statThree);
        this.setContainedBinding(statFour);
        this.setContainedBinding(statFive);
        this.setContainedBinding(statSix);
        // Slots 0–2 were not found by id, so the tags that located them are cleared here once they
        // have been read.
        this.rowOneLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Runs last, after the children are registered, because invalidateAll calls into all six
        // children and then schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock, then the children run after it is released, so
        // this monitor is not held while each child executes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding sets nothing on its own views; its whole pass is running each included
        // binding's pending work.
        ViewDataBinding.executeBindingsOn(this.statFour);
        ViewDataBinding.executeBindingsOn(this.statSix);
        ViewDataBinding.executeBindingsOn(this.statFive);
        ViewDataBinding.executeBindingsOn(this.statOne);
        ViewDataBinding.executeBindingsOn(this.statTwo);
        ViewDataBinding.executeBindingsOn(this.statThree);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, and any nonzero value, including the initial
        // -1, reports pending without asking the children.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order executeBindings runs them, and the method
        // returns on the first one that is pending.
        if (this.statFour.hasPendingBindings()) {
            return true;
        }
        if (this.statSix.hasPendingBindings()) {
            return true;
        }
        if (this.statFive.hasPendingBindings()) {
            return true;
        }
        if (this.statOne.hasPendingBindings()) {
            return true;
        }
        if (this.statTwo.hasPendingBindings()) {
            return true;
        }
        if (this.statThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 1 << 6, one bit above bits 0–5, matching the count of 6 passed to the base
            // constructor; any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 64;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty and executeBindingsOn runs each one.
        this.statFour.invalidateAll();
        this.statSix.invalidateAll();
        this.statFive.invalidateAll();
        this.statOne.invalidateAll();
        this.statTwo.invalidateAll();
        this.statThree.invalidateAll();
        this.requestRebind();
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
