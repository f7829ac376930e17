/*
 * Maps a layout whose sole slot is its root, a ViewPager2, onto the superclass; the constructor
 * clears the root's tag, tags it with this binding and schedules a first pass that only resets
 * dirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/content_exam_new_fragment: the exam screen's tab pager, the layout's root.
 */
public class ViewPagerBindingImpl extends ViewPagerBinding {

    /**
     * Pending while nonzero; set to 1 by invalidateAll and 0 by executeBindings, under this
     * object's lock.
     */
    public long dirtyFlags = -1;

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no tables, so only the root is mapped, at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[0]);
        this.viewPager.setTag(null);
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
            dirtyFlags = 0;
        }
    }
}
