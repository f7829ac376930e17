/*
 * Binds the exam screen's toolbar: the exam image, the title and subtitle texts, the Toolbar
 * widget and an action icon become typed fields. Construction maps the views, tags the root and
 * invalidates. After that only the dirty flag changes, and hasPendingBindings reads it in one
 * locked comparison.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/include_toolbar__new_exam: the exam screen's toolbar with the exam's logo, title
 * and student count, and its action icon.
 */
public class ToolbarHeaderBindingImpl extends ToolbarHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exam_iv, 1);
        sViewsWithIds.put(R.id.exam_title_tv, 2);
        sViewsWithIds.put(R.id.exam_subtitle_tv, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.action_icon, 5);
    }

    public long dirtyFlags = -1;

    public ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then exam_iv, exam_title_tv, exam_subtitle_tv, toolbar and
        // action_icon at 1 to 5, in the super constructor's argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (Toolbar) bindings[4], (ImageView) bindings[5]);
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
            // The comparison runs inside the lock, so the answer reflects the latest write by
            // invalidateAll or executeBindings.
            return dirtyFlags != 0;
        }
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
            // Clearing the flag is all a rebind does here; no view is written.
            dirtyFlags = 0;
        }
    }
}
