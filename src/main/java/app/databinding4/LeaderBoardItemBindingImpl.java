/*
 * Maps a row tree into five slots, the root and four views found by id, and hands slots 1 to 4 to
 * the superclass in the order it expects. Nothing is ever bound: no flag is kept and
 * executeBindings is empty, so requestRebind schedules a pass with no effect.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jaltetia.liveclasspolling.R;

/**
 * The binding of item_question_leaderboard; written as the data-binding compiler writes one for a layout without
 * variables.
 */
public class LeaderBoardItemBindingImpl extends LeaderBoardItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ranker, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public LeaderBoardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, then iv_ranker, tv_rank, tv_name and tv_time at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LeaderBoardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, since executeBindings has nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is taken.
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
