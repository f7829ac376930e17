/*
 * Binds the blog category articles screen: the refresh layout and article list are typed fields,
 * and the follow toolbar gets its own nested binding that this one owns. Each bookkeeping method
 * forwards to that child. invalidateAll invalidates it too, hasPendingBindings also asks it, and
 * executeBindings runs it after clearing the local flag, so the toolbar stays in step with the
 * parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_blog_category_articles: the follow toolbar (bound by its own
 * ToolbarFollowBinding), the refresh layout and the article list.
 */
public class SwipeRefreshBindingImpl extends SwipeRefreshBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is left to the toolbar's own "binding_1" view, which this layout does not bind.
        sViewsWithIds.put(R.id.toolbar_follow, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public long dirtyFlags = -1;

    public SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots and no included layouts; slot 1 is never read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , new ToolbarFollowBinding(bindingComponent, (View) bindings[2]));
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar binding as a child, so settings such as the lifecycle owner reach
        // it as well.
        setContainedBinding(toolbarFollow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        toolbarFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flag is clear; pending work in the toolbar still counts as
        // pending here.
        return toolbarFollow.hasPendingBindings();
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
        executeBindingsOn(toolbarFollow);
    }
}
