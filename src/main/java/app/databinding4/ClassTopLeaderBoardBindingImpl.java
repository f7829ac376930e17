/*
 * Maps a row tree into a six-slot array, the root plus five views found by id, and passes slots 1
 * to 5 to the superclass. No dirty flag is kept: hasPendingBindings is always false and
 * executeBindings does nothing, so the scheduled pass has no effect.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jaltetia.liveclasspolling.R;

/**
 * The binding of item_class_top_leaderboard; written as the data-binding compiler writes one for a layout without
 * variables.
 */
public class ClassTopLeaderBoardBindingImpl extends ClassTopLeaderBoardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ranker, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_correct_count, 4);
        sViewsWithIds.put(R.id.tv_time_per_question, 5);
    }

    public ClassTopLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids above; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClassTopLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; no flag records it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there is never anything to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable, as nothing here reads one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
