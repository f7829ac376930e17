/*
 * Turns an inflated view tree into typed fields: mapBindings fills a seven-slot array using the id
 * table and the include table built in the static block, and the private constructor passes slots
 * 1 to 6 to the superclass. The child binding appBarContent is linked to this one, so
 * invalidateAll, hasPendingBindings and executeBindings each act on it after handling dirtyFlags.
 * No variable is read, so a pass only clears the flag and runs the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/course_video_activity.
 */
public class ToolbarLayoutBindingImpl extends app.databinding2.ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 holds one include, toolbar_mutiple_textviews, whose binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"toolbar_mutiple_textviews"}, new int[]{6}, new int[]{R.layout.toolbar_mutiple_textviews});
        sViewsWithIds.put(R.id.root_frame, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.nav_icon_view, 5);
    }

    /**
     * Nonzero means a pass is pending: it starts at -1, the constructor's invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (app.databinding7.ToolbarMultipleTextViewsBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Done before invalidateAll, so the child's rebind request, raised inside that call, goes
        // through this binding.
        setContainedBinding(this.appBarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        appBarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since executeBindings runs it.
        if (appBarContent.hasPendingBindings()) {
            return true;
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
            // Cleared before the child runs, so an invalidateAll during the pass sets it again and
            // is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(appBarContent);
    }
}
