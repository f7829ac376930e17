/*
 * Builds the mains answer writing screen binding. mapBindings fills a four-slot array with the
 * root, back arrow, buy button and toolbar view, and the toolbar view is wrapped in a new title
 * binding before all three views reach the base. The root is then tagged and a first bind is
 * scheduled, though executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/layout_mains_answer_writing_activity.
 */
public class LayoutMainsAnswerWritingActivityBindingImpl extends databinding.LayoutMainsAnswerWritingActivityBinding {

    /**
     * Null, so toolbar_layout is found by id like any other view and arrives in slot 3 as a plain
     * View rather than as its own binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.buy_button, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
    }

    /**
     * Set to 1 by invalidateAll in the constructor and back to 0 once executeBindings runs;
     * hasPendingBindings reads it.
     */
    public long dirtyFlags = -1;

    public LayoutMainsAnswerWritingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMainsAnswerWritingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                // The title row is bound over the included heading's root, which holds only the title.
                , new app.databinding6.TitleBinding4(bindingComponent, (View) bindings[3]));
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
