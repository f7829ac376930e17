/*
 * Fills AbstractTestGotoItemBinding for a five-view test row: mapBindings collects the root in
 * slot 0 and the four mapped ids in slots 1 to 4, and the long constructor casts each slot and
 * passes them in the base's parameter order. Binding has no variables, so executeBindings() only
 * clears the flag that invalidateAll() set.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;

public class TestGotoItemV2Binding extends AbstractTestGotoItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            final int index = 1;
            {
                final int viewId = R.id.imageView7;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.test_title_tv;
                viewsWithIds.put(viewId, 2);
            }
            {
                final int viewId = R.id.goto_iv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.bottom_divider;
                viewsWithIds.put(viewId, 4);
            }
        }
    }

    public TestGotoItemV2Binding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    /**
     * Stays -1 until invalidateAll() in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TestGotoItemV2Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes gotoIv before leadingIv, so slot 3 (R.id.goto_iv) comes ahead of slot 1
        // (R.id.imageView7); both are ImageViews, so swapping them would still compile.
        super(bindingComponent, root, 0, (android.view.View) bindings[4], (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[2]);
        // rootLayout here is the base field filled from slot 0; its tag is cleared before
        // setRootTag(root) records this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
