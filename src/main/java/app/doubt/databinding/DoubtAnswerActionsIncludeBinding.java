/*
 * Builds the action-row binding from six slots and passes slots 1 to 5, in order, to
 * DoubtAnswerActionsBinding; slot 0 is the root. Only the upvote and comment-count views are found
 * by id. No values are bound: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the mark.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubt_answer_actions_include.
 */
public class DoubtAnswerActionsIncludeBinding extends app.doubt.databinding.DoubtAnswerActionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 1 and 2 are keyed by id; mapBindings fills slots 3 to 5 (reply, more options,
     * solved status) only from binding tags in the layout, and any slot it leaves empty stays
     * null, which the casts pass through.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upvote_tv, 1);
        sViewsWithIds.put(R.id.answer_comment_tv, 2);
    }

    public long dirtyFlags = -1;

    public DoubtAnswerActionsIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoubtAnswerActionsIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]);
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
        // No observable fields are registered (localFieldCount is 0), so no field change can start
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
