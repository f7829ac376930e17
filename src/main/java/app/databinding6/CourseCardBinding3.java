/*
 * Binds a course card layout with no variables: a root ConstraintLayout, three text views and an
 * image. The short constructor has mapBindings walk the view tree into a five-slot array, putting
 * the views listed in sViewsWithIds at their given slots and the root in slot 0. The long
 * constructor passes slots 4, 1, 2 and 3 to BaseCourseCardBinding and keeps slot 0 as rootLayout.
 * It then clears the root's binding tag, registers the binding on the root and calls
 * invalidateAll. After that, each executeBindings call only resets mDirtyFlags, since there are no
 * expressions to evaluate.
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

public class CourseCardBinding3 extends BaseCourseCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_class_tv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.viewAll, 3);
        sViewsWithIds.put(R.id.know_more_iv, 4);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CourseCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CourseCardBinding3(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // The base takes the image first, so slot 4 leads even though the text views sit in slots
        // 1 to 3.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[4]
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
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
