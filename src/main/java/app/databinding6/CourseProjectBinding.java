/*
 * Binds a course project layout with no variables: a root ConstraintLayout holding two text lines,
 * a know-more text and a know-more image. mapBindings fills a five-slot array, with the root at
 * slot 0 and the rest at the slots given in sViewsWithIds. The long constructor hands them to the
 * superclass, keeps the root as rootLayout, clears its binding tag, links the binding to the root
 * view and calls invalidateAll to schedule a first pass. mDirtyFlags then tracks pending work:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class CourseProjectBinding extends TextStackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_project_tv, 1);
        sViewsWithIds.put(R.id.course_project_subtext_tv, 2);
        sViewsWithIds.put(R.id.know_more_tv, 3);
        sViewsWithIds.put(R.id.know_more_iv, 4);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CourseProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CourseProjectBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // The superclass receives the views in the order subtext (slot 2), main text (slot 1),
        // image (slot 4), then know-more text (slot 3), not in slot order.
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[2]
                , (TextView) _bindings[1]
                , (ImageView) _bindings[4]
                , (TextView) _bindings[3]
        );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
