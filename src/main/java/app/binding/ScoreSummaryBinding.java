/*
 * Binds the practice analysis row. The ten score and label TextViews are found by id into slots 1
 * to 10 of an eleven-slot array and handed to the base in slot order, so each slot number here
 * must match its argument position in ScoreSummaryBindingBase. Slot 0 is the root, whose tag is
 * cleared and replaced by this binding. Each pass only resets dirtyFlags, and text is set on the
 * fields directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.study_module.R;

/**
 * Binding of layout/item_practice_analysis: the scores and their labels.
 */
public class ScoreSummaryBinding extends ScoreSummaryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.attemptScoreTv, 1);
        sViewsWithIds.put(R.id.correctScoreTv, 2);
        sViewsWithIds.put(R.id.incorrectScoreTv, 3);
        sViewsWithIds.put(R.id.accuracyScoreTv, 4);
        sViewsWithIds.put(R.id.speedScoreTv, 5);
        sViewsWithIds.put(R.id.accuracyTv, 6);
        sViewsWithIds.put(R.id.speedTv, 7);
        sViewsWithIds.put(R.id.attemptTv, 8);
        sViewsWithIds.put(R.id.correctTv, 9);
        sViewsWithIds.put(R.id.incorrectTv, 10);
    }

    public long dirtyFlags = -1;

    public ScoreSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot in sViewsWithIds (10) plus the root's slot 0, so adding a view
        // means raising both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScoreSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to TextView, so a view with one of these ids that is not a TextView
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
