/*
 * Binds a leaderboard section layout held in 14 view slots. VIEW_IDS maps ids to slots 2 and 4–13,
 * and one layout included inside the view in slot 1 fills slot 3. The constructor passes the slots
 * to BaseSectionCardBinding, then clears view tags and registers sectionState as the single child
 * binding. dirtyFlags, guarded by this object's lock, plus that child's own state decide what
 * hasPendingBindings reports and what executeBindings runs. Nothing here binds data or reacts to
 * field changes.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import app.databinding7.NoQuestionBinding;
import com.dornerio.tbapp.ui.R;

public class LeaderboardBinding extends BaseSectionCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // 14 slots: the highest slot, 13, plus one.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The included layout sits inside the view in slot 1, and its binding goes into slot 3;
        // the parallel arrays must stay aligned.
        INCLUDES.setIncludes(1,
                new String[]{
                        "include_no_leaderboard_available"},
                new int[]{ 3 },
                new int[]{ R.layout.include_no_leaderboard_available });
        VIEW_IDS = new SparseIntArray();
        // Slot 2 is located by id and passed up as a plain View, so it gets no binding lifecycle
        // of its own here.
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.include9, 2);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.test_leaderboard_rv, 4);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.info_tooltip_cv, 5);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.info_tooltip_tv, 6);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.bottom_component_cl, 7);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.rank_tv, 8);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.user_image_iv, 9);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.user_name_tv, 10);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.info_tooltip_iv, 11);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.user_marks_tv, 12);
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.marks_tv, 13);
    }

    public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up matches the single child binding registered below. Arguments follow the
        // base constructor's parameter order, not slot order. Slot 3 is cast to NoQuestionBinding,
        // so the included layout's binding must be of that type or construction throws.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (View) bindings[2]
                , (MaterialCardView) bindings[5]
                , (ImageView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[1]
                , (NoQuestionBinding) bindings[3]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and contentLayout, both assigned before this point, lose the tags used to
        // locate them; neither is in VIEW_IDS.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Must come before invalidateAll, which calls sectionState.invalidateAll and relies on the
        // child already being linked to this binding.
        this.setContainedBinding(sectionState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this object's flags are cleared and its lock is released; the only binding
        // work is the child's.
        ViewDataBinding.executeBindingsOn(this.sectionState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this object's own flags are zero.
        if (this.sectionState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, one bit above bit 0, matching the count of 1 passed to the base
            // constructor.
            this.dirtyFlags = 2;
        }
        // Invalidated before requestRebind, so the next pass finds the child dirty.
        this.sectionState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
